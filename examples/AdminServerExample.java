/*
 * Runs the admin server in the same process and drives it as a client would, printing each result.
 * main first fills the IDM with the system tenant's users, groups, person details and a new
 * signing key, then has AdminServerStart.start register every service on one AdapterServer. All
 * later work goes through server.invoke. The IDP provisioning part uses one Session: login opens
 * it and logout ends it. Principal discovery, domain management and configuration instead pass a
 * null session and the tenant name, and give the token on each call that needs one. Tokens come
 * from token(), which reads group memberships, so groups must be set up before the first token is
 * made.
 */
package examples;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.vmware.identity.admin.server.AdminServerStart;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vim.binding.idp.ServiceContent;
import com.vmware.vim.binding.idp.provision.IdpService;
import com.vmware.vim.binding.sso.admin.PersonUser;
import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService.SearchCriteria;
import com.vmware.vim.binding.sso.admin.User;
import com.vmware.vim.binding.sso.admin.DomainManagementService.AuthenticationCredentails;
import com.vmware.vim.binding.sso.admin.Domains;
import com.vmware.vim.binding.sso.admin.ExternalDomain;
import com.vmware.vim.binding.sso.admin.ExternalDomainDetails;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService.CertificateChain;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.Session;

import java.net.InetAddress;
import java.net.URI;
import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Plays the host of the admin server: starts it on the stand-in VMOMI server over
 * the stand-in IDM, then, as a client, provisions an IDP through it, discovers the
 * system tenant's users, administers its domains and reads and changes its configuration.
 */
public final class AdminServerExample {
   /**
    * The tenant every call here works on; both the IDM setup and token() use it as the domain of
    * each principal.
    */
   private static final String SYSTEM_TENANT = "vsphere.local";

   public static void main(String[] args) throws Exception {
      // The IDM: a system tenant whose administrator may provision IDPs.
      CasIdmClient.addTenantData(SYSTEM_TENANT);
      // addTenantData is a static call, so the tenant exists before this client instance adds
      // users and groups to it.
      CasIdmClient idm = new CasIdmClient();
      idm.addUser(SYSTEM_TENANT, "Administrator", "Adm1n!pass".toCharArray());
      idm.addGroup(SYSTEM_TENANT, "IdpProvisioningAdmin", "IDP provisioning administrators");
      // This membership is what token() later reads as a group of Administrator, so it has to be
      // in place before login.
      idm.addUserToGroup(SYSTEM_TENANT, "Administrator", "IdpProvisioningAdmin");
      // ... who is also an SSO administrator, and a few users and a group to discover
      idm.setPersonDetails(SYSTEM_TENANT, "Administrator", "Ada", "Admin", "admin@example.com", "SSO administrator");
      // Administrator is put in a second group, Administrators, so the same user also acts as the
      // SSO administrator for the later sections.
      idm.addGroup(SYSTEM_TENANT, "Administrators", "SSO administrators");
      idm.addUserToGroup(SYSTEM_TENANT, "Administrator", "Administrators");
      idm.addGroup(SYSTEM_TENANT, "Developers", "the development team");
      // Each row holds the user name, the first name and the last name. The e-mail address is
      // built from the user name, and the description is left null.
      for (String[] user : new String[][] { { "jsmith", "John", "Smith" }, { "asmith", "Alice", "Smith" },
            { "bwayne", "Bruce", "Wayne" } }) {
         idm.addUser(SYSTEM_TENANT, user[0], "Us3r!pass".toCharArray());
         idm.setPersonDetails(SYSTEM_TENANT, user[0], user[1], user[2], user[0] + "@example.com", null);
      }
      // Only jsmith and bwayne join Developers, while all three share a last name, so the name
      // search and the group search below work on different sets of users.
      idm.addUserToGroup(SYSTEM_TENANT, "jsmith", "Developers");
      idm.addUserToGroup(SYSTEM_TENANT, "bwayne", "Developers");
      // ... and the tenant signs its tokens with a key made now
      KeyPair signerKeys = keyPair();
      // The public half of the signing key is given as a one-element chain of a certificate signed
      // with that same key. configure() later decodes the first certificate of the first known
      // chain and prints its subject.
      idm.setTenantCredentials(SYSTEM_TENANT, signerKeys.getPrivate(),
            List.of(selfSigned("CN=STS signer of " + SYSTEM_TENANT, signerKeys)));

      AdapterServer server = new AdapterServer();
      // Registers the services on this server. Each invoke below names one of them by its
      // ManagedObjectReference.
      AdminServerStart.start(server, idm);

      // The client: one session; the token goes with the login request only.
      Session session = new Session();
      // The service instance is called with no tenant and no token. The content it returns holds
      // the references to the session manager and to the provisioning service used next.
      ServiceContent content = (ServiceContent) server.invoke(session, null, null,
            AdminServerStart.IDP_SERVICE_INSTANCE, "retrieveServiceContent");
      System.out.println("Service content: " + content);
      ManagedObjectReference provisioning = content.getProvisioningService();

      // Only this call carries a token. The provisioning calls that follow pass null and rely on
      // the session that login set up.
      server.invoke(session, null, token(idm, "Administrator"), content.getSessionManager(), "login");
      System.out.println("Logged in as Administrator@" + SYSTEM_TENANT);

      // createIdp returns the new IDP's services as an IdpService array.
      IdpService[] created = (IdpService[]) server.invoke(session, null, null, provisioning,
            "createIdp", "example.com", "admin", "Ex4mple!pass");
      System.out.println("Created IDP example.com, its services: " + Arrays.toString(created));

      IdpService[] listed = (IdpService[]) server.invoke(session, null, null, provisioning,
            "listServices", "example.com");
      // The print reads listed[0] and listed[1], so it needs the listing to hold at least two
      // services.
      System.out.println("Services of example.com: " + listed.length + " (" + listed[0].getType() + ", "
            + listed[1].getType() + ")");

      server.invoke(session, null, null, provisioning, "deleteIdp", "example.com");
      System.out.println("Deleted IDP example.com");
      // After deleteIdp, listing the same IDP is expected to raise a MethodFault. The fault is
      // caught and printed rather than ending the run.
      try {
         server.invoke(session, null, null, provisioning, "listServices", "example.com");
      } catch (MethodFault fault) {
         System.out.println("Listing example.com now gives: " + fault);
      }

      server.invoke(session, null, null, content.getSessionManager(), "logout");
      System.out.println("Logged out");
      // The session is logged out now, so even the system tenant's listing is expected to fail,
      // and the fault is printed.
      try {
         server.invoke(session, null, null, provisioning, "listServices", SYSTEM_TENANT);
      } catch (MethodFault fault) {
         System.out.println("A call after logout gives: " + fault);
      }

      // Principal discovery, as the SSO administrator: each request carries the token and names the tenant.
      SamlToken admin = token(idm, "Administrator");
      // The search criteria hold the search text and the domain; the last argument, 10, caps how
      // many users come back.
      User[] smiths = (User[]) server.invoke(null, SYSTEM_TENANT, admin, AdminServerStart.PRINCIPAL_DISCOVERY,
            "findUsers", new SearchCriteria("smith", SYSTEM_TENANT), 10);
      System.out.println("Users matching 'smith': " + describe(smiths));
      // The group is named by the binding-level PrincipalId. That is a different class from the
      // com.vmware.vim.sso.PrincipalId imported above, which token() uses.
      User[] developers = (User[]) server.invoke(null, SYSTEM_TENANT, admin, AdminServerStart.PRINCIPAL_DISCOVERY,
            "findUsersInGroup", new com.vmware.vim.binding.sso.PrincipalId("Developers", SYSTEM_TENANT), "", 10);
      System.out.println("Members of Developers: " + describe(developers));
      // No user is named here; the result is the person user behind the token given with the call.
      PersonUser self = (PersonUser) server.invoke(null, SYSTEM_TENANT, admin,
            AdminServerStart.PRINCIPAL_DISCOVERY, "findSelfPersonUser");
      System.out.println("The caller's own user: " + self.getId().getName() + "@" + self.getId().getDomain() + " ("
            + self.getDetails().getFirstName() + " " + self.getDetails().getLastName() + ", "
            + self.getDetails().getEmailAddress() + ")");

      // Both sections reuse the same token, and neither calls login, since every request carries
      // the tenant and the token itself.
      administerDomains(server, admin);
      configure(server, admin);
   }

   // Domain management: the token goes with each request, for the system tenant. An external domain is added
   // for an in-memory directory on localhost, the domains are listed, the brand name and banner set and read.
   private static void administerDomains(AdapterServer server, SamlToken admin) throws Exception {
      // The directory's root is the suffix that both the user search base and the group search
      // base passed below sit under.
      InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=org");
      // The bind DN and password added here are the ones given to addExternalDomain below, so the
      // server can bind to this directory.
      config.addAdditionalBindCredentials("cn=admin,dc=example,dc=org", "Ld4p!pass");
      // Port 0 lets the listener pick a free port. getListenPort gives the real port when the URL
      // is built.
      config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap",
            InetAddress.getByName("localhost"), 0, null));
      InMemoryDirectoryServer directory = new InMemoryDirectoryServer(config);
      directory.startListening();
      try {
         URI url = URI.create("ldap://localhost:" + directory.getListenPort());
         ManagedObjectReference domains = AdminServerStart.DOMAIN_MANAGEMENT_SERVICE;
         // The arguments are the domain type, the name, the alias, the connection details (with
         // the primary URL of the directory just started) and the authentication type and
         // credentials.
         server.invoke(null, SYSTEM_TENANT, admin, domains, "addExternalDomain", "OpenLdap", "example.org",
               "exorg", new ExternalDomainDetails("Example directory", "ou=users,dc=example,dc=org",
                     "ou=groups,dc=example,dc=org", url, null, 30, null, new String[] { "example.org" }),
               "password", new AuthenticationCredentails("cn=admin,dc=example,dc=org", "Ld4p!pass", false, null));
         System.out.println("Added external domain example.org (alias exorg) at " + url);

         Domains listed = (Domains) server.invoke(null, SYSTEM_TENANT, admin, domains, "getDomains");
         // Prints each external domain the server returns, with its type, alias, primary URL and
         // bind user name, so the domain added above can be seen in the list.
         for (ExternalDomain domain : listed.getExternalDomains()) {
            System.out.println("External domain: " + domain.getName() + " (" + domain.getType() + ", alias "
                  + domain.getAlias() + ", " + domain.getDetails().getPrimaryUrl() + ", binds as "
                  + domain.getAuthenticationDetails().getUsername() + ")");
         }
         System.out.println("System domain: " + listed.getSystemDomainName());

         // Each of the three setters is read back by a getter below, so the printout shows what
         // the server stored.
         server.invoke(null, SYSTEM_TENANT, admin, domains, "setBrandName", "Example SSO");
         server.invoke(null, SYSTEM_TENANT, admin, domains, "setLogonBannerTitle", "Notice");
         server.invoke(null, SYSTEM_TENANT, admin, domains, "setLogonBannerContent", "Authorized use only.");
         System.out.println("Brand name: " + server.invoke(null, SYSTEM_TENANT, admin, domains, "getBrandName"));
         System.out.println("Logon banner: " + server.invoke(null, SYSTEM_TENANT, admin, domains,
               "getLogonBannerTitle") + ": " + server.invoke(null, SYSTEM_TENANT, admin, domains, "getLogonBanner")
               + " (disabled: " + server.invoke(null, SYSTEM_TENANT, admin, domains, "isLogonBannerDisabled")
               + ")");
      } finally {
         // The true argument also closes connections that are still open, and finally makes the
         // directory stop even when a call above throws.
         directory.shutDown(true);
      }
   }

   /**
    * Builds "name@domain (kind)" for each user and returns it in List.toString form; an empty
    * array gives [].
    */
   private static String describe(User[] users) {
      List<String> described = new ArrayList<>();
      for (User user : users) {
         described.add(user.getId().getName() + "@" + user.getId().getDomain() + " (" + user.getKind() + ")");
      }
      return described.toString();
   }

   // The system tenant's configuration, through the configuration management service.
   private static void configure(AdapterServer server, SamlToken admin) throws Exception {
      ManagedObjectReference config = AdminServerStart.CONFIGURATION_MANAGEMENT_SERVICE;
      // Read without a token. The first certificate of the first chain is parsed with the standard
      // X.509 CertificateFactory, so the call needs at least one chain holding at least one
      // certificate.
      CertificateChain[] chains = (CertificateChain[]) server.invoke(null, SYSTEM_TENANT, null, config,
            "getKnownCertificateChains");
      System.out.println("Signing chains: " + chains.length + ", the signer: " + ((X509Certificate)
            CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(
                  chains[0].getCertificates()[0].getBytes()))).getSubjectX500Principal());

      // The tolerance is a long count of milliseconds: 45_000L is 45 seconds. The L suffix makes
      // invoke receive a Long rather than an Integer.
      server.invoke(null, SYSTEM_TENANT, admin, config, "setClockTolerance", 45_000L);
      System.out.println("Clock tolerance set to 45000 ms, now: "
            + server.invoke(null, SYSTEM_TENANT, null, config, "getClockTolerance") + " ms");

      // The metadata describes one IDP with a signing key descriptor and an e-mail NameID format.
      // The certificate inside it is newly generated, self-signed and base64 encoded from its DER
      // bytes, so each run imports a different key.
      String metadata = "<md:EntityDescriptor xmlns:md='urn:oasis:names:tc:SAML:2.0:metadata'"
            + " xmlns:ds='http://www.w3.org/2000/09/xmldsig#' entityID='https://idp.example.com/saml'>"
            + "<md:IDPSSODescriptor protocolSupportEnumeration='urn:oasis:names:tc:SAML:2.0:protocol'>"
            + "<md:KeyDescriptor use='signing'><ds:KeyInfo><ds:X509Data><ds:X509Certificate>"
            + Base64.getEncoder().encodeToString(selfSigned("CN=idp.example.com", keyPair()).getEncoded())
            + "</ds:X509Certificate></ds:X509Data></ds:KeyInfo></md:KeyDescriptor>"
            + "<md:NameIDFormat>urn:oasis:names:tc:SAML:1.1:nameid-format:emailAddress</md:NameIDFormat>"
            + "</md:IDPSSODescriptor></md:EntityDescriptor>";
      server.invoke(null, SYSTEM_TENANT, admin, config, "importExternalIDPConfiguration", metadata);
      System.out.println("Imported the SAML metadata of https://idp.example.com/saml; external IDPs now: "
            + Arrays.toString((String[]) server.invoke(null, SYSTEM_TENANT, admin, config,
                  "enumerateExternalIDPEntityIDs")));
   }

   /**
    * Each call makes a new EC key pair of size 256. main uses one for the tenant's signer, and
    * configure() uses another for the imported IDP.
    */
   private static KeyPair keyPair() throws Exception {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
      generator.initialize(256);
      return generator.generateKeyPair();
   }

   // A certificate valid for a year from now, signed with its own key.
   private static X509Certificate selfSigned(String subject, KeyPair keys) throws Exception {
      long now = System.currentTimeMillis();
      return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(new X500Name(subject),
            BigInteger.valueOf(now), new Date(now), new Date(now + 365L * 86_400_000), new X500Name(subject),
            keys.getPublic()).build(new JcaContentSignerBuilder("SHA256withECDSA").build(keys.getPrivate())));
   }

   // The token the STS would issue to a user of the system tenant: its subject and its groups.
   private static SamlToken token(CasIdmClient idm, String user) {
      // Only direct parent groups are read. Each group becomes a PrincipalId in the system tenant,
      // next to the subject.
      List<PrincipalId> groups = new ArrayList<>();
      for (String group : idm.findDirectParentGroups(SYSTEM_TENANT, user)) {
         groups.add(new PrincipalId(group, SYSTEM_TENANT));
      }
      return new SamlToken(new PrincipalId(user, SYSTEM_TENANT), groups, false);
   }
}
