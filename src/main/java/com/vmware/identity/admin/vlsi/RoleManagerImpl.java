package com.vmware.identity.admin.vlsi;

import com.vmware.identity.admin.server.ims.AdminServerIms;
import com.vmware.identity.vlsi.RoleMapper;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.RoleManagement;

import java.util.Map;
import java.util.Set;

/**
 * Gives a user of a tenant the highest admin role among the role groups
 * ({@link AdminPrivilegeResolver#ROLE_GROUPS}) it is nested in.
 */
public final class RoleManagerImpl implements RoleMapper
{
    private final AdminServerIms _serverIms;
    private final String _idpName;

    public RoleManagerImpl(AdminServerIms serverIms, String idpName)
    {
        _serverIms = serverIms;
        _idpName = idpName;
    }

    @Override
    public RoleManagement.Role getNestedRole(PrincipalId userId)
    {
        Set<PrincipalId> groups = _serverIms.getPrincipalManagement(_idpName).findNestedParentGroups(userId);
        String systemDomainName = _serverIms.getDomainManagement(_idpName).getSystemDomainName();

        RoleManagement.Role role = RoleManagement.Role.GuestUser;
        for (Map.Entry<String, RoleManagement.Role> group : AdminPrivilegeResolver.ROLE_GROUPS.entrySet()) {
            if (groups.contains(new PrincipalId(group.getKey(), systemDomainName))
                && group.getValue().isHigherOrEqualTo(role)) {
                role = group.getValue();
            }
        }
        return role;
    }
}
