package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;

import java.util.Set;

/**
 * Manages the principals of one tenant's system domain.
 */
public interface PrincipalManagement
{
   /**
    * Returns the id of the system domain's group with the given name, or null when there is none.
    */
   PrincipalId findLocalGroup(String groupName);

   /**
    * Creates a group in the system domain and returns its id.
    */
   PrincipalId createLocalGroup(String groupName, GroupDetails details);

   /**
    * Returns the ids of the system domain's groups the user is a member of, directly or through other groups.
    */
   Set<PrincipalId> findNestedParentGroups(PrincipalId userId);
}
