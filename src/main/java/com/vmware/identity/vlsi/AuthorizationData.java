package com.vmware.identity.vlsi;

import com.vmware.vim.sso.PrincipalId;

/**
 * Who the caller is and the role it has, as the authorizer resolved it.
 */
public final class AuthorizationData<R>
{
   private final PrincipalId _userId;
   private final boolean _solution;
   private final R _role;

   /**
    * Stores the values as given with no checks. The role may be null, and hasRequiredRole then
    * decides what that caller may do.
    */
   public AuthorizationData(PrincipalId userId, boolean solution, R role)
   {
      _userId = userId;
      _solution = solution;
      _role = role;
   }

   public PrincipalId getUserId()
   {
      return _userId;
   }

   public boolean isSolution()
   {
      return _solution;
   }

   /**
    * The caller's role, or null when it has none.
    */
   public R getRole()
   {
      return _role;
   }
}
