// Stand-in for the client of the IDM server (the identity management server is not available here).
// The server's data, every tenant's, is kept in memory in this process and shared by all clients, as the
// one IDM server would hold it; the server side's config store (ConfigStoreFactory) reads the same data.
// The stand-in does the IDM's work itself. Only the members the project calls, plus what a run needs to
// put data in.
package com.vmware.identity.idm.client;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class CasIdmClient {

   /** One tenant's data, as the IDM server keeps it. */
   public static class TenantData {
      public final String name;
      public final java.util.List<com.vmware.identity.idm.STSTrust> stsTrusts = new java.util.concurrent.CopyOnWriteArrayList<>();

      TenantData(String name) {
         this.name = name;
      }

      /** The system domain's users and groups, by lower-case name; the system domain is named as the tenant. */
      public final Map<String, UserData> users = new LinkedHashMap<>();
      public final Map<String, GroupData> groups = new LinkedHashMap<>();
   }

   /** A user of a tenant's system domain. */
   public static class UserData {
      public final String name;
      public final char[] password;

      UserData(String name, char[] password) {
         this.name = name;
         this.password = password.clone();
      }
   }

   /** A group of a tenant's system domain, with the lower-case names of its member users. */
   public static class GroupData {
      public final String name;
      public final String description;
      public final Set<String> members = new TreeSet<>();

      GroupData(String name, String description) {
         this.name = name;
         this.description = description;
      }
   }

   private static final Map<String, TenantData> TENANTS = new LinkedHashMap<>();
   private static String defaultTenant;

   /** The tenant's data, or null when there is no such tenant. */
   public static synchronized TenantData tenantData(String tenantName) {
      return tenantName == null ? null : TENANTS.get(tenantName.toLowerCase());
   }

   /** Adds an empty tenant; the first one added is the default (system) tenant. */
   public static synchronized TenantData addTenantData(String tenantName) {
      TenantData data = new TenantData(tenantName);
      TENANTS.put(tenantName.toLowerCase(), data);
      if (defaultTenant == null) {
         defaultTenant = tenantName;
      }
      return data;
   }

   /** Drops every tenant: a fresh IDM server. */
   public static synchronized void clear() {
      TENANTS.clear();
      defaultTenant = null;
   }

   public String getDefaultTenant() throws Exception {
      synchronized (CasIdmClient.class) {
         return defaultTenant;
      }
   }

   public boolean hasTenant(String tenantName) {
      return tenantData(tenantName) != null;
   }

   public void addTenant(String tenantName) {
      synchronized (CasIdmClient.class) {
         if (hasTenant(tenantName)) {
            throw new IllegalStateException("Tenant already exists: " + tenantName);
         }
         addTenantData(tenantName);
      }
   }

   public void deleteTenant(String tenantName) {
      synchronized (CasIdmClient.class) {
         TENANTS.remove(tenant(tenantName).name.toLowerCase());
         if (tenantName.equalsIgnoreCase(defaultTenant)) {
            defaultTenant = null;
         }
      }
   }

   public String getSystemDomain(String tenantName) {
      return tenant(tenantName).name;
   }

   public void addUser(String tenantName, String userName, char[] password) {
      synchronized (CasIdmClient.class) {
         tenant(tenantName).users.put(userName.toLowerCase(), new UserData(userName, password));
      }
   }

   public boolean hasGroup(String tenantName, String groupName) {
      synchronized (CasIdmClient.class) {
         return tenant(tenantName).groups.containsKey(groupName.toLowerCase());
      }
   }

   public void addGroup(String tenantName, String groupName, String description) {
      synchronized (CasIdmClient.class) {
         TenantData tenant = tenant(tenantName);
         if (tenant.groups.containsKey(groupName.toLowerCase())) {
            throw new IllegalStateException("Group already exists: " + groupName);
         }
         tenant.groups.put(groupName.toLowerCase(), new GroupData(groupName, description));
      }
   }

   public void addUserToGroup(String tenantName, String userName, String groupName) {
      synchronized (CasIdmClient.class) {
         TenantData tenant = tenant(tenantName);
         GroupData group = tenant.groups.get(groupName.toLowerCase());
         if (group == null || !tenant.users.containsKey(userName.toLowerCase())) {
            throw new IllegalArgumentException("No such group or user: " + groupName + ", " + userName);
         }
         group.members.add(userName.toLowerCase());
      }
   }

   /** The names of the system domain's groups the user is a direct member of. */
   public Set<String> findDirectParentGroups(String tenantName, String userName) {
      synchronized (CasIdmClient.class) {
         Set<String> names = new TreeSet<>();
         for (GroupData group : tenant(tenantName).groups.values()) {
            if (group.members.contains(userName.toLowerCase())) {
               names.add(group.name);
            }
         }
         return names;
      }
   }

   private static TenantData tenant(String tenantName) {
      TenantData tenant = tenantData(tenantName);
      if (tenant == null) {
         throw new IllegalArgumentException("No such tenant: " + tenantName);
      }
      return tenant;
   }

   // ---- server configuration (issue 7: ConfigurationManagementService) ----

   /** A tenant's server configuration, as the IDM keeps it. */
   private static final class ConfigData {
      java.security.PrivateKey signerKey;
      /** The signer's chains, leaf first; the one in use first. */
      final java.util.List<java.util.List<java.security.cert.X509Certificate>> signerChains =
            new java.util.ArrayList<>();
      long clockTolerance = 600_000L;
      int delegationCount = 10;
      int renewCount = 10;
      long maxBearerTokenLifetime = 300_000L;
      long maxHoKTokenLifetime = 2_592_000_000L;
      com.vmware.vim.sso.admin.PasswordExpiration passwordExpiration =
            new com.vmware.vim.sso.admin.PasswordExpiration(false, null, null, new int[] { 30, 15, 7 });
      com.vmware.vim.sso.admin.AuthenticationPolicy authnPolicy =
            new com.vmware.vim.sso.admin.AuthenticationPolicy(true, false, false);
      /** Relying parties by name, with their signing certificates (null when none). */
      final Map<String, java.security.cert.X509Certificate> relyingParties = new LinkedHashMap<>();
      final Map<String, com.vmware.vim.sso.admin.ExternalIDPConfig> externalIdps = new LinkedHashMap<>();
      /** The users registered just in time through each external IDP, by its entity id. */
      final Map<String, Set<String>> jitUsers = new LinkedHashMap<>();
   }

   /** Each tenant's configuration; it goes with its tenant's data. */
   private static final Map<TenantData, ConfigData> CONFIGS = new java.util.WeakHashMap<>();

   private static ConfigData config(String tenantName) {
      return CONFIGS.computeIfAbsent(tenant(tenantName), t -> new ConfigData());
   }

   /** Sets the tenant's signer identity; the chain in use before stays known (trusted) until deleted. */
   public void setTenantCredentials(String tenantName, java.security.PrivateKey key,
         java.util.List<java.security.cert.X509Certificate> chain) {
      synchronized (CasIdmClient.class) {
         ConfigData config = config(tenantName);
         config.signerKey = key;
         config.signerChains.remove(chain);
         config.signerChains.add(0, new java.util.ArrayList<>(chain));
      }
   }

   /** The signer's chains, leaf first; the one in use first. */
   public java.util.List<java.util.List<java.security.cert.X509Certificate>> getTenantCertificates(String tenantName) {
      synchronized (CasIdmClient.class) {
         java.util.List<java.util.List<java.security.cert.X509Certificate>> chains = new java.util.ArrayList<>();
         for (java.util.List<java.security.cert.X509Certificate> chain : config(tenantName).signerChains) {
            chains.add(new java.util.ArrayList<>(chain));
         }
         return chains;
      }
   }

   /**
    * Deletes the known chains holding the certificate with the fingerprint (SHA-1 of its DER form, hex, colons
    * optional); false when no chain holds it; refused while the signer uses it.
    */
   public boolean deleteTrustedCertificate(String tenantName, String fingerprint)
         throws com.vmware.identity.idm.InvalidArgumentException {
      synchronized (CasIdmClient.class) {
         java.util.List<java.util.List<java.security.cert.X509Certificate>> chains = config(tenantName).signerChains;
         String wanted = fingerprint.replace(":", "").toLowerCase();
         boolean deleted = false;
         for (int i = chains.size() - 1; i >= 0; i--) {
            for (java.security.cert.X509Certificate certificate : chains.get(i)) {
               if (fingerprint(certificate).equals(wanted)) {
                  if (i == 0) {
                     throw new com.vmware.identity.idm.InvalidArgumentException(
                           "The certificate " + fingerprint + " is in use by the signer");
                  }
                  chains.remove(i);
                  deleted = true;
                  break;
               }
            }
         }
         return deleted;
      }
   }

   private static String fingerprint(java.security.cert.X509Certificate certificate) {
      try {
         return org.apache.commons.codec.binary.Hex.encodeHexString(
               java.security.MessageDigest.getInstance("SHA-1").digest(certificate.getEncoded()));
      } catch (java.security.GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
   }

   /** The issuer of the tenant's tokens: its metadata URL on this machine. */
   public String getIssuerName(String tenantName) {
      return "https://localhost/websso/SAML2/Metadata/" + tenant(tenantName).name;
   }

   public long getClockTolerance(String tenantName) {
      synchronized (CasIdmClient.class) {
         return config(tenantName).clockTolerance;
      }
   }

   public void setClockTolerance(String tenantName, long milliseconds) {
      synchronized (CasIdmClient.class) {
         config(tenantName).clockTolerance = milliseconds;
      }
   }

   public int getDelegationCount(String tenantName) {
      synchronized (CasIdmClient.class) {
         return config(tenantName).delegationCount;
      }
   }

   public void setDelegationCount(String tenantName, int count) {
      synchronized (CasIdmClient.class) {
         config(tenantName).delegationCount = count;
      }
   }

   public int getRenewCount(String tenantName) {
      synchronized (CasIdmClient.class) {
         return config(tenantName).renewCount;
      }
   }

   public void setRenewCount(String tenantName, int count) {
      synchronized (CasIdmClient.class) {
         config(tenantName).renewCount = count;
      }
   }

   public long getMaximumBearerTokenLifetime(String tenantName) {
      synchronized (CasIdmClient.class) {
         return config(tenantName).maxBearerTokenLifetime;
      }
   }

   public void setMaximumBearerTokenLifetime(String tenantName, long milliseconds) {
      synchronized (CasIdmClient.class) {
         config(tenantName).maxBearerTokenLifetime = milliseconds;
      }
   }

   public long getMaximumHoKTokenLifetime(String tenantName) {
      synchronized (CasIdmClient.class) {
         return config(tenantName).maxHoKTokenLifetime;
      }
   }

   public void setMaximumHoKTokenLifetime(String tenantName, long milliseconds) {
      synchronized (CasIdmClient.class) {
         config(tenantName).maxHoKTokenLifetime = milliseconds;
      }
   }

   public com.vmware.vim.sso.admin.PasswordExpiration getPasswordExpiration(String tenantName) {
      synchronized (CasIdmClient.class) {
         return config(tenantName).passwordExpiration;
      }
   }

   public void setPasswordExpiration(String tenantName, com.vmware.vim.sso.admin.PasswordExpiration expiration) {
      synchronized (CasIdmClient.class) {
         config(tenantName).passwordExpiration = expiration;
      }
   }

   /** Adds (or replaces) a relying party. */
   public void addRelyingParty(String tenantName, String name, java.security.cert.X509Certificate certificate) {
      synchronized (CasIdmClient.class) {
         config(tenantName).relyingParties.put(name, certificate);
      }
   }

   /** False when there is no such relying party. */
   public boolean deleteRelyingParty(String tenantName, String name) {
      synchronized (CasIdmClient.class) {
         ConfigData config = config(tenantName);
         if (!config.relyingParties.containsKey(name)) {
            return false;
         }
         config.relyingParties.remove(name);
         return true;
      }
   }

   /** The external IDP with the entity id, or null. */
   public com.vmware.vim.sso.admin.ExternalIDPConfig getExternalIdpConfig(String tenantName, String entityId) {
      synchronized (CasIdmClient.class) {
         return config(tenantName).externalIdps.get(entityId);
      }
   }

   public java.util.List<com.vmware.vim.sso.admin.ExternalIDPConfig> getExternalIdpConfigs(String tenantName) {
      synchronized (CasIdmClient.class) {
         return new java.util.ArrayList<>(config(tenantName).externalIdps.values());
      }
   }

   /** Adds or replaces the external IDP with the config's entity id. */
   public void setExternalIdpConfig(String tenantName, com.vmware.vim.sso.admin.ExternalIDPConfig config) {
      synchronized (CasIdmClient.class) {
         config(tenantName).externalIdps.put(config.getEntityID(), config);
      }
   }

   /** Deletes the external IDP, and with it its JIT users if asked; false when there is none such. */
   public boolean deleteExternalIdpConfig(String tenantName, String entityId, boolean withJitUsers) {
      synchronized (CasIdmClient.class) {
         ConfigData config = config(tenantName);
         if (withJitUsers) {
            config.jitUsers.remove(entityId);
         }
         return config.externalIdps.remove(entityId) != null;
      }
   }

   /** Registers a user just in time, as the STS does at the user's first logon through the external IDP. */
   public void addJitUser(String tenantName, String entityId, String userName) {
      synchronized (CasIdmClient.class) {
         config(tenantName).jitUsers.computeIfAbsent(entityId, id -> new TreeSet<>()).add(userName);
      }
   }

   public Set<String> getJitUsers(String tenantName, String entityId) {
      synchronized (CasIdmClient.class) {
         return new TreeSet<>(config(tenantName).jitUsers.getOrDefault(entityId, Set.of()));
      }
   }

   public com.vmware.vim.sso.admin.AuthenticationPolicy getAuthnPolicy(String tenantName) {
      synchronized (CasIdmClient.class) {
         return config(tenantName).authnPolicy;
      }
   }

   public void setAuthnPolicy(String tenantName, com.vmware.vim.sso.admin.AuthenticationPolicy policy) {
      synchronized (CasIdmClient.class) {
         config(tenantName).authnPolicy = policy;
      }
   }

   /** Whether the system domain has the user and the password is its. */
   public boolean checkUserPassword(String tenantName, String userName, char[] password) {
      synchronized (CasIdmClient.class) {
         UserData user = tenant(tenantName).users.get(userName.toLowerCase());
         return user != null && java.util.Arrays.equals(user.password, password);
      }
   }

   // ---- end of server configuration ----
}
