// Stand-in for the interop LDAP library's ILdapConnection (vmware's LDAP client); here on the UnboundID LDAP SDK.
package com.vmware.identity.interop.ldap;

import java.util.List;

/** A connection to an LDAP server. */
public interface ILdapConnection {

   /**
    * Searches under base. returnValues true returns the attributes with their values; false only their names
    * (LDAP typesOnly). Throws NoSuchObjectLdapException when base does not exist, LdapException on other errors.
    */
   ILdapMessage search(String base, LdapScope scope, String filter, List<String> attributes, boolean returnValues);
}
