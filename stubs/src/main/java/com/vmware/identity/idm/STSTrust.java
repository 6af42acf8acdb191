// Stand-in for the IDM server's STSTrust (a tenant's trust in a foreign STS); the IDM server is not available here.
package com.vmware.identity.idm;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

/** A tenant's trust in a foreign STS: its domain, alias, signing chains and group mappings. */
public class STSTrust {

   private final String domainId;
   private String alias;
   private List<List<X509Certificate>> signingCertificateChains;
   private Map<TokenClaimAttribute, List<String>> tokenClaimGroupMappings;

   public STSTrust(String domainId) {
      this.domainId = domainId;
   }

   /** A copy of another trust, as a fresh read from the store gives it. */
   public STSTrust(STSTrust other) {
      this(other.domainId);
      alias = other.alias;
      signingCertificateChains = other.signingCertificateChains;
      tokenClaimGroupMappings = other.tokenClaimGroupMappings;
   }

   public String getDomainId() {
      return domainId;
   }

   public String getAlias() {
      return alias;
   }

   public void setAlias(String alias) {
      this.alias = alias;
   }

   public List<List<X509Certificate>> getSigningCertificateChains() {
      return signingCertificateChains;
   }

   public void setSigningCertificateChains(List<List<X509Certificate>> chains) {
      this.signingCertificateChains = chains;
   }

   public Map<TokenClaimAttribute, List<String>> getTokenClaimGroupMappings() {
      return tokenClaimGroupMappings;
   }

   public void setTokenClaimGroupMappings(Map<TokenClaimAttribute, List<String>> mappings) {
      this.tokenClaimGroupMappings = mappings;
   }
}
