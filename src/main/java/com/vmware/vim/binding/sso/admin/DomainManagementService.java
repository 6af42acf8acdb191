package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.sso.version.version2_5;
import com.vmware.vim.binding.sso.version.version3_1;
import com.vmware.vim.binding.sso.version.version3_2;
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
 * Service that contains methods related to domain management
 */

@managed
@versionClass(version1.class)
@wsdlName("SsoAdminDomainManagementService")
public interface DomainManagementService extends ManagedObject {

    /**
     * Probe connectivity
     *
     * @param serviceUri The URI of the identity source
     * @param authenticationType The authentication type for the identity source
     * @param certificates Trusted root CA certificates
     *
     * @throws SsoAdminFaultDirectoryServiceConnectionFault
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version1.class)
    @wsdlName("ProbeConnectivity")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoAdminFaultDirectoryServiceConnectionFault",
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void probeConnectivity(
            @versionClass(version1.class)
            @name("serviceUri")
            URI serviceUri,

            @versionClass(version1.class)
            @name("authenticationType")
            String authenticationType,

            @versionClass(version1.class)
            @optional
            @name("authnCredentials")
            AuthenticationCredentails authnCredentials,

            @versionClass(version3_5.class)
            @optional
            @map
            @name("certificates")
            String[] certificates,
            Future<Void> _result);

    /**
     * Add external domain
     *
     * @param serverType The LDAP server type
     * @param domainName The domain name
     * @param domainAlias Optional domain alias
     * @param details The external domain details
     * @param authenticationType The authentication type
     * @param authnCredentials The authentication credentials
     *
     * @throws SsoAdminFaultDirectoryServiceConnectionFault
     * @throws SsoAdminFaultDuplicateDomainNameFault
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version1.class)
    @wsdlName("AddExternalDomain")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoAdminFaultDirectoryServiceConnectionFault",
        "SsoAdminFaultDuplicateDomainNameFault",
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void addExternalDomain(
            @versionClass(version1.class)
            @name("serverType")
            String serverType,

            @versionClass(version1.class)
            @name("domainName")
            String domainName,

            @versionClass(version1.class)
            @optional
            @name("domainAlias")
            String domainAlias,

            @versionClass(version1.class)
            @name("details")
            ExternalDomainDetails details,

            @versionClass(version1.class)
            @name("authenticationType")
            String authenticationType,

            @versionClass(version1.class)
            @optional
            @name("authnCredentials")
            AuthenticationCredentails authnCredentials,
            Future<Void> _result);

    /**
     * Register local OS domain.
     *
     * @param domainName Name of the domain to register
     *
     * @throws SsoAdminFaultDuplicateDomainNameFault
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     * @throws SsoAdminFaultLocalOSDomainRegistrationFault
     */
    @versionClass(version1.class)
    @wsdlName("RegisterLocalOSDomain")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoAdminFaultDuplicateDomainNameFault",
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials",
        "SsoAdminFaultLocalOSDomainRegistrationFault"
    })
    public void registerLocalOSDomain(
            @versionClass(version1.class)
            @name("domainName")
            String domainName,
            Future<Void> _result);

    /**
     * Get all domains
     *
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version1.class)
    @wsdlName("GetDomains")
    @privilege("System.Read")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void getDomains(Future<Domains> _result);

    /**
     * Find external domain by domain alias or domain name.
     *
     * @param name The domain name/alias
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version1.class)
    @wsdlName("FindExternalDomain")
    @privilege("System.Read")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void findExternalDomain(
            @versionClass(version1.class)
            @name("name")
            String name,

            @optional
            Future<ExternalDomain> _result);

    /**
     * Set a new brand name
     *
     * @param brandName The new brand name.
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version2.class)
    @wsdlName("SetBrandName")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void setBrandName(
            @versionClass(version2.class)
            @optional
            @name("brandName")
            String brandName,
            Future<Void> _result);

    /**
     * Get the current brand name
     *
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version2.class)
    @wsdlName("GetBrandName")
    @privilege("System.Read")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void getBrandName(
            @optional
            Future<String> _result);

    /**
     * Set a new logon banner used for UI branding
     *
     * @param logonBanner The new logon banner to be used for UI customization.
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version3_1.class)
    @wsdlName("SetLogonBanner")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    @Deprecated
    public void setLogonBanner(
            @versionClass(version3_1.class)
            @optional
            @name("logonBanner")
            String logonBanner,
            Future<Void> _result);

    /**
     * Get the current system logon banner(if any.) Logon banners are used to
     * customize the UI.
     *
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version3_1.class)
    @wsdlName("GetLogonBanner")
    @privilege("System.Read")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    @Deprecated
    public void getLogonBanner(
            @optional
            Future<String> _result);

    /**
     * Set a new logon banner title used for UI customization
     *
     * @param logonBannerTitle The new logon banner title to be used for
     *                         UI customization.
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version3_2.class)
    @wsdlName("SetLogonBannerTitle")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void setLogonBannerTitle(
            @versionClass(version3_2.class)
            @optional
            @name("logonBannerTitle")
            String logonBannerTitle,
            Future<Void> _result);

    /**
     * Get the current system logon banner title (if any.)
     * The logon banner title is used for UI customization.
     *
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version3_2.class)
    @wsdlName("GetLogonBannerTitle")
    @privilege("System.Read")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void getLogonBannerTitle(
            @optional
            Future<String> _result);

    /**
     * Set a new logon banner content used for UI customization
     *
     * @param logonBannerContent The new logon banner content to be used for
     *                        UI customization.
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version3_2.class)
    @wsdlName("SetLogonBannerContent")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void setLogonBannerContent(
            @versionClass(version3_2.class)
            @optional
            @name("logonBannerContent")
            String logonBannerContent,
            Future<Void> _result);

    /**
     * Get the current system logon banner content (if any.)
     * The logon banner content is used for UI customization.
     *
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version3_2.class)
    @wsdlName("GetLogonBannerContent")
    @privilege("System.Read")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void getLogonBannerContent(
            @optional
            Future<String> _result);

    /**
     * Set a new logon banner acknowledgment flag used for UI customization
     *
     * @param enableLogonBannerCheckbox The new logon banner checkbox flag
     *                       to be used for UI customization.
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version3_2.class)
    @wsdlName("SetLogonBannerCheckboxFlag")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void setLogonBannerCheckboxFlag(
            @versionClass(version3_2.class)
            @optional
            @name("enableLogonBannerCheckbox")
            Boolean enableLogonBannerCheckbox,
            Future<Void> _result);

    /**
     * Get the current system logon banner acknowledgment flag (if any.)
     * The logon banner acknowledgment flag is used for UI customization.
     *
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version3_2.class)
    @wsdlName("GetLogonBannerCheckboxFlag")
    @privilege("System.Read")
    @faults({
            "SsoFaultNotAuthenticated",
            "SsoFaultNoPermission",
            "SsoFaultInvalidCredentials"
    })
    public void getLogonBannerCheckboxFlag(
            @optional
            Future<Boolean> _result);

    /**
     * Disable the logon banner.
     *
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version3_2.class)
    @wsdlName("DisableLogonBanner")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void disableLogonBanner(
            Future<Void> _result);

    /**
     * Check if the logon banner has been disabled (if any.)
     *
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version3_2.class)
    @wsdlName("IsLogonBannerDisabled")
    @privilege("System.Read")
    @faults({
            "SsoFaultNotAuthenticated",
            "SsoFaultNoPermission",
            "SsoFaultInvalidCredentials"
    })
    public void isLogonBannerDisabled(
            @optional
            Future<Boolean> _result);

    /**
     * Get the name of the system domain.
     *
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version1.class)
    @wsdlName("GetSystemDomainName")
    @privilege("System.Anonymous")
    @faults("SsoFaultInvalidCredentials")
    public void getSystemDomainName(Future<String> _result);

    /**
     * Get the name of the system tenant.
     *
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version2.class)
    @wsdlName("GetSystemTenantName")
    @privilege("System.Anonymous")
    @faults("SsoFaultInvalidCredentials")
    public void getSystemTenantName(Future<String> _result);

    /**
     * Get the local OS domain name
     *
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version1.class)
    @wsdlName("GetLocalOSDomainName")
    @privilege("System.Read")
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void getLocalOSDomainName(
            @optional
            Future<String> _result);

    /**
     * Update external domain details
     *
     * @param name The domain name/alias
     * @param details The external domain details
     *
     * @throws SsoAdminFaultDomainNotFoundFault
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version1.class)
    @wsdlName("UpdateExternalDomainDetails")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoAdminFaultDomainNotFoundFault",
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void updateExternalDomainDetails(
            @versionClass(version1.class)
            @name("name")
            String name,

            @versionClass(version1.class)
            @name("details")
            ExternalDomainDetails details,
            Future<Void> _result);

    /**
     * Update external domain authentication type
     *
     * @param name The domain name
     * @param authnType The new authentication type
     * @param authnCredentials The authentication credentials
     *
     * @throws SsoAdminFaultDomainNotFoundFault
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version1.class)
    @wsdlName("UpdateExternalDomainAuthnType")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoAdminFaultDomainNotFoundFault",
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void updateExternalDomainAuthnType(
            @versionClass(version1.class)
            @name("name")
            String name,

            @versionClass(version1.class)
            @name("authnType")
            String authnType,

            @versionClass(version1.class)
            @optional
            @name("authnCredentials")
            AuthenticationCredentails authnCredentials,
            Future<Void> _result);

    /**
     * Register UPN suffix for a given domain name
     *
     * @param domainName The domain name
     * @param upnSuffix The UPN suffix to be registered in the domain identity
     *     source
     * @return Future to collect the boolean result of the registration
     *
     * @throws SsoAdminFaultDomainNotFoundFault
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version2_5.class)
    @wsdlName("RegisterUpnSuffix")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoAdminFaultDomainNotFoundFault",
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void registerUpnSuffix(
            @versionClass(version2_5.class)
            @name("domainName")
            String domainName,

            @versionClass(version2_5.class)
            @name("upnSuffix")
            String upnSuffix,
            Future<Boolean> _result);

    /**
     * UnRegister UPN suffix for a given domain name
     *
     * @param domainName The domain name
     * @param upnSuffix The UPN suffix to be unregistered from the domain
     *     identity source
     * @return Future to collect the boolean result of the unregistration
     *
     * @throws SsoAdminFaultDomainNotFoundFault
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version2_5.class)
    @wsdlName("UnRegisterUpnSuffix")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoAdminFaultDomainNotFoundFault",
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void unRegisterUpnSuffix(
            @versionClass(version2_5.class)
            @name("domainName")
            String domainName,

            @versionClass(version2_5.class)
            @name("upnSuffix")
            String upnSuffix,
            Future<Boolean> _result);

    /**
     * Get all UPN suffixes for a domain
     *
     * @param domainName The domain name
     * @return The list of UPN suffixes
     *
     * @throws SsoAdminFaultDomainNotFoundFault
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version2_5.class)
    @wsdlName("GetUpnSuffixes")
    @privilege("System.Read")
    @map
    @faults({
        "SsoAdminFaultDomainNotFoundFault",
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void getUpnSuffixes(
            @versionClass(version2_5.class)
            @name("domainName")
            String domainName,

            @optional
            @map
            Future<String[]> _result);

    /**
     * Delete domain
     *
     * @param name The domain name/alias
     * @throws SsoAdminFaultDomainNotFoundFault
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version1.class)
    @wsdlName("DeleteDomain")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoAdminFaultDomainNotFoundFault",
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void deleteDomain(
            @versionClass(version1.class)
            @name("name")
            String name,
            Future<Void> _result);

    /**
     * Get SSL certificate manager
     *
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version1.class)
    @wsdlName("GetSslCertificateManager")
    @privilege("System.Anonymous")
    @faults("SsoFaultInvalidCredentials")
    public void getSslCertificateManager(
            @managedObjectType("com.vmware.vim.binding.sso.admin.CertificateManager")
            Future<ManagedObjectReference> _result);

    /**
     * Set default domains
     *
     * @param domainNames The new domain names
     *
     * @throws SsoAdminFaultDomainNotFoundFault
     * @throws SsoAdminFaultDuplicateDomainNameFault
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version1.class)
    @wsdlName("SetDefaultDomains")
    @privilege("Sso.AdminServer.Administer")
    @faults({
        "SsoAdminFaultDomainNotFoundFault",
        "SsoAdminFaultDuplicateDomainNameFault",
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void setDefaultDomains(

            @versionClass(version1.class)
            @optional
            @map
            @name("domainNames")
            String[] domainNames,
            Future<Void> _result);

    /**
     * Gets default domains
     *
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version1.class)
    @wsdlName("GetDefaultDomains")
    @privilege("Sso.AdminServer.Administer")
    @map
    @faults({
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void getDefaultDomains(
            @optional
            @map
            Future<String[]> _result);

    /**
     * Gets host's certificate chain
     *
     * @param host The address of the machine hosting directory service
     * @param ldapsPort The port number of SSL-Enabled LDAP server
     *
     * @return Future to collect result of type
     *     ConfigurationManagementService.CertificateChain which contains the
     *     host's SSL certificate chain.
     *
     * @throws SsoAdminFaultDirectoryServiceConnectionFault
     * @throws SsoFaultNotAuthenticated
     * @throws SsoFaultNoPermission
     * @throws SsoFaultInvalidCredentials
     */
    @versionClass(version1_5.class)
    @wsdlName("GetSslIdentity")
    @privilege("System.Read")
    @faults({
        "SsoAdminFaultDirectoryServiceConnectionFault",
        "SsoFaultNotAuthenticated",
        "SsoFaultNoPermission",
        "SsoFaultInvalidCredentials"
    })
    public void getSslIdentity(
            @versionClass(version1_5.class)
            @name("host")
            String host,

            @versionClass(version1_5.class)
            @name("ldapsPort")
            int ldapsPort,

            @optional
            Future<ConfigurationManagementService.CertificateChain> _result);

    /**
     * Authentication credentials for external domain authentication
     */
    @versionClass(version1.class)
    @wsdlName("SsoAdminDomainManagementServiceAuthenticationCredentails")
    @data
    @propertyOrder({"username", "password", "useMachineAccount", "spn"})
    public class AuthenticationCredentails extends DynamicDataImpl {
        // Keep this value fixed. Java serialization rejects a stream whose recorded UID differs
        // from the class's.
        private static final long serialVersionUID = 1L;

        /**
         * Property representing username
         *
         * @see #setUsername(String)
         * @see #getUsername()
         */
        public String username;

        /**
         * Property representing password
         *
         * @see #setPassword(String)
         * @see #getPassword()
         */
        public String password;

        /**
         * Property representing useMachineAccount flag
         *
         * @see #setUseMachineAccount(Boolean)
         * @see #getUseMachineAccount()
         */
        public Boolean useMachineAccount;

        /**
         * Property representing spn name
         *
         * @see #setSpn(String)
         * @see #getSpn()
         */
        public String spn;

        /*
         * Default constructor
         */
        public AuthenticationCredentails() {}

        /*
         * Constructor
         */
        public AuthenticationCredentails(
                String username,
                String password,
                Boolean useMachineAccount,
                String spn) {
            // Values are stored as given, with no checks. A null username or password is accepted
            // here even though only useMachineAccount and spn are marked optional. The password is
            // held as a plain String for as long as this object lives.
            super();
            this.username = username;
            this.password = password;
            this.useMachineAccount = useMachineAccount;
            this.spn = spn;
        }

        /**
         * Get the property value
         *
         * @see #username
         *
         * @return The property value
         */
        @versionClass(version1.class)
        public String getUsername() {
            return this.username;
        }

        /**
         * Set the property value
         *
         * @see #username
         *
         * @param val New property value
         */
        @versionClass(version1.class)
        public void setUsername(String val) {
            this.username = val;
        }

        /**
         * Get the property value
         *
         * @see #password
         *
         * @return The property value
         */
        @secret
        @versionClass(version1.class)
        public String getPassword() {
            // Returns the password in clear. The @secret marking does not change what this getter
            // hands back, so callers must keep the value out of their own output.
            return this.password;
        }

        /**
         * Set the property value
         *
         * @see #password
         *
         * @param val New property value
         */
        @secret
        @versionClass(version1.class)
        public void setPassword(String val) {
            // The String is stored as given, so the object keeps the password until it is
            // overwritten or the object is discarded.
            this.password = val;
        }

        /**
         * Get the property value
         *
         * @see #useMachineAccount
         *
         * @return The property value
         *
         * @deprecated Use getUseMachineAccount
         */
        @optional
        @versionClass(version1_5.class)
        @Deprecated
        public Boolean isUseMachineAccount() {
            // Both this and getUseMachineAccount read the same field. A change to one must be made
            // to the other, or the two accessors will report different values.
            return this.useMachineAccount;
        }

        /**
         * Get the property value
         *
         * @see #useMachineAccount
         *
         * @return The property value
         */
        @optional
        @versionClass(version1_5.class)
        public Boolean getUseMachineAccount() {
            // The flag is a Boolean rather than a boolean so that it can be absent, since the
            // property is optional. A caller that unboxes it without a null check throws
            // NullPointerException when it was never set.
            return this.useMachineAccount;
        }

        /**
         * Set the property value
         *
         * @see #useMachineAccount
         *
         * @param val New property value
         */
        @optional
        @versionClass(version1_5.class)
        public void setUseMachineAccount(Boolean val) {
            // Passing null leaves the flag unset, which is a different state from false.
            this.useMachineAccount = val;
        }

        /**
         * Get the property value
         *
         * @see #spn
         *
         * @return The property value
         */
        @optional
        @versionClass(version1_5.class)
        public String getSpn() {
            // spn and useMachineAccount are version1_5 properties and marked optional, while
            // username and password are version1 and are not.
            return this.spn;
        }

        /**
         * Set the property value
         *
         * @see #spn
         *
         * @param val New property value
         */
        @optional
        @versionClass(version1_5.class)
        public void setSpn(String val) {
            // Passing null clears the value.
            this.spn = val;
        }

        /**
         * Returns the string representation of this object.
         *
         * This method is intended to be used for debugging purpose only. The
         * implementation contract of this method may change without prior notice.
         *
         * @return a string representation of this object.
         */
        @Override
        public String toString() {
            // 240 is only a starting capacity, larger than the 160 used for Domain because of the
            // extra fields. The builder grows as needed.
            final StringBuilder objString = new StringBuilder(240);

            objString.append("(sso.admin.AuthenticationCredentails) {\n");

            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null list prints "null". An empty array still prints the header and the closing
            // bracket with nothing between them.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // Each entry goes through string concatenation, so a null element prints
                    // "null" instead of throwing. StringUtil.indent keeps a multi-line entry
                    // nested under the list.
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // A comma goes only between entries, never after the last. With two entries, a
                    // comma follows index 0 only.
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            // Properties are printed in the same order as @propertyOrder: username, password,
            // useMachineAccount, spn. Keep the two in step when adding a property.
            objString.append("   ");
            objString.append("username = ");
            // An unset username prints "null".
            objString.append(getUsername());
            objString.append(",\n");

            objString.append("   ");
            objString.append("password = ");
            // Only whether a password is set is ever printed, never its value. This matches the
            // @secret marking on its getter and setter. Appending the value directly here would
            // put the password into any log or debug output that prints this object.
            if (getPassword() == null) {
                objString.append("null");
            } else {
                objString.append("(not shown)");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("useMachineAccount = ");
            // This reads through the deprecated isUseMachineAccount, which returns the same field
            // as getUseMachineAccount, so the output is identical either way. An unset flag prints
            // "null", not "false".
            objString.append(isUseMachineAccount());
            objString.append(",\n");

            objString.append("   ");
            // The last property closes with "\n}" and no trailing comma, unlike the lines above
            // it. A property added after spn must take over that closing text and give spn a
            // ",\n".
            objString.append("spn = ");
            objString.append(getSpn());
            objString.append("\n}");

            return objString.toString();
        }

    }
}
