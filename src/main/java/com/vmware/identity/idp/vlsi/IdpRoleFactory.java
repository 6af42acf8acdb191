/*
 * Builds the objects that grant and check the IDP administrator role. Both depend on one group
 * name, IdpProvisioningAdmin. createRoleAdmin hands that group and the administrator role to a
 * RoleAdminBuilder, which works through the IDP's principal management. createRoleCheck maps the
 * same group, placed in the IDP's system domain, to the administrator role, so that membership of
 * that group gives a token the administrator role. Because the admin and the check share the name,
 * members added through one are recognized by the other.
 */
package com.vmware.identity.idp.vlsi;

import com.vmware.identity.admin.server.ims.AdminServerIms;
import com.vmware.identity.authz.RoleAdmin;
import com.vmware.identity.authz.RoleAdminBuilder;
import com.vmware.identity.authz.RoleCheck;
import com.vmware.identity.authz.RoleCheckFactory;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.GroupDetails;
import com.vmware.vim.sso.admin.PrincipalManagement;
import com.vmware.vim.sso.admin.RoleManagement;

import java.util.HashMap;
import java.util.Map;

public final class IdpRoleFactory
{
    /**
     * Both builders use this name. Changing it changes which group counts as administrators and
     * which group the role admin manages.
     */
    private static final String ADMIN_GROUP_NAME = "IdpProvisioningAdmin";
    private static final GroupDetails ADMIN_GROUP_DETAILS =
        new GroupDetails("Direct members are considered as IDP provisioning service administrators");

    private final AdminServerIms _serverIms;

    public IdpRoleFactory(AdminServerIms serverIms)
    {
        assert serverIms != null;

        _serverIms = serverIms;
    }

    /**
     * Creates RoleAdmin instance to manage the
     * {@link RoleManagement.IDPProvisioningRole#IDPAdministrator} role.
     */
    public RoleAdmin<RoleManagement.IDPProvisioningRole> createRoleAdmin(String idpName)
    {
        PrincipalManagement pm = getPrincipalManagement(idpName);

        // Build and return role admin object
        RoleAdminBuilder<RoleManagement.IDPProvisioningRole> builder =
            new RoleAdminBuilder<RoleManagement.IDPProvisioningRole>(
                pm,
                RoleManagement.IDPProvisioningRole.IDPAdministrator,
                ADMIN_GROUP_NAME,
                ADMIN_GROUP_DETAILS);

        return builder.createRoleAdminCreatingRoleGroups();
    }

    /**
     * Creates RoleCheck instance to check privileges of a security token requesting actions on the given IDP.
     */
    public RoleCheck<RoleManagement.IDPProvisioningRole> createRoleCheck(String idpName)
    {
        // The group is looked up in the system domain of the given IDP, not in some other domain.
        // For example, IDP "x" with system domain "d" gives the principal with name
        // IdpProvisioningAdmin and domain "d".
        String systemDomainName =
            _serverIms.getDomainManagement(idpName).getSystemDomainName();

        PrincipalId groupId =
            new PrincipalId(ADMIN_GROUP_NAME, systemDomainName);

        // The map has one entry, so membership of this single group is the only way a token gets
        // the administrator role.
        Map<PrincipalId, RoleManagement.IDPProvisioningRole> groupKeyRoleValue =
            new HashMap<PrincipalId, RoleManagement.IDPProvisioningRole>(1);

        groupKeyRoleValue.put(groupId, RoleManagement.IDPProvisioningRole.IDPAdministrator);

        return RoleCheckFactory.createRoleCheck(groupKeyRoleValue);
    }


    //
    // Private
    //

    private PrincipalManagement getPrincipalManagement(String idpName)
    {
        // Gets principal management for the named IDP from the server IMS. createRoleAdmin hands
        // it to the builder.
        return _serverIms.getPrincipalManagement(idpName);
    }
}
