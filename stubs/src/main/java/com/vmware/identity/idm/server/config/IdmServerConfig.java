// Stand-in for the IDM server's IdmServerConfig (the system domain's directory settings); the IDM server is not available here.
package com.vmware.identity.idm.server.config;

import com.vmware.identity.idm.AuthenticationType;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The system domain's directory settings, read from system properties on each call (defaults: this machine):
 * idm.systemDomain.uris (comma-separated LDAP URIs), idm.directory.user, idm.directory.password,
 * idm.directory.authType (an AuthenticationType name).
 */
public final class IdmServerConfig {

   private static final IdmServerConfig INSTANCE = new IdmServerConfig();

   private IdmServerConfig() {
   }

   public static IdmServerConfig getInstance() {
      return INSTANCE;
   }

   public Collection<URI> getSystemDomainConnectionInfo() {
      Collection<URI> uris = new ArrayList<>();
      for (String uri : System.getProperty("idm.systemDomain.uris", "ldap://localhost:389").split(",")) {
         if (!uri.isBlank()) {
            uris.add(URI.create(uri.trim()));
         }
      }
      return uris;
   }

   public String getDirectoryConfigStoreUserName() {
      return System.getProperty("idm.directory.user", "cn=Administrator,cn=Users,dc=vsphere,dc=local");
   }

   public String getDirectoryConfigStorePassword() {
      return System.getProperty("idm.directory.password", "");
   }

   public AuthenticationType getDirectoryConfigStoreAuthType() {
      return AuthenticationType.valueOf(System.getProperty("idm.directory.authType", "PASSWORD"));
   }
}
