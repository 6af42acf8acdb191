/*
 * Creates the admin server's services over one IDM client and registers each one on the
 * AdapterServer together with its authorizer. start builds one AdminServerImsImpl and shares it
 * between two groups. In the IDP provisioning group, one IdpAuthorizer guards the service
 * instance, the session manager and the provisioning service. In the administration group, one
 * RoleBasedAuthorizer guards principal discovery, domain management and configuration management.
 * The public references are the fixed ids clients pass to invoke, and each registered object takes
 * its id from the value of its matching reference.
 */
package com.vmware.identity.admin.server;

import com.vmware.identity.admin.server.ims.AdminServerIms;
import com.vmware.identity.admin.server.ims.impl.AdminServerImsImpl;
import com.vmware.identity.admin.server.ims.impl.IdpManagementImpl;
import com.vmware.identity.admin.vlsi.AdminPrivilegeResolver;
import com.vmware.identity.admin.vlsi.PrincipalDiscoveryServiceImpl;
import com.vmware.identity.admin.vlsi.DomainManagementServiceImpl;
import com.vmware.identity.admin.vlsi.ConfigurationManagementServiceImpl;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.identity.idp.vlsi.IdpAuthorizer;
import com.vmware.identity.idp.vlsi.IdpRoleFactory;
import com.vmware.identity.idp.vlsi.ProvisioningServiceImpl;
import com.vmware.identity.idp.vlsi.ServiceInstanceImpl;
import com.vmware.identity.idp.vlsi.SessionManagerImpl;
import com.vmware.identity.vlsi.RoleBasedAuthorizer;
import com.vmware.vim.binding.idp.ServiceContent;
import com.vmware.vim.binding.idp.ServiceInstance;
import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService;
import com.vmware.vim.binding.sso.admin.CertificateManager;
import com.vmware.vim.binding.sso.admin.DomainManagementService;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.sso.admin.RoleManagement;
import com.vmware.vim.vmomi.server.AdapterServer;

/**
 * Starts the admin server's services on the host: creates them over the IDM and
 * registers them with their authorizers.
 */
public final class AdminServerStart
{
   /**
    * The IDP provisioning service instance, where clients start.
    */
   public static final ManagedObjectReference IDP_SERVICE_INSTANCE =
      new ManagedObjectReference(ServiceInstance.class.getName(), "IdpServiceInstance");

   /**
    * The admin server's principal discovery service.
    */
   public static final ManagedObjectReference PRINCIPAL_DISCOVERY =
      new ManagedObjectReference(PrincipalDiscoveryService.class.getName(), "principalDiscoveryService");

   /**
    * The domain management service of the admin server.
    */
   public static final ManagedObjectReference DOMAIN_MANAGEMENT_SERVICE =
      new ManagedObjectReference(DomainManagementService.class.getName(), "DomainManagementService");

   /**
    * The SSL certificate manager the domain management service names (not served here).
    */
   public static final ManagedObjectReference SSL_CERTIFICATE_MANAGER =
      new ManagedObjectReference(CertificateManager.class.getName(), "SslCertificateManager");

   /**
    * The admin server's configuration management service.
    */
   public static final ManagedObjectReference CONFIGURATION_MANAGEMENT_SERVICE =
      new ManagedObjectReference(ConfigurationManagementService.class.getName(), "ConfigurationManagementService");

   /**
    * Has only static members and is never instantiated.
    */
   private AdminServerStart()
   {
   }

   public static void start(AdapterServer server, CasIdmClient idmClient) throws Exception
   {
      AdminServerIms serverIms = new AdminServerImsImpl(idmClient);

      // Provisioning starts first, so the admin role exists on the default tenant before any
      // object is registered.
      startIdpProvisioning(server, idmClient, serverIms);
      startAdministration(server, serverIms);
   }

   private static void startAdministration(AdapterServer server, AdminServerIms serverIms)
   {
      // The authorizer is given fault instances for the unauthenticated, forbidden and
      // bad-credential cases. Its privileges come from an AdminPrivilegeResolver over the same ims
      // as the services.
      RoleBasedAuthorizer<RoleManagement.Role> authorizer = new RoleBasedAuthorizer<RoleManagement.Role>(
         serverIms, new AdminPrivilegeResolver(serverIms), new NotAuthenticated(), new NoPermission(),
         new InvalidCredentials());
      server.registerManagedObject(
         new PrincipalDiscoveryServiceImpl(PRINCIPAL_DISCOVERY.getValue(), server, serverIms), authorizer);
      server.registerManagedObject(new DomainManagementServiceImpl(DOMAIN_MANAGEMENT_SERVICE.getValue(), server,
         serverIms, SSL_CERTIFICATE_MANAGER), authorizer);
      server.registerManagedObject(new ConfigurationManagementServiceImpl(
         CONFIGURATION_MANAGEMENT_SERVICE.getValue(), server, serverIms), authorizer);
   }

   private static void startIdpProvisioning(AdapterServer server, CasIdmClient idmClient, AdminServerIms serverIms)
      throws Exception
   {
      new IdpRoleFactory(serverIms).createRoleAdmin(idmClient.getDefaultTenant());

      // The session manager and provisioning service are built before the service instance,
      // because the ServiceContent it serves holds their references.
      SessionManagerImpl sessionManager = new SessionManagerImpl("IdpSessionManager", server);
      ProvisioningServiceImpl provisioningService =
         new ProvisioningServiceImpl("IdpProvisioningService", server, new IdpManagementImpl(idmClient));
      ServiceInstanceImpl serviceInstance = new ServiceInstanceImpl(IDP_SERVICE_INSTANCE.getValue(), server,
         new ServiceContent(sessionManager.getRef(), provisioningService.getRef()));

      // One IdpAuthorizer, over both the ims and the IDM client, guards all three provisioning
      // objects.
      IdpAuthorizer authorizer = new IdpAuthorizer(serverIms, idmClient);
      server.registerManagedObject(serviceInstance, authorizer);
      server.registerManagedObject(sessionManager, authorizer);
      server.registerManagedObject(provisioningService, authorizer);
   }
}
