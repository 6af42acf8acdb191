// Stand-in for the IDM server's LdapConnectionPool; connects with the UnboundID LDAP SDK to the server the identity names.
package com.vmware.identity.idm.server.provider;

import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPConnectionOptions;
import com.unboundid.util.ssl.JVMDefaultTrustManager;
import com.unboundid.util.ssl.SSLUtil;
import com.vmware.identity.idm.AuthenticationType;
import com.vmware.identity.interop.ldap.ILdapConnectionEx;
import com.vmware.identity.interop.ldap.LdapConnection;

import java.net.URI;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import javax.net.SocketFactory;
import javax.net.ssl.TrustManagerFactory;

/** Hands out LDAP connections (ldap:// or ldaps://), reusing those given back for the same identity. */
public class LdapConnectionPool {

   private static final LdapConnectionPool INSTANCE = new LdapConnectionPool();

   private final Map<PooledLdapConnectionIdentity, Deque<LdapConnection>> idle = new HashMap<>();

   public static LdapConnectionPool getInstance() {
      return INSTANCE;
   }

   public ILdapConnectionEx borrowConnection(PooledLdapConnectionIdentity identity) throws Exception {
      synchronized (idle) {
         Deque<LdapConnection> free = idle.getOrDefault(identity, new ArrayDeque<>());
         while (!free.isEmpty()) {
            LdapConnection conn = free.poll();
            if (conn.isConnected()) {
               return conn;
            }
            conn.close();
         }
      }
      return open(identity);
   }

   void returnConnection(PooledLdapConnectionIdentity identity, ILdapConnectionEx connection) {
      if (connection instanceof LdapConnection conn && conn.isConnected()) {
         synchronized (idle) {
            idle.computeIfAbsent(identity, k -> new ArrayDeque<>()).push(conn);
         }
      }
   }

   private static LdapConnection open(PooledLdapConnectionIdentity identity) throws Exception {
      URI uri = URI.create(identity.getConnectionString());
      boolean ldaps = "ldaps".equalsIgnoreCase(uri.getScheme());
      int port = uri.getPort() != -1 ? uri.getPort() : ldaps ? 636 : 389;
      LDAPConnectionOptions options = new LDAPConnectionOptions();
      options.setUseSynchronousMode(true); // no reader thread per connection
      LDAPConnection conn = new LDAPConnection(ldaps ? sslSocketFactory(identity) : null, options, uri.getHost(), port);
      try {
         if (identity.getAuthType() == AuthenticationType.PASSWORD) {
            conn.bind(identity.getUsername(), identity.getPassword());
         }
      } catch (Exception e) {
         conn.close();
         throw e;
      }
      return new LdapConnection(conn);
   }

   private static SocketFactory sslSocketFactory(PooledLdapConnectionIdentity identity) throws Exception {
      if (identity.getTrustedCertificates().isEmpty()) {
         return new SSLUtil(JVMDefaultTrustManager.getInstance()).createSSLSocketFactory();
      }
      KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
      trusted.load(null, null);
      int i = 0;
      for (X509Certificate cert : identity.getTrustedCertificates()) {
         trusted.setCertificateEntry("trusted" + i++, cert);
      }
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init(trusted);
      return new SSLUtil(factory.getTrustManagers()).createSSLSocketFactory();
   }
}
