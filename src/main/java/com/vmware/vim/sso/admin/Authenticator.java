package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;

/**
 * Checks a user's credentials against one tenant's system domain.
 */
public interface Authenticator
{
   /**
    * Returns when the user is the system domain's and the password is its; throws otherwise, without telling
    * which of the two failed.
    */
   void authenticate(PrincipalId userId, char[] password) throws InvalidPrincipalException, NotAuthenticatedException;
}
