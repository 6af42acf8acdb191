// Stand-in for the client of the IDM server (the identity management server is not available here).
// The server's data, every tenant's, is kept in memory in this process and shared by all clients, as the
// one IDM server would hold it; the server side's config store (ConfigStoreFactory) reads the same data.
// The stand-in does the IDM's work itself. Only the members the project calls, plus what a run needs to
// put data in.
package com.vmware.identity.idm.client;

import java.util.LinkedHashMap;
import java.util.Map;

public class CasIdmClient {

   /** One tenant's data, as the IDM server keeps it. */
   public static class TenantData {
      public final String name;
      public final java.util.List<com.vmware.identity.idm.STSTrust> stsTrusts = new java.util.concurrent.CopyOnWriteArrayList<>();

      TenantData(String name) {
         this.name = name;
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
}
