package com.vmware.identity.admin.server.ims.impl;

import com.vmware.identity.idm.InvalidArgumentException;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vim.sso.admin.AuthenticationPolicy;
import com.vmware.vim.sso.admin.ExternalIDPConfig;
import com.vmware.vim.sso.admin.ExternalSTSConfig;
import com.vmware.vim.sso.admin.PasswordExpiration;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.exception.CertChainInvalidTrustedPathException;
import com.vmware.vim.sso.admin.exception.CertificateDeletionException;
import com.vmware.vim.sso.admin.exception.ExternalSTSCertChainInvalidTrustedPathException;
import com.vmware.vim.sso.admin.exception.ExternalSTSExtraneousCertsInCertChainException;
import com.vmware.vim.sso.admin.exception.ExtraneousCertsInCertChainException;
import com.vmware.vim.sso.admin.exception.NoSuchConfigException;
import com.vmware.vim.sso.admin.exception.NoSuchExternalSTSConfigException;
import com.vmware.vim.sso.admin.exception.NoSuchRelyingPartyException;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.cert.CertPath;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The server configuration of one tenant, kept by the IDM. A trusted STS is kept as an external IDP whose entity id
 * is the STS's issuer.
 */
final class ServerConfiguratorImpl implements ServerConfigurator
{
   /**
    * Metadata elements are looked up by namespace and local name, so elements outside this
    * namespace are never matched, whatever their prefix.
    */
   private static final String SAML_METADATA = "urn:oasis:names:tc:SAML:2.0:metadata";
   private static final String XML_SIGNATURE = "http://www.w3.org/2000/09/xmldsig#";

   private final CasIdmClient _idmClient;
   private final String _tenant;

   /**
    * Every call made through this instance is scoped to this one tenant.
    */
   ServerConfiguratorImpl(CasIdmClient idmClient, String tenant)
   {
      _idmClient = idmClient;
      _tenant = tenant;
   }

   // certificates and signer identity

   @Override
   public List<CertPath> getKnownCertificateChains()
   {
      List<CertPath> chains = new ArrayList<CertPath>();
      // One CertPath per tenant chain, in the order the IDM returns them.
      for (List<X509Certificate> chain : _idmClient.getTenantCertificates(_tenant)) {
         chains.add(certPath(chain));
      }
      return chains;
   }

   @Override
   public Collection<X509Certificate> getTrustedCertificates()
   {
      // The set drops a certificate that several chains share, such as a common root, and keeps
      // the order in which certificates were first seen.
      Collection<X509Certificate> certificates = new LinkedHashSet<X509Certificate>();
      for (List<X509Certificate> chain : _idmClient.getTenantCertificates(_tenant)) {
         certificates.addAll(chain);
      }
      return certificates;
   }

   /**
    * The roots (last certificates) of the signer's chains.
    */
   @Override
   public Collection<X509Certificate> getIssuersCertificates()
   {
      Collection<X509Certificate> certificates = new LinkedHashSet<X509Certificate>();
      for (List<X509Certificate> chain : _idmClient.getTenantCertificates(_tenant)) {
         // Each chain is expected to hold at least one certificate; an empty chain throws
         // IndexOutOfBoundsException here.
         certificates.add(chain.get(chain.size() - 1));
      }
      return certificates;
   }

   @Override
   public boolean deleteTrustedCertificate(String fingerprint) throws CertificateDeletionException
   {
      try {
         return _idmClient.deleteTrustedCertificate(_tenant, fingerprint);
      }
      catch (InvalidArgumentException e) {
         // The IDM's rejection is reported with the fingerprint attached, so the caller can tell
         // which certificate could not be deleted.
         throw new CertificateDeletionException(e.getMessage(), fingerprint);
      }
   }

   @Override
   public void setNewSignerIdentity(PrivateKey signingKey, CertPath signingCertificateChain)
   {
      List<X509Certificate> chain = new ArrayList<X509Certificate>();
      // Each certificate must be X.509, or the cast throws ClassCastException.
      for (Certificate certificate : signingCertificateChain.getCertificates()) {
         chain.add((X509Certificate) certificate);
      }
      _idmClient.setTenantCredentials(_tenant, signingKey, chain);
   }

   @Override
   public String getIssuerName()
   {
      return _idmClient.getIssuerName(_tenant);
   }

   // token policy

   @Override
   public long getClockTolerance()
   {
      return _idmClient.getClockTolerance(_tenant);
   }

   @Override
   public void setClockTolerance(long milliseconds)
   {
      _idmClient.setClockTolerance(_tenant, milliseconds);
   }

   @Override
   public int getDelegationCount()
   {
      return _idmClient.getDelegationCount(_tenant);
   }

   @Override
   public void setDelegationCount(int delegationCount)
   {
      _idmClient.setDelegationCount(_tenant, delegationCount);
   }

   @Override
   public int getRenewCount()
   {
      return _idmClient.getRenewCount(_tenant);
   }

   @Override
   public void setRenewCount(int renewCount)
   {
      _idmClient.setRenewCount(_tenant, renewCount);
   }

   @Override
   public long getMaximumBearerTokenLifetime()
   {
      return _idmClient.getMaximumBearerTokenLifetime(_tenant);
   }

   @Override
   public void setMaximumBearerTokenLifetime(long maxLifetime)
   {
      _idmClient.setMaximumBearerTokenLifetime(_tenant, maxLifetime);
   }

   @Override
   public long getMaximumHoKTokenLifetime()
   {
      return _idmClient.getMaximumHoKTokenLifetime(_tenant);
   }

   @Override
   public void setMaximumHoKTokenLifetime(long maxLifetime)
   {
      _idmClient.setMaximumHoKTokenLifetime(_tenant, maxLifetime);
   }

   // password expiration

   @Override
   public PasswordExpiration getPasswordExpirationConfiguration()
   {
      return _idmClient.getPasswordExpiration(_tenant);
   }

   @Override
   public void updatePasswordExpirationConfiguration(PasswordExpiration config)
   {
      _idmClient.setPasswordExpiration(_tenant, config);
   }

   // relying parties

   /**
    * Registers each SP of the metadata as a relying party named by its entity id, with its signing certificate.
    */
   @Override
   public void importSAMLMetadata(Document samlConfigDoc)
   {
      // Entities are registered one by one in document order, so a failure part way leaves the
      // earlier ones registered. Unlike importExternalIDPConfiguration, nothing is checked before
      // the writes start.
      for (Element entity : entities(samlConfigDoc, "SPSSODescriptor")) {
         List<X509Certificate> certificates = signingCertificates(role(entity, "SPSSODescriptor"));
         // Only the first certificate of the first signing key is kept; an SP with no signing key
         // is registered with a null certificate.
         _idmClient.addRelyingParty(_tenant, entity.getAttribute("entityID"),
            certificates.isEmpty() ? null : certificates.get(0));
      }
   }

   @Override
   public void deleteRelyingParty(String relyingPartyName) throws NoSuchRelyingPartyException
   {
      // The IDM reports a missing party by returning false, and that is turned into the checked
      // exception here.
      if (!_idmClient.deleteRelyingParty(_tenant, relyingPartyName)) {
         throw new NoSuchRelyingPartyException("No relying party " + relyingPartyName);
      }
   }

   // trusted STSs

   @Override
   public void importTrustedSTSConfiguration(ExternalSTSConfig config)
      throws ExternalSTSCertChainInvalidTrustedPathException, ExternalSTSExtraneousCertsInCertChainException
   {
      // The chain is checked before anything is written. The STS is stored as an external IDP
      // keyed by its issuer, with JIT off and no name id formats or UPN suffix.
      checkStsChain(config.getSigningCertChain());
      _idmClient.setExternalIdpConfig(_tenant, new ExternalIDPConfig(config.getIssuer(), null,
         config.getSigningCertChain(), config.getSubjectFormatMappings(), false,
         config.getTokenClaimGroupMappings(), null));
   }

   @Override
   public void removeTrustedSTSConfiguration(String issuerName) throws NoSuchExternalSTSConfigException
   {
      // A trusted STS lives in the external IDP store, so this is the same call as
      // deleteExternalIDPConfiguration, with users kept.
      if (!_idmClient.deleteExternalIdpConfig(_tenant, issuerName, false)) {
         throw new NoSuchExternalSTSConfigException("No trusted STS " + issuerName);
      }
   }

   // external IDPs

   /**
    * Registers (or replaces) each IDP of the metadata: its entity id, name id formats and signing chain.
    */
   @Override
   public void importExternalIDPConfiguration(Document externalIDPConfigDoc)
      throws ExternalSTSExtraneousCertsInCertChainException, ExternalSTSCertChainInvalidTrustedPathException
   {
      // Every entity is parsed and its chain checked before any is stored, so one bad chain leaves
      // the tenant unchanged.
      List<ExternalIDPConfig> configs = new ArrayList<ExternalIDPConfig>();
      for (Element entity : entities(externalIDPConfigDoc, "IDPSSODescriptor")) {
         Element role = role(entity, "IDPSSODescriptor");
         List<String> nameIdFormats = new ArrayList<String>();
         NodeList formats = role.getElementsByTagNameNS(SAML_METADATA, "NameIDFormat");
         for (int i = 0; i < formats.getLength(); i++) {
            nameIdFormats.add(formats.item(i).getTextContent().trim());
         }
         List<X509Certificate> certificates = signingCertificates(role);
         // An IDP without a signing key gets a null chain, which checkChain accepts.
         CertPath chain = certificates.isEmpty() ? null : certPath(certificates);
         checkStsChain(chain);
         // An imported IDP has JIT off and no subject or group mappings, so re-importing an
         // existing id resets those settings.
         configs.add(new ExternalIDPConfig(entity.getAttribute("entityID"), nameIdFormats, chain, null, false,
            null, null));
      }
      for (ExternalIDPConfig config : configs) {
         _idmClient.setExternalIdpConfig(_tenant, config);
      }
   }

   @Override
   public void createExternalIDPConfiguration(ExternalIDPConfig config)
      throws CertChainInvalidTrustedPathException, ExtraneousCertsInCertChainException
   {
      // The chain is checked before the existence test, so an invalid chain is reported even for
      // an id that already exists.
      checkChain(config.getSigningCertificateChain());
      if (_idmClient.getExternalIdpConfig(_tenant, config.getEntityID()) != null) {
         throw new IllegalArgumentException("The external IDP " + config.getEntityID() + " already exists");
      }
      _idmClient.setExternalIdpConfig(_tenant, config);
   }

   @Override
   public ExternalIDPConfig getExternalIDPConfiguration(String entityID) throws NoSuchConfigException
   {
      ExternalIDPConfig config = _idmClient.getExternalIdpConfig(_tenant, entityID);
      if (config == null) {
         throw new NoSuchConfigException("No external IDP " + entityID);
      }
      return config;
   }

   @Override
   public void setExternalIDPConfiguration(ExternalIDPConfig config)
      throws CertChainInvalidTrustedPathException, ExtraneousCertsInCertChainException
   {
      checkChain(config.getSigningCertificateChain());
      // This call only updates an existing IDP; use createExternalIDPConfiguration to add one.
      if (_idmClient.getExternalIdpConfig(_tenant, config.getEntityID()) == null) {
         throw new IllegalArgumentException("No external IDP " + config.getEntityID());
      }
      _idmClient.setExternalIdpConfig(_tenant, config);
   }

   @Override
   public void deleteExternalIDPConfiguration(String entityID) throws NoSuchConfigException
   {
      if (!_idmClient.deleteExternalIdpConfig(_tenant, entityID, false)) {
         throw new NoSuchConfigException("No external IDP " + entityID);
      }
   }

   @Override
   public void deleteExternalIDPConfigurationAndUsers(String entityID) throws NoSuchConfigException
   {
      if (!_idmClient.deleteExternalIdpConfig(_tenant, entityID, true)) {
         throw new NoSuchConfigException("No external IDP " + entityID);
      }
   }

   @Override
   public List<String> enumerateExternalIDPEntityIDs()
   {
      List<String> entityIds = new ArrayList<String>();
      for (ExternalIDPConfig config : _idmClient.getExternalIdpConfigs(_tenant)) {
         entityIds.add(config.getEntityID());
      }
      return entityIds;
   }

   @Override
   public void setExternalIDPJitAttribute(String entityID, boolean enableJit)
   {
      ExternalIDPConfig config = _idmClient.getExternalIdpConfig(_tenant, entityID);
      if (config == null) {
         throw new IllegalArgumentException("No external IDP " + entityID);
      }
      // The stored config is rebuilt with every field copied except the JIT flag.
      _idmClient.setExternalIdpConfig(_tenant, new ExternalIDPConfig(entityID, config.getNameIDFormats(),
         config.getSigningCertificateChain(), config.getSubjectFormatMappings(), enableJit,
         config.getTokenClaimGroupMappings(), config.getUpnSuffix()));
   }

   @Override
   public boolean isExternalIDPJitEnabled(String entityID) throws NoSuchConfigException
   {
      // An unknown id throws NoSuchConfigException here, while setExternalIDPJitAttribute throws
      // IllegalArgumentException.
      return getExternalIDPConfiguration(entityID).isJitEnabled();
   }

   @Override
   public List<CertPath> getExternalIdpTrustedCertificateChains()
   {
      List<CertPath> chains = new ArrayList<CertPath>();
      for (ExternalIDPConfig config : _idmClient.getExternalIdpConfigs(_tenant)) {
         // IDPs without a chain are skipped, so this list can be shorter than
         // enumerateExternalIDPEntityIDs.
         if (config.getSigningCertificateChain() != null) {
            chains.add(config.getSigningCertificateChain());
         }
      }
      return chains;
   }

   @Override
   public CertPath getExternalIdpTrustedCertificateChain(String entityId)
   {
      ExternalIDPConfig config = _idmClient.getExternalIdpConfig(_tenant, entityId);
      // Returns null both for an unknown id and for an IDP that has no chain.
      return config == null ? null : config.getSigningCertificateChain();
   }

   // authentication policy

   @Override
   public void setAuthnPolicy(AuthenticationPolicy policy)
   {
      _idmClient.setAuthnPolicy(_tenant, policy);
   }

   @Override
   public AuthenticationPolicy getAuthnPolicy()
   {
      return _idmClient.getAuthnPolicy(_tenant);
   }

   /**
    * Checks that each certificate of the chain (if any) is signed by the next, up to a self-signed root that ends
    * it.
    */
   private static void checkChain(CertPath chain)
      throws CertChainInvalidTrustedPathException, ExtraneousCertsInCertChainException
   {
      // The chain runs leaf first, and each certificate must be signed by the next one. A null or
      // empty chain passes. For example, [leaf, intermediate, root] passes; [leaf, root, extra]
      // throws ExtraneousCertsInCertChainException; [leaf, intermediate] throws
      // CertChainInvalidTrustedPathException naming the intermediate's issuer. A root is accepted
      // on being self-signed alone; it is not looked up among the trusted certificates.
      List<? extends Certificate> certificates = chain == null ? List.<Certificate>of() : chain.getCertificates();
      for (int i = 0; i < certificates.size(); i++) {
         X509Certificate certificate = (X509Certificate) certificates.get(i);
         // The self-signed test comes before the next-certificate test, so the walk stops at the
         // first root.
         if (signedBy(certificate, certificate)) {
            if (i + 1 < certificates.size()) {
               throw new ExtraneousCertsInCertChainException("The chain goes on after its root "
                  + certificate.getSubjectX500Principal().getName());
            }
            return;
         }
         // A single certificate that is not self-signed fails here, because no next certificate
         // exists to sign it.
         if (i + 1 == certificates.size() || !signedBy(certificate, (X509Certificate) certificates.get(i + 1))) {
            String issuer = certificate.getIssuerX500Principal().getName();
            throw new CertChainInvalidTrustedPathException("The chain does not lead from "
               + certificate.getSubjectX500Principal().getName() + " to a trusted root: its issuer " + issuer
               + " is not verified", issuer);
         }
      }
   }

   /**
    * Runs the same check but raises the STS exception types, keeping the message and the original
    * exception as cause.
    */
   private static void checkStsChain(CertPath chain)
      throws ExternalSTSCertChainInvalidTrustedPathException, ExternalSTSExtraneousCertsInCertChainException
   {
      try {
         checkChain(chain);
      }
      catch (CertChainInvalidTrustedPathException e) {
         throw new ExternalSTSCertChainInvalidTrustedPathException(e.getMessage(), e);
      }
      catch (ExtraneousCertsInCertChainException e) {
         throw new ExternalSTSExtraneousCertsInCertChainException(e.getMessage(), e);
      }
   }

   private static boolean signedBy(X509Certificate certificate, X509Certificate issuer)
   {
      // The issuer name must match before the signature is tried.
      if (!certificate.getIssuerX500Principal().equals(issuer.getSubjectX500Principal())) {
         return false;
      }
      try {
         // Only the signature is verified; validity dates are not checked.
         certificate.verify(issuer.getPublicKey());
         return true;
      }
      catch (GeneralSecurityException e) {
         // Any verification failure, such as a wrong key or an unsupported algorithm, counts as
         // "not signed by" rather than propagating.
         return false;
      }
   }

   static CertPath certPath(List<? extends Certificate> certificates)
   {
      try {
         // The list order becomes the path order; a CertificateException is rethrown unchecked.
         return CertificateFactory.getInstance("X.509").generateCertPath(certificates);
      }
      catch (CertificateException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * The metadata's entity descriptors that have a descriptor of the role; none is an error.
    */
   private static List<Element> entities(Document metadata, String roleDescriptor)
   {
      List<Element> entities = new ArrayList<Element>();
      // Finds EntityDescriptor elements at any depth, including those nested in an
      // EntitiesDescriptor.
      NodeList nodes = metadata.getElementsByTagNameNS(SAML_METADATA, "EntityDescriptor");
      for (int i = 0; i < nodes.getLength(); i++) {
         Element entity = (Element) nodes.item(i);
         if (role(entity, roleDescriptor) != null) {
            entities.add(entity);
         }
      }
      if (entities.isEmpty()) {
         throw new IllegalArgumentException("The SAML metadata has no entity with an " + roleDescriptor);
      }
      return entities;
   }

   /**
    * The entity's first descriptor of the role, or null.
    */
   private static Element role(Element entity, String roleDescriptor)
   {
      // Searches all descendants, not only direct children; item(0) is null when none exist.
      return (Element) entity.getElementsByTagNameNS(SAML_METADATA, roleDescriptor).item(0);
   }

   /**
    * The certificates of the role descriptor's first signing key (a key without a use signs too), in order.
    */
   private static List<X509Certificate> signingCertificates(Element role)
   {
      NodeList keys = role.getElementsByTagNameNS(SAML_METADATA, "KeyDescriptor");
      for (int i = 0; i < keys.getLength(); i++) {
         Element key = (Element) keys.item(i);
         // DOM returns "" for a missing attribute, so a key with no use attribute counts as
         // signing; keys marked for encryption are skipped.
         if (key.getAttribute("use").isEmpty() || key.getAttribute("use").equals("signing")) {
            NodeList values = key.getElementsByTagNameNS(XML_SIGNATURE, "X509Certificate");
            String[] base64 = new String[values.getLength()];
            for (int j = 0; j < base64.length; j++) {
               // Whitespace is stripped because base64 certificate text in metadata is often
               // wrapped across lines.
               base64[j] = values.item(j).getTextContent().replaceAll("\\s", "");
            }
            return VmodlTypeConversions.certificatesFromVmodl(base64);
         }
      }
      // No signing key yields an empty, mutable list.
      return new ArrayList<X509Certificate>();
   }
}
