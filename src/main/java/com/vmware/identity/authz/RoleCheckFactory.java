package com.vmware.identity.authz;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates role checks that take the role from the groups a token lists.
 */
public final class RoleCheckFactory
{
   private RoleCheckFactory()
   {
   }

   /**
    * Creates a check giving the highest of the roles mapped to the groups the
    * token lists, or null when it lists none of them.
    */
   public static <R extends Comparable<R>> RoleCheck<R> createRoleCheck(Map<PrincipalId, R> groupRoles)
   {
      final Map<PrincipalId, R> roles = new HashMap<PrincipalId, R>(groupRoles);

      return token -> {
         if (token.getSubject() == null) {
            throw new InvalidPrincipalException("The token names no subject");
         }
         R role = null;
         for (PrincipalId group : token.getGroupList()) {
            R groupRole = roles.get(group);
            if (groupRole != null && (role == null || groupRole.compareTo(role) > 0)) {
               role = groupRole;
            }
         }
         return role;
      };
   }
}
