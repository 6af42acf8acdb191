package com.vmware.vim.sso.admin;

import java.security.cert.CertPath;
import java.util.List;
import java.util.Map;

/**
 * A trusted external STS: its issuer name, signing chain, subject format mappings (token attribute to store
 * attribute) and token claim to group mappings. Maps may be null.
 */
public class ExternalSTSConfig {

   private final String _issuer;
   private final CertPath _signingCertChain;
   private final Map<String, String> _subjectFormatMappings;
   /**
    * TokenClaimAttribute's equals and hashCode decide which claims share one entry.
    */
   private final Map<TokenClaimAttribute, List<String>> _tokenClaimGroupMappings;

   /**
    * Maps may be null. None of the values is checked or copied.
    */
   public ExternalSTSConfig(String issuer, CertPath signingCertChain, Map<String, String> subjectFormatMappings,
         Map<TokenClaimAttribute, List<String>> tokenClaimGroupMappings) {
      _issuer = issuer;
      _signingCertChain = signingCertChain;
      _subjectFormatMappings = subjectFormatMappings;
      _tokenClaimGroupMappings = tokenClaimGroupMappings;
   }

   public String getIssuer() {
      return _issuer;
   }

   public CertPath getSigningCertChain() {
      return _signingCertChain;
   }

   public Map<String, String> getSubjectFormatMappings() {
      return _subjectFormatMappings;
   }

   public Map<TokenClaimAttribute, List<String>> getTokenClaimGroupMappings() {
      return _tokenClaimGroupMappings;
   }
}
