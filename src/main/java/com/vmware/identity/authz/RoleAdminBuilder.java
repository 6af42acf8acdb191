package com.vmware.identity.authz;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.GroupDetails;
import com.vmware.vim.sso.admin.PrincipalManagement;

/**
 * Builds the {@link RoleAdmin} of a role granted by membership in a group of the
 * system domain.
 */
public final class RoleAdminBuilder<R>
{
   private final PrincipalManagement _principalManagement;
   private final R _role;
   private final String _groupName;
   private final GroupDetails _groupDetails;

   public RoleAdminBuilder(PrincipalManagement pm, R role, String groupName, GroupDetails groupDetails)
   {
      _principalManagement = pm;
      _role = role;
      _groupName = groupName;
      _groupDetails = groupDetails;
   }

   /**
    * Creates the role's group when the system domain lacks it, and returns the role's admin.
    */
   public RoleAdmin<R> createRoleAdminCreatingRoleGroups()
   {
      PrincipalId groupId = _principalManagement.findLocalGroup(_groupName);
      if (groupId == null) {
         groupId = _principalManagement.createLocalGroup(_groupName, _groupDetails);
      }
      return new RoleAdmin<R>(_role, groupId);
   }
}
