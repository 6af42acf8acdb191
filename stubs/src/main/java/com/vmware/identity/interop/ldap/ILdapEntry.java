// Stand-in for the interop LDAP library's ILdapEntry (vmware's LDAP client); here on the UnboundID LDAP SDK.
package com.vmware.identity.interop.ldap;

/** An entry found by a search. */
public interface ILdapEntry {

   /** The attribute's values; empty when the entry has none. */
   LdapValue[] getAttributeValues(String attributeName);
}
