package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version1.class)
@wsdlName("SsoAdminSmtpManagementService")
@Deprecated
public interface SmtpManagementService extends ManagedObject {

   /** 
    * Gets the SMTP configuration. 
    *  
    * @param result (output) The SMTP Configuration.  
    *  
    * <p>Required privileges: Sso.AdminServer.Administer
    *  
    * <p>Possible faults: <ul>
    * <li><code>SsoAdminFaultSmtpConfigNotSetFault</code> -  If SMTP configuration wasn't set. 
    * <li><code>SsoFaultNotAuthenticated</code> -  If no security context is established. 
    * <li><code>SsoFaultNoPermission</code> -  If user has no permission. 
    * <li><code>SsoFaultInvalidCredentials</code> -  If security credentials are invalid. 
    * </ul> 
    */
   @versionClass(version1.class)
   @wsdlName("GetSmtpConfiguration")
   @privilege("Sso.AdminServer.Administer")
   @faults({"SsoAdminFaultSmtpConfigNotSetFault", "SsoFaultNotAuthenticated",
                   "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   @Deprecated
   void getSmtpConfiguration(Future<SmtpConfig> result);
   
   /** 
    * Updates SMTP configuration. 
    *  
    * @param result (output) Nothing is returned. 
    *  
    * <p>Required privileges: Sso.AdminServer.Administer
    *  
    * <p>Possible faults: <ul>
    * <li><code>SsoFaultNotAuthenticated</code> -  If no security context is established. 
    * <li><code>SsoFaultNoPermission</code> -  If user has no permission. 
    * <li><code>SsoFaultInvalidCredentials</code> -  If security credentials are invalid. 
    * </ul> 
    */
   @versionClass(version1.class)
   @wsdlName("UpdateSmtpConfiguration")
   @privilege("Sso.AdminServer.Administer")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission",
                   "SsoFaultInvalidCredentials"})
   @Deprecated
   void updateSmtpConfiguration(
           @versionClass(version1.class) @name("config") SmtpConfig config,
           Future<Void> result);
   
   /** 
    * Sends an email using the configured SMTP server. 
    *  
    * @param result (output) Nothing is returned. 
    *  
    * <p>Required privileges: Sso.AdminServer.Administer
    *  
    * <p>Possible faults: <ul>
    * <li><code>SsoAdminFaultSmtpConfigNotSetFault</code> -  If SMTP configuration wasn't set. 
    * <li><code>SsoFaultNotAuthenticated</code> -  If no security context is established. 
    * <li><code>SsoFaultNoPermission</code> -  If user has no permission. 
    * <li><code>SsoFaultInvalidCredentials</code> -  If security credentials are invalid. 
    * </ul> 
    */
   @versionClass(version1.class)
   @wsdlName("SendMail")
   @privilege("Sso.AdminServer.Administer")
   @faults({"SsoAdminFaultSmtpConfigNotSetFault", "SsoFaultNotAuthenticated",
                   "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   @Deprecated
   void sendMail(
           @versionClass(version1.class) @name("content") MailContent content,
           Future<Void> result);
}
