/*
 * Creates, lists and deletes IDPs, each kept as an IDM tenant of the same name, and describes the
 * services every IDP offers from a properties template. The constructor reads the settings and the
 * SSL certificate named by ssl.certificate once; a failure while reading either stops construction
 * with IllegalStateException. Each public method is synchronized, so its tenant existence check
 * and the change that follows are not interleaved with another call on the same instance.
 */
package com.vmware.identity.admin.server.ims.impl;

import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vim.idp.IdpManagement;
import com.vmware.vim.idp.IdpService;
import com.vmware.vim.idp.exception.DuplicateIdpNameException;
import com.vmware.vim.idp.exception.IdpNotFoundException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Provisions IDPs as tenants of the IDM. The services an IDP offers come from
 * the settings file idp-services.properties on the classpath.
 */
public final class IdpManagementImpl implements IdpManagement
{
   private static final String SETTINGS = "/idp-services.properties";
   private static final String ADMINISTRATORS_GROUP = "Administrators";

   private final CasIdmClient _idmClient;
   private final Properties _settings = new Properties();
   private final X509Certificate _sslCertificate;

   public IdpManagementImpl(CasIdmClient idmClient)
   {
      _idmClient = idmClient;
      try (InputStream in = IdpManagementImpl.class.getResourceAsStream(SETTINGS)) {
         _settings.load(in);
      }
      catch (IOException e) {
         throw new IllegalStateException("Cannot read " + SETTINGS, e);
      }
      String certificate = _settings.getProperty("ssl.certificate");
      try (InputStream in = open(certificate)) {
         _sslCertificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
      }
      catch (IOException | CertificateException e) {
         throw new IllegalStateException("Cannot read the SSL certificate " + certificate, e);
      }
   }

   /**
    * Creates the IDP as a tenant with the administrator as a member of its
    * system domain's Administrators group.
    */
   @Override
   public synchronized Set<IdpService> createIdp(String idpName, String adminUser, char[] adminPass)
      throws DuplicateIdpNameException
   {
      // The tenant is created first, then the admin user, the Administrators group and the
      // membership, since each later step refers to the tenant, user or group made before it.
      if (_idmClient.hasTenant(idpName)) {
         throw new DuplicateIdpNameException(idpName);
      }
      _idmClient.addTenant(idpName);
      _idmClient.addUser(idpName, adminUser, adminPass);
      _idmClient.addGroup(idpName, ADMINISTRATORS_GROUP, "Administrators of " + idpName);
      _idmClient.addUserToGroup(idpName, adminUser, ADMINISTRATORS_GROUP);
      // The services returned are built from the template for the new name; nothing about them is
      // stored in the IDM.
      return services(idpName);
   }

   @Override
   public synchronized Set<IdpService> listServices(String idpName) throws IdpNotFoundException
   {
      if (!_idmClient.hasTenant(idpName)) {
         throw new IdpNotFoundException(idpName);
      }
      return services(idpName);
   }

   @Override
   public synchronized void deleteIdp(String idpName) throws IdpNotFoundException
   {
      if (!_idmClient.hasTenant(idpName)) {
         throw new IdpNotFoundException(idpName);
      }
      _idmClient.deleteTenant(idpName);
   }

   private Set<IdpService> services(String idpName)
   {
      Set<IdpService> services = new LinkedHashSet<IdpService>();
      // services holds comma-separated service names, each trimmed and used as the prefix of its
      // .urls and .type keys. Every {idp} in a URL becomes the IDP name, so a/{idp}/b gives
      // a/acme/b for IDP acme, and all endpoints share the one certificate read at construction.
      for (String service : _settings.getProperty("services").split(",")) {
         Set<IdpService.Endpoint> endpoints = new LinkedHashSet<IdpService.Endpoint>();
         for (String url : _settings.getProperty(service.trim() + ".urls").split(",")) {
            endpoints.add(new IdpService.Endpoint(
               URI.create(url.trim().replace("{idp}", idpName)), _sslCertificate));
         }
         services.add(new IdpService(URI.create(_settings.getProperty(service.trim() + ".type")), endpoints));
      }
      return services;
   }

   private static InputStream open(String path) throws IOException
   {
      // A path naming an existing regular file is read from disk; otherwise it is looked up as a
      // classpath resource, with a leading slash so it resolves from the classpath root rather
      // than this class's package.
      if (Files.isRegularFile(Path.of(path))) {
         return new FileInputStream(path);
      }
      InputStream in = IdpManagementImpl.class.getResourceAsStream("/" + path);
      if (in == null) {
         throw new IOException("No file or resource " + path);
      }
      return in;
   }
}
