// Stand-in for the interop LDAP library's ILdapMessage (vmware's LDAP client); here on the UnboundID LDAP SDK.
package com.vmware.identity.interop.ldap;

/** The result of a search. */
public interface ILdapMessage {

   ILdapEntry[] getEntries();

   void close();
}
