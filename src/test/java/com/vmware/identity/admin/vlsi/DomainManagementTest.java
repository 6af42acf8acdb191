/*
 * Exercises the domain management service end to end over AdapterServer.invoke, calling each
 * service method by name and casting the Object result to the binding type it returns. Before each
 * test the shared IDM store is reset, the system tenant gets admin in Administrators and joe in
 * Users, and the admin server is started on a fresh AdapterServer. The admin helper signs calls
 * with admin's token, while call lets a test pass no token or joe's token to reach the
 * authorizer's refusals. Tests that need a directory start an in-memory LDAP listener on a free
 * port and keep it in a field so teardown can shut it down.
 */
package com.vmware.identity.admin.vlsi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.SelfSignedCertificateGenerator;
import com.unboundid.util.ObjectPair;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;
import com.vmware.identity.admin.server.AdminServerStart;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService.CertificateChain;
import com.vmware.vim.binding.sso.admin.DomainManagementService.AuthenticationCredentails;
import com.vmware.vim.binding.sso.admin.Domains;
import com.vmware.vim.binding.sso.admin.ExternalDomain;
import com.vmware.vim.binding.sso.admin.ExternalDomainDetails;
import com.vmware.vim.binding.sso.admin.fault.DirectoryServiceConnectionFault;
import com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault;
import com.vmware.vim.binding.sso.admin.fault.DuplicateDomainNameFault;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The domain management service, started by AdminServerStart on the stand-in host, over an in-memory directory.
 */
class DomainManagementTest
{
   /**
    * Used both as the tenant holding the IDM data and as the tenant argument of every invoke, so
    * the two must stay equal.
    */
   private static final String SYSTEM = "vsphere.local";
   /**
    * The only extra bind DN that startDirectory registers, with the password "secret"; a bind with
    * any other password is refused, which the tests use to provoke connection faults.
    */
   private static final String BIND_DN = "cn=admin,dc=example,dc=com";

   /**
    * The instance methods write IDM data, but clear and addTenantData are static, so the store
    * behind it is shared across instances and must be reset in start.
    */
   private final CasIdmClient _idm = new CasIdmClient();
   private final AdapterServer _server = new AdapterServer();
   /**
    * Stays null unless a test calls startDirectory; stop checks for null so tests without a
    * directory still tear down.
    */
   private InMemoryDirectoryServer _directory;

   @BeforeEach
   void start() throws Exception
   {
      // Clearing first gives every test the same starting tenant whatever earlier tests added.
      CasIdmClient.clear();
      CasIdmClient.addTenantData(SYSTEM);
      _idm.addUser(SYSTEM, "admin", "pass".toCharArray());
      _idm.addUser(SYSTEM, "joe", "pass".toCharArray());
      _idm.addGroup(SYSTEM, "Administrators", "");
      _idm.addGroup(SYSTEM, "Users", "");
      _idm.addUserToGroup(SYSTEM, "admin", "Administrators");
      _idm.addUserToGroup(SYSTEM, "joe", "Users");
      // Registers the services on _server with _idm as their store; every call in this class goes
      // through this server.
      AdminServerStart.start(_server, _idm);
   }

   @AfterEach
   void stop()
   {
      if (_directory != null) {
         // The true argument also closes client connections still open to the listener, not only
         // the listening socket.
         _directory.shutDown(true);
      }
   }

   @Test
   void identitySources() throws Exception
   {
      // Port 0 lets the listener pick a free port; startDirectory reads the bound port back into
      // the URI.
      URI url = startDirectory(InMemoryListenerConfig.createLDAPConfig("ldap", localhost(), 0, null));
      AuthenticationCredentails creds = new AuthenticationCredentails(BIND_DN, "secret", false, null);
      AuthenticationCredentails wrong = new AuthenticationCredentails(BIND_DN, "wrong", false, null);
      // closedPort bound a port and released it, so this URI points at a port with no listener.
      URI closed = URI.create("ldap://localhost:" + closedPort());

      // The correct password passes without a fault; the trailing null supplies no certificates to
      // trust.
      admin("probeConnectivity", url, "password", creds, null);
      // For both the wrong password and the refused connection, the fault carries back the URI
      // that was probed.
      assertEquals(url, assertThrows(DirectoryServiceConnectionFault.class,
         () -> admin("probeConnectivity", url, "password", wrong, null)).getUri());
      assertEquals(closed, assertThrows(DirectoryServiceConnectionFault.class,
         () -> admin("probeConnectivity", closed, "anonymous", null, null)).getUri());

      // Adds domain example.com under the alias "ex" with password credentials; the later calls
      // reach it by either name or alias.
      admin("addExternalDomain", "OpenLdap", "example.com", "ex", details(url, "Example"), "password", creds);
      // Only the alias clashes, and only in case ("EX" against "ex"), yet the add is refused; the
      // fault reports the requested name and alias exactly as given.
      DuplicateDomainNameFault duplicate = assertThrows(DuplicateDomainNameFault.class,
         () -> admin("addExternalDomain", "OpenLdap", "other.com", "EX", details(url, "Other"), "anonymous", null));
      assertEquals("other.com", duplicate.getDomainName());
      assertEquals("EX", duplicate.getDomainAlias());
      // The details are checked against the directory before being stored, so an unreachable URL
      // refuses the add even with a fresh name and no alias.
      assertThrows(DirectoryServiceConnectionFault.class,
         () -> admin("addExternalDomain", "OpenLdap", "other.com", null, details(closed, "Other"), "anonymous", null));

      // Addressed by alias here and by name on the next line; both reach the same domain.
      admin("updateExternalDomainDetails", "ex", details(url, "Example directory"));
      // Switching to anonymous with null credentials clears the stored username, as the null at
      // 113 checks.
      admin("updateExternalDomainAuthnType", "example.com", "anonymous", null);
      ExternalDomain found = (ExternalDomain) admin("findExternalDomain", "ex");
      assertEquals("example.com", found.getName());
      assertEquals("Example directory", found.getDetails().getFriendlyName());
      // The UPN suffixes come from details, which always passes the single suffix example.com.
      assertArrayEquals(new String[] { "example.com" }, found.getDetails().getUpnSuffixes());
      assertEquals("anonymous", found.getAuthenticationDetails().getAuthenticationType());
      assertNull(found.getAuthenticationDetails().getUsername());
      // the binding declares no DirectoryServiceConnectionFault here: the refusal travels as a RuntimeFault
      assertThrows(RuntimeFault.class, () -> admin("updateExternalDomainAuthnType", "ex", "password", wrong));

      // Registering the local OS domain makes getDomains report it next to the system domain.
      admin("registerLocalOSDomain", "localos");
      Domains domains = (Domains) admin("getDomains");
      // The failed adds stored nothing, so the one external domain is the one added at 98.
      assertEquals("example.com", domains.getExternalDomains()[0].getName());
      assertEquals(1, domains.getExternalDomains().length);
      assertEquals(SYSTEM, domains.getSystemDomainName());
      assertEquals("localos", domains.getLocalOSDomainName());

      // Deleting by alias also removes lookup by name; a second delete reports DomainNotFoundFault
      // with the alias it was given.
      admin("deleteDomain", "ex");
      assertNull(admin("findExternalDomain", "example.com"));
      assertEquals("ex", assertThrows(DomainNotFoundFault.class, () -> admin("deleteDomain", "ex")).getDomainName());
      // Updates on a deleted domain fault the same way instead of recreating it.
      assertThrows(DomainNotFoundFault.class, () -> admin("updateExternalDomainDetails", "ex", details(url, "X")));
   }

   @Test
   void brandingAndLogonBanner()
   {
      // A fresh tenant reports the banner disabled; after the setters below it reports it enabled.
      assertTrue((Boolean) admin("isLogonBannerDisabled"));
      admin("setBrandName", "Example SSO");
      admin("setLogonBannerTitle", "Notice");
      admin("setLogonBannerContent", "Authorized use only");
      admin("setLogonBannerCheckboxFlag", true);

      assertEquals("Example SSO", admin("getBrandName"));
      assertEquals("Notice", admin("getLogonBannerTitle"));
      // getLogonBanner returns what setLogonBannerContent stored.
      assertEquals("Authorized use only", admin("getLogonBanner"));
      assertTrue((Boolean) admin("getLogonBannerCheckboxFlag"));
      assertFalse((Boolean) admin("isLogonBannerDisabled"));

      // Disabling also drops the content, so getLogonBannerContent returns null afterwards.
      admin("disableLogonBanner");
      assertTrue((Boolean) admin("isLogonBannerDisabled"));
      assertNull(admin("getLogonBannerContent"));
   }

   @Test
   void defaultDomainsAndUpnSuffixes()
   {
      admin("registerLocalOSDomain", "localos");
      // With nothing configured the service returns null, not an empty array.
      assertNull(admin("getDefaultDomains"));

      // The cast to Object makes the array travel as one argument instead of being spread into the
      // varargs.
      admin("setDefaultDomains", (Object) new String[] { "localos", SYSTEM });
      assertArrayEquals(new String[] { "localos", SYSTEM }, (String[]) admin("getDefaultDomains"));
      // An unknown entry refuses the whole list, and the fault names that entry.
      assertEquals("nowhere.com", assertThrows(DomainNotFoundFault.class,
         () -> admin("setDefaultDomains", (Object) new String[] { SYSTEM, "nowhere.com" })).getDomainName());
      // "VSphere.Local" differs from SYSTEM only in case, yet counts as a duplicate.
      assertThrows(DuplicateDomainNameFault.class,
         () -> admin("setDefaultDomains", (Object) new String[] { SYSTEM, "VSphere.Local" }));
      // Deleting a domain also removes it from the default domains, leaving only SYSTEM.
      admin("deleteDomain", "localos");
      assertArrayEquals(new String[] { SYSTEM }, (String[]) admin("getDefaultDomains"));

      // Registering returns true when the suffix is added and false when it is already there;
      // unregistering at 170 and 171 mirrors this.
      assertTrue((Boolean) admin("registerUpnSuffix", SYSTEM, "vsphere.example"));
      assertFalse((Boolean) admin("registerUpnSuffix", SYSTEM, "vsphere.example"));
      assertArrayEquals(new String[] { "vsphere.example" }, (String[]) admin("getUpnSuffixes", SYSTEM));
      assertArrayEquals(new String[] { "vsphere.example" },
         ((Domains) admin("getDomains")).getSystemDomainUpnSuffixes());
      assertTrue((Boolean) admin("unRegisterUpnSuffix", SYSTEM, "vsphere.example"));
      assertFalse((Boolean) admin("unRegisterUpnSuffix", SYSTEM, "vsphere.example"));
      // With no suffixes left the result is null rather than an empty array.
      assertNull(admin("getUpnSuffixes", SYSTEM));
      // An unknown domain faults instead of returning false.
      assertThrows(DomainNotFoundFault.class, () -> admin("registerUpnSuffix", "nowhere.com", "x"));
   }

   @Test
   void names()
   {
      assertEquals(SYSTEM, admin("getSystemDomainName"));
      // Answers with no token at all, unlike getDomains at 217.
      assertEquals(SYSTEM, call(null, "getSystemTenantName"));
      assertNull(admin("getLocalOSDomainName"));
      admin("registerLocalOSDomain", "localos");
      assertEquals("localos", admin("getLocalOSDomainName"));
      // Only one local OS domain may be registered; a second under another name is refused as a
      // duplicate.
      assertThrows(DuplicateDomainNameFault.class, () -> admin("registerLocalOSDomain", "other"));
      assertEquals(AdminServerStart.SSL_CERTIFICATE_MANAGER, call(null, "getSslCertificateManager"));
   }

   @Test
   void sslIdentityOfAnLdapsListenerAndProbeTrustingIt() throws Exception
   {
      // Writes a temporary PKCS12 key store holding a self-signed certificate; getFirst is the
      // file and getSecond its password.
      ObjectPair<File, char[]> keyStore =
         SelfSignedCertificateGenerator.generateTemporarySelfSignedCertificate("DomainManagementTest", "PKCS12");
      // The null trust manager is enough here because this SSLUtil only makes the listener's
      // server socket factory.
      SSLUtil ssl = new SSLUtil(new KeyStoreKeyManager(keyStore.getFirst(), keyStore.getSecond()), null);
      URI url = startDirectory(InMemoryListenerConfig.createLDAPSConfig("ldaps", localhost(), 0,
         ssl.createSSLServerSocketFactory(), null));

      // getSslIdentity connects to the LDAPS listener and returns the chain it presents, as PEM
      // strings.
      CertificateChain chain = (CertificateChain) admin("getSslIdentity", "localhost", url.getPort());
      // Reloads the same key store to get the certificate the listener should have presented.
      KeyStore store = KeyStore.getInstance("PKCS12");
      try (InputStream in = new FileInputStream(keyStore.getFirst())) {
         store.load(in, keyStore.getSecond());
      }
      // Expected value is the DER certificate in Base64 with all whitespace removed; the regex at
      // 204 strips the PEM armor lines and whitespace from the returned string so both compare as
      // plain Base64.
      String encoded = Base64.getMimeEncoder().encodeToString(
         store.getCertificate(store.aliases().nextElement()).getEncoded()).replaceAll("\\s", "");
      assertEquals(encoded, chain.getCertificates()[0].replaceAll("-----[A-Z ]+-----|\\s", ""));
      // A port with no listener gives a connection fault instead of an empty chain.
      assertThrows(DirectoryServiceConnectionFault.class, () -> admin("getSslIdentity", "localhost", closedPort()));

      // the probe trusts the listener once given the chain it presents
      AuthenticationCredentails creds = new AuthenticationCredentails(BIND_DN, "secret", false, null);
      // Without trusted certificates the probe fails on the self-signed listener; passing the
      // chain returned above lets the same probe succeed.
      assertThrows(DirectoryServiceConnectionFault.class,
         () -> admin("probeConnectivity", url, "password", creds, null));
      admin("probeConnectivity", url, "password", creds, chain.getCertificates());
   }

   @Test
   void authorizerRefusals()
   {
      // No token gives NotAuthenticated; joe, in Users only, may read the brand name but not set
      // it, and since nothing was set the read returns null.
      assertThrows(NotAuthenticated.class, () -> call(null, "getDomains"));
      assertThrows(NoPermission.class, () -> call(token("joe"), "setBrandName", "Joe's"));
      assertNull(call(token("joe"), "getBrandName"));
   }

   /**
    * The listener's name becomes the URI scheme, so the same helper serves both "ldap" and "ldaps"
    * listeners.
    */
   private URI startDirectory(InMemoryListenerConfig listener) throws Exception
   {
      InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
      config.addAdditionalBindCredentials(BIND_DN, "secret");
      config.setListenerConfigs(listener);
      _directory = new InMemoryDirectoryServer(config);
      _directory.startListening();
      // getListenPort gives the port actually bound, since each listener here asks for port 0.
      return URI.create(listener.getListenerName() + "://localhost:" + _directory.getListenPort());
   }

   /**
    * Only the URL and friendly name vary between calls; the base DNs and the single UPN suffix
    * example.com are fixed.
    */
   private static ExternalDomainDetails details(URI url, String friendlyName)
   {
      return new ExternalDomainDetails(friendlyName, "ou=users,dc=example,dc=com", "ou=groups,dc=example,dc=com",
         url, null, 30, null, new String[] { "example.com" });
   }

   private static InetAddress localhost() throws Exception
   {
      return InetAddress.getByName("localhost");
   }

   private static int closedPort() throws Exception
   {
      // Port 0 picks a free port and the socket closes on leaving the try block, so the returned
      // port has no listener once this returns.
      try (ServerSocket socket = new ServerSocket(0, 1, localhost())) {
         return socket.getLocalPort();
      }
   }

   private Object admin(String method, Object... args)
   {
      return call(token("admin"), method, args);
   }

   private Object call(SamlToken token, String method, Object... args)
   {
      // Passes no session, SYSTEM as the tenant and the domain management service's reference.
      return _server.invoke(null, SYSTEM, token, AdminServerStart.DOMAIN_MANAGEMENT_SERVICE, method, args);
   }

   // The token the STS would issue: the user's groups as the IDM holds them.
   private SamlToken token(String user)
   {
      // Only direct parent groups go into the token, so a group reached through nesting is not in
      // its claims.
      List<PrincipalId> groups = new ArrayList<>();
      for (String group : _idm.findDirectParentGroups(SYSTEM, user)) {
         groups.add(new PrincipalId(group, SYSTEM));
      }
      return new SamlToken(new PrincipalId(user, SYSTEM), groups, false);
   }
}
