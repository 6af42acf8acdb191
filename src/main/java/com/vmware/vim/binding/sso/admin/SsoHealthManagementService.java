package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.version.version3_5;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Tagged version3_5. getSsoStatistics delivers an SsoHealthStats through the Future. It requires
 * SystemConfiguration.Administrators, which differs from the Sso.AdminServer.Administer privilege
 * used by SmtpManagementService.
 */
@managed
@versionClass(version3_5.class)
@wsdlName("SsoAdminSsoHealthManagementService")
public interface SsoHealthManagementService extends ManagedObject {

   /** 
    * Retrieves token counts and uptime statistics 
    *  
    * @param result (output) The SSO statistics. 
    *  
    * <p>Required privileges: SystemConfiguration.Administrators
    *  
    * <p>Possible faults: <ul>
    * <li><code>SsoFaultNotAuthenticated</code> -  If no security context is established 
    * <li><code>SsoFaultNoPermission</code> -  If user has no permission 
    * <li><code>SsoFaultInvalidCredentials</code> -  If security credentials are invalid 
    * </ul> 
    */
   @versionClass(version3_5.class)
   @wsdlName("GetSsoStatistics")
   @privilege("SystemConfiguration.Administrators")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission",
                   "SsoFaultInvalidCredentials"})
   void getSsoStatistics(Future<SsoHealthStats> result);
}
