// Stand-in for the interop LDAP library's NoSuchObjectLdapException (vmware's LDAP client); here on the UnboundID LDAP SDK.
package com.vmware.identity.interop.ldap;

/** The search base (or the named object) does not exist. */
public class NoSuchObjectLdapException extends LdapException {

   private static final long serialVersionUID = 1L;

   public NoSuchObjectLdapException(String message, Throwable cause) {
      super(message, cause);
   }
}
