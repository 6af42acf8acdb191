package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;

/**
 * A tenant's identity sources.
 */
public interface IdentitySourceManagement {

   /** Whether the given domain name (or alias) is the tenant's system domain. */
   boolean isSystemDomain(String domain) throws NotAuthenticatedException;
}
