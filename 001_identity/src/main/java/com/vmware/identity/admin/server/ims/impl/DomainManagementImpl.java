package com.vmware.identity.admin.server.ims.impl;

import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vim.sso.admin.*;
import com.vmware.vim.sso.admin.exception.*;
import java.net.URI;
import java.security.cert.CertPath;
import java.security.cert.X509Certificate;
import java.util.*;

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
      throw new UnsupportedOperationException();
   }

   @Override
   public void addExternalDomain(ExternalDomain.Type type, String name, String alias, ExternalDomainDetails details, ExternalDomain.AuthenticationType authnType, AuthenticationCredentials credentials) throws DirectoryServiceConnectionException, DuplicateDomainNameException, NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public void registerLocalOSDomain(String domainName) throws DuplicateDomainNameException, NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public Domains getDomains() throws NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public ExternalDomain findExternalDomain(String name) throws NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public void updateExternalDomainDetails(String name, ExternalDomainDetails details) throws DomainNotFoundException, NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public void updateExternalDomainAuthnType(String name, ExternalDomain.AuthenticationType authnType, AuthenticationCredentials credentials) throws DomainNotFoundException, DirectoryServiceConnectionException, NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public void deleteDomain(String name) throws DomainNotFoundException, NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public String getSystemTenantName()
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public String getLocalOSDomainName() throws NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public void setDefaultDomains(List<String> domainNames) throws DomainNotFoundException, DuplicateDomainNameException, NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public List<String> getDefaultDomains() throws NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean registerUpnSuffix(String domainName, String upnSuffix) throws DomainNotFoundException, NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean unRegisterUpnSuffix(String domainName, String upnSuffix) throws DomainNotFoundException, NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public Set<String> getUpnSuffixes(String domainName) throws DomainNotFoundException, NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public CertPath getSslIdentity(String host, int ldapsPort) throws DirectoryServiceConnectionException, NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public void setBrandName(String brandName) throws NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public String getBrandName() throws NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public void setLogonBanner(String logonBanner) throws NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public String getLogonBanner() throws NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public void setLogonBannerTitle(String title) throws NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public String getLogonBannerTitle() throws NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public void setLogonBannerContent(String content) throws NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public String getLogonBannerContent() throws NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public void setLogonBannerCheckboxFlag(Boolean enableCheckbox) throws NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean getLogonBannerCheckboxFlag() throws NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public void disableLogonBanner() throws NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean isLogonBannerDisabled() throws NotAuthenticatedException
   {
      throw new UnsupportedOperationException();
   }
}
