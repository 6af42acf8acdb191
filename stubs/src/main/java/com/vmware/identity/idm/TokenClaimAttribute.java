// Stand-in for the IDM server's TokenClaimAttribute (a token claim name and value); the IDM server is not available here.
package com.vmware.identity.idm;

import java.util.Objects;

/** A claim of a token: its name and value (the value may be null). Equal when both are equal. */
public class TokenClaimAttribute {

   private final String claimName;
   private final String claimValue;

   public TokenClaimAttribute(String claimName, String claimValue) {
      this.claimName = claimName;
      this.claimValue = claimValue;
   }

   public String getClaimName() {
      return claimName;
   }

   public String getClaimValue() {
      return claimValue;
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof TokenClaimAttribute other
            && Objects.equals(claimName, other.claimName) && Objects.equals(claimValue, other.claimValue);
   }

   @Override
   public int hashCode() {
      return Objects.hash(claimName, claimValue);
   }

   @Override
   public String toString() {
      return claimName + "=" + claimValue;
   }
}
