/*
 * Holds one group's description, set once in the constructor; Group carries it, and
 * createLocalGroup takes it when creating a group.
 */
package com.vmware.vim.sso.admin;

/**
 * The details of a group.
 */
public class GroupDetails {

   private final String _description;

   public GroupDetails(String description) {
      _description = description;
   }

   public String getDescription() {
      return _description;
   }
}
