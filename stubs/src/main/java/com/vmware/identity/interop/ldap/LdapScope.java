// Stand-in for the interop LDAP library's LdapScope (vmware's LDAP client); here on the UnboundID LDAP SDK.
package com.vmware.identity.interop.ldap;

import com.unboundid.ldap.sdk.SearchScope;

public enum LdapScope {
   SCOPE_SUBTREE(SearchScope.SUB);

   final SearchScope searchScope;

   LdapScope(SearchScope searchScope) {
      this.searchScope = searchScope;
   }
}
