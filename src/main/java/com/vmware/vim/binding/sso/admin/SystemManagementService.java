package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.sso.version.version3_1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The type and getActiveDirectoryJoinStatus are tagged version1_5, while joinActiveDirectory and
 * leaveActiveDirectory are tagged the later version3_1. The status query needs only System.Read;
 * join and leave need Sso.AdminServer.Administer. Join fails with ADDomainAlreadyJoinedFault when
 * the node is already joined. Leave fails with ADDomainNotJoinedFault when it is not joined, and
 * with ADIDSAlreadyExistFault while an Active Directory identity source exists. orgUnit is the
 * only optional parameter. Leave takes credentials but no domain. Only the status query lists
 * InvalidCredentials.
 */
@managed
@versionClass(version1_5.class)
@wsdlName("SsoAdminSystemManagementService")
public interface SystemManagementService extends ManagedObject {

   /** 
    * Returns the status of Active Directory Join operation on a node 
    *  
    * @param result (output) The Active Directory join information. 
    *  
    * <p>Required privileges: System.Read
    *  
    * <p>Possible faults: <ul>
    * <li><code>SsoFaultNotAuthenticated</code> -  If no security context is established. 
    * <li><code>SsoFaultNoPermission</code> -  If user has no permission. 
    * <li><code>SsoFaultInvalidCredentials</code> -  If security credentials are invalid. 
    * </ul> 
    */
   @versionClass(version1_5.class)
   @wsdlName("IdS_getActiveDirectoryJoinStatus")
   @privilege("System.Read")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void getActiveDirectoryJoinStatus(Future<ActiveDirectoryJoinInfo> result);

   /** 
    * Joins the node to Active Directory 
    *  
    * @param result (output) Nothing is returned. 
    *  
    * <p>Required privileges: Sso.AdminServer.Administer
    *  
    * <p>Possible faults: <ul>
    * <li><code>SsoAdminFaultADDomainAccessDeniedFault</code> -  Access denied while trying to perform operation on Active Directory Domain 
    * <li><code>SsoAdminFaultADDomainUnknownDomainFault</code> -  Specified Active Directory Domain is unknown 
    * <li><code>SsoAdminFaultADDomainAlreadyJoinedFault</code> -  Operation is permitted only when Active Directory Domain is not joined 
    * <li><code>SsoFaultNotAuthenticated</code> -  If no security context is established. 
    * <li><code>SsoFaultNoPermission</code> -  If user has no permission. 
    * </ul> 
    */
   @versionClass(version3_1.class)
   @wsdlName("JoinActiveDirectory")
   @privilege("Sso.AdminServer.Administer")
   @faults({"SsoAdminFaultADDomainAccessDeniedFault", "SsoAdminFaultADDomainUnknownDomainFault", "SsoAdminFaultADDomainAlreadyJoinedFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission"})
   void joinActiveDirectory(
           @versionClass(version3_1.class) @name("username") String username,
           @versionClass(version3_1.class) @name("password") String password,
           @versionClass(version3_1.class) @name("domain") String domain,
           @versionClass(version3_1.class) @name("orgUnit") @optional String orgUnit,
           Future<Void> result);

   /** 
    * Leaves (disjoins) the node from Active Directory 
    *  
    * @param result (output) Nothing is returned. 
    *  
    * <p>Required privileges: Sso.AdminServer.Administer
    *  
    * <p>Possible faults: <ul>
    * <li><code>SsoAdminFaultADIDSAlreadyExistFault</code> -  If an Active Directory identity source already exists 
    * <li><code>SsoAdminFaultADDomainAccessDeniedFault</code> -  Access denied while trying to perform operation on Active Directory Domain 
    * <li><code>SsoAdminFaultADDomainUnknownDomainFault</code> -  Specified Active Directory Domain is unknown 
    * <li><code>SsoAdminFaultADDomainNotJoinedFault</code> -  Operation is permitted only when Active Directory Domain is joined 
    * <li><code>SsoFaultNotAuthenticated</code> -  If no security context is established. 
    * <li><code>SsoFaultNoPermission</code> -  If user has no permission. 
    * </ul> 
    */
   @versionClass(version3_1.class)
   @wsdlName("LeaveActiveDirectory")
   @privilege("Sso.AdminServer.Administer")
   @faults({"SsoAdminFaultADIDSAlreadyExistFault", "SsoAdminFaultADDomainAccessDeniedFault", "SsoAdminFaultADDomainUnknownDomainFault", "SsoAdminFaultADDomainNotJoinedFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission"})
   void leaveActiveDirectory(
           @versionClass(version3_1.class) @name("username") String username,
           @versionClass(version3_1.class) @name("password") String password,
           Future<Void> result);
}
