/*
 * Adds PersonDetails and two separate account flags, disabled and locked, to the id and alias
 * Principal holds; equality and hashing use only the id.
 */
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;

/**
 * A person user with its details and account state.
 */
public class PersonUser extends Principal {

   private final PersonDetails _details;
   private final boolean _disabled;
   private final boolean _locked;

   public PersonUser(PrincipalId id, PrincipalId alias, PersonDetails details, boolean disabled, boolean locked) {
      // Principal asserts the id is non-null, so with assertions enabled a null id fails here.
      super(id, alias);
      _details = details;
      _disabled = disabled;
      _locked = locked;
   }

   public PersonDetails getDetails() {
      return _details;
   }

   public boolean isDisabled() {
      return _disabled;
   }

   public boolean isLocked() {
      return _locked;
   }
}
