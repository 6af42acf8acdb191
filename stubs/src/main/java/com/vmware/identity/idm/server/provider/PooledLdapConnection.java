// Stand-in for the IDM server's PooledLdapConnection (a borrowed connection); the IDM server is not available here.
package com.vmware.identity.idm.server.provider;

import com.vmware.identity.interop.ldap.ILdapConnectionEx;

/** A connection borrowed from the pool; close gives it back. */
public class PooledLdapConnection implements AutoCloseable {

   private final ILdapConnectionEx connection;
   private final PooledLdapConnectionIdentity identity;
   private final LdapConnectionPool pool;

   public PooledLdapConnection(ILdapConnectionEx connection, PooledLdapConnectionIdentity identity, LdapConnectionPool pool) {
      this.connection = connection;
      this.identity = identity;
      this.pool = pool;
   }

   public ILdapConnectionEx getConnection() {
      return connection;
   }

   @Override
   public void close() {
      pool.returnConnection(identity, connection);
   }
}
