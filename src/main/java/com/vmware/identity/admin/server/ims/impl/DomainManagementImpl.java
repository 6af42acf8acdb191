/*
 * Administers the domains of one tenant by translating between the admin API's domain types and
 * the IDM client's IdentitySource records. Changes follow a fixed order: first check the name or
 * fetch the existing source, then probe the directory server through the IDM, then build or edit
 * an IdentitySource and hand it to the client, so a failed probe stores nothing. The local OS
 * domain is kept as an identity source of type LOCAL_OS and is left out wherever external domains
 * are listed or looked up. Branding and logon banner settings pass straight to the client, each
 * call scoped by the tenant fixed at construction.
 */
package com.vmware.identity.admin.server.ims.impl;

import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.identity.idm.client.CasIdmClient.IdentitySource;
import com.vmware.vim.sso.admin.*;
import com.vmware.vim.sso.admin.exception.*;
import com.unboundid.util.ssl.TrustAllTrustManager;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.security.GeneralSecurityException;
import java.security.cert.CertPath;
import java.security.cert.X509Certificate;
import java.util.*;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

/**
 * The domains of one tenant, kept by the IDM.
 */
final class DomainManagementImpl implements DomainManagement
{
   private final CasIdmClient _idmClient;
   private final String _tenant;

   DomainManagementImpl(CasIdmClient idmClient, String tenant)
   {
      _idmClient = idmClient;
      _tenant = tenant;
   }

   @Override
   public String getSystemDomainName()
   {
      return _idmClient.getSystemDomain(_tenant);
   }

   @Override
   public void probeConnectivity(URI serviceUri, ExternalDomain.AuthenticationType authnType, AuthenticationCredentials credentials, Collection<X509Certificate> certificates) throws DirectoryServiceConnectionException, NotAuthenticatedException
   {
      // Certificates are passed through only here; the probes made when adding or updating a
      // domain send null instead. Any failure of the probe surfaces as
      // DirectoryServiceConnectionException.
      probe(serviceUri, authnType, credentials, certificates);
   }

   /**
    * Adds the external domain once its name and alias are free and its primary server takes the credentials.
    */
   @Override
   public void addExternalDomain(ExternalDomain.Type type, String name, String alias, ExternalDomainDetails details, ExternalDomain.AuthenticationType authnType, AuthenticationCredentials credentials) throws DirectoryServiceConnectionException, DuplicateDomainNameException, NotAuthenticatedException
   {
      // The name check runs before the probe, so a taken name or alias fails without contacting
      // the server. The probe runs before addProvider, so an unreachable server or rejected
      // credentials leave nothing stored.
      checkNameFree(name, alias);
      probe(details.getPrimaryUrl(), authnType, credentials, null);

      IdentitySource source = toSource(details);
      source.type = type.name();
      source.name = name;
      source.alias = alias;
      setAuthentication(source, authnType, credentials);
      _idmClient.addProvider(_tenant, source);
   }

   @Override
   public void registerLocalOSDomain(String domainName) throws DuplicateDomainNameException, NotAuthenticatedException
   {
      // A tenant holds at most one local OS domain, so a second registration fails and reports the
      // name already registered.
      String registered = getLocalOSDomainName();
      if (registered != null) {
         throw new DuplicateDomainNameException("A local OS domain is registered already", registered, null);
      }
      checkNameFree(domainName, null);

      IdentitySource source = new IdentitySource();
      source.type = IdentitySource.LOCAL_OS;
      source.name = domainName;
      _idmClient.addProvider(_tenant, source);
   }

   @Override
   public Domains getDomains() throws NotAuthenticatedException
   {
      List<ExternalDomain> external = new ArrayList<>();
      // Local OS sources are skipped, so external holds only external domains; the local OS one is
      // reported separately as the last Domains argument.
      for (IdentitySource source : _idmClient.getProviders(_tenant)) {
         if (!isLocalOS(source)) {
            external.add(toDomain(source));
         }
      }
      // The UPN suffixes listed are those of the system domain, and an empty set is reported as
      // null.
      Set<String> upnSuffixes = _idmClient.getUpnSuffixes(_tenant, getSystemDomainName());
      return new Domains(external, getSystemDomainName(), upnSuffixes.isEmpty() ? null : upnSuffixes,
         getLocalOSDomainName());
   }

   @Override
   public ExternalDomain findExternalDomain(String name) throws NotAuthenticatedException
   {
      IdentitySource source = _idmClient.getProvider(_tenant, name);
      // An unknown name and the local OS domain both give null rather than an exception.
      return source == null || isLocalOS(source) ? null : toDomain(source);
   }

   @Override
   public void updateExternalDomainDetails(String name, ExternalDomainDetails details) throws DomainNotFoundException, NotAuthenticatedException
   {
      // externalSource rejects a missing or local OS domain first. The update targets the stored
      // source's name as returned by the IDM rather than the argument, and only the detail fields
      // set by toSource are sent.
      _idmClient.updateProviderDetails(_tenant, externalSource(name).name, toSource(details));
   }

   /**
    * Changes how the server binds to the domain once its primary server takes the new credentials.
    */
   @Override
   public void updateExternalDomainAuthnType(String name, ExternalDomain.AuthenticationType authnType, AuthenticationCredentials credentials) throws DomainNotFoundException, DirectoryServiceConnectionException, NotAuthenticatedException
   {
      IdentitySource source = externalSource(name);
      // The probe uses the domain's current primary URL with the new authentication, so the new
      // credentials are stored only after that server accepts them.
      probe(source.primaryUrl, authnType, credentials, null);

      // setAuthentication edits the fetched source in memory, and only its authentication fields
      // are then sent to the IDM.
      setAuthentication(source, authnType, credentials);
      _idmClient.updateProviderAuthentication(_tenant, source.name, source.authnType, source.username,
         source.password);
   }

   @Override
   public void deleteDomain(String name) throws DomainNotFoundException, NotAuthenticatedException
   {
      // deleteProvider reports whether a source was removed. Unlike the external-domain methods,
      // this accepts any identity source name, the local OS one included.
      if (!_idmClient.deleteProvider(_tenant, name)) {
         throw new DomainNotFoundException("No such domain: " + name, name);
      }
   }

   @Override
   public String getSystemTenantName()
   {
      return _idmClient.getSystemTenant();
   }

   @Override
   public String getLocalOSDomainName() throws NotAuthenticatedException
   {
      // Gives the name of the first LOCAL_OS source in the order the IDM lists them, or null when
      // the tenant has none.
      for (IdentitySource source : _idmClient.getProviders(_tenant)) {
         if (isLocalOS(source)) {
            return source.name;
         }
      }
      return null;
   }

   @Override
   public void setDefaultDomains(List<String> domainNames) throws DomainNotFoundException, DuplicateDomainNameException, NotAuthenticatedException
   {
      Set<String> seen = new HashSet<>();
      // Every name is checked before anything is stored, so one bad entry leaves the defaults
      // unchanged. Duplicates are found without regard to case: for "Corp" then "corp" the second
      // lowercases to "corp", add returns false and DuplicateDomainNameException is thrown.
      for (String name : domainNames) {
         checkDomain(name);
         if (!seen.add(name.toLowerCase())) {
            throw new DuplicateDomainNameException("Domain listed twice: " + name, name, null);
         }
      }
      _idmClient.setDefaultProviders(_tenant, domainNames);
   }

   @Override
   public List<String> getDefaultDomains() throws NotAuthenticatedException
   {
      return _idmClient.getDefaultProviders(_tenant);
   }

   @Override
   public boolean registerUpnSuffix(String domainName, String upnSuffix) throws DomainNotFoundException, NotAuthenticatedException
   {
      checkDomain(domainName);
      return _idmClient.registerUpnSuffix(_tenant, domainName, upnSuffix);
   }

   @Override
   public boolean unRegisterUpnSuffix(String domainName, String upnSuffix) throws DomainNotFoundException, NotAuthenticatedException
   {
      checkDomain(domainName);
      return _idmClient.unregisterUpnSuffix(_tenant, domainName, upnSuffix);
   }

   @Override
   public Set<String> getUpnSuffixes(String domainName) throws DomainNotFoundException, NotAuthenticatedException
   {
      checkDomain(domainName);
      Set<String> upnSuffixes = _idmClient.getUpnSuffixes(_tenant, domainName);
      return upnSuffixes.isEmpty() ? null : upnSuffixes;
   }

   /**
    * The certificate chain the server at host:ldapsPort presents in its TLS handshake; it is read, not checked.
    */
   @Override
   public CertPath getSslIdentity(String host, int ldapsPort) throws DirectoryServiceConnectionException, NotAuthenticatedException
   {
      SSLContext context;
      try {
         // A missing TLS provider is a fault of the runtime, not of the remote server, so it is
         // raised as IllegalStateException instead of a connection exception.
         context = SSLContext.getInstance("TLS");
         context.init(null, new TrustManager[] { new TrustAllTrustManager() }, null);
      }
      catch (GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
      // The socket is created unconnected so the connect below can apply a timeout;
      // try-with-resources closes it on every path.
      try (SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket()) {
         // The same 10 second limit bounds the connect and, through SO_TIMEOUT, each read during
         // the handshake, so a server that does not answer cannot block the call indefinitely.
         socket.connect(new InetSocketAddress(host, ldapsPort), SSL_TIMEOUT_MILLIS);
         socket.setSoTimeout(SSL_TIMEOUT_MILLIS);
         socket.startHandshake();
         // getPeerCertificates lists the server's own certificate first, followed by the rest of
         // the chain it sent.
         return ServerConfiguratorImpl.certPath(Arrays.asList(socket.getSession().getPeerCertificates()));
      }
      catch (IOException e) {
         // The URI is built only to name the server in the exception, so any connect, timeout or
         // handshake failure surfaces as DirectoryServiceConnectionException.
         URI uri = URI.create("ldaps://" + host + ":" + ldapsPort);
         throw new DirectoryServiceConnectionException("Cannot read the SSL identity of " + uri, uri, e);
      }
   }

   private static final int SSL_TIMEOUT_MILLIS = 10000;

   @Override
   public void setBrandName(String brandName) throws NotAuthenticatedException
   {
      _idmClient.setBrandName(_tenant, brandName);
   }

   @Override
   public String getBrandName() throws NotAuthenticatedException
   {
      return _idmClient.getBrandName(_tenant);
   }

   /**
    * The logon banner is its content.
    */
   @Override
   public void setLogonBanner(String logonBanner) throws NotAuthenticatedException
   {
      setLogonBannerContent(logonBanner);
   }

   @Override
   public String getLogonBanner() throws NotAuthenticatedException
   {
      return getLogonBannerContent();
   }

   @Override
   public void setLogonBannerTitle(String title) throws NotAuthenticatedException
   {
      _idmClient.setLogonBannerTitle(_tenant, title);
   }

   @Override
   public String getLogonBannerTitle() throws NotAuthenticatedException
   {
      return _idmClient.getLogonBannerTitle(_tenant);
   }

   @Override
   public void setLogonBannerContent(String content) throws NotAuthenticatedException
   {
      _idmClient.setLogonBannerContent(_tenant, content);
   }

   @Override
   public String getLogonBannerContent() throws NotAuthenticatedException
   {
      return _idmClient.getLogonBannerContent(_tenant);
   }

   @Override
   public void setLogonBannerCheckboxFlag(Boolean enableCheckbox) throws NotAuthenticatedException
   {
      _idmClient.setLogonBannerCheckboxFlag(_tenant, Boolean.TRUE.equals(enableCheckbox));
   }

   @Override
   public boolean getLogonBannerCheckboxFlag() throws NotAuthenticatedException
   {
      return _idmClient.getLogonBannerCheckboxFlag(_tenant);
   }

   /**
    * A banner without content is not shown.
    */
   @Override
   public void disableLogonBanner() throws NotAuthenticatedException
   {
      // Content is set to null, which is exactly the state isLogonBannerDisabled tests; the title
      // and checkbox flag are left as they are.
      _idmClient.setLogonBannerContent(_tenant, null);
   }

   @Override
   public boolean isLogonBannerDisabled() throws NotAuthenticatedException
   {
      return getLogonBannerContent() == null;
   }

   /**
    * Wraps any exception from the IDM probe, checked or not, in
    * DirectoryServiceConnectionException, whose message carries the URI and the cause's message.
    * Null credentials send a null username and password.
    */
   private void probe(URI uri, ExternalDomain.AuthenticationType authnType, AuthenticationCredentials credentials, Collection<X509Certificate> certificates) throws DirectoryServiceConnectionException
   {
      try {
         _idmClient.probeProviderConnectivity(uri, authnType.name(),
            credentials == null ? null : credentials.getUsername(),
            credentials == null ? null : credentials.getPassword(), certificates);
      }
      catch (Exception e) {
         throw new DirectoryServiceConnectionException(
            String.format("Cannot connect to '%s': %s", uri, e.getMessage()), uri, e);
      }
   }

   private void checkNameFree(String name, String alias) throws DuplicateDomainNameException
   {
      // A null alias is skipped. Each other value is compared with the system domain name,
      // ignoring case, and then looked up as an identity source; the exception carries both name
      // and alias whichever of them collided.
      for (String taken : Arrays.asList(name, alias)) {
         if (taken != null && (taken.equalsIgnoreCase(getSystemDomainName())
            || _idmClient.getProvider(_tenant, taken) != null)) {
            throw new DuplicateDomainNameException("Domain name already taken: " + taken, name, alias);
         }
      }
   }

   /**
    * Refuses a name that is neither the system domain nor an identity source's name or alias.
    */
   private void checkDomain(String name) throws DomainNotFoundException
   {
      // The system domain is matched ignoring case, with no provider lookup; a null name throws
      // NullPointerException.
      if (!name.equalsIgnoreCase(getSystemDomainName()) && _idmClient.getProvider(_tenant, name) == null) {
         throw new DomainNotFoundException("No such domain: " + name, name);
      }
   }

   private IdentitySource externalSource(String name) throws DomainNotFoundException
   {
      IdentitySource source = _idmClient.getProvider(_tenant, name);
      if (source == null || isLocalOS(source)) {
         throw new DomainNotFoundException("No such external domain: " + name, name);
      }
      return source;
   }

   private static boolean isLocalOS(IdentitySource source)
   {
      return IdentitySource.LOCAL_OS.equals(source.type);
   }

   private static void setAuthentication(IdentitySource source, ExternalDomain.AuthenticationType authnType, AuthenticationCredentials credentials)
   {
      // Only password authentication keeps a username and password, and any other type clears
      // both. Credentials may therefore be null for other types but not for password.
      boolean password = authnType == ExternalDomain.AuthenticationType.password;
      source.authnType = authnType.name();
      source.username = password ? credentials.getUsername() : null;
      source.password = password ? credentials.getPassword() : null;
   }

   private static IdentitySource toSource(ExternalDomainDetails details)
   {
      IdentitySource source = new IdentitySource();
      source.friendlyName = details.getFriendlyName();
      source.userBaseDn = details.getUserBaseDn();
      source.groupBaseDn = details.getGroupBaseDn();
      source.primaryUrl = details.getPrimaryUrl();
      source.failoverUrl = details.getFailoverUrl();
      source.searchTimeoutSeconds = details.getSearchTimeoutSeconds();
      // A null schema mapping stays null rather than becoming an empty list, and UPN suffixes are
      // added to the source's own collection only when given.
      if (details.getSchemaMapping() != null) {
         source.schema = new ArrayList<>();
         for (ExternalDomainDetails.ObjectMapping object : details.getSchemaMapping()) {
            source.schema.add(new CasIdmClient.SchemaObject(object.getObjectId(), object.getObjectClass(),
               object.getAttributeMappings()));
         }
      }
      if (details.getUpnSuffixes() != null) {
         source.upnSuffixes.addAll(details.getUpnSuffixes());
      }
      return source;
   }

   private static ExternalDomain toDomain(IdentitySource source)
   {
      // Reverses toSource: a null schema stays null and an empty suffix collection is reported as
      // null.
      List<ExternalDomainDetails.ObjectMapping> schema = null;
      if (source.schema != null) {
         schema = new ArrayList<>();
         for (CasIdmClient.SchemaObject object : source.schema) {
            schema.add(new ExternalDomainDetails.ObjectMapping(object.objectId, object.objectClass,
               object.attributes));
         }
      }
      ExternalDomainDetails details = new ExternalDomainDetails(source.friendlyName, source.userBaseDn,
         source.groupBaseDn, source.primaryUrl, source.failoverUrl, source.searchTimeoutSeconds, schema,
         source.upnSuffixes.isEmpty() ? null : source.upnSuffixes);
      // valueOf throws IllegalArgumentException if a stored type or authentication type is not a
      // constant of its enum. Only the username goes into AuthenticationDetails, so the password
      // is not returned here.
      return new ExternalDomain(ExternalDomain.Type.valueOf(source.type), source.name, source.alias, details,
         new ExternalDomain.AuthenticationDetails(ExternalDomain.AuthenticationType.valueOf(source.authnType),
            source.username));
   }
}
