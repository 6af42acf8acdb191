/*
 * Implements AdminServerIms over one CasIdmClient. Each getter builds a new object bound to that
 * client and the given IDP name. Nothing is cached, so every call returns a fresh instance and no
 * state is shared between IDPs.
 */
package com.vmware.identity.admin.server.ims.impl;

import com.vmware.identity.admin.server.ims.AdminServerIms;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vim.sso.admin.Authenticator;
import com.vmware.vim.sso.admin.DomainManagement;
import com.vmware.vim.sso.admin.IdentitySourceManagement;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.PrincipalManagement;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;

/**
 * The admin API over the IDM.
 */
public final class AdminServerImsImpl implements AdminServerIms
{
   private final CasIdmClient _idmClient;

   public AdminServerImsImpl(CasIdmClient idmClient)
   {
      _idmClient = idmClient;
   }

   @Override
   public DomainManagement getDomainManagement(String idpName)
   {
      return new DomainManagementImpl(_idmClient, idpName);
   }

   @Override
   public PrincipalManagement getPrincipalManagement(String idpName)
   {
      return new PrincipalManagementImpl(_idmClient, idpName);
   }

   @Override
   public PrincipalDiscovery getPrincipalDiscovery(String idpName)
   {
      return new PrincipalDiscoveryImpl(_idmClient, idpName);
   }

   @Override
   public IdentitySourceManagement getIdentitySourceManagement(String idpName)
   {
      return new IdentitySourceManagementImpl(_idmClient, idpName);
   }

   @Override
   public ServerConfigurator getServerConfigurator(String idpName)
   {
      return new ServerConfiguratorImpl(_idmClient, idpName);
   }

   @Override
   public Authenticator getAuthenticator(final String idpName)
   {
      // The returned authenticator keeps idpName and runs its checks only when called, not when it
      // is created.
      return (userId, password) -> {
         // The domain is checked first, ignoring case: a user in VSPHERE.LOCAL passes when the
         // system domain is vsphere.local. The password is checked only if the domain matches.
         // Either failure throws the same exception, so the caller cannot tell which check failed.
         if (!userId.getDomain().equalsIgnoreCase(_idmClient.getSystemDomain(idpName))
            || !_idmClient.checkUserPassword(idpName, userId.getName(), password)) {
            throw new InvalidPrincipalException("Wrong user name or password", userId.toString());
         }
      };
   }
}
