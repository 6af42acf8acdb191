/*
 * Finds, creates and lists groups for one tenant through the IDM, reporting every group id in the
 * tenant's system domain.
 */
package com.vmware.identity.admin.server.ims.impl;

import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.GroupDetails;
import com.vmware.vim.sso.admin.PrincipalManagement;

import java.util.HashSet;
import java.util.List;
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
      // hasGroup is asked by name only, and a found group's id is given the system domain.
      return _idmClient.hasGroup(_tenant, groupName) ? localId(groupName) : null;
   }

   @Override
   public PrincipalId createLocalGroup(String groupName, GroupDetails details)
   {
      _idmClient.addGroup(_tenant, groupName, details.getDescription());
      return localId(groupName);
   }

   /**
    * The groups the user belongs to directly or through other groups; none for a user the IDM does not know.
    */
   @Override
   public Set<PrincipalId> findNestedParentGroups(PrincipalId userId)
   {
      Set<PrincipalId> groups = new HashSet<PrincipalId>();
      List<CasIdmClient.GroupData> nested =
         _idmClient.findNestedParentGroups(_tenant, userId.getName(), userId.getDomain());
      if (nested != null) {
         for (CasIdmClient.GroupData group : nested) {
            // Each group's own domain is not used, the system domain taking its place; the HashSet
            // does not keep the IDM's order.
            groups.add(localId(group.name));
         }
      }
      return groups;
   }

   private PrincipalId localId(String name)
   {
      return new PrincipalId(name, _idmClient.getSystemDomain(_tenant));
   }
}
