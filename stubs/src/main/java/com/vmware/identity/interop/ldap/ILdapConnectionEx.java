// Stand-in for the interop LDAP library's ILdapConnectionEx (vmware's LDAP client); here on the UnboundID LDAP SDK.
package com.vmware.identity.interop.ldap;

/** A connection to an LDAP server, with the search taking the attribute names as an array. */
public interface ILdapConnectionEx extends ILdapConnection {

   /** As {@link ILdapConnection#search(String, LdapScope, String, java.util.List, boolean)}. */
   ILdapMessage search(String base, LdapScope scope, String filter, String[] attributes, boolean returnValues);
}
