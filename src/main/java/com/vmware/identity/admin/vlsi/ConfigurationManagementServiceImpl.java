/*
 * Exposes single sign-on server configuration as a remote managed object: certificates, trusted
 * STS and external identity provider setup, SAML metadata, relying parties, token and password
 * policy, and the authentication policy. Every public operation builds an anonymous VmodlMethod
 * and hands it to VmodlEnhancer.invokeVmodlMethod together with the caller's future and the shared
 * static logger. Each VmodlMethod gives an audit text, an audit ID and a call() body. Operations
 * that change configuration return the "com.vmware.sso.ConfigurationManagement" audit ID, while
 * read operations return an empty one. The call() bodies convert the wire types with the two
 * conversion helpers, then delegate to a ServerConfigurator looked up on _serverIms by the
 * identity provider name carried in the future.
 */
package com.vmware.identity.admin.vlsi;

import com.vmware.identity.admin.server.ims.AdminServerIms;
import com.vmware.identity.admin.vlsi.util.Pair;
import com.vmware.identity.admin.vlsi.util.VlsiUtil;
import com.vmware.identity.admin.vlsi.util.VmodlEnhancer;
import com.vmware.identity.admin.vlsi.util.VmodlEnhancer.VmodlMethod;
import com.vmware.identity.admin.vlsi.util.VmodlTypeConvertions;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.vlsi.RoleMapper;
import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.sso.admin.AuthnPolicy;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService;
import com.vmware.vim.binding.sso.admin.IDPConfiguration;
import com.vmware.vim.binding.sso.admin.PasswordExpirationConfig;
import com.vmware.vim.binding.sso.admin.TrustedSTSConfig;
import com.vmware.vim.sso.admin.RoleManagement;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.exception.CertChainInvalidTrustedPathException;
import com.vmware.vim.sso.admin.exception.CertificateDeletionException;
import com.vmware.vim.sso.admin.exception.DomainNotFoundException;
import com.vmware.vim.sso.admin.exception.ExternalSTSCertChainInvalidTrustedPathException;
import com.vmware.vim.sso.admin.exception.ExternalSTSExtraneousCertsInCertChainException;
import com.vmware.vim.sso.admin.exception.ExtraneousCertsInCertChainException;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NoSuchConfigException;
import com.vmware.vim.sso.admin.exception.NoSuchExternalSTSConfigException;
import com.vmware.vim.sso.admin.exception.NoSuchRelyingPartyException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.cert.CertPath;
import java.util.List;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Each operation keeps no state of its own between calls; the only instance state is the IMS
 * handle, so the configurator is looked up again for every request.
 */
public class ConfigurationManagementServiceImpl extends ManagedObjectBase
        implements ConfigurationManagementService {
    /**
     * Source of per-identity-provider ServerConfigurator, authenticator and role data; shared by
     * every operation of this object.
     */
    private final AdminServerIms _serverIms;

    /**
     * Registers the object under moId with the adapter server through the base class, then keeps
     * the IMS used by every later call.
     */
    public ConfigurationManagementServiceImpl(String moId, AdapterServer server,
            AdminServerIms serverIms) {
        super(moId, server);
        this._serverIms = serverIms;

        // Runs only when assertions are enabled, and only after the field is assigned, so a null
        // serverIms is stored before this check can fail.
        assert serverIms != null;
    }

    @Override
    public void getKnownCertificateChains(final Future<CertificateChain[]> future) {
        // Every operation follows this pattern: the anonymous method's call() does the work, and
        // the enhancer receives it with the same future and logger.
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<CertificateChain[]>() {
            @Override
            public String getAuditLog() {
                return "Get signing certificate chain";
            }

            @Override
            public String getAuditId() {
                // An empty audit ID marks a read-only operation; the operations that modify
                // configuration all return the shared configuration-management ID instead.
                return "";
            }

            @Override
            public CertificateChain[] call() {
                // The delegate is resolved from this request's future, so the chains returned
                // belong to the identity provider named in the caller's context, not to a fixed
                // one.
                ServerConfigurator delegate = createDelegate(future);
                // The configurator's certificate paths are converted into the wire
                // CertificateChain array before being returned.
                return VmodlTypeConvertions.certPathsToVmodl(
                        delegate.getKnownCertificateChains());
            }
        }, future, log);
    }

    @Override
    public void getTrustedCertificates(final Future<String[]> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<String[]>() {
            @Override
            public String getAuditLog() {
                return "Getting root certificates";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public String[] call() {
                // Looked up per request, like every other operation, so two concurrent callers
                // naming different identity providers get different configurators.
                ServerConfigurator delegate = createDelegate(future);
                // The configurator's trusted certificates are converted to an array of strings for
                // the wire format.
                return VmodlTypeConvertions.certificatesToVmodl(
                        delegate.getTrustedCertificates());
            }
        }, future, log);
    }

    @Override
    public void getIssuersCertificates(final Future<String[]> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<String[]>() {
            @Override
            public String getAuditLog() {
                return "Getting issuers certificates";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public String[] call() {
                // Same lookup and string conversion as the trusted-certificate query, but reading
                // the issuers' certificates instead.
                ServerConfigurator delegate = createDelegate(future);
                return VmodlTypeConvertions.certificatesToVmodl(
                        delegate.getIssuersCertificates());
            }
        }, future, log);
    }

    @Override
    public void importTrustedSTSConfiguration(final TrustedSTSConfig stsConfig,
            final Future<Void> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Void>() {
            @Override
            public String getAuditLog() throws Exception {
                return "import trusted STS configuration";
            }

            @Override
            public String getAuditId() {
                // Non-empty audit ID because this operation changes the trusted STS configuration.
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Void call()
                    throws NotAuthenticatedException,
                    ExternalSTSCertChainInvalidTrustedPathException,
                    ExternalSTSExtraneousCertsInCertChainException {
                // The qualified outer this reaches the enclosing instance's private helper from
                // the anonymous class; unqualified createDelegate calls elsewhere resolve to the
                // same method.
                ConfigurationManagementServiceImpl.this
                        .createDelegate(future)
                        .importTrustedSTSConfiguration(
                                VmodlTypeConversions.fromVmodl(stsConfig));
                // Void operations must still return a value, and null is the only one available.
                return null;
            }
        }, future, log);
    }

    @Override
    public void removeTrustedSTSConfiguration(final String issuerName,
            final Future<Void> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Void>() {
            @Override
            public String getAuditLog() throws Exception {
                return "remove trusted STS configuration";
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Void call() throws NotAuthenticatedException,
                    NoSuchExternalSTSConfigException {
            // Removes the configuration identified by issuerName; an unknown issuer is reported by
            // the declared NoSuchExternalSTSConfigException.
            ConfigurationManagementServiceImpl.this
                    .createDelegate(future)
                    .removeTrustedSTSConfiguration(issuerName);
            return null;
        }
        }, future, log);
    }

    @Override
    public void importExternalIDPConfiguration(final String configStr,
            final Future<Void> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Void>() {
            @Override
            public String getAuditLog() throws Exception {
                return "import external IDP configuration";
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Void call() throws NotAuthenticatedException,
                    NoPermissionException,
                    ExternalSTSExtraneousCertsInCertChainException,
                    ExternalSTSCertChainInvalidTrustedPathException {
                // The metadata string is parsed before the delegate is resolved, so a malformed
                // document never reaches the configurator.
                Document configDoc;
                try {
                    configDoc = VmodlTypeConvertions.fromVmodlSAMLMetadata(configStr);
                } catch (SAXException e) {
                    // A SAX failure means the caller's metadata is malformed, so it is reported as
                    // an illegal argument, keeping the parser exception as the cause.
                    throw new IllegalArgumentException(
                            "Error parsing the provided external IDP metadata.", e);
                } catch (IOException e) {
                    // An I/O failure during parsing is not the caller's input fault, so it is
                    // reported as an illegal state instead.
                    throw new IllegalStateException(
                            "IO error duing parsing of external IDP metadata.", e);
                }
                // Only a successfully parsed DOM Document is passed on for import.
                ConfigurationManagementServiceImpl.this
                        .createDelegate(future)
                        .importExternalIDPConfiguration(configDoc);
                return null;
            }
        }, future, log);
    }

    @Override
    public void getExternalIdpTrustedCertificateChains(final Future<CertificateChain[]> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<CertificateChain[]>() {
            @Override
            public String getAuditLog() throws Exception {
                return "Get ExternalIdp trusted certificate chains";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public CertificateChain[] call() throws Exception {
                // Returns the certificate chains trusted for all external identity providers,
                // converted to the wire array.
                ServerConfigurator delegate = createDelegate(future);
                return VmodlTypeConvertions.certPathsToVmodl(
                    delegate.getExternalIdpTrustedCertificateChains());
            }
        }, future, log);
    }

    @Override
    public void getExternalIdpTrustedCertificateChain(
            final String entityId, final Future<CertificateChain> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<CertificateChain>() {
            @Override
            public String getAuditLog() throws Exception {
                return "Get ExternalIdp trusted certificate chains";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public CertificateChain call() throws Exception {
                // Unlike the plural query, this selects a single external identity provider by
                // entityId and converts its one chain.
                ServerConfigurator delegate = createDelegate(future);
                // The single certificate path is converted with the single-chain toVmodl overload.
                return VmodlTypeConvertions.toVmodl(
                    delegate.getExternalIdpTrustedCertificateChain(entityId));
            }
        }, future, log);
    }

    @Override
    public void deleteTrustedCertificate(final String fingerprint, final Future<Boolean> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Boolean>() {
            @Override
            public String getAuditLog() {
                // The fingerprint is part of the audit text, so the record shows which certificate
                // was targeted.
                return "Delete trusted certificate " + fingerprint;
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Boolean call()
                    throws CertificateDeletionException, NotAuthenticatedException {
                ServerConfigurator delegate = createDelegate(future);
                // The configurator's Boolean result is returned unchanged; deletion failures
                // surface as CertificateDeletionException.
                return delegate.deleteTrustedCertificate(fingerprint);
            }
        }, future, log);
    }

    @Override
    public void setNewSignerIdentity(final String signingKey, final CertificateChain signingCertificateChain,
            final Future<Void> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Void>() {
            @Override
            public String getAuditLog() {
                return "Setting new signer identity";
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Void call() throws NotAuthenticatedException {
                // This variant uses the caller's own session context, unlike setSignerIdentity,
                // which checks credentials passed in explicitly.
                ServerConfigurator delegate = createDelegate(future);

                // Key and chain conversion plus the configurator update are shared with
                // setSignerIdentity through this helper.
                updateSignerIdentity(signingKey,
                    signingCertificateChain, delegate);

                return null;
            }
        }, future, log);
    }

    @Override
    public void setSignerIdentity(final PrincipalId adminUser, final String adminPass, final String signingKey,
            final CertificateChain signingChain, final Future<Void> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Void>() {
            @Override
            public String getAuditLog() {
                // The audit text names the administrator whose credentials were supplied; it
                // converts adminUser, so a null principal fails while the audit text is being
                // built.
                return String.format("User %s is setting signer identity",
                        VmodlTypeConversions.fromVmodl(adminUser));
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Void call() throws InvalidPrincipalException, NotAuthenticatedException {
                // The wire principal is converted once and reused for authentication, the role
                // check and both log messages.
                com.vmware.vim.sso.PrincipalId userId = VmodlTypeConversions.fromVmodl(adminUser);
                String idpName = VlsiUtil.getIdpName(future);

                // The supplied credentials are verified directly and must belong to an administrator
                _serverIms.getAuthenticator(idpName).authenticate(userId, adminPass.toCharArray());

                // Template with two placeholders: the outcome word and the user; for example
                // "denied" and a user id give "'dynamic' privilege access denied to user <id> for
                // setting STS signing identity".
                String msg = "'dynamic' privilege access %s to user %s for setting STS signing identity";

                // The role mapper is built for the same identity provider name as the
                // authenticator, so the role check applies to the same tenant.
                RoleMapper roleMapper = new RoleManagerImpl(_serverIms,
                        VlsiUtil.getIdpName(future));
                // Only a nested role at Administrator level or higher passes; anything lower stops
                // the call with NoPermissionException before any signer change.
                if (!roleMapper.getNestedRole(userId).isHigherOrEqualTo(RoleManagement.Role.Administrator)) {
                    throw new NoPermissionException(
                            String.format(msg, "denied", userId));
                }

                // Guarding on isInfoEnabled skips the String.format work when info logging is off.
                if (log.isInfoEnabled()) {
                    log.info(String.format(msg, "granted", userId));
                }

                // Fetched directly with the already computed idpName; this is the same lookup
                // createDelegate performs from the future.
                ServerConfigurator delegate = _serverIms.getServerConfigurator(idpName);

                // Reached only after authentication and the Administrator check have both passed.
                updateSignerIdentity(signingKey, signingChain, delegate);

                return null;
            }
        }, future, log);
    }

    @Override
    public void getClockTolerance(final Future<Long> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Long>() {
            @Override
            public String getAuditLog() {
                return "Retrieving clock tolerance";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public Long call() {
                // Returns the configurator's clock tolerance directly; the Long is autoboxed from
                // whatever the configurator returns.
                return createDelegate(future).getClockTolerance();
            }
        }, future, log);
    }

    @Override
    public void setClockTolerance(final long milliseconds, final Future<Void> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Void>() {
            @Override
            public String getAuditLog() {
                // The value is written into the audit text, so setting 600000 records "Setting
                // clock tolerance to '600000'".
                return String.format("Setting clock tolerance to '%d'", milliseconds);
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Void call() throws NotAuthenticatedException {
                ServerConfigurator delegate = createDelegate(future);
                // The value is passed on unchanged; this layer does no range check, so negative or
                // zero values reach the configurator as given.
                delegate.setClockTolerance(milliseconds);
                return null;
            }
        }, future, log);
    }

    @Override
    public void getDelegationCount(final Future<Integer> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Integer>() {
            @Override
            public String getAuditLog() {
                return "Retrieving delegation count";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public Integer call() throws NotAuthenticatedException {
                // Reads the allowed delegation count for the caller's identity provider.
                return createDelegate(future).getDelegationCount();
            }
        }, future, log);
    }

    @Override
    public void setDelegationCount(final int delegationCount, final Future<Void> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Void>() {
            @Override
            public String getAuditLog() {
                // The %d placeholder puts the new count in the audit text, for example 10 gives
                // "Setting delegation count to '10'".
                return String.format("Setting delegation count to '%d'", delegationCount);
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Void call() throws NotAuthenticatedException {
                ServerConfigurator delegate = createDelegate(future);
                // Passed on without validation; any limits are left to the configurator.
                delegate.setDelegationCount(delegationCount);
                return null;
            }
        }, future, log);
    }

    @Override
    public void getRenewCount(final Future<Integer> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Integer>() {
            @Override
            public String getAuditLog() {
                return "Retrieving renew count";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public Integer call() throws NotAuthenticatedException {
                // Reads the allowed token renew count for the caller's identity provider.
                return createDelegate(future).getRenewCount();
            }
        }, future, log);
    }

    @Override
    public void setRenewCount(final int renewCount, final Future<Void> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Void>() {
            @Override
            public String getAuditLog() {
                return String.format("Setting renew count to '%d'", renewCount);
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Void call() throws NotAuthenticatedException {
                ServerConfigurator delegate = createDelegate(future);
                // Passed on without validation, the same way as the delegation count.
                delegate.setRenewCount(renewCount);
                return null;
            }
        }, future, log);
    }

    @Override
    public void getMaximumBearerTokenLifetime(final Future<Long> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Long>() {
            @Override
            public String getAuditLog() {
                return "Retrieving maximum bearer token lifetime";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public Long call() throws NotAuthenticatedException {
                // Reads the bearer token lifetime limit from the configurator for this request's
                // identity provider.
                return createDelegate(future).getMaximumBearerTokenLifetime();
            }
        }, future, log);
    }

    @Override
    public void setMaximumBearerTokenLifetime(final long maxLifetime, final Future<Void> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Void>() {
            @Override
            public String getAuditLog() {
                return String.format("Setting maximum bearer token lifetime to '%d'", maxLifetime);
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Void call() throws NotAuthenticatedException {
                ServerConfigurator delegate = createDelegate(future);
                // The long value reaches the configurator unchanged, with no unit conversion in
                // this layer.
                delegate.setMaximumBearerTokenLifetime(maxLifetime);
                return null;
            }
        }, future, log);
    }

    @Override
    public void getMaximumHoKTokenLifetime(final Future<Long> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Long>() {
            @Override
            public String getAuditLog() {
                return "Retrieving maximum HoK token lifetime";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public Long call() throws NotAuthenticatedException {
                // Holder-of-key tokens have their own lifetime limit, separate from bearer tokens.
                return createDelegate(future).getMaximumHoKTokenLifetime();
            }
        }, future, log);
    }

    @Override
    public void setMaximumHoKTokenLifetime(final long maxLifetime, final Future<Void> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Void>() {
            @Override
            public String getAuditLog() {
                return String.format("Setting maximum HoK token lifetime to '%d'", maxLifetime);
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Void call() throws NotAuthenticatedException {
                ServerConfigurator delegate = createDelegate(future);
                // Forwarded unchanged, like the bearer lifetime setter.
                delegate.setMaximumHoKTokenLifetime(maxLifetime);
                return null;
            }
        }, future, log);
    }

    @Override
    public void getPasswordExpirationConfiguration(final Future<PasswordExpirationConfig> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<PasswordExpirationConfig>() {
            @Override
            public String getAuditLog() {
                return "Retrieving password expiration configuration";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public PasswordExpirationConfig call() throws NotAuthenticatedException {
                ServerConfigurator delegate = createDelegate(future);
                // The internal password expiration settings are converted to the wire
                // PasswordExpirationConfig before being returned.
                return VmodlTypeConversions.toVmodl(
                        delegate.getPasswordExpirationConfiguration());
            }
        }, future, log);
    }

    @Override
    public void updatePasswordExpirationConfiguration(
            final PasswordExpirationConfig config, final Future<Void> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Void>() {
            @Override
            public String getAuditLog() {
                return "Updating password expiration configuration";
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Void call() throws NotAuthenticatedException {
                ServerConfigurator delegate = createDelegate(future);
                // The wire config is converted to the internal type first, so a conversion failure
                // happens before the configurator is touched.
                delegate.updatePasswordExpirationConfiguration(
                        VmodlTypeConversions.fromVmodl(config));
                return null;
            }
        }, future, log);
    }

    @Override
    public void importSAMLMetadata(final String samlConfigDoc, final Future<Void> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Void>() {
            @Override
            public String getAuditLog() {
                return "Importing SAML metadata";
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Void call() throws NotAuthenticatedException, SAXException, IOException {
                // Parsing and error mapping match the external IDP import: malformed XML becomes
                // IllegalArgumentException, I/O trouble IllegalStateException.
                Document configDoc;
                try {
                    configDoc = VmodlTypeConvertions.fromVmodlSAMLMetadata(samlConfigDoc);
                } catch (SAXException e) {
                    throw new IllegalArgumentException(
                            "Error parsing the provided SAML metadata.", e);
                } catch (IOException e) {
                    throw new IllegalStateException(
                            "IO error duing parsing of SAML metadata.", e);
                }
                ServerConfigurator delegate = createDelegate(future);
                // The parsed DOM Document, not the raw string, is what the configurator imports.
                delegate.importSAMLMetadata(configDoc);
                return null;
            }
        }, future, log);
    }

    @Override
    public void deleteRelyingParty(final String relyingPartyName,
            final Future<Void> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Void>() {
            @Override
            public String getAuditLog() {
                // The relying party name appears in the audit text; a name that does not exist is
                // reported by NoSuchRelyingPartyException.
                return "Deleting relying party " + relyingPartyName;
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Void call()
                    throws NoSuchRelyingPartyException, NotAuthenticatedException {
                ServerConfigurator delegate = createDelegate(future);
                delegate.deleteRelyingParty(relyingPartyName);
                return null;
            }
        }, future, log);
    }

    @Override
    public void getIssuerName(final Future<String> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<String>() {
            @Override
            public String getAuditLog() {
                return "Querying for issuer name";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public String call() {
                ServerConfigurator delegate = createDelegate(future);
                // Returns the issuer name string exactly as the configurator provides it.
                return delegate.getIssuerName();
            }
        }, future, log);
    }

    @Override
    public void createExternalIDPConfiguration(
            final IDPConfiguration config, final Future<Void> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Void>() {
            @Override
            public String getAuditLog() {
                // The audit text reads the entity ID from config, so a null config fails with
                // NullPointerException while the audit text is built.
                return "Creating external identity provider configuration " + config.getEntityID();
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Void call()
                    throws NoPermissionException,
                    NotAuthenticatedException,
                    CertChainInvalidTrustedPathException,
                    ExtraneousCertsInCertChainException,
                    IllegalArgumentException {
                ServerConfigurator delegate = createDelegate(future);
                // The wire IDPConfiguration is converted to the internal type; invalid certificate
                // paths or extra certificates surface as the declared chain exceptions.
                delegate.createExternalIDPConfiguration(
                    VmodlTypeConversions.fromVmodl(config));

                return null;
            }
        }, future, log);
    }

    @Override
    public void getExternalIDPConfiguration(final String entityID,
            final Future<IDPConfiguration> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<IDPConfiguration>() {
            @Override
            public String getAuditLog() {
                return "Querying for external identity provider configuration " + entityID;
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public IDPConfiguration call()
                    throws NotAuthenticatedException,
                           NoPermissionException,
                           NoSuchConfigException {
                ServerConfigurator delegate = createDelegate(future);
                // The internal configuration for entityID is converted back to the wire type; an
                // unknown ID is reported by NoSuchConfigException.
                return VmodlTypeConversions.toVmodl(
                    delegate.getExternalIDPConfiguration(entityID));
            }
        }, future, log);
    }

    @Override
    public void setExternalIDPConfiguration(
            final IDPConfiguration config, final Future<Void> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Void>() {
            @Override
            public String getAuditLog() {
                return "Setting external identity provider configuration " + config.getEntityID();
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Void call()
                    throws NoPermissionException,
                    NotAuthenticatedException,
                    CertChainInvalidTrustedPathException,
                    ExtraneousCertsInCertChainException,
                    IllegalArgumentException {
                ServerConfigurator delegate = createDelegate(future);
                // Same conversion as create, but updates an existing external identity provider
                // configuration.
                delegate.setExternalIDPConfiguration(
                    VmodlTypeConversions.fromVmodl(config));

                return null;
            }
        }, future, log);
    }

    @Override
    public void deleteExternalIDPConfiguration(
            final String entityID, final Future<Void> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Void>() {
            @Override
            public String getAuditLog() {
                return "Deleting external identity provider configuration " + entityID;
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Void call()
                    throws NoPermissionException,
                    NotAuthenticatedException,
                    NoSuchConfigException {
                ServerConfigurator delegate = createDelegate(future);
                // Removes only the configuration; the variant below also removes the just-in-time
                // users.
                delegate.deleteExternalIDPConfiguration(entityID);
                return null;
            }
        }, future, log);
    }

    @Override
    public void deleteExternalIDPConfigurationAndUsers(
            final String entityID, final Future<Void> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Void>() {
            @Override
            public String getAuditLog() {
                return "Deleting external identity provider configuration "
                        + "and JIT users " + entityID;
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Void call()
                    throws NoPermissionException,
                    NotAuthenticatedException,
                    NoSuchConfigException {
                ServerConfigurator delegate = createDelegate(future);
                // Removes the identity provider configuration together with the JIT users created
                // for it, in one configurator call.
                delegate.deleteExternalIDPConfigurationAndUsers(entityID);
                return null;
            }
        }, future, log);
    }

    @Override
    public void enumerateExternalIDPEntityIDs(final Future<String[]> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<String[]>() {
            @Override
            public String getAuditLog() {
                return "Enumerating external identity provider's entity IDs";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public String[] call() throws NoPermissionException, NotAuthenticatedException {
                ServerConfigurator delegate = createDelegate(future);
                // The configurator returns a List, while the wire type is a String array.
                List<String> providers = delegate.enumerateExternalIDPEntityIDs();
                // The array is sized exactly to the list, so an empty list yields a zero-length
                // array.
                return providers.toArray(new String[providers.size()]);
            }
        }, future, log);
    }

    /**
     * Shared by both signer operations: converts the key string and chain into a private key and
     * certificate path, then installs them through the given configurator.
     */
    private void updateSignerIdentity(final String signingKey,
            final CertificateChain signingCertificateChain,
            final ServerConfigurator delegate) throws NotAuthenticatedException {
        // Conversion happens first, so malformed key or chain input fails before the configurator
        // is called and the signer stays unchanged.
        Pair<PrivateKey,CertPath> pair =
                VmodlTypeConvertions.privateKeyCertPathPairFromVmodl(signingKey,
                signingCertificateChain);

        // The first element of the pair is the private key and the second the certificate path,
        // matching the conversion helper's order.
        delegate.setNewSignerIdentity(pair.getFirst(), pair.getSecond());
    }

    /**
     * Resolves the configurator for the identity provider named in this request's future; results
     * are not cached, so every call looks it up again.
     */
    private ServerConfigurator createDelegate(Future<?> future) {
        return _serverIms.getServerConfigurator(VlsiUtil.getIdpName(future));
    }
    /**
     * One logger shared by every instance and passed to every invokeVmodlMethod call.
     */
    private static final IDiagnosticsLogger log =
            DiagnosticsLoggerFactory.getLogger(ConfigurationManagementServiceImpl.class);

    @Override
    public void setExternalIDPJitAttribute(final String entityID, final boolean enableJit,
            final Future<Void> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Void>() {
            @Override
            public String getAuditLog() {
                // The entity ID is in the audit text, but the enableJit value is not.
                return "Setting Jit for external identity provider configuration " + entityID;
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Void call() throws NoPermissionException, NotAuthenticatedException,
                    IllegalArgumentException {
                ServerConfigurator delegate = createDelegate(future);
                // Turns just-in-time user provisioning on or off for the external identity
                // provider named by entityID.
                delegate.setExternalIDPJitAttribute(entityID, enableJit);
                return null;
            }
        }, future, log);
    }

    @Override
    public void isExternalIDPJitEnabled(final String entityID, final Future<Boolean> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Boolean>() {
            @Override
            public String getAuditLog() {
                return "Querying Jit attribute for external identity provider configuration "
                        + entityID;
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public Boolean call() throws NotAuthenticatedException,
                    NoPermissionException, NoSuchConfigException {
                ServerConfigurator delegate = createDelegate(future);
                // Returns the configurator's JIT flag; an unknown entity ID is reported by
                // NoSuchConfigException.
                return delegate.isExternalIDPJitEnabled(entityID);
            }
        }, future, log);

    }

    @Override
    public void setAuthnPolicy(final AuthnPolicy policy, final Future<Void> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<Void>() {
            @Override
            public String getAuditLog() throws Exception {
                // String.format with no arguments just returns the text unchanged.
                return String.format("Setting AuthnPolicy");
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.ConfigurationManagement";
            }

            @Override
            public Void call() throws NotAuthenticatedException,
                    NoPermissionException, DomainNotFoundException {
                ConfigurationManagementServiceImpl.this
                        .createDelegate(future)
                        .setAuthnPolicy(VmodlTypeConvertions.fromVmodl(policy));
                return null;
            }
        }, future, log);

    }

    @Override
    public void getAuthnPolicy(final Future<AuthnPolicy> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<AuthnPolicy>() {
            @Override
            public String getAuditLog() {
                return "Getting AuthnPolicy";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public AuthnPolicy call() throws NoPermissionException,
                NotAuthenticatedException {
                // The current policy is read from the caller's identity provider and converted to
                // the wire type.
                return VmodlTypeConvertions
                  .toVmodl(ConfigurationManagementServiceImpl.this.createDelegate(future)
                          .getAuthnPolicy());
            }
        }, future, log);
    }
}
