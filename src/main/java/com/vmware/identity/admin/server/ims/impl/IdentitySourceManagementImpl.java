/*
 * Answers, for one tenant, whether a name is its system domain, asking the IDM afresh on each
 * call.
 */
package com.vmware.identity.admin.server.ims.impl;

import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vim.sso.admin.IdentitySourceManagement;

/**
 * The identity sources of one tenant, kept by the IDM.
 */
public final class IdentitySourceManagementImpl implements IdentitySourceManagement
{
   private final CasIdmClient _idmClient;
   private final String _tenant;

   IdentitySourceManagementImpl(CasIdmClient idmClient, String tenant)
   {
      _idmClient = idmClient;
      _tenant = tenant;
   }

   @Override
   public boolean isSystemDomain(String domain)
   {
      // Case is ignored, and a null domain gives false because equalsIgnoreCase returns false for
      // null.
      return _idmClient.getSystemDomain(_tenant).equalsIgnoreCase(domain);
   }
}
