// Stand-in for the interop LDAP library's connection (vmware's LDAP client); here on the UnboundID LDAP SDK.
package com.vmware.identity.interop.ldap;

import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.SearchRequest;
import com.unboundid.ldap.sdk.SearchResultEntry;

import java.util.List;

/** An open LDAP connection (bound as its opener chose). */
public class LdapConnection implements ILdapConnectionEx {

   private final LDAPConnection connection;

   public LdapConnection(LDAPConnection connection) {
      this.connection = connection;
   }

   @Override
   public ILdapMessage search(String base, LdapScope scope, String filter, List<String> attributes, boolean returnValues) {
      return search(base, scope, filter, attributes.toArray(new String[0]), returnValues);
   }

   @Override
   public ILdapMessage search(String base, LdapScope scope, String filter, String[] attributes, boolean returnValues) {
      try {
         SearchRequest request = new SearchRequest(base, scope.searchScope, filter, attributes);
         request.setTypesOnly(!returnValues);
         List<SearchResultEntry> found = connection.search(request).getSearchEntries();
         ILdapEntry[] entries = new ILdapEntry[found.size()];
         for (int i = 0; i < entries.length; i++) {
            entries[i] = entry(found.get(i));
         }
         return new ILdapMessage() {
            @Override
            public ILdapEntry[] getEntries() {
               return entries;
            }

            @Override
            public void close() {
               // the entries are read in full; nothing is held open
            }
         };
      } catch (LDAPException e) {
         if (e.getResultCode() == ResultCode.NO_SUCH_OBJECT) {
            throw new NoSuchObjectLdapException(e.getMessage(), e);
         }
         throw new LdapException(e.getMessage(), e);
      }
   }

   private static ILdapEntry entry(SearchResultEntry found) {
      return name -> {
         Attribute attribute = found.getAttribute(name);
         byte[][] values = attribute == null ? new byte[0][] : attribute.getValueByteArrays();
         LdapValue[] result = new LdapValue[values.length];
         for (int i = 0; i < values.length; i++) {
            result[i] = new LdapValue(name, values[i]);
         }
         return result;
      };
   }

   public boolean isConnected() {
      return connection.isConnected();
   }

   public void close() {
      connection.close();
   }
}
