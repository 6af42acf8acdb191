/*
 * Declares a tenant's server configuration operations over this package's value types:
 * PasswordExpiration for expiry mail, ExternalSTSConfig for trusted STSs, ExternalIDPConfig for
 * external identity providers and AuthenticationPolicy. External identity providers enter either
 * from a SAML metadata Document or from an ExternalIDPConfig, and later calls mostly name them by
 * entity id. Most operations declare NotAuthenticatedException, but several readers, such as
 * getIssuerName and getClockTolerance, declare no checked exception.
 */
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.admin.exception.CertChainInvalidTrustedPathException;
import com.vmware.vim.sso.admin.exception.CertificateDeletionException;
import com.vmware.vim.sso.admin.exception.DomainNotFoundException;
import com.vmware.vim.sso.admin.exception.ExternalSTSCertChainInvalidTrustedPathException;
import com.vmware.vim.sso.admin.exception.ExternalSTSExtraneousCertsInCertChainException;
import com.vmware.vim.sso.admin.exception.ExtraneousCertsInCertChainException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NoSuchConfigException;
import com.vmware.vim.sso.admin.exception.NoSuchExternalSTSConfigException;
import com.vmware.vim.sso.admin.exception.NoSuchRelyingPartyException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;

import java.security.PrivateKey;
import java.security.cert.CertPath;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import org.w3c.dom.Document;

/**
 * A tenant's server configuration: certificates and signer identity, token policy, password expiration, relying
 * parties, external identity providers, trusted STSs and the authentication policy.
 */
public interface ServerConfigurator {

   /** The signer's certificate chains, the one in use first. */
   List<CertPath> getKnownCertificateChains();

   /**
    * Returns flat certificate collections, unlike getKnownCertificateChains, which keeps each
    * chain as a CertPath.
    */
   Collection<X509Certificate> getTrustedCertificates();

   Collection<X509Certificate> getIssuersCertificates();

   /** Removes a trusted certificate by its fingerprint; false when there is none such. */
   boolean deleteTrustedCertificate(String fingerprint) throws CertificateDeletionException, NotAuthenticatedException;

   /**
    * Key and chain are passed together, so the signer identity is replaced in one call; there is
    * no separate setter for either.
    */
   void setNewSignerIdentity(PrivateKey signingKey, CertPath signingCertificateChain)
         throws NotAuthenticatedException;

   String getIssuerName();

   /**
    * The tolerance is a long both ways; the setter's parameter names milliseconds as the unit.
    */
   long getClockTolerance();

   void setClockTolerance(long milliseconds) throws NotAuthenticatedException;

   /**
    * Delegation and renew counts are ints, while the two token lifetimes below are longs; all
    * eight of these accessors declare NotAuthenticatedException.
    */
   int getDelegationCount() throws NotAuthenticatedException;

   void setDelegationCount(int delegationCount) throws NotAuthenticatedException;

   int getRenewCount() throws NotAuthenticatedException;

   void setRenewCount(int renewCount) throws NotAuthenticatedException;

   long getMaximumBearerTokenLifetime() throws NotAuthenticatedException;

   void setMaximumBearerTokenLifetime(long maxLifetime) throws NotAuthenticatedException;

   long getMaximumHoKTokenLifetime() throws NotAuthenticatedException;

   void setMaximumHoKTokenLifetime(long maxLifetime) throws NotAuthenticatedException;

   /**
    * The settings travel as one PasswordExpiration; to change one field, read the current object
    * and pass back a new one with the other fields copied.
    */
   PasswordExpiration getPasswordExpirationConfiguration() throws NotAuthenticatedException;

   void updatePasswordExpirationConfiguration(PasswordExpiration config) throws NotAuthenticatedException;

   /** Registers the relying party a SAML SP metadata document describes. */
   void importSAMLMetadata(Document samlConfigDoc) throws NotAuthenticatedException;

   /**
    * Relying parties come in as a metadata Document but are removed by name alone.
    */
   void deleteRelyingParty(String relyingPartyName) throws NoSuchRelyingPartyException, NotAuthenticatedException;

   /**
    * A trusted STS is added from a whole ExternalSTSConfig and removed by the issuer name that
    * config carries.
    */
   void importTrustedSTSConfiguration(ExternalSTSConfig config) throws NotAuthenticatedException,
         ExternalSTSCertChainInvalidTrustedPathException, ExternalSTSExtraneousCertsInCertChainException;

   void removeTrustedSTSConfiguration(String issuerName)
         throws NotAuthenticatedException, NoSuchExternalSTSConfigException;

   /** Registers the external identity provider a SAML IDP metadata document describes. */
   void importExternalIDPConfiguration(Document externalIDPConfigDoc) throws NotAuthenticatedException,
         NoPermissionException, ExternalSTSExtraneousCertsInCertChainException,
         ExternalSTSCertChainInvalidTrustedPathException;

   /**
    * Unlike importExternalIDPConfiguration, which declares the ExternalSTS chain exceptions, this
    * and setExternalIDPConfiguration declare CertChainInvalidTrustedPathException and
    * ExtraneousCertsInCertChainException.
    */
   void createExternalIDPConfiguration(ExternalIDPConfig config) throws NoPermissionException,
         NotAuthenticatedException, CertChainInvalidTrustedPathException, ExtraneousCertsInCertChainException;

   ExternalIDPConfig getExternalIDPConfiguration(String entityID)
         throws NotAuthenticatedException, NoPermissionException, NoSuchConfigException;

   void setExternalIDPConfiguration(ExternalIDPConfig config) throws NoPermissionException,
         NotAuthenticatedException, CertChainInvalidTrustedPathException, ExtraneousCertsInCertChainException;

   /**
    * Compare deleteExternalIDPConfigurationAndUsers below, which also deletes the users registered
    * through the configuration.
    */
   void deleteExternalIDPConfiguration(String entityID)
         throws NoPermissionException, NotAuthenticatedException, NoSuchConfigException;

   /** Deletes the configuration and the users registered (just in time) through it. */
   void deleteExternalIDPConfigurationAndUsers(String entityID)
         throws NoPermissionException, NotAuthenticatedException, NoSuchConfigException;

   List<String> enumerateExternalIDPEntityIDs() throws NoPermissionException, NotAuthenticatedException;

   /**
    * Sets JIT by entity id without building a whole ExternalIDPConfig; unlike
    * isExternalIDPJitEnabled, it declares no NoSuchConfigException.
    */
   void setExternalIDPJitAttribute(String entityID, boolean enableJit)
         throws NoPermissionException, NotAuthenticatedException;

   boolean isExternalIDPJitEnabled(String entityID)
         throws NotAuthenticatedException, NoPermissionException, NoSuchConfigException;

   /** The signing chains of all external identity providers. */
   List<CertPath> getExternalIdpTrustedCertificateChains();

   /** The signing chain of the external identity provider with that entity id, or null. */
   CertPath getExternalIdpTrustedCertificateChain(String entityId);

   /**
    * Only the setter declares DomainNotFoundException; both declare NoPermissionException and
    * NotAuthenticatedException.
    */
   void setAuthnPolicy(AuthenticationPolicy policy)
         throws NotAuthenticatedException, NoPermissionException, DomainNotFoundException;

   AuthenticationPolicy getAuthnPolicy() throws NoPermissionException, NotAuthenticatedException;
}
