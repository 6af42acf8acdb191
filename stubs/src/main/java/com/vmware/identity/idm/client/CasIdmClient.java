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
}
