/*
 * Maps an IDP name to the admin objects that act on that tenant. Callers ask again for each
 * request, so whatever they get back works only on the IDP they named.
 */
package com.vmware.identity.admin.server.ims;

import com.vmware.vim.sso.admin.Authenticator;
import com.vmware.vim.sso.admin.DomainManagement;
import com.vmware.vim.sso.admin.IdentitySourceManagement;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.PrincipalManagement;
import com.vmware.vim.sso.admin.ServerConfigurator;

/**
 * Gives the admin API of one tenant (IDP) at a time.
 */
public interface AdminServerIms
{
   DomainManagement getDomainManagement(String idpName);

   PrincipalManagement getPrincipalManagement(String idpName);

   PrincipalDiscovery getPrincipalDiscovery(String idpName);

   IdentitySourceManagement getIdentitySourceManagement(String idpName);

   ServerConfigurator getServerConfigurator(String idpName);

   /**
    * Returns the check that verifies a user's name and password for the named IDP.
    */
   Authenticator getAuthenticator(String idpName);
}
