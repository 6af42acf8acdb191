// Stand-in for the interop LDAP library's LdapException (vmware's LDAP client); here on the UnboundID LDAP SDK.
package com.vmware.identity.interop.ldap;

/** An LDAP operation failed; the message carries the server's result. */
public class LdapException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public LdapException(String message, Throwable cause) {
      super(message, cause);
   }
}
