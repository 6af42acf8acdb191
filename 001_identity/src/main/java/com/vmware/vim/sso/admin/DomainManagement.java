package com.vmware.vim.sso.admin;

/**
 * Manages the domains of one tenant.
 */
public interface DomainManagement
{
   /**
    * Returns the name of the tenant's system domain.
    */
   String getSystemDomainName();
}
