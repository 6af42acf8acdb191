package com.vmware.vim.sso.admin;

import java.security.cert.CertPath;
import java.util.List;
import java.util.Map;

/**
 * An external SAML identity provider: its entity id, name id formats, signing chain, subject format mappings (token
 * attribute to store attribute), whether users are provisioned just in time, token claim to group mappings and
 * the UPN suffix given to its users. Lists and maps may be null.
 */
public class ExternalIDPConfig {

   private final String _entityID;
   private final List<String> _nameIDFormats;
   private final CertPath _signingCertificateChain;
   private final Map<String, String> _subjectFormatMappings;
   /**
    * Per the class comment, this says whether users of this provider are provisioned just in time.
    * findRegisteredExternalIDPUser looks such users up.
    */
   private final boolean _jitEnabled;
   /**
    * Each claim attribute maps to a list of groups. TokenClaimAttribute's equals and hashCode
    * decide which claims share one entry.
    */
   private final Map<TokenClaimAttribute, List<String>> _tokenClaimGroupMappings;
   private final String _upnSuffix;

   /**
    * Holds the lists, maps and chain as given, not copies. A caller that changes them afterwards
    * changes this config.
    */
   public ExternalIDPConfig(String entityID, List<String> nameIDFormats, CertPath signingCertificateChain,
         Map<String, String> subjectFormatMappings, boolean jitEnabled,
         Map<TokenClaimAttribute, List<String>> tokenClaimGroupMappings, String upnSuffix) {
      _entityID = entityID;
      _nameIDFormats = nameIDFormats;
      _signingCertificateChain = signingCertificateChain;
      _subjectFormatMappings = subjectFormatMappings;
      _jitEnabled = jitEnabled;
      _tokenClaimGroupMappings = tokenClaimGroupMappings;
      _upnSuffix = upnSuffix;
   }

   public String getEntityID() {
      return _entityID;
   }

   public List<String> getNameIDFormats() {
      return _nameIDFormats;
   }

   public CertPath getSigningCertificateChain() {
      return _signingCertificateChain;
   }

   public Map<String, String> getSubjectFormatMappings() {
      return _subjectFormatMappings;
   }

   public boolean isJitEnabled() {
      return _jitEnabled;
   }

   public Map<TokenClaimAttribute, List<String>> getTokenClaimGroupMappings() {
      return _tokenClaimGroupMappings;
   }

   /** The UPN suffix, or null. */
   public String getUpnSuffix() {
      return _upnSuffix;
   }
}
