package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;

/**
 * A user or group: its id and an optional alias. Two principals of the same kind are equal when their ids are.
 */
public abstract class Principal {

   private final PrincipalId _id;
   private final PrincipalId _alias;

   protected Principal(PrincipalId id, PrincipalId alias) {
      // id must not be null, because equals and hashCode dereference it. This check runs only with
      // assertions enabled.
      assert id != null;
      _id = id;
      _alias = alias;
   }

   public PrincipalId getId() {
      return _id;
   }

   /** The alias, or null. */
   public PrincipalId getAlias() {
      return _alias;
   }

   @Override
   public boolean equals(Object obj) {
      // Matches the exact class, not instanceof, so a PersonUser never equals a Group with the
      // same id. The alias is ignored.
      return obj != null && obj.getClass() == getClass() && _id.equals(((Principal) obj)._id);
   }

   @Override
   public int hashCode() {
      return _id.hashCode();
   }

   @Override
   public String toString() {
      return getClass().getSimpleName() + " " + _id;
   }
}
