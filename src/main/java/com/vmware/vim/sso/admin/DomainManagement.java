package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.admin.exception.DirectoryServiceConnectionException;
import com.vmware.vim.sso.admin.exception.DomainNotFoundException;
import com.vmware.vim.sso.admin.exception.DuplicateDomainNameException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;

import java.net.URI;
import java.security.cert.CertPath;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * A tenant's domains (identity sources), default domains and UPN suffixes, branding and logon banner.
 */
public interface DomainManagement {

   /** The credentials the server binds to a directory with. */
   class AuthenticationCredentials {

      private final String _username;
      private final String _password;
      private final boolean _useMachineAccount;
      private final String _spn;

      /**
       * Stores the values as given. No combination of user name, password, machine account and SPN
       * is checked here.
       */
      public AuthenticationCredentials(String username, String password, boolean useMachineAccount, String spn) {
         _username = username;
         _password = password;
         _useMachineAccount = useMachineAccount;
         _spn = spn;
      }

      public String getUsername() {
         return _username;
      }

      public String getPassword() {
         return _password;
      }

      public boolean isUseMachineAccount() {
         return _useMachineAccount;
      }

      /** The service principal name, or null. */
      public String getSpn() {
         return _spn;
      }
   }

   /**
    * Checks that the directory at the URI can be reached and bound to with the given credentials; for LDAPS the
    * server's certificate must be one of the given certificates (null: none given).
    */
   void probeConnectivity(URI serviceUri, ExternalDomain.AuthenticationType authnType,
         AuthenticationCredentials credentials, Collection<X509Certificate> certificates)
         throws DirectoryServiceConnectionException, NotAuthenticatedException;

   /**
    * The declared exceptions cover a directory that cannot be reached or bound to and a name
    * already in use.
    */
   void addExternalDomain(ExternalDomain.Type type, String name, String alias, ExternalDomainDetails details,
         ExternalDomain.AuthenticationType authnType, AuthenticationCredentials credentials)
         throws DirectoryServiceConnectionException, DuplicateDomainNameException, NotAuthenticatedException;

   /**
    * Fails with DuplicateDomainNameException when the name is taken. getLocalOSDomainName then
    * reports the registered name.
    */
   void registerLocalOSDomain(String domainName) throws DuplicateDomainNameException, NotAuthenticatedException;

   /**
    * One snapshot of every domain. See Domains for which parts may be null.
    */
   Domains getDomains() throws NotAuthenticatedException;

   /** The external domain with that name or alias, or null. */
   ExternalDomain findExternalDomain(String name) throws NotAuthenticatedException;

   void updateExternalDomainDetails(String name, ExternalDomainDetails details)
         throws DomainNotFoundException, NotAuthenticatedException;

   /**
    * Changing how the server binds can fail on connection. updateExternalDomainDetails declares no
    * DirectoryServiceConnectionException.
    */
   void updateExternalDomainAuthnType(String name, ExternalDomain.AuthenticationType authnType,
         AuthenticationCredentials credentials)
         throws DomainNotFoundException, DirectoryServiceConnectionException, NotAuthenticatedException;

   /**
    * Takes one domain name and throws DomainNotFoundException when no domain has it.
    */
   void deleteDomain(String name) throws DomainNotFoundException, NotAuthenticatedException;

   /**
    * This and getSystemTenantName declare no NotAuthenticatedException, unlike the other calls
    * here.
    */
   String getSystemDomainName();

   String getSystemTenantName();

   /** The local OS domain's name, or null when none is registered. */
   String getLocalOSDomainName() throws NotAuthenticatedException;

   /** Sets the domains tried, in order, for user names given without a domain; an empty list clears them. */
   void setDefaultDomains(List<String> domainNames)
         throws DomainNotFoundException, DuplicateDomainNameException, NotAuthenticatedException;

   /** The default domains, in order; empty when none (never null). */
   List<String> getDefaultDomains() throws NotAuthenticatedException;

   /** Adds a UPN suffix to a domain; false when it was there already. */
   boolean registerUpnSuffix(String domainName, String upnSuffix)
         throws DomainNotFoundException, NotAuthenticatedException;

   /** Removes a UPN suffix from a domain; false when it was not there. */
   boolean unRegisterUpnSuffix(String domainName, String upnSuffix)
         throws DomainNotFoundException, NotAuthenticatedException;

   /** The domain's UPN suffixes, or null when it has none. */
   Set<String> getUpnSuffixes(String domainName) throws DomainNotFoundException, NotAuthenticatedException;

   /** The certificate chain an LDAPS server presents at host:port. */
   CertPath getSslIdentity(String host, int ldapsPort)
         throws DirectoryServiceConnectionException, NotAuthenticatedException;

   void setBrandName(String brandName) throws NotAuthenticatedException;

   String getBrandName() throws NotAuthenticatedException;

   void setLogonBanner(String logonBanner) throws NotAuthenticatedException;

   String getLogonBanner() throws NotAuthenticatedException;

   void setLogonBannerTitle(String title) throws NotAuthenticatedException;

   String getLogonBannerTitle() throws NotAuthenticatedException;

   void setLogonBannerContent(String content) throws NotAuthenticatedException;

   String getLogonBannerContent() throws NotAuthenticatedException;

   /**
    * The setter takes a boxed Boolean; the getter returns a primitive boolean.
    */
   void setLogonBannerCheckboxFlag(Boolean enableCheckbox) throws NotAuthenticatedException;

   boolean getLogonBannerCheckboxFlag() throws NotAuthenticatedException;

   /**
    * isLogonBannerDisabled reports the state this sets.
    */
   void disableLogonBanner() throws NotAuthenticatedException;

   boolean isLogonBannerDisabled() throws NotAuthenticatedException;
}
