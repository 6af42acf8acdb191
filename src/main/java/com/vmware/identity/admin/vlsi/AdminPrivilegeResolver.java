package com.vmware.identity.admin.vlsi;

import com.vmware.identity.admin.server.ims.AdminServerIms;
import com.vmware.identity.admin.vlsi.util.VlsiUtil;
import com.vmware.identity.authz.RoleCheckFactory;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.vlsi.AuthorizationData;
import com.vmware.identity.vlsi.RoleBasedAuthorizer;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.RoleManagement;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.core.types.ManagedMethod;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Resolves the roles of the admin services: the role each privilege needs, as
 * RoleManagementService pairs them, and the caller's role from the system-domain
 * groups its token lists.
 */
public final class AdminPrivilegeResolver implements RoleBasedAuthorizer.RoleResolver<RoleManagement.Role>
{
    private final static IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(AdminPrivilegeResolver.class);

    /**
     * The system-domain groups whose members have the admin roles.
     */
    public final static Map<String, RoleManagement.Role> ROLE_GROUPS = new LinkedHashMap<String, RoleManagement.Role>();
    static {
        // Each group name is resolved in the IDP's system domain when the caller's role is
        // computed.
        ROLE_GROUPS.put("Administrators", RoleManagement.Role.Administrator);
        ROLE_GROUPS.put("SystemConfiguration.Administrators", RoleManagement.Role.ConfigurationUser);
        ROLE_GROUPS.put("Users", RoleManagement.Role.RegularUser);
    }

    /**
     * Maps each privilege id on a method to the lowest role that may call it.
     */
    private final static Map<String, RoleManagement.Role> PRIVILEGE_ROLES = new HashMap<String, RoleManagement.Role>();
    static {
        PRIVILEGE_ROLES.put("System.Read", RoleManagement.Role.RegularUser);
        PRIVILEGE_ROLES.put("Sso.Self.Administer", RoleManagement.Role.RegularUser);
        PRIVILEGE_ROLES.put("SystemConfiguration.Administrators", RoleManagement.Role.ConfigurationUser);
        PRIVILEGE_ROLES.put("Sso.AdminServer.Administer", RoleManagement.Role.Administrator);
    }

    private final static String PRIV_ANONYMOUS = "System.Anonymous";
    // the methods check the caller themselves
    private final static String PRIV_DYNAMIC = "dynamic";

    private final AdminServerIms _serverIms;

    public AdminPrivilegeResolver(AdminServerIms serverIms)
    {
        assert serverIms != null;
        _serverIms = serverIms;
    }

    @Override
    public boolean hasRequiredRole(
        AuthorizationData<RoleManagement.Role> authzData,
        RoleManagement.Role required,
        String tenant)
    {
        // A caller in none of the role groups has a null role and never passes.
        return authzData.getRole() != null && authzData.getRole().isHigherOrEqualTo(required);
    }

    @Override
    public RoleManagement.Role getRequiredRole(ManagedMethod method)
    {
        String privilegeId = method.getPrivilegeId();
        // A privilege missing from this map and not anonymous or dynamic is logged and rejected,
        // so every new privilege id must be added here.
        if (PRIVILEGE_ROLES.containsKey(privilegeId)) {
            return PRIVILEGE_ROLES.get(privilegeId);
        } else if (PRIV_ANONYMOUS.equals(privilegeId) || PRIV_DYNAMIC.equals(privilegeId)) {
            // No role is required at this layer; dynamic methods such as setSignerIdentity do
            // their own check.
            return null;
        }

        log.error(String.format(
            "Method '%s' is annotated with unknown privilege '%s'",
            VlsiUtil.toString(method),
            privilegeId));

        throw new InvalidCredentials();
    }

    @Override
    public RoleManagement.Role getActualUserRole(SamlToken token, String idpName)
    {
        // For example, "Administrators" becomes PrincipalId("Administrators", systemDomainName).
        String systemDomainName = _serverIms.getDomainManagement(idpName).getSystemDomainName();
        Map<PrincipalId, RoleManagement.Role> groupRoles = new HashMap<PrincipalId, RoleManagement.Role>();
        for (Map.Entry<String, RoleManagement.Role> group : ROLE_GROUPS.entrySet()) {
            groupRoles.put(new PrincipalId(group.getKey(), systemDomainName), group.getValue());
        }

        try {
            return RoleCheckFactory.createRoleCheck(groupRoles).getRole(token);
        }
        catch (InvalidPrincipalException e) {
            log.error("Invalid token", e);
            // A token whose principal cannot be resolved is rejected as invalid credentials rather
            // than treated as a role-less caller.
            throw new InvalidCredentials();
        }
    }
}
