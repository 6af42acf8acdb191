package com.vmware.identity.vlsi;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.RoleManagement;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;

/**
 * Gives a user's role from the groups it belongs to, directly or nested.
 */
public interface RoleMapper
{
   /**
    * Throws InvalidPrincipalException for a user id it cannot resolve.
    */
   RoleManagement.Role getNestedRole(PrincipalId userId) throws InvalidPrincipalException;
}
