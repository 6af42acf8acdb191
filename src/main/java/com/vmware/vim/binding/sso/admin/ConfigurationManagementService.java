package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.sso.version.version3;
import com.vmware.vim.binding.sso.version.version3_2;
import com.vmware.vim.binding.sso.version.version3_5;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The ConfigurationManagementService is the configuration related interface into the SSO server.
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminConfigurationManagementService")
public interface ConfigurationManagementService extends ManagedObject {

    /**
     * Return the known certificate chains.
     */
    @versionClass(version1.class)
    @wsdlName("GetKnownCertificateChains")
    @privilege("System.Anonymous")
    @list
    @faults({
        "SsoFaultInvalidCredentials"
    })
    void getKnownCertificateChains(@list
                                   Future<CertificateChain[]> _result);

    /**
     * Return the trusted certificates.
     *
     */
    @versionClass(version1.class)
    @wsdlName("GetTrustedCertificates")
    @privilege("System.Anonymous")
    @map
    @faults({
        "SsoFaultInvalidCredentials"
    })
    @Deprecated
    void getTrustedCertificates(@map
                                Future<String[]> _result);

    /**
     * Return the issuer certificates.
     *
     */
    @versionClass(version1_5.class)
    @wsdlName("GetIssuersCertificates")
    @privilege("System.Anonymous")
    @map
    @faults({
        "SsoFaultInvalidCredentials"
    })
    void getIssuersCertificates(@map
                                Future<String[]> _result) ;

    /**
     * Import a new trusted STS configuration.
     *
     * @param stsConfig The STS Configuration
     * @since STS interface version "2"
     */
    @versionClass(version2.class)
    @wsdlName("ImportTrustedSTSConfiguration")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
        "SsoAdminFaultExternalSTSCertChainInvalidTrustedPathFault",
        "SsoAdminFaultExternalSTSExtraneousCertsInCertChainFault"
    })
    @Deprecated
    void importTrustedSTSConfiguration(@name("stsConfig") @versionClass(version2.class) TrustedSTSConfig stsConfig,
                                       Future<Void> _result);

    /**
     * Remove an existing trusted STS configuration.
     *
     * @param issuerName The Name of the External IdP
     * @since STS interface version "2"
     */
    @versionClass(version2.class)
    @wsdlName("RemoveTrustedSTSConfiguration")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
        "SsoAdminFaultExternalSTSCertChainInvalidTrustedPathFault",
        "SsoAdminFaultExternalSTSExtraneousCertsInCertChainFault"
    })
    @Deprecated
    void removeTrustedSTSConfiguration(@name("issuerName") @versionClass(version2.class) String issuerName,
                                       Future<Void> _result);

    /**
     * Import a new External Identity Provider Configuration(SAML 2.0 based), The request
     * string is an XML string conforming to an ExternalIDPConfigDoc XML Schema. This API is
     * designed to parse and import the metadata documents generated from Open Federation compliant
     * SAML 2.0 IDP Services. The Metadata document is signed XML, so to verify the signature we need
     * the signing certificate of the Service related to the Entity.
     *
     * @param externalIDPConfigDoc SAML 2.0 Configuration Document
     * @since STS interface version "2"
     */
    @versionClass(version2.class)
    @wsdlName("ImportExternalIDPConfiguration")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
        "SsoAdminFaultExternalSTSCertChainInvalidTrustedPathFault",
        "SsoAdminFaultExternalSTSExtraneousCertsInCertChainFault"
    })
    void importExternalIDPConfiguration(@name("externalIDPConfigDoc") @versionClass(version2.class) String externalIDPConfigDoc,
                                        Future<Void> _result);

    /**
     * Create a new External Identity Provider Configuration(SAML 2.0 based), using the
     * explicitly provided configuration values. The provided configuration is essentially the same
     * as expected from a full Metadata document. Since a provided configuration does not have a signing
     * certificate automatically, unlike providing a full metadata document, the providing
     * the public certificate used to validate the identity of the sender is optional.
     *
     * @param config IdPConfiguration
     * @since STS interface version "3"
     */
    @versionClass(version3.class)
    @wsdlName("CreateExternalIDPConfiguration")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoAdminFaultCertChainInvalidTrustedPathFault",
        "SsoAdminFaultExtraneousCertsInCertChainFault"
    })
    void createExternalIDPConfiguration(@name("config") @versionClass(version3.class) IDPConfiguration config,
                                        Future<Void> _result);

    /**
     * Get an exist External Identity Provider Configuration(SAML 2.0 based).
     *
     * @param entityID
     * @since STS interface version "3"
     */
    @versionClass(version3.class)
    @wsdlName("GetExternalIDPConfiguration")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoAdminFaultNoSuchConfigFault"
    })
    void getExternalIDPConfiguration(@name("entityID") @versionClass(version3.class) String entityID,
                                     Future<IDPConfiguration> _result);

    /**
     * Set an exist External Identity Provider Configuration(SAML 2.0 based), using the
     * explicitly provided configuration values. The provided configuration is essentially the same
     * as expected from a full Metadata document. Since a provided configuration does not have a signing
     * certificate automatically, unlike providing a full metadata document, the providing
     * the public certificate used to validate the identity of the sender is optional.
     *
     * @param config IdPConfiguration
     * @since STS interface version "3"
     */
    @versionClass(version3.class)
    @wsdlName("SetExternalIDPConfiguration")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoAdminFaultCertChainInvalidTrustedPathFault",
        "SsoAdminFaultExtraneousCertsInCertChainFault"
    })
    void setExternalIDPConfiguration(@name("config") @versionClass(version3.class) IDPConfiguration config,
                                     Future<Void> _result);

    /**
     * Delete an exist External Identity Provider Configuration(SAML 2.0 based), using entityID value.
     *
     * @param entityID
     * @since STS interface version "3"
     */
    @versionClass(version3.class)
    @wsdlName("DeleteExternalIDPConfiguration")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoAdminFaultNoSuchConfigFault"
    })
    void deleteExternalIDPConfiguration(@name("entityID") @versionClass(version3.class) String entityID,
                                        Future<Void> _result);

    /**
     * Delete an exist External Identity Provider Configuration(SAML 2.0 based), and all the user associated with that external IDP.
     *
     * @param entityID
     * @since STS interface version "3.5"
     */
    @versionClass(version3_5.class)
    @wsdlName("DeleteExternalIDPConfigurationAndUsers")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoAdminFaultNoSuchConfigFault"
    })
    void deleteExternalIDPConfigurationAndUsers(@name("entityID") @versionClass(version3_5.class) String entityID,
                                        Future<Void> _result);

    /**
     * Enumerate all exist External Identity Provider Configuration(SAML 2.0 based), it returns
     * all the entityIDs of all existed Idp.
     *
     * @since STS interface version "3"
     */
    @versionClass(version3.class)
    @wsdlName("EnumerateExternalIDPEntityIDs")
    @privilege("Sso.AdminServer.Administer")
    @map
    void enumerateExternalIDPEntityIDs(@optional
                                       @map
                                       Future<String[]> _result);

    /**
     * Return the external IdP trusted certificate chains.
     *
     */
    @versionClass(version2.class)
    @wsdlName("GetExternalIdpTrustedCertificateChains")
    @privilege("System.Anonymous")
    @list
    @faults({
        "SsoFaultInvalidCredentials"
    })
    void getExternalIdpTrustedCertificateChains(@list
                                                Future<CertificateChain[]> _result) ;

    /**
     * Return the external IdP trusted certificate chain by issuer.
     *
     */
    @versionClass(version2.class)
    @wsdlName("GetExternalIdpTrustedCertificateChain")
    @privilege("System.Anonymous")
    @faults({
        "SsoFaultInvalidCredentials"
    })
    void getExternalIdpTrustedCertificateChain(@name("entityId") @versionClass(version2.class) String entityId,
                                               Future<CertificateChain> _result);

    /**
     * Remove an existing Trusted Certificate.
     *
     * @param fingerprint The fingerprint of the certificate to remove
     */
    @versionClass(version1_5.class)
    @wsdlName("DeleteTrustedCertificate")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoAdminFaultCertificateDeletionFault",
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })

    void deleteTrustedCertificate(@name("fingerprint") @versionClass(version1_5.class) String fingerprint,
                                  Future<Boolean> _result) ;

    /**
     * Set a new signing key and certificate chain to use as the STS identity.
     *
     * @param signingKey The PEM encoded signing key
     * @param signingCertificateChain The signing key certificate chain
     */
    @versionClass(version1.class)
    @wsdlName("SetNewSignerIdentity")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    void setNewSignerIdentity(@name("signingKey") @versionClass(version1.class) @secret String signingKey,
                              @name("signingCertificateChain") @versionClass(version1.class) CertificateChain signingCertificateChain,
                              Future<Void> _result);

    /**
    * Set a new signing key and certificate chain to use as the STS identity.
    *
    * @param adminUser The principal to authenticate as
    * @param adminPass The admin user's password
    * @param signingKey The PEM encoded signing key
    * @param signingCertificateChain The signing key certificate chain
    */
    @versionClass(version1.class)
    @wsdlName("SetSignerIdentity")
    @privilege("dynamic")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    void setSignerIdentity(@name("adminUser") @versionClass(version1.class) PrincipalId adminUser,
                           @name("adminPass") @versionClass(version1.class) @secret String adminPass,
                           @name("signingKey") @versionClass(version1.class) @secret String signingKey,
                           @name("signingCertificateChain") @versionClass(version1.class) CertificateChain signingCertificateChain,
                           Future<Void> _result);

    /**
     * Returns the allowable clock skew tolerance in milliseconds
     */
    @versionClass(version1.class)
    @wsdlName("GetClockTolerance")
    @privilege("System.Anonymous")
    @faults({
        "SsoFaultInvalidCredentials"
    })
    void getClockTolerance(Future<Long> _result) ;

    /**
     * Set the allowable clock skew tolerance between the client and server in milliseconds.
     *
     * @param milliseconds The tolerance in milliseconds
     */
    @versionClass(version1.class)
    @wsdlName("SetClockTolerance")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })

    void setClockTolerance(@name("milliseconds") @versionClass(version1.class) long milliseconds,
                           Future<Void> _result) ;

    /**
     * Returns the delegation count.
     */
    @versionClass(version1.class)
    @wsdlName("GetDelegationCount")
    @privilege("System.Read")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    void getDelegationCount(Future<Integer> _result);

    /**
     * Set the delegation count.
     *
     * @param delegationCount The Delegation Count
     */
    @versionClass(version1.class)
    @wsdlName("SetDelegationCount")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultInvalidCredentials"
    })
    void setDelegationCount(@name("delegationCount") @versionClass(version1.class) int delegationCount,
                            Future<Void> _result) ;

    /**
     * Returns the maximum token renew count.
     */
    @versionClass(version1.class)
    @wsdlName("GetRenewCount")
    @privilege("System.Read")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    void getRenewCount(Future<Integer> _result) ;

    /**
     * Set the token renewal count.
     *
     * @param renewCount Maximum number of times a token can be renewed
     */
    @versionClass(version1.class)
    @wsdlName("SetRenewCount")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })

    void setRenewCount(@name("renewCount") @versionClass(version1.class) int renewCount,
                       Future<Void> _result) ;

    /**
     * Returns the maximum Bearer token lifetime.
     */
    @versionClass(version1.class)
    @wsdlName("GetMaximumBearerTokenLifetime")
    @privilege("System.Read")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    void getMaximumBearerTokenLifetime(Future<Long> _result);

    /**
     * Set the maximum lifetime of a bearer token in milliseconds.
     *
     * @param maxLifetime The new maximum lifetime
     */
    @versionClass(version1.class)
    @wsdlName("SetMaximumBearerTokenLifetime")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })

    void setMaximumBearerTokenLifetime(@name("maxLifetime") @versionClass(version1.class) long maxLifetime,
                                       Future<Void> _result);

    /**
     * Returns the maximum Holder of Key (HoK) token lifetime.
     */
    @versionClass(version1.class)
    @wsdlName("GetMaximumHoKTokenLifetime")
    @privilege("System.Read")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    void getMaximumHoKTokenLifetime(Future<Long> _result);

    /**
     * Set the maximum lifetime of a Holder of Key (HoK) token in milliseconds.
     *
     * @param maxLifetime The new maximum lifetime
     */
    @versionClass(version1.class)
    @wsdlName("SetMaximumHoKTokenLifetime")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })

    void setMaximumHoKTokenLifetime(@name("maxLifetime") @versionClass(version1.class) long maxLifetime,
                                    Future<Void> _result);

    /**
     * Get the Password Expiration Configuration parameters
     */
    @versionClass(version1.class)
    @wsdlName("GetPasswordExpirationConfiguration")
    @privilege("System.Read")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })

    void getPasswordExpirationConfiguration(Future<PasswordExpirationConfig> _result);

    /**
     * Update the Password Expiration Configuration
     *
     * @param config The config to set
     */
    @versionClass(version1.class)
    @wsdlName("UpdatePasswordExpirationConfiguration")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })

    void updatePasswordExpirationConfiguration(@name("config") @versionClass(version1.class) PasswordExpirationConfig config,
                                               Future<Void> _result);

    /**
     * Import a new Solution User <-> RP pairing, The request
     * string is an XML string conforming to a SamlConfigDoc XML Schema. This API is
     * designed to parse and import the metadata documents generated from Open Federation compliant
     * SAML 2.0 Service Providers.
     *
     * @param samlConfigDoc SAML 2.0 Configuration Document
     * @since STS interface version "2"
     */
    @versionClass(version2.class)
    @wsdlName("ImportSAMLMetadata")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
    })
    void importSAMLMetadata(@name("samlConfigDoc") @versionClass(version2.class) String samlConfigDoc,
                            Future<Void> _result);

    /**
    * Deletes a Relying Party from the list of known Relying Parties for STS
    *
    * @param rpName The name of the relying party to delete
    */
    @versionClass(version2.class)
    @wsdlName("DeleteRelyingParty")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoAdminFaultNoSuchRelyingPartyFault",
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    void deleteRelyingParty(@name("rpName") @versionClass(version2.class) String rpName,
                            Future<Void> _result);

    /**
     * Get the SSO Issuer Name
     */
    @versionClass(version1_5.class)
    @wsdlName("GetIssuerName")
    @privilege("System.Anonymous")
    void getIssuerName(Future<String> _result);

    /**
     * Check the External Idp jit flags for external IdP
     */
    @versionClass(version3_5.class)
    @wsdlName("IsExternalIDPJitEnabled")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoAdminFaultNoSuchConfigFault"
    })
    void isExternalIDPJitEnabled(@name("entityID") @versionClass(version3_5.class) String entityID,
                                 Future<Boolean> _result);

    /**
     * Set the value for jit attribute of external idp.
     *
     * @param entityID
     * @param enableJit
     */
    @versionClass(version3_5.class)
    @wsdlName("SetExternalIDPJitAttribute")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission"
    })
    void setExternalIDPJitAttribute(@name("entityID") @versionClass(version3_5.class) String entityID,
                                    @name("enableJit") @versionClass(version3_5.class) boolean enableJit,
                                    Future<Void> _result);

    /**
     * Set the Authentication Policy
     *
     * @param policy The authentication policy
     */
    @versionClass(version3_2.class)
    @wsdlName("SetAuthnPolicy")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission"
    })

    void setAuthnPolicy(@name("policy") @versionClass(version3_2.class) AuthnPolicy policy,
                        Future<Void> _result);

    /**
     * Get the Authentication Policy
     *
     */
    @versionClass(version3_2.class)
    @wsdlName("GetAuthnPolicy")
    @privilege("System.Read")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission"
    })

    void getAuthnPolicy(@optional
                        Future<AuthnPolicy> _result);

    /**
     * A collection of certificates representing a chain.
     */
    @versionClass(version1.class)
    @wsdlName("SsoAdminConfigurationManagementServiceCertificateChain")
    @data
    @propertyOrder({"certificates"})
    public class CertificateChain extends DynamicDataImpl {

        // Java serialization compares this value when reading an instance back. Changing it makes
        // instances written with the old value fail to deserialize, so leave it unless the
        // serialized form is meant to break.
        private static final long serialVersionUID = 1L;

        public String[] certificates;

        // Leaves certificates null. getCertificates then returns null and toString prints null, so
        // callers cannot assume an array is present.
        public CertificateChain() {
        }

        // The array reference is stored, not copied. Later changes the caller makes to the
        // elements of that array show up in this object.
        public CertificateChain(String[] certificates) {
            this.certificates = certificates;
        }

        /**
         * A non ordered collection of certificates in PEM format.
         */
        @map
        @versionClass(version1.class)
        public String[] getCertificates() {
            // Returns the stored array itself. A caller that writes into it changes this object's
            // state. The field is also public, so the accessors are not the only path by which the
            // value changes.
            return certificates;
        }

        /**
         * A non ordered collection of certificates in PEM format.
         */
        @map
        @versionClass(version1.class)
        public void setCertificates(String[] certificates) {
            // Replaces the reference without copying or checking. Null and zero-length arrays are
            // both accepted and kept as given.
            this.certificates = certificates;
        }

        @Override
        public String toString() {
            // The capacity is only a starting size for the buffer. Longer output makes the builder
            // grow, so nothing is cut off if certificates or dynamic properties run past it.
            StringBuilder objString = new StringBuilder(120);
            objString.append(
                "(sso.admin.CertificateChain) {\n");
            // StringBuilder.append(Object) writes null as the word null, so a missing dynamic type
            // does not throw here.
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // The null check keeps the loop from reading length on a null array. Null prints a
            // bare null, while an empty array prints an empty bracket pair below.
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    // Building the text with "" + element instead of calling toString() turns a
                    // null entry into the word null instead of throwing. A dynamic-property array
                    // with gaps still prints. Keep the true flag given to StringUtil.indent here;
                    // nested single objects in this file pass false, and the two layouts differ on
                    // purpose.
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    // A comma follows every entry except the last. With three entries, commas come
                    // after the first and second; a single entry gets none. The same rule applies
                    // to every list loop in this file.
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // Ends the dynamic-property section. The declared properties follow in the same order
            // as the names in @propertyOrder; keep the two in step when adding a property.
            objString.append(",\n");
            objString.append("   ").append("certificates = ");
            if (this.getCertificates() == null) {
                objString.append("null");
            } else {
                // An empty array still prints the opening line and the closing bracket with
                // nothing in between. A zero-length list therefore reads differently from a null
                // one, which prints only the word null.
                objString.append("(STRING) [\n");
                for (int i = 0; i < this.getCertificates().length; i++) {
                    // Each certificate is appended raw, with no quoting and no truncation. A PEM
                    // value carries its own line breaks, so one entry spans several output lines.
                    // A null element prints as null.
                    objString.append("      ").append(this.getCertificates()[i]);
                    if (i < this.getCertificates().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * Attribute configuration
     */
    @versionClass(version2.class)
    @wsdlName("SsoAdminConfigurationManagementServiceAttributeConfig")
    @data
    @propertyOrder({"tokenAttribute", "storeAttribute"})
    public class AttributeConfig extends DynamicDataImpl {

        // Java serialization checks this value. Changing it stops previously serialized instances
        // from being read back.
        private static final long serialVersionUID = 1L;

        public AttributeConfig() {
        }

        // Both names are stored as given with no check. Null or empty strings are accepted, and
        // toString prints null for a missing one.
        public AttributeConfig(String tokenAttribute, String storeAttribute) {
            this.tokenAttribute = tokenAttribute;
            this.storeAttribute = storeAttribute;
        }

        /**
         * The name of the attribute as it would appear in the issued token.
         */
        @versionClass(version2.class)
        public String getTokenAttribute() {
            return tokenAttribute;
        }

        /**
         * The name of the attribute as it would appear in the issued token.
         */
        @versionClass(version2.class)
        public void setTokenAttribute(String tokenAttribute) {
            this.tokenAttribute = tokenAttribute;
        }

        /**
         * The name of the attribute as it would appear when searching the store.
         */
        @versionClass(version2.class)
        public String getStoreAttribute() {
            return storeAttribute;
        }

        /**
         * The name of the attribute as it would appear when searching the store.
         */
        @versionClass(version2.class)
        public void setStoreAttribute(String storeAttribute) {
            this.storeAttribute = storeAttribute;
        }

        @Override
        public String toString() {
            // Only a starting size. The builder grows as needed, so long attribute names are
            // printed in full.
            StringBuilder objString = new StringBuilder(160);
            objString.append(
                "(sso.admin.AttributeConfig) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // Values are appended unquoted. A null name and the string "null" print identically,
            // and a name containing a comma reads like two fields.
            objString.append("   ").append("tokenAttribute = ").append(this.getTokenAttribute()).append(",\n");
            // This is the last property, so it gets no trailing comma and closes the object. A new
            // property added after it must move the closing brace and add the comma here.
            objString.append("   ").append("storeAttribute = ").append(this.getStoreAttribute()).append("\n}");
            return objString.toString();
        }

        // These fields are declared after the methods, which Java allows. Being public, they can
        // be written directly, bypassing the setters.
        public String tokenAttribute;
        public String storeAttribute;
    }

    /**
     * Pairs one claim name with one claim value. Neither string is checked, so either may be null
     * or empty. toString prints both without quotes, so a null value and the literal text "null"
     * look the same in the output.
     */
    @versionClass(version3_5.class)
    @wsdlName("SsoAdminConfigurationManagementServiceTokenClaimAttribute")
    @data
    @propertyOrder({"claimName", "claimValue"})
    public class TokenClaimAttribute extends DynamicDataImpl {

        // Java serialization checks this value. Changing it stops previously serialized instances
        // from being read back.
        private static final long serialVersionUID = 1L;

        public TokenClaimAttribute() {
        }

        // Neither argument is validated. The pair is stored exactly as passed, including null.
        public TokenClaimAttribute(String claimName, String claimValue) {
            this.claimName = claimName;
            this.claimValue = claimValue;
        }

        /**
         * Claim Name
         */
        @versionClass(version3_5.class)
        public String getClaimName() {
            return claimName;
        }

        /**
         * Claim Name
         */
        @versionClass(version3_5.class)
        public void setClaimName(String claimName) {
            this.claimName = claimName;
        }

        /**
         * Claim value
         */
        @versionClass(version3_5.class)
        public String getClaimValue() {
            return claimValue;
        }

        /**
         * Claim value
         */
        @versionClass(version3_5.class)
        public void setClaimValue(String claimValue) {
            this.claimValue = claimValue;
        }

        @Override
        public String toString() {
            // Only a starting size. Longer claim values make the builder grow rather than
            // truncate.
            StringBuilder objString = new StringBuilder(160);
            objString.append(
                "(sso.admin.TokenClaimAttribute) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // Printed unquoted like the other string properties, so a value holding ", " or a line
            // break blurs the field boundaries in the output.
            objString.append("   ").append("claimName = ").append(this.getClaimName()).append(",\n");
            objString.append("   ").append("claimValue = ").append(this.getClaimValue()).append("\n}");
            return objString.toString();
        }

        public String claimName;
        public String claimValue;

    }

    /**
     * Ties one token claim to a list of group names. The claim object and the array are both held
     * by reference. A TokenClaimAttribute shared by several mappings changes in all of them when
     * one caller modifies it.
     */
    @versionClass(version3_5.class)
    @wsdlName("SsoAdminConfigurationManagementServiceTokenClaimGroupMapping")
    @data
    @propertyOrder({"tokenClaim", "groups"})
    public class TokenClaimGroupMapping extends DynamicDataImpl {

        // Java serialization checks this value. Changing it stops previously serialized instances
        // from being read back.
        private static final long serialVersionUID = 1L;

        public TokenClaimGroupMapping() {
        }

        // Stores both references as given. No copy is made of the claim or the groups array, and
        // null is accepted for either.
        public TokenClaimGroupMapping(TokenClaimAttribute tokenClaim, String[] groups) {
            this.tokenClaim = tokenClaim;
            this.groups = groups;
        }

        @versionClass(version3_5.class)
        public TokenClaimAttribute getTokenClaim() {
            // Returns the held claim itself, so setting its name or value through this reference
            // changes the mapping too.
            return tokenClaim;
        }

        @versionClass(version3_5.class)
        public void setTokenClaim(TokenClaimAttribute tokenClaim) {
            this.tokenClaim = tokenClaim;
        }

        /**
         * groups of claims
         */
        @map
        @versionClass(version3_5.class)
        public String[] getGroups() {
            // Returns the stored array. Writing into it changes this mapping, and null is returned
            // when no groups were set.
            return groups;
        }

        @map
        @versionClass(version3_5.class)
        public void setGroups(String[] groups) {
            // Replaces the reference without copying. Null and zero-length arrays are kept as
            // given and print differently in toString.
            this.groups = groups;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append(
                "(sso.admin.TokenClaimGroupMapping) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // The nested claim follows directly on the same line as its label.
            objString.append("   ").append("tokenClaim = ");
            if (this.getTokenClaim() == null) {
                objString.append("null");
            } else {
                // The nested claim prints through its own toString. Its lines are passed through
                // StringUtil.indent with the false flag, unlike the list entries above, which use
                // true.
                objString.append(StringUtil.indent("" + this.getTokenClaim(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("groups = ");
            if (this.getGroups() == null) {
                objString.append("null");
            } else {
                objString.append("(STRING) [\n");
                // Same comma rule as the other lists: commas after all entries but the last. An
                // empty array prints an empty bracket pair, and a null group name prints as null.
                for (int i = 0; i < this.getGroups().length; i++) {
                    objString.append("      ").append(this.getGroups()[i]);
                    if (i < this.getGroups().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // Closes the object with no trailing comma after groups, since it is the last property
            // in @propertyOrder.
            objString.append("\n}");
            return objString.toString();
        }

        // The fields are public, so direct writes bypass the setters. Nothing keeps groups
        // non-null or tokenClaim set.
        public TokenClaimAttribute tokenClaim;
        public String[] groups;

    }
}
