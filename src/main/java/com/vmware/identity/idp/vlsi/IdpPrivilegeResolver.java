/*
 * Turns method privileges and caller tokens into IDP provisioning roles for the role-based
 * authorizer. getRequiredRole maps a method's privilege id to the role it needs, or to no role for
 * anonymous methods. getActualUserRole builds a role check for the IDP and asks it which role the
 * SAML token holds. hasRequiredRole then compares the two. Administrator is the only role that can
 * be required, so the comparison is a plain equality test.
 */
package com.vmware.identity.idp.vlsi;

import com.vmware.identity.admin.server.ims.AdminServerIms;
import com.vmware.identity.admin.vlsi.util.VlsiUtil;
import com.vmware.identity.authz.RoleCheck;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.vlsi.AuthorizationData;
import com.vmware.identity.vlsi.RoleBasedAuthorizer;
import com.vmware.vim.binding.idp.fault.InvalidCredentials;
import com.vmware.vim.sso.admin.RoleManagement;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.core.types.ManagedMethod;

final class IdpPrivilegeResolver implements RoleBasedAuthorizer.RoleResolver<RoleManagement.IDPProvisioningRole>
{
    private final static IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(IdpPrivilegeResolver.class);

    /**
     * These are the only two privilege ids accepted; a method annotated with any other id is
     * refused in getRequiredRole.
     */
    private final static String PRIV_ANONYMOUS = "System.Anonymous";
    private final static String PRIV_ADMINISTRATOR = "Idp.Administer";

    private final AdminServerIms _serverIms;

    IdpPrivilegeResolver(AdminServerIms serverIms)
    {
        assert serverIms != null;
        _serverIms = serverIms;
    }


    @Override
    public boolean hasRequiredRole(
        AuthorizationData<RoleManagement.IDPProvisioningRole> authzData,
        RoleManagement.IDPProvisioningRole required,
        String tenant)
    {
        assert required != null;
        assert authzData != null;

        // This is an identity comparison of enum values, and the tenant argument plays no part.
        // For example, if IDPAdministrator is required and the token's role is null, the check
        // fails.
        return  required == authzData.getRole();
    }

    @Override
    public RoleManagement.IDPProvisioningRole getRequiredRole(ManagedMethod method)
    {
        String privilegeId = method.getPrivilegeId();
        assert privilegeId != null : VlsiUtil.toString(method) + "required privilege is not specified";

        if (PRIV_ADMINISTRATOR.equals(privilegeId)) {
            return RoleManagement.IDPProvisioningRole.IDPAdministrator;
        } else if (PRIV_ANONYMOUS.equals(privilegeId)) {
            // Null means the method needs no role at all.
            return null;
        }

        // A privilege id not known here is logged as a setup error. The caller receives an
        // InvalidCredentials fault.
        log.error(String.format(
            "Method '%s' is annotated with unknown privilege '%s'",
            VlsiUtil.toString(method),
            privilegeId));

        throw new InvalidCredentials();
    }

    @Override
    public RoleManagement.IDPProvisioningRole getActualUserRole(
        SamlToken token,
        String idpName)
    {
        // A new factory and role check are built on each call, so nothing is kept between tokens
        // or IDP names.
        IdpRoleFactory factory = new IdpRoleFactory(_serverIms);
        RoleCheck<RoleManagement.IDPProvisioningRole> roleCheck = factory.createRoleCheck(idpName);

        RoleManagement.IDPProvisioningRole role;

        try {
            role = roleCheck.getRole(token);
        }
        catch (InvalidPrincipalException e) {
            log.error("Invalid token", e);
            throw new InvalidCredentials();
        }

        return role;
    }
}
