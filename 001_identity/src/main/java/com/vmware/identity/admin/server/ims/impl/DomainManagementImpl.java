package com.vmware.identity.admin.server.ims.impl;

import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vim.sso.admin.DomainManagement;

/**
 * The domains of one tenant, kept by the IDM.
 */
final class DomainManagementImpl implements DomainManagement
{
   private final CasIdmClient _idmClient;
   private final String _tenant;

   DomainManagementImpl(CasIdmClient idmClient, String tenant)
   {
      _idmClient = idmClient;
      _tenant = tenant;
   }

   @Override
   public String getSystemDomainName()
   {
      return _idmClient.getSystemDomain(_tenant);
   }
}
