package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.sso.version.version3_5;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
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

import java.net.URI;

/**
* A mob for managing identity sources
*
* @since sso 1.5
*/

@managed
@versionClass(version1_5.class)
@wsdlName("SsoAdminIdentitySourceManagementService")
public interface IdentitySourceManagementService extends ManagedObject {

    /**
     * Authentication credentials used for an identity source.
     *
     * @since sso 1.5
     */
    @versionClass(version1_5.class)
    @wsdlName("SsoAdminIdentitySourceManagementServiceAuthenticationCredentials")
    @data
    @propertyOrder({ "username", "password", "useMachineAccount", "spn" })
    public class AuthenticationCredentials extends DynamicDataImpl
    {
        // Fixed so serialized credentials stay readable across builds. Changing it breaks
        // deserialization of older serialized forms.
        private static final long serialVersionUID = 1L;

        /**
         * Authentication credential - Machine id
         */
        public String username;
        /**
         * Authentication credential - password
         */
        public String password;
        /**
         * Optional parameter if password is not provided for active directory
         * authentication type
         */
        public Boolean useMachineAccount;
        /**
         * Spn for use with KRB5
         */
        public String spn;

        /**
         * Default constructor for AuthenticationCredentials
         */
        public AuthenticationCredentials() {}

        /**
         * Fully-initializing constructor for AuthenticationCredentials
         */
        public AuthenticationCredentials(String username,
                                         String password,
                                         Boolean useMachineAccount,
                                         String spn)
        {
            // No argument is checked, so any of them may be null. A null useMachineAccount means
            // the option is unset, which is distinct from false.
            this.username = username;
            this.password = password;
            this.useMachineAccount = useMachineAccount;
            this.spn = spn;
        }

        /**
         * Authentication credential - Machine id
         */
        @versionClass(version1_5.class)
        public String getUsername() {
            return username;
        }

        /**
         * Authentication credential - Machine id
         *
         * @param username
         */
        @versionClass(version1_5.class)
        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Authentication credential - password
         */
        @secret
        @versionClass(version1_5.class)
        public String getPassword() {
            // Returns the stored password as is. Only toString hides it.
            return password;
        }

        /**
         * Authentication credential - password
         *
         * @param password
         */
        @secret
        @versionClass(version1_5.class)
        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Optional parameter if password is not provided
         * for active directory authentication type
         *
         * @return Returns the useMachineAccount.
         * @deprecated Use getUseMachineAccount() instead.
         */
        @Deprecated
        @optional
        @versionClass(version1_5.class)
        public Boolean isUseMachineAccount() {
            // Reads the same field as getUseMachineAccount. Both must keep returning that field so
            // callers of either accessor see the same value.
            return this.useMachineAccount;
        }

        /**
         * Optional parameter if password is not provided
         * for active directory authentication type
         *
         * @return Returns the useMachineAccount.
         */
        @optional
        @versionClass(version1_5.class)
        public Boolean getUseMachineAccount() {
            // May return null when the option was never set, so unboxing the result to a primitive
            // boolean throws NullPointerException.
            return this.useMachineAccount;
        }

        /**
         * Optional parameter if password is not provided
         * for active directory authentication type
         *
         * @param useMachineAccount The useMachineAccount to set.
         */
        @optional
        @versionClass(version1_5.class)
        public void setUseMachineAccount(Boolean useMachineAccount) {
            // Passing null clears the option rather than setting it to false.
            this.useMachineAccount = useMachineAccount;
        }

        /**
         * Spn for use with KRB5
         */
        @optional
        @versionClass(version1_5.class)
        public String getSpn() {
            return spn;
        }

        /**
         * Spn for use with KRB5
         *
         * @param spn
         */
        @optional
        @versionClass(version1_5.class)
        public void setSpn(String spn) {
            this.spn = spn;
        }

        // Same layout as the other data objects' toString. The password is the only field whose
        // value is kept out of the output.
        @Override
        public String toString() {
            // The initial capacity is only a sizing hint. The builder grows for longer output.
            StringBuilder objString = new StringBuilder(240);
            objString.append("(sso.admin.AuthenticationCredentials) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                // Same comma rule as the other lists. With three entries, i=0 and i=1 get a comma
                // and i=2 does not.
                for (int i=0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // Concatenating with "" prints a null element as "null" instead of throwing.
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i <  getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("username = ");
            objString.append(getUsername());
            objString.append(",\n");
            objString.append("   ");
            objString.append("password = ");
            // Only whether a password is set is visible here. Its text never enters the output.
            if (getPassword() == null) {
                objString.append("null");
            } else {
                objString.append("(not shown)");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("useMachineAccount = ");
            // Uses the deprecated accessor, which reads the same field as getUseMachineAccount. A
            // null value prints as null.
            objString.append(isUseMachineAccount());
            objString.append(",\n");
            objString.append("   ");
            objString.append("spn = ");
            objString.append(getSpn());
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Method to register an LDAP identity source with the VMware
     * Directory Service. This api will facilitate adding an external
     * LDAP server backend.
     *
     * @param serverType identity source type
     * <ul>
     *   <li>OpenLdap / ActiveDirectory</li>
     * </ul>
     * @param domainName domain name for the external LDAP server
     * @param domainAlias alias for the domain name (optional)
     * @param details ldap identity source details
     * @param authenticationType the LDAP server's authentication type
     * <ul>
     *   <li>None / UsernamePassword</li>
     * </ul>
     * @param authnCredentials If authenticationType is UsernamePassword
     *        then the authentication credentials is required.
     * @throws SsoAdminFaultDuplicateDomainNameFault If the domain name has
     *        already been taken
     * @throws SsoFaultNotAuthenticated If the caller could not be authenticated
     * @throws SsoFaultNoPermission If the user does not have permissions to
     *        perform the operation
     * @throws SsoFaultInvalidCredentials Invalid admin credentials passed to
     *        Single Sign On
     * @throws SsoAdminFaultDirectoryServiceConnectionFault If a connection to
     *        the LDAP server failed
     * @throws SsoAdminFaultADIDSAlreadyExistFault If a connection to
     *        the AD domain already exists
     * @throws SsoAdminFaultInvalidProviderFault If server type specified
     *        is not supported
     * @since sso 1.5
     */
    @versionClass(version1_5.class)
    @wsdlName("RegisterLdap")
    @privilege("Sso.AdminServer.Administer")
    @faults({ "SsoAdminFaultDuplicateDomainNameFault",
               "SsoFaultNotAuthenticated",
               "SsoFaultNoPermission",
               "SsoFaultInvalidCredentials",
               "SsoAdminFaultDirectoryServiceConnectionFault",
               "SsoAdminFaultADIDSAlreadyExistFault",
               "SsoAdminFaultInvalidProviderFault" })
    void registerLdap(
            @name("serverType") @versionClass(version1_5.class)
            String        serverType,

            @name("domainName") @versionClass(version1_5.class)
            String        domainName,

            @name ("domainAlias") @versionClass(version1_5.class) @optional
            String        domainAlias,

            @name("details") @versionClass(version1_5.class)
            LdapIdentitySourceDetails details,

            @name("authenticationType") @versionClass(version1_5.class)
            String        authenticationType,

            @name("authnCredentials") @versionClass(version1_5.class) @optional
            AuthenticationCredentials authnCredentials,

            Future<Void> _returnval);

    /**
     * Method to register a pointer to the local OS.
     *
     * @param name alias for the identity source
     * @throws SsoAdminFaultDuplicateDomainNameFault If the domain name has
     *        already been taken
     * @throws SsoFaultNotAuthenticated If the caller could not be authenticated
     * @throws SsoFaultNoPermission If the user does not have permissions to
     *        perform the operation
     * @throws SsoFaultInvalidCredentials Invalid admin credentials passed to
     *        Single Sign On
     * @throws SsoAdminFaultLocalOSDomainRegistrationFault If registering the
     *        local OS domain fails
     * @since sso 1.5
     */
    @versionClass(version1_5.class)
    @wsdlName("RegisterLocalOS")
    @privilege("Sso.AdminServer.Administer")
    @faults({ "SsoAdminFaultDuplicateDomainNameFault",
               "SsoFaultNotAuthenticated",
               "SsoFaultNoPermission",
               "SsoFaultInvalidCredentials",
               "SsoAdminFaultLocalOSDomainRegistrationFault" })
    void registerLocalOS(
            @name("name") @versionClass(version1_5.class)
            String name,

            Future<Void> _returnval);

    /**
     * Method to register an ActiveDirectory with Single Sign On
     *
     * @param domainName Full domain name for the ActiveDirectory
     * @param authnCredentials Domain Administrator credentials
     * @param schemaMapping The external domain schema details containing the
     *        attribute mapping and base DNs of the domain.
     * @throws SsoAdminFaultDuplicateDomainNameFault If the domain name has
     *        already been taken
     * @throws SsoFaultNotAuthenticated If the caller could not be authenticated
     * @throws SsoFaultNoPermission If the user does not have permissions to
     *        perform the operation
     * @throws SsoFaultInvalidCredentials Invalid admin credentials passed to
     *        Single Sign On
     * @throws SsoAdminFaultADIDSAlreadyExistFault If an AD for this domain
     *        has already been registered
     * @throws SsoAdminFaultHostNotJoinedRequiredDomainFault If the domain
     *        name did not match the one joined by the host
     * @throws SsoAdminFaultDomainManagerFault If there was a problem trying to
     *        talk to the AD for the domain given credentials
     * @throws SsoFaultInvalidPrincipalFault If the ActiveDirectory list of
     *        self-containing trusted domains has one or more trusts
     *        unresolvable by Single Sign On.
     * @since sso 1.5
     */
    @versionClass(version1_5.class)
    @wsdlName("RegisterActiveDirectory")
    @privilege("Sso.AdminServer.Administer")
    @faults({ "SsoAdminFaultDuplicateDomainNameFault",
               "SsoFaultNotAuthenticated",
               "SsoFaultNoPermission",
               "SsoFaultInvalidCredentials",
               "SsoAdminFaultADIDSAlreadyExistFault",
               "SsoAdminFaultHostNotJoinedRequiredDomainFault",
               "SsoAdminFaultDomainManagerFault",
               "SsoFaultInvalidPrincipalFault" })
    void registerActiveDirectory(
            @name("domainName") @versionClass(version1_5.class)
            String        domainName,

            @name("authnCredentials") @versionClass(version1_5.class)
            AuthenticationCredentials authnCredentials,

            @name("schemaMapping") @versionClass(version1_5.class) @optional
            ExternalDomainSchemaDetails schemaMapping,

            Future<Void> _returnval);

    /**
     * Method to update the AD identity source using a valid set of AD domain
     * administrator's credentials as input.
     * @param domainName Full domain name for the ActiveDirectory
     * @param authnCredentials Domain Administrator credentials
     * @param schemaMapping The external domain schema details containing the
     *        attribute mapping and base DNs of the domain.
     * @throws SsoFaultNotAuthenticated If the caller could not be authenticated
     * @throws SsoFaultNoPermission If the user does not have permissions to
     *        perform the operation
     * @throws SsoFaultInvalidCredentials Invalid admin credentials passed to
     *        Single Sign On
     * @throws SsoFaultInvalidPrincipalFault If the ActiveDirectory list of
     *        self-containing trusted domains has one or more trusts
     *        unresolvable by Single Sign On.
     * @throws SsoAdminFaultDuplicateDomainNameFault If domain name param does
     *        not match to extracted domain name param from AD identity source
     * @throws SsoAdminFaultDomainNotFoundFault If domain name is not registered
     *        with SSO
     * @throws SsoAdminFaultDomainManagerFault If AD query for getting updated
     *        identity source fails
     * @since sso 1.5
     */
    @versionClass(version1_5.class)
    @wsdlName("UpdateActiveDirectory")
    @privilege("Sso.AdminServer.Administer")
    @faults({ "SsoAdminFaultDomainNotFoundFault",
            "SsoAdminFaultDomainManagerFault",
            "SsoFaultNotAuthenticated",
            "SsoFaultNoPermission",
            "SsoFaultInvalidCredentials",
            "SsoFaultInvalidPrincipalFault",
            "SsoAdminFaultDuplicateDomainNameFault"})
    void updateActiveDirectory(
            @name("domainName") @versionClass(version1_5.class)
            String        domainName,

            @name("authnCredentials") @versionClass(version1_5.class)
            AuthenticationCredentials authnCredentials,

            @name("schemaMapping") @versionClass(version1_5.class) @optional
            ExternalDomainSchemaDetails schemaMapping,

            Future<Void> _returnval);

    /**
     * Method to get the authentication account info used for the
     * ActiveDirectory.
     *
     * @throws SsoFaultNotAuthenticated if the caller could not be authenticated
     * @throws SsoFaultNoPermission if the user does not have permissions to
     *         perform the operation
     * @throws SsoFaultInvalidCredentials if invalid admin credentials passed to
     *         SSO
     * @since sso 1.5
     */
    @versionClass(version1_5.class)
    @wsdlName("GetActiveDirectoryAuthnAccountInfo")
    @privilege("System.Read")
    @faults({ "SsoFaultNotAuthenticated",
               "SsoFaultNoPermission",
               "SsoFaultInvalidCredentials" })
    void getActiveDirectoryAuthnAccountInfo(
            @optional
            Future<AuthenticationAccountInfo> _returnval);

    /**
     * Method to update Basic Settings for LDAP identity source
     *
     * @param name identity source alias
     * @param details ldap identity source details
     * @throws SsoAdminFaultDomainNotFoundFault If the domain has not been
     *        registered yet
     * @throws SsoAdminFaultDirectoryServiceConnectionFault If a connection to
     *        the LDAP server failed
     * @throws SsoFaultNotAuthenticated If the caller could not be authenticated
     * @throws SsoFaultNoPermission If the user does not have permissions to
     *        perform the operation
     * @throws SsoFaultInvalidCredentials Invalid admin credentials passed to
     *        Single Sign On
     * @throws SsoAdminFaultInvalidProviderFault If server type specified
     *        is not supported
     * @since sso 1.5
     */
    @versionClass(version1_5.class)
    @wsdlName("UpdateLdap")
    @privilege("Sso.AdminServer.Administer")
    @faults({ "SsoAdminFaultDomainNotFoundFault",
               "SsoFaultNotAuthenticated",
               "SsoFaultNoPermission",
               "SsoFaultInvalidCredentials",
                "SsoAdminFaultDirectoryServiceConnectionFault",
               "SsoAdminFaultInvalidProviderFault"})
    void updateLdap(
            @name("name") @versionClass(version1_5.class)
            String        name,

            @name("details") @versionClass(version1_5.class)
            LdapIdentitySourceDetails details,

            Future<Void> _returnval);

    /**
     * Method to update LDAP identity source authentication details.
     *
     * @param name ID source alias
     * @param authnType the IdS authentication type
     * <ul>
     *   <li>None / UsernamePassword</li>
     * </ul>
     * @param authnCredentials If authnType is UsernamePassword then the
     *        authentication credentials is required.
     * @throws SsoAdminFaultDomainNotFoundFault If the domain has not been
     *        registered yet
     * @throws SsoAdminFaultDirectoryServiceConnectionFault If a connection to
     *        the LDAP server failed
     * @throws SsoFaultNotAuthenticated If the caller could not be authenticated
     * @throws SsoFaultNoPermission If the user does not have permissions to
     *        perform the operation
     * @throws SsoFaultInvalidCredentials Invalid admin credentials passed to
     *        Single Sign On
     * @since sso 1.5
     */
    @versionClass(version1_5.class)
    @wsdlName("UpdateLdapAuthnType")
    @privilege("Sso.AdminServer.Administer")
    @faults({ "SsoAdminFaultDomainNotFoundFault",
               "SsoFaultNotAuthenticated",
               "SsoFaultNoPermission",
               "SsoFaultInvalidCredentials",
               "SsoAdminFaultDirectoryServiceConnectionFault" })
    void updateLdapAuthnType(
            @name("name") @versionClass(version1_5.class)
            String        name,

            @name("authnType") @versionClass(version1_5.class)
            String        authnType,

            @name("authnCredentials") @versionClass(version1_5.class) @optional
            AuthenticationCredentials authnCredentials,

            Future<Void> _returnval);

    /**
     * Method to get all identity sources (LDAP, NativeAD and
     * LocalOS) and the system domain.
     *
     * @throws SsoFaultNotAuthenticated If the caller could not be authenticated
     * @throws SsoFaultNoPermission If the user does not have permissions to
     *        perform the operation
     * @throws SsoFaultInvalidCredentials Invalid admin credentials passed to
     *        Single Sign On
     * @since sso 1.5
     */
    @versionClass(version1_5.class)
    @wsdlName("Get")
    @privilege("System.Read")
    @faults({ "SsoFaultNotAuthenticated",
               "SsoFaultNoPermission",
               "SsoFaultInvalidCredentials" })
    void get(
            Future<IdentitySources> _returnval);

    /**
     * Method to unregister an identity source with the VMware
     * Directory Service.
     *
     * @param name ID source alias
     * @throws SsoAdminFaultDomainNotFoundFault If the domain has not been
     *        registered yet
     * @throws SsoFaultNotAuthenticated If the caller could not be authenticated
     * @throws SsoFaultNoPermission If the user does not have permissions to
     *        perform the operation
     * @throws SsoFaultInvalidCredentials Invalid admin credentials passed to
     *        Single Sign On
     * @since sso 1.5
     */
    @versionClass(version1_5.class)
    @wsdlName("Delete")
    @privilege("Sso.AdminServer.Administer")
    @faults({ "SsoAdminFaultDomainNotFoundFault",
               "SsoFaultNotAuthenticated",
               "SsoFaultNoPermission",
               "SsoFaultInvalidCredentials" })
    void delete(
            @name("name") @versionClass(version1_5.class)
            String        name,

            Future<Void> _returnval);

    /**
     * This method sets the default domains searched first
     * for identities for authentication purposes.
     *
     * @param domainNames list of domain names to search; can be null.
     *        If one or more domain names are provided, they must all be valid
     * @throws SsoAdminFaultDomainNotFoundFault If the domain has not been
     *        registered yet
     * @throws SsoAdminFaultDuplicateDomainNameFault If the domain name has
     *        already been taken
     * @throws SsoFaultNotAuthenticated If the caller could not be authenticated
     * @throws SsoFaultNoPermission If the user does not have permissions to
     *        perform the operation
     * @throws SsoFaultInvalidCredentials Invalid admin credentials passed to
     *        Single Sign On
     * @since sso 1.5
     */
    @versionClass(version1_5.class)
    @wsdlName("IdS_setDefaultDomains")
    @privilege("Sso.AdminServer.Administer")
    @faults({ "SsoAdminFaultDomainNotFoundFault",
               "SsoAdminFaultDuplicateDomainNameFault",
               "SsoFaultNotAuthenticated",
               "SsoFaultNoPermission",
               "SsoFaultInvalidCredentials" })
    void setDefaultDomains(
            @name("domainNames") @versionClass(version1_5.class) @optional
            @map
            String[] domainNames,

            Future<Void> _returnval);

    /**
     * This method determines the default domains
     * searched first for identities for authentication purposes.
     *
     * @throws SsoFaultNotAuthenticated If the caller could not be authenticated
     * @throws SsoFaultNoPermission If the user does not have permissions to
     *        perform the operation
     * @throws SsoFaultInvalidCredentials Invalid admin credentials passed to
     *        Single Sign On
     * @since sso 1.5
     */
    @versionClass(version1_5.class)
    @wsdlName("IdS_getDefaultDomains")
    @privilege("Sso.AdminServer.Administer")
    @map
    @faults({ "SsoFaultNotAuthenticated",
               "SsoFaultNoPermission",
               "SsoFaultInvalidCredentials" })
    void getDefaultDomains(
            @optional
            @map
            Future<String[]> _returnval);

    /**
     * This method determines the domainname of the Single Sign On domain.
     * @throws SsoFaultInvalidCredentials Invalid admin credentials passed to
     *        Single Sign On
     * @since sso 1.5
     */
    @versionClass(version1_5.class)
    @wsdlName("IdS_getSystemDomainName")
    @privilege("System.Anonymous")
    @faults("SsoFaultInvalidCredentials")
    void getSystemDomainName(
            Future<String> _returnval);

    /**
     * Visibility method just to expose the existing SSL cert management
     * functionality.
     * @throws SsoFaultInvalidCredentials Invalid admin credentials passed to
     *        Single Sign On
     * @since sso 1.5
     */
    @versionClass(version1_5.class)
    @wsdlName("IdS_getSslCertificateManager")
    @privilege("System.Anonymous")
    @faults("SsoFaultInvalidCredentials")
    void getSslCertificateManager(
            @managedObjectType("com.vmware.vim.binding.sso.admin.CertificateManager")
            Future<ManagedObjectReference> _returnval);

    /**
     * Visibility method just to expose the existing SSLProbeLdap functionality.
     * @param serviceUri Service URI for whose cert was stored
     * @param authenticationType the LDAP server's authentication type
     * <ul>
     *   <li>None / UsernamePassword</li>
     * </ul>
     * @param authnCredentials If authenticationType is UsernamePassword then
     *        the authentication credentials is required.
     * @param certificates the SSL certificate chain
     * @throws SsoAdminFaultDirectoryServiceConnectionFault If a connection to
     *        the LDAP server failed
     * @throws SsoFaultNotAuthenticated If the caller could not be authenticated
     * @throws SsoFaultNoPermission If the user does not have permissions to
     *        perform the operation
     * @throws SsoFaultInvalidCredentials Invalid admin credentials passed to
     *        Single Sign On
     * @since sso 1.5
     */
    @versionClass(version1_5.class)
    @wsdlName("IdS_probeConnectivity")
    @privilege("Sso.AdminServer.Administer")
    @faults({ "SsoAdminFaultDirectoryServiceConnectionFault",
          "SsoFaultNotAuthenticated",
          "SsoFaultNoPermission",
          "SsoFaultInvalidCredentials" })
    void probeConnectivity(
            @name("serviceUri") @versionClass(version1_5.class)
            URI serviceUri,

            @name("authenticationType") @versionClass(version1_5.class)
            String authenticationType,

            @name("authnCredentials") @versionClass(version1_5.class) @optional
            AuthenticationCredentials authnCredentials,

            @name("certificates") @versionClass(version3_5.class) @optional
            @map
            String[] certificates,

            Future<Void> _returnval);

    /**
     * This function facilitates the probing of an LDAP server.
     * @param domainName full domain name
     * @param authnCredential authentication credentials
     * @param identitySource details of the ldap server
     * @throws SsoAdminFaultDirectoryServiceConnectionFault If a connection to
     *        the LDAP server failed
     * @throws SsoFaultNotAuthenticated If the caller could not be authenticated
     * @throws SsoFaultNoPermission If the user does not have permissions to
     *        perform the operation
     * @throws SsoFaultInvalidCredentials Invalid admin credentials passed to
     *        Single Sign On
     * @since sso 3.5
     */
    @versionClass(version3_5.class)
    @wsdlName("IdS_probeLdapConnectivity")
    @privilege("Sso.AdminServer.Administer")
    @faults({ "SsoAdminFaultDirectoryServiceConnectionFault",
          "SsoFaultNotAuthenticated",
          "SsoFaultNoPermission",
          "SsoFaultInvalidCredentials" })
     void probeLdapConnectivity(
           @name("domainName") @versionClass(version3_5.class)
           String domainName,

           @name("authnCredential") @versionClass(version3_5.class)
           AuthenticationCredentials authnCredential,

           @name("identitySource") @versionClass(version3_5.class)
           LdapIdentitySource identitySource,

           Future<Void> _returnval);

    /**
     * Visibility method just to expose the existing SSL cert management
     * functionality.
     * @param host hostname portion of the service URI
     * @param ldapsPort port number portion in the service URI
     * @throws SsoAdminFaultDirectoryServiceConnectionFault If a connection to
     *        the LDAP server failed
     * @throws SsoFaultNotAuthenticated If the caller could not be authenticated
     * @throws SsoFaultNoPermission If the user does not have permissions to
     *        perform the operation
     * @throws SsoFaultInvalidCredentials Invalid admin credentials passed to
     *        Single Sign On
     * @since sso 1.5
     */
    @versionClass(version1_5.class)
    @wsdlName("IdS_getSslIdentity")
    @privilege("System.Read")
    @faults({ "SsoAdminFaultDirectoryServiceConnectionFault",
                    "SsoFaultNotAuthenticated",
                    "SsoFaultNoPermission",
                    "SsoFaultInvalidCredentials" })
    void getSslIdentity(
            @name("host") @versionClass(version1_5.class)
            String host,

            @name("ldapsPort") @versionClass(version1_5.class)
            int ldapsPort,

            @optional
            Future<ConfigurationManagementService.CertificateChain> _returnval);

}
