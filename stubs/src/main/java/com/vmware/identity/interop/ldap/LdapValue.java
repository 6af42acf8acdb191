// Stand-in for the interop LDAP library's LdapValue (vmware's LDAP client); here on the UnboundID LDAP SDK.
package com.vmware.identity.interop.ldap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/** One value of an attribute. toString gives the text; a binary objectSid is rendered as SID text (S-1-5-...). */
public class LdapValue {

   private final String attributeName;
   private final byte[] value;

   public LdapValue(String attributeName, byte[] value) {
      this.attributeName = attributeName;
      this.value = value.clone();
   }

   @Override
   public String toString() {
      if ("objectSid".equalsIgnoreCase(attributeName) && isBinarySid(value)) {
         return sidText(value);
      }
      return new String(value, StandardCharsets.UTF_8);
   }

   // revision (1 byte), sub-authority count (1), identifier authority (6, big-endian), sub-authorities (4 each, little-endian)
   private static boolean isBinarySid(byte[] b) {
      return b.length >= 8 && b[0] == 1 && b.length == 8 + 4 * (b[1] & 0xff);
   }

   private static String sidText(byte[] b) {
      long authority = 0;
      for (int i = 2; i < 8; i++) {
         authority = (authority << 8) | (b[i] & 0xff);
      }
      StringBuilder sid = new StringBuilder("S-").append(b[0]).append('-').append(authority);
      ByteBuffer subAuthorities = ByteBuffer.wrap(b, 8, b.length - 8).order(ByteOrder.LITTLE_ENDIAN);
      while (subAuthorities.hasRemaining()) {
         sid.append('-').append(Integer.toUnsignedLong(subAuthorities.getInt()));
      }
      return sid.toString();
   }
}
