// Stand-in for the IDM server's PooledLdapConnectionIdentity (what a pooled LDAP connection is for); the IDM server is not available here.
package com.vmware.identity.idm.server.provider;

import com.vmware.identity.idm.AuthenticationType;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/** Where and how a pooled connection connects; connections are pooled per equal identity. */
public final class PooledLdapConnectionIdentity {

   private final String connectionString;
   private final AuthenticationType authType;
   private final String tenantName;
   private final String username;
   private final String password;
   private final boolean useGCPort;
   private final List<X509Certificate> trustedCertificates;

   private PooledLdapConnectionIdentity(Builder b) {
      connectionString = b.connectionString;
      authType = b.authType;
      tenantName = b.tenantName;
      username = b.username;
      password = b.password;
      useGCPort = b.useGCPort;
      trustedCertificates = new ArrayList<>();
      if (b.idsTrustedCertificates != null) {
         trustedCertificates.addAll(b.idsTrustedCertificates);
      }
      if (b.tenantTrustedCertificates != null) {
         trustedCertificates.addAll(b.tenantTrustedCertificates);
      }
   }

   public String getConnectionString() {
      return connectionString;
   }

   public AuthenticationType getAuthType() {
      return authType;
   }

   public String getUsername() {
      return username;
   }

   public String getPassword() {
      return password;
   }

   /** The certificates an ldaps connection trusts; empty for the JVM's default trust. */
   public List<X509Certificate> getTrustedCertificates() {
      return trustedCertificates;
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof PooledLdapConnectionIdentity other
            && connectionString.equals(other.connectionString) && authType == other.authType
            && Objects.equals(tenantName, other.tenantName) && Objects.equals(username, other.username)
            && Objects.equals(password, other.password) && useGCPort == other.useGCPort
            && trustedCertificates.equals(other.trustedCertificates);
   }

   @Override
   public int hashCode() {
      return Objects.hash(connectionString, authType, tenantName, username);
   }

   public static class Builder {
      private final String connectionString;
      private final AuthenticationType authType;
      private String tenantName;
      private String username;
      private String password;
      private boolean useGCPort;
      private Collection<X509Certificate> idsTrustedCertificates;
      private Collection<X509Certificate> tenantTrustedCertificates;

      public Builder(String connectionString, AuthenticationType authType) {
         this.connectionString = connectionString;
         this.authType = authType;
      }

      public Builder setTenantName(String tenantName) {
         this.tenantName = tenantName;
         return this;
      }

      public Builder setUsername(String username) {
         this.username = username;
         return this;
      }

      public Builder setPassword(String password) {
         this.password = password;
         return this;
      }

      public Builder setUseGCPort(boolean useGCPort) {
         this.useGCPort = useGCPort;
         return this;
      }

      public Builder setIdsTrustedCertificates(Collection<X509Certificate> certs) {
         this.idsTrustedCertificates = certs;
         return this;
      }

      public Builder setTenantTrustedCertificates(Collection<X509Certificate> certs) {
         this.tenantTrustedCertificates = certs;
         return this;
      }

      public PooledLdapConnectionIdentity build() {
         return new PooledLdapConnectionIdentity(this);
      }
   }
}
