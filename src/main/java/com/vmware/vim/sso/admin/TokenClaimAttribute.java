/*
 * A value type pairing a claim name with a claim value, used as the key of the token claim to
 * group maps; equals and hashCode cover both fields, and either field may be null.
 */
package com.vmware.vim.sso.admin;

import java.util.Objects;

/**
 * A token claim (name and value), mapped to groups by external IDP and trusted STS configurations.
 */
public final class TokenClaimAttribute {

   private final String _claimName;
   private final String _claimValue;

   public TokenClaimAttribute(String claimName, String claimValue) {
      _claimName = claimName;
      _claimValue = claimValue;
   }

   public String getClaimName() {
      return _claimName;
   }

   public String getClaimValue() {
      return _claimValue;
   }

   @Override
   public boolean equals(Object obj) {
      // Objects.equals lets two null names or two null values match, and instanceof rejects null;
      // since the class is final, it also rejects every other type.
      return obj instanceof TokenClaimAttribute && Objects.equals(_claimName, ((TokenClaimAttribute) obj)._claimName)
            && Objects.equals(_claimValue, ((TokenClaimAttribute) obj)._claimValue);
   }

   @Override
   public int hashCode() {
      // Objects.hash over the same two fields keeps equal attributes hashing alike, so map lookups
      // by claim work.
      return Objects.hash(_claimName, _claimValue);
   }

   @Override
   public String toString() {
      return _claimName + "=" + _claimValue;
   }
}
