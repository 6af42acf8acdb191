// Stand-in for the IDM server's ConfigStoreFactory; its store reads the tenants' data held by the CasIdmClient stand-in.
package com.vmware.identity.idm.server.config;

import com.vmware.identity.idm.STSTrust;
import com.vmware.identity.idm.client.CasIdmClient;

import java.util.ArrayList;
import java.util.Collection;

public class ConfigStoreFactory {

   public IConfigStore getConfigStore() {
      return tenantName -> {
         Collection<STSTrust> trusts = new ArrayList<>();
         CasIdmClient.TenantData data = CasIdmClient.tenantData(tenantName);
         if (data != null) {
            for (STSTrust stored : data.stsTrusts) {
               trusts.add(new STSTrust(stored));
            }
         }
         return trusts;
      };
   }
}
