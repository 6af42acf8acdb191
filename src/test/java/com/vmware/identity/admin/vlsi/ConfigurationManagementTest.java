package com.vmware.identity.admin.vlsi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.identity.admin.server.AdminServerStart;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vim.binding.sso.admin.AuthnPolicy;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService.CertificateChain;
import com.vmware.vim.binding.sso.admin.IDPConfiguration;
import com.vmware.vim.binding.sso.admin.PasswordExpirationConfig;
import com.vmware.vim.binding.sso.admin.TrustedSTSConfig;
import com.vmware.vim.binding.sso.admin.fault.CertChainInvalidTrustedPathFault;
import com.vmware.vim.binding.sso.admin.fault.CertificateDeletionFault;
import com.vmware.vim.binding.sso.admin.fault.ExternalSTSCertChainInvalidTrustedPathFault;
import com.vmware.vim.binding.sso.admin.fault.ExtraneousCertsInCertChainFault;
import com.vmware.vim.binding.sso.admin.fault.NoSuchConfigFault;
import com.vmware.vim.binding.sso.admin.fault.NoSuchRelyingPartyFault;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.exception.NoSuchExternalSTSConfigException;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.Hex;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The configuration management service, started by AdminServerStart on the stand-in host.
 */
class ConfigurationManagementTest
{
   private static final String SYSTEM = "vsphere.local";

   private final CasIdmClient _idm = new CasIdmClient();
   private final AdapterServer _server = new AdapterServer();
   // a root CA, a leaf it signed, and a self-signed certificate, each with its keys
   private KeyPair _caKeys, _leafKeys, _selfKeys;
   private X509Certificate _ca, _leaf, _self;

   @BeforeEach
   void start() throws Exception
   {
      _caKeys = keys();
      _ca = certificate("CN=Root CA", _caKeys.getPublic(), "CN=Root CA", _caKeys.getPrivate());
      _leafKeys = keys();
      _leaf = certificate("CN=Signer", _leafKeys.getPublic(), "CN=Root CA", _caKeys.getPrivate());
      _selfKeys = keys();
      _self = certificate("CN=Self", _selfKeys.getPublic(), "CN=Self", _selfKeys.getPrivate());
      CasIdmClient.clear();
      CasIdmClient.addTenantData(SYSTEM);
      _idm.addUser(SYSTEM, "admin", "pass".toCharArray());
      _idm.addUser(SYSTEM, "joe", "pass".toCharArray());
      _idm.addGroup(SYSTEM, "Administrators", "");
      _idm.addGroup(SYSTEM, "Users", "");
      _idm.addUserToGroup(SYSTEM, "admin", "Administrators");
      _idm.addUserToGroup(SYSTEM, "joe", "Users");
      _idm.addUser(SYSTEM, "ann", "pass".toCharArray());
      _idm.addGroup(SYSTEM, "Signers", "");
      _idm.addUserToGroup(SYSTEM, "ann", "Signers");
      _idm.addGroupToGroup(SYSTEM, "Signers", "Administrators");
      AdminServerStart.start(_server, _idm);
   }

   @Test
   void certificatesAndSignerIdentity() throws Exception
   {
      _idm.setTenantCredentials(SYSTEM, _selfKeys.getPrivate(), List.of(_self));
      // a former signer's chain that ends in the new signer's root
      _idm.setTenantCredentials(SYSTEM, _caKeys.getPrivate(), List.of(_ca));
      admin("setNewSignerIdentity", pem(_leafKeys.getPrivate()), chain(_leaf, _ca));

      CertificateChain[] chains = (CertificateChain[]) call(null, "getKnownCertificateChains");
      assertArrayEquals(chain(_leaf, _ca).getCertificates(), chains[0].getCertificates());
      assertArrayEquals(chain(_self).getCertificates(), chains[2].getCertificates());
      assertEquals(3, ((String[]) call(null, "getTrustedCertificates")).length);
      assertArrayEquals(chain(_ca, _self).getCertificates(), (String[]) call(null, "getIssuersCertificates"));

      // the signer's certificates stay, and a refused deletion leaves every chain; the former signer's go
      assertEquals(fingerprint(_ca), assertThrows(CertificateDeletionFault.class,
         () -> admin("deleteTrustedCertificate", fingerprint(_ca))).getCertificate());
      assertEquals(3, ((CertificateChain[]) call(null, "getKnownCertificateChains")).length);
      assertEquals(true, admin("deleteTrustedCertificate", fingerprint(_self)));
      assertEquals(false, admin("deleteTrustedCertificate", fingerprint(_self)));

      // setSignerIdentity checks the credentials it is given: an administrator's only
      String selfKey = pem(_selfKeys.getPrivate());
      assertThrows(InvalidCredentials.class, () -> call(null, "setSignerIdentity", user("admin"), "wrong",
         selfKey, chain(_self)));
      assertThrows(NoPermission.class, () -> call(null, "setSignerIdentity", user("joe"), "pass", selfKey,
         chain(_self)));
      call(null, "setSignerIdentity", user("admin"), "pass", selfKey, chain(_self));
      // ... the role is the nested one: a member of a group within Administrators
      call(null, "setSignerIdentity", user("ann"), "pass", selfKey, chain(_self));
      assertArrayEquals(chain(_self).getCertificates(),
         ((CertificateChain[]) call(null, "getKnownCertificateChains"))[0].getCertificates());
   }

   @Test
   void tokenPolicy()
   {
      admin("setClockTolerance", 30_000L);
      admin("setDelegationCount", 3);
      admin("setRenewCount", 4);
      admin("setMaximumBearerTokenLifetime", 60_000L);
      admin("setMaximumHoKTokenLifetime", 120_000L);

      assertEquals(30_000L, call(null, "getClockTolerance"));
      assertEquals(3, call(token("joe"), "getDelegationCount"));
      assertEquals(4, call(token("joe"), "getRenewCount"));
      assertEquals(60_000L, call(token("joe"), "getMaximumBearerTokenLifetime"));
      assertEquals(120_000L, call(token("joe"), "getMaximumHoKTokenLifetime"));
   }

   @Test
   void passwordExpiration()
   {
      admin("updatePasswordExpirationConfiguration",
         new PasswordExpirationConfig(true, "sso@localhost", "Your password expires", new int[] { 10, 2 }));

      PasswordExpirationConfig config = (PasswordExpirationConfig) call(token("joe"),
         "getPasswordExpirationConfiguration");
      assertTrue(config.isEmailNotificationEnabled());
      assertEquals("Your password expires", config.getEmailSubject());
      assertArrayEquals(new int[] { 10, 2 }, config.getNotificationDays());
   }

   @Test
   void externalIdpConfigurationAndMetadata() throws Exception
   {
      admin("importExternalIDPConfiguration", metadata("https://idp.example.com", "IDPSSODescriptor", _self));
      IDPConfiguration imported = (IDPConfiguration) admin("getExternalIDPConfiguration", "https://idp.example.com");
      assertArrayEquals(new String[] { EMAIL }, imported.getNameIDFormats());
      assertArrayEquals(chain(_self).getCertificates(), imported.getSigningCertificateChain());

      admin("createExternalIDPConfiguration", idp("urn:partner", _leaf, _ca));
      assertEquals("CN=Root CA", assertThrows(CertChainInvalidTrustedPathFault.class,
         () -> admin("createExternalIDPConfiguration", idp("urn:broken", _leaf))).getIssuerName());
      assertThrows(ExtraneousCertsInCertChainFault.class,
         () -> admin("createExternalIDPConfiguration", idp("urn:extraneous", _self, _ca)));
      assertArrayEquals(new String[] { "https://idp.example.com", "urn:partner" },
         (String[]) admin("enumerateExternalIDPEntityIDs"));
      assertEquals(2, ((CertificateChain[]) call(null, "getExternalIdpTrustedCertificateChains")).length);
      assertArrayEquals(chain(_leaf, _ca).getCertificates(),
         ((CertificateChain) call(null, "getExternalIdpTrustedCertificateChain", "urn:partner")).getCertificates());

      admin("setExternalIDPJitAttribute", "urn:partner", true);
      assertEquals(true, admin("isExternalIDPJitEnabled", "urn:partner"));
      // the users who came in through an IDP go with it only when asked, and only when it is there
      _idm.registerExternalIDPUser(SYSTEM, "urn:partner", "eve", "partner.com");
      _idm.registerExternalIDPUser(SYSTEM, "https://idp.example.com", "bob", "example.com");
      assertThrows(NoSuchConfigFault.class, () -> admin("deleteExternalIDPConfigurationAndUsers", "urn:none"));
      assertNotNull(externalIdpUser("eve", "partner.com"));
      admin("deleteExternalIDPConfigurationAndUsers", "urn:partner");
      assertNull(externalIdpUser("eve", "partner.com"));
      admin("deleteExternalIDPConfiguration", "https://idp.example.com");
      assertNotNull(externalIdpUser("bob", "example.com"));
      assertEquals(0, ((String[]) admin("enumerateExternalIDPEntityIDs")).length);

      assertThrows(NoSuchConfigFault.class, () -> admin("getExternalIDPConfiguration", "urn:partner"));
      assertInstanceOf(IllegalArgumentException.class, assertThrows(RuntimeFault.class,
         () -> admin("importExternalIDPConfiguration", "<md:EntityDescriptor entityID=")).getCause());
   }

   @Test
   void relyingParties() throws Exception
   {
      admin("importSAMLMetadata", metadata("https://sp.example.com", "SPSSODescriptor", _self));
      // metadata with a document type declaration is refused, and nothing of it is imported
      assertInstanceOf(IllegalArgumentException.class, assertThrows(RuntimeFault.class, () -> admin(
         "importSAMLMetadata", "<!DOCTYPE md:EntityDescriptor>" + metadata("urn:dtd", "SPSSODescriptor", _self)))
         .getCause());
      assertThrows(NoSuchRelyingPartyFault.class, () -> admin("deleteRelyingParty", "urn:dtd"));

      admin("deleteRelyingParty", "https://sp.example.com");
      assertThrows(NoSuchRelyingPartyFault.class, () -> admin("deleteRelyingParty", "https://sp.example.com"));
   }

   @Test
   void trustedSts()
   {
      admin("importTrustedSTSConfiguration",
         new TrustedSTSConfig("https://sts.example.com", chain(_leaf, _ca), null, null));
      assertEquals(2, ((CertificateChain) call(null, "getExternalIdpTrustedCertificateChain",
         "https://sts.example.com")).getCertificates().length);
      assertThrows(ExternalSTSCertChainInvalidTrustedPathFault.class,
         () -> admin("importTrustedSTSConfiguration", new TrustedSTSConfig("urn:sts", chain(_leaf), null, null)));

      admin("removeTrustedSTSConfiguration", "https://sts.example.com");
      assertInstanceOf(NoSuchExternalSTSConfigException.class, assertThrows(RuntimeFault.class,
         () -> admin("removeTrustedSTSConfiguration", "https://sts.example.com")).getCause());
   }

   @Test
   void authenticationPolicy()
   {
      admin("setAuthnPolicy", new AuthnPolicy(false, true, true, null));

      AuthnPolicy policy = (AuthnPolicy) call(token("joe"), "getAuthnPolicy");
      assertFalse(policy.isPasswordAuthnEnabled());
      assertTrue(policy.isWindowsAuthEnabled() && policy.isCertAuthEnabled());
   }

   private static final String EMAIL = "urn:oasis:names:tc:SAML:1.1:nameid-format:emailAddress";

   private static String metadata(String entityId, String role, X509Certificate certificate) throws Exception
   {
      return "<md:EntityDescriptor xmlns:md='urn:oasis:names:tc:SAML:2.0:metadata'"
         + " xmlns:ds='http://www.w3.org/2000/09/xmldsig#' entityID='" + entityId + "'><md:" + role + ">"
         + "<md:KeyDescriptor use='signing'><ds:KeyInfo><ds:X509Data><ds:X509Certificate>"
         + Base64.getMimeEncoder().encodeToString(certificate.getEncoded()) + "</ds:X509Certificate></ds:X509Data>"
         + "</ds:KeyInfo></md:KeyDescriptor><md:NameIDFormat>" + EMAIL + "</md:NameIDFormat></md:" + role + ">"
         + "</md:EntityDescriptor>";
   }

   private static IDPConfiguration idp(String entityId, X509Certificate... chain)
   {
      return new IDPConfiguration(entityId, null, null, null, chain(chain).getCertificates(), null, false, null, null);
   }

   private static CertificateChain chain(X509Certificate... certificates)
   {
      return new CertificateChain(VmodlTypeConversions.toPem(List.of(certificates)));
   }

   private static String pem(PrivateKey key)
   {
      return "-----BEGIN PRIVATE KEY-----\n" + Base64.getMimeEncoder().encodeToString(key.getEncoded())
         + "\n-----END PRIVATE KEY-----\n";
   }

   private static String fingerprint(X509Certificate certificate) throws Exception
   {
      return Hex.encodeHexString(MessageDigest.getInstance("SHA-1").digest(certificate.getEncoded()));
   }

   private static KeyPair keys() throws Exception
   {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
      generator.initialize(256);
      return generator.generateKeyPair();
   }

   private static X509Certificate certificate(String subject, PublicKey key, String issuer, PrivateKey issuerKey)
      throws Exception
   {
      long now = System.currentTimeMillis();
      return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
         new X500Name(issuer), BigInteger.valueOf(now), new Date(now - 60_000), new Date(now + 86_400_000),
         new X500Name(subject), key).build(new JcaContentSignerBuilder("SHA256withECDSA").build(issuerKey)));
   }

   private Object admin(String method, Object... args)
   {
      return call(token("admin"), method, args);
   }

   private Object call(SamlToken token, String method, Object... args)
   {
      return _server.invoke(null, SYSTEM, token, AdminServerStart.CONFIGURATION_MANAGEMENT_SERVICE, method, args);
   }

   private Object externalIdpUser(String name, String domain)
   {
      return _server.invoke(null, SYSTEM, token("admin"), AdminServerStart.PRINCIPAL_DISCOVERY,
         "findRegisteredExternalIDPUser", new com.vmware.vim.binding.sso.PrincipalId(name, domain));
   }

   private static com.vmware.vim.binding.sso.PrincipalId user(String name)
   {
      return new com.vmware.vim.binding.sso.PrincipalId(name, SYSTEM);
   }

   // The token the STS would issue: the user's groups as the IDM holds them.
   private SamlToken token(String user)
   {
      List<PrincipalId> groups = new ArrayList<>();
      for (String group : _idm.findDirectParentGroups(SYSTEM, user)) {
         groups.add(new PrincipalId(group, SYSTEM));
      }
      return new SamlToken(new PrincipalId(user, SYSTEM), groups, false);
   }
}
