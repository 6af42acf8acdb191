package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Service that contains deployment information related properties
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminDeploymentInformationService")
public interface DeploymentInformationService extends ManagedObject {
    /**
     * Check if the deployment is multisite
     *
     * @return Future to collect the boolean result True if the deployment is
     *         multisite; false otherwise
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     * @throws SsoFaultInternalFault
     */
    @versionClass(version1.class)
    @wsdlName("IsMultiSiteDeployment")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
        "SsoFaultInternalFault"
    })
    public void isMultiSiteDeployment(Future<Boolean> _result);

    /**
     * Retrieves PSC HA Backup Configuration Package.
     *
     * @return Future to collect the Binary result Backup Configuration package
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     * @throws SsoFaultInternalFault
     */
    @Deprecated
    @versionClass(version1.class)
    @wsdlName("RetrieveHaBackupConfigurationPackage")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
        "SsoFaultInternalFault"
    })
    public void retrieveHaBackupConfigurationPackage(Future<Binary> _result);

    /**
     * Retrieves Configuration Package required for deployment of PSC Replica.
     *
     * @return Future to collect the Binary result replica configuration package
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     * @throws SsoFaultInternalFault
     * @throws NotSupported
     */
    @Deprecated
    @versionClass(version1.class)
    @wsdlName("RetrieveReplicaConfigurationPackage")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
        "SsoFaultInternalFault",
        "NotSupported"
    })
    public void retrieveReplicaConfigurationPackage(Future<Binary> _result);
}
