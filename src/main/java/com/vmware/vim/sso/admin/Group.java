/*
 * Pairs a group's id and optional alias, which Principal holds, with a GroupDetails; equality and
 * hashing use only the id, never the details.
 */
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;

/**
 * A group with its details.
 */
public class Group extends Principal {

   private final GroupDetails _details;

   public Group(PrincipalId id, PrincipalId alias, GroupDetails details) {
      super(id, alias);
      _details = details;
   }

   public GroupDetails getDetails() {
      return _details;
   }
}
