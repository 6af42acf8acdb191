/*
 * Drives the IDP provisioning service through its managed objects over AdapterServer.invoke.
 * Before each test the tenant gets admin and joe, the admin server starts, admin joins the
 * IdpProvisioningAdmin group the start created, and the service content is fetched with no token.
 * Every call shares one Session, so a login with a token authenticates later token-less calls
 * until logout, and each test logs in before using the provisioning service. The Probe managed
 * object carries a privilege the authorizer has no rule for and is registered only in the test
 * that checks the refusal.
 */
package com.vmware.identity.idp.vlsi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.identity.admin.server.AdminServerStart;
import com.vmware.identity.admin.server.ims.impl.AdminServerImsImpl;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vim.binding.idp.ServiceContent;
import com.vmware.vim.binding.idp.SessionManager;
import com.vmware.vim.binding.idp.fault.InvalidCredentials;
import com.vmware.vim.binding.idp.fault.NoPermission;
import com.vmware.vim.binding.idp.fault.NotAuthenticated;
import com.vmware.vim.binding.idp.provision.IdpService;
import com.vmware.vim.binding.idp.provision.ProvisioningService;
import com.vmware.vim.binding.idp.provision.fault.DuplicateIdpNameFault;
import com.vmware.vim.binding.idp.provision.fault.IdpNotFoundFault;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;
import com.vmware.vim.vmomi.server.Session;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The IDP provisioning service, started by AdminServerStart on the stand-in host.
 */
class IdpProvisioningTest
{
   private static final String SYSTEM = "vsphere.local";

   private final CasIdmClient _idm = new CasIdmClient();
   private final AdapterServer _server = new AdapterServer();
   /**
    * One session for every call; login and logout change what the calls after them may do.
    */
   private final Session _session = new Session();
   private ServiceContent _content;

   @BeforeEach
   void start() throws Exception
   {
      CasIdmClient.clear();
      CasIdmClient.addTenantData(SYSTEM);
      _idm.addUser(SYSTEM, "admin", "pass".toCharArray());
      _idm.addUser(SYSTEM, "joe", "pass".toCharArray());
      AdminServerStart.start(_server, _idm);
      // the start created the role's group
      _idm.addUserToGroup(SYSTEM, "admin", "IdpProvisioningAdmin");
      // Fetched with no token and no tenant; its references are used as the target of every other
      // call.
      _content = (ServiceContent) call(null, AdminServerStart.IDP_SERVICE_INSTANCE, "retrieveServiceContent");
   }

   @Test
   void serviceContent()
   {
      assertEquals(SessionManager.class.getName(), _content.getSessionManager().getType());
      assertEquals(ProvisioningService.class.getName(), _content.getProvisioningService().getType());
   }

   @Test
   void loginAndLogout()
   {
      // Logging in with no token fails with InvalidCredentials.
      assertThrows(InvalidCredentials.class, () -> call(null, _content.getSessionManager(), "login"));

      call(token("admin"), _content.getSessionManager(), "login");
      // After login the token-less call is accepted and the system tenant lists two services.
      assertEquals(2, services("listServices", SYSTEM).length);

      call(null, _content.getSessionManager(), "logout");
      // After logout the same call is refused with NotAuthenticated.
      assertThrows(NotAuthenticated.class, () -> services("listServices", SYSTEM));
   }

   @Test
   void createListDeleteByIdpAdministrator()
   {
      call(token("admin"), _content.getSessionManager(), "login");

      // The result describes the new tenant: the first service is the STS with the tenant name at
      // the end of its URL and a PEM trust anchor.
      IdpService[] created = services("createIdp", "acme.com", "root", "secret");
      assertEquals("urn:sso:sts", created[0].getType().toString());
      assertEquals("https://localhost:7444/sts/STSService/acme.com",
         created[0].getEndpoints()[0].getUrl().toString());
      assertTrue(created[0].getEndpoints()[0].getSslTrustAnchor().startsWith("-----BEGIN CERTIFICATE-----"));
      // Copying into a list lets assertEquals compare by elements with List.of whatever collection
      // the IDM returns; the new tenant's user root is placed in its Administrators group.
      assertEquals(List.of("Administrators"), new ArrayList<>(_idm.findDirectParentGroups("acme.com", "root")));
      // The second service's URL is the same in the create result and in a later listing.
      assertEquals(created[1].getEndpoints()[0].getUrl(), services("listServices", "acme.com")[1].getEndpoints()[0].getUrl());

      call(null, _content.getProvisioningService(), "deleteIdp", "acme.com");
      // Deleting the IDP removes the whole tenant from the IDM.
      assertFalse(_idm.hasTenant("acme.com"));
   }

   @Test
   void callerOutsideTheGroupHasNoPermission()
   {
      call(token("joe"), _content.getSessionManager(), "login");

      // joe is not in IdpProvisioningAdmin, so the create is refused before anything is stored.
      assertThrows(NoPermission.class, () -> services("createIdp", "acme.com", "root", "secret"));
      assertFalse(_idm.hasTenant("acme.com"));
   }

   @Test
   void duplicateAndUnknownNames()
   {
      call(token("admin"), _content.getSessionManager(), "login");
      services("createIdp", "acme.com", "root", "secret");

      // A second create under a taken name faults with the requested name; listing or deleting an
      // unknown one faults with IdpNotFoundFault.
      assertEquals("acme.com",
         assertThrows(DuplicateIdpNameFault.class, () -> services("createIdp", "acme.com", "x", "y")).getIdpName());
      assertEquals("nowhere.com",
         assertThrows(IdpNotFoundFault.class, () -> services("listServices", "nowhere.com")).getIdpName());
      assertThrows(IdpNotFoundFault.class,
         () -> call(null, _content.getProvisioningService(), "deleteIdp", "nowhere.com"));
   }

   @managed
   public interface Probe extends ManagedObject
   {
      /**
       * A privilege the authorizer has no rule for.
       */
      @privilege({"Idp.Unknown"})
      void probe(Future<Void> future);
   }

   /**
    * Completes its future with null so any fault seen comes from the authorizer, not the method.
    */
   public static final class ProbeImpl extends ManagedObjectBase implements Probe
   {
      ProbeImpl(AdapterServer server)
      {
         super("probe", server);
      }

      @Override
      public void probe(Future<Void> future)
      {
         future.set(null);
      }
   }

   @Test
   void unknownPrivilegeGivesInvalidCredentials()
   {
      ProbeImpl probe = new ProbeImpl(_server);
      // Registered with its own IdpAuthorizer; admin's token, though accepted for provisioning, is
      // refused with InvalidCredentials because the privilege is unknown.
      _server.registerManagedObject(probe, new IdpAuthorizer(new AdminServerImsImpl(_idm), _idm));

      assertThrows(InvalidCredentials.class, () -> call(token("admin"), probe.getRef(), "probe"));
   }

   private IdpService[] services(String method, Object... args)
   {
      return (IdpService[]) call(null, _content.getProvisioningService(), method, args);
   }

   private Object call(SamlToken token, ManagedObjectReference mo, String method, Object... args)
   {
      // Passes the shared session and no tenant, unlike the admin-service tests.
      return _server.invoke(_session, null, token, mo, method, args);
   }

   // The token the STS would issue: the user's groups as the IDM holds them.
   private SamlToken token(String user)
   {
      List<PrincipalId> groups = new ArrayList<>();
      // Groups are read when the token is built, so admin's membership added in start is already
      // in it.
      for (String group : _idm.findDirectParentGroups(SYSTEM, user)) {
         groups.add(new PrincipalId(group, SYSTEM));
      }
      return new SamlToken(new PrincipalId(user, SYSTEM), groups, false);
   }
}
