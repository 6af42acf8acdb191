package com.vmware.identity.authz;

import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.client.SamlToken;

/**
 * Tells the role a token's subject has.
 */
public interface RoleCheck<R>
{
   /**
    * Returns the subject's role, or null when it has none.
    *
    * @throws InvalidPrincipalException when the token names no subject
    */
   R getRole(SamlToken token) throws InvalidPrincipalException;
}
