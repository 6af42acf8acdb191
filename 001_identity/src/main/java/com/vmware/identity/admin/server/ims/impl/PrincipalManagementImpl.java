package com.vmware.identity.admin.server.ims.impl;

import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.GroupDetails;
import com.vmware.vim.sso.admin.PrincipalManagement;

import java.util.HashSet;
import java.util.Set;

/**
 * The principals of one tenant's system domain, kept by the IDM.
 */
final class PrincipalManagementImpl implements PrincipalManagement
{
   private final CasIdmClient _idmClient;
   private final String _tenant;

   PrincipalManagementImpl(CasIdmClient idmClient, String tenant)
   {
      _idmClient = idmClient;
      _tenant = tenant;
   }

   @Override
   public PrincipalId findLocalGroup(String groupName)
   {
      return _idmClient.hasGroup(_tenant, groupName) ? localId(groupName) : null;
   }

   @Override
   public PrincipalId createLocalGroup(String groupName, GroupDetails details)
   {
      _idmClient.addGroup(_tenant, groupName, details.getDescription());
      return localId(groupName);
   }

   /**
    * The IDM's groups hold users only, so the user's nested groups are its direct ones.
    */
   @Override
   public Set<PrincipalId> findNestedParentGroups(PrincipalId userId)
   {
      Set<PrincipalId> groups = new HashSet<PrincipalId>();
      if (userId.getDomain().equalsIgnoreCase(_idmClient.getSystemDomain(_tenant))) {
         for (String group : _idmClient.findDirectParentGroups(_tenant, userId.getName())) {
            groups.add(localId(group));
         }
      }
      return groups;
   }

   private PrincipalId localId(String name)
   {
      return new PrincipalId(name, _idmClient.getSystemDomain(_tenant));
   }
}
