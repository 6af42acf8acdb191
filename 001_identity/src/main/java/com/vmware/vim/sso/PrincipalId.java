package com.vmware.vim.sso;

/**
 * Identifies a principal (user or group) by its name and the domain it lives in.
 */
public final class PrincipalId {

   private final String _name;
   private final String _domain;

   public PrincipalId(String name, String domain) {
      _name = name;
      _domain = domain;
   }

   public String getName() {
      return _name;
   }

   public String getDomain() {
      return _domain;
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof PrincipalId)) {
         return false;
      }
      PrincipalId other = (PrincipalId) obj;
      return java.util.Objects.equals(_name, other._name) && java.util.Objects.equals(_domain, other._domain);
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hash(_name, _domain);
   }

   @Override
   public String toString() {
      return _name + "@" + _domain;
   }
}
