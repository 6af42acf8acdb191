package com.vmware.identity.authz;

import com.vmware.vim.sso.PrincipalId;

/**
 * A role and the group whose direct members have it.
 */
public final class RoleAdmin<R>
{
   private final R _role;
   private final PrincipalId _groupId;

   RoleAdmin(R role, PrincipalId groupId)
   {
      _role = role;
      _groupId = groupId;
   }
}
