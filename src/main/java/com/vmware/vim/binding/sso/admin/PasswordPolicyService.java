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

/** 
 * API to manage the SSO local password policy
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminPasswordPolicyService")
public interface PasswordPolicyService extends ManagedObject {

    /** 
     * @param policy The new PasswordPolicy object to use
     * @param future completes when the policy is updated; may fail with
     *         SsoAdminFaultInvalidPasswordPolicyFault or with faults indicating
     *         authentication or authorization problems
     */
    @versionClass(version1.class)
    @wsdlName("UpdateLocalPasswordPolicy")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoAdminFaultInvalidPasswordPolicyFault",
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"})
    void updateLocalPasswordPolicy(
            @name("policy") @versionClass(version1.class) PasswordPolicy policy,
            Future<Void> future);

    /** 
     * @param future pattern:
     *         1) Returns the local identity source passwordPolicy object, if successfully called.
     *         2) May throw an appropriate exception indicating authentication or authorization problem
     */
    @versionClass(version1.class)
    @wsdlName("GetLocalPasswordPolicy")
    @privilege("Sso.Self.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"})
    void getLocalPasswordPolicy(Future<PasswordPolicy> future);

}
