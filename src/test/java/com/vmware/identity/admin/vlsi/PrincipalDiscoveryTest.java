/*
 * Exercises the principal discovery service over AdapterServer.invoke, signing calls with admin's
 * token unless a test passes its own. Before each test the shared IDM store is reset and the
 * system tenant gets five person users (ann with details, bob locked, carl disabled), solution
 * users vc with a certificate and old disabled without one, and four groups, with Devs nested in
 * Staff, before the admin server starts. The names helper flattens returned principals to their
 * names in returned order, so the assertions check order as well as membership.
 */
package com.vmware.identity.admin.vlsi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.identity.admin.server.AdminServerStart;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.sso.admin.Group;
import com.vmware.vim.binding.sso.admin.PersonUser;
import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService.SearchCriteria;
import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService.SearchResult;
import com.vmware.vim.binding.sso.admin.SolutionUser;
import com.vmware.vim.binding.sso.admin.User;
import com.vmware.vim.binding.sso.fault.InvalidPrincipalFault;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.server.AdapterServer;
import examples.VcTrustExample;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The principal discovery service, started by AdminServerStart on the stand-in host.
 */
class PrincipalDiscoveryTest
{
   private static final String SYSTEM = "vsphere.local";

   /**
    * Generated once for the class; before each test vc is registered with it, and findSolutionUser
    * must hand the same certificate back.
    */
   private static X509Certificate _vcCertificate;

   private final CasIdmClient _idm = new CasIdmClient();
   private final AdapterServer _server = new AdapterServer();

   @BeforeAll
   static void certificate() throws Exception
   {
      // The PEM is parsed into a certificate; the subject-DN lookup at 356 depends on the
      // certificate made here.
      _vcCertificate = VcTrustExample.x509(VcTrustExample.selfSignedPem("vc"));
   }

   @BeforeEach
   void start() throws Exception
   {
      CasIdmClient.clear();
      CasIdmClient.addTenantData(SYSTEM);
      // Each user gets the same password; only ann, bob and carl are changed afterwards.
      for (String user : List.of("admin", "joe", "ann", "bob", "carl")) {
         _idm.addUser(SYSTEM, user, "pass".toCharArray());
      }
      _idm.setPersonDetails(SYSTEM, "ann", "Ann", "Smith", "ann@acme.com", "developer");
      _idm.setUserLocked(SYSTEM, "bob", true);
      _idm.setUserDisabled(SYSTEM, "carl", true);
      _idm.addSolutionUser(SYSTEM, "vc", "vCenter", _vcCertificate);
      // old has no certificate and is disabled, which makes it the single result of
      // findDisabledSolutionUsers.
      _idm.addSolutionUser(SYSTEM, "old", "retired", null);
      _idm.setUserDisabled(SYSTEM, "old", true);
      _idm.addGroup(SYSTEM, "Administrators", null);
      _idm.addGroup(SYSTEM, "Users", null);
      _idm.addGroup(SYSTEM, "Devs", "developers");
      _idm.addGroup(SYSTEM, "Staff", "all staff, devs included");
      _idm.addUserToGroup(SYSTEM, "admin", "Administrators");
      _idm.addUserToGroup(SYSTEM, "joe", "Users");
      _idm.addUserToGroup(SYSTEM, "joe", "Devs");
      _idm.addUserToGroup(SYSTEM, "ann", "Devs");
      _idm.addSolutionUserToGroup(SYSTEM, "vc", "Users");
      _idm.addSolutionUserToGroup(SYSTEM, "vc", "Devs");
      // Putting Devs inside Staff is what lets nested lookups from vc reach Staff and lets
      // findGroupsInGroup on Staff return Devs.
      _idm.addGroupToGroup(SYSTEM, "Devs", "Staff");
      AdminServerStart.start(_server, _idm);
   }

   @Test
   void singleLookups() throws Exception
   {
      // "ANN" still finds ann, and the principal name is built as the lower-case name at the
      // tenant.
      PersonUser ann = (PersonUser) call("findPersonUser", id("ANN"));
      assertEquals("Smith", ann.getDetails().getLastName());
      assertEquals("ann@vsphere.local", ann.getDetails().getUserPrincipalName());
      SolutionUser vc = (SolutionUser) call("findSolutionUser", "vc");
      assertEquals(_vcCertificate, VcTrustExample.x509(vc.getDetails().getCertificate()));
      assertEquals("vc", ((SolutionUser) call("findSolutionUserByCertDN", "CN=VC")).getId().getName());
      // findUser reports "solution" or "person" by kind, and an unknown name gives null rather
      // than a fault.
      assertEquals("solution", ((User) call("findUser", id("vc"))).getKind());
      assertEquals("person", ((User) call("findUser", id("ann"))).getKind());
      assertNull(call("findUser", id("nobody")));

      // Registered after start, and looked up under its own domain partner.com, not the tenant's.
      _idm.registerExternalIDPUser(SYSTEM, "urn:partner", "eve", "partner.com");
      assertEquals("partner.com",
         ((PersonUser) call("findRegisteredExternalIDPUser", new PrincipalId("eve", "partner.com"))).getId().getDomain());
   }

   @Test
   void selfPersonUser()
   {
      // joe's token resolves to his own person user; vc's solution token is refused with
      // InvalidPrincipalFault, and no token gives NotAuthenticated.
      PersonUser joe = (PersonUser) invoke(token("joe", false), "findSelfPersonUser");
      assertEquals("joe", joe.getId().getName());
      assertThrows(InvalidPrincipalFault.class, () -> invoke(token("vc", true), "findSelfPersonUser"));
      assertThrows(NotAuthenticated.class, () -> invoke(null, "findSelfPersonUser"));
   }

   @Test
   void userSearches()
   {
      // the system domain's solution users first, person users fill the limit
      assertEquals(List.of("admin", "vc", "old"), names((User[]) call("findUsers", criteria(""), 3), User::getId));
      // names turns a null result into an empty list, so this passes whether the service returns
      // null or an empty array.
      assertEquals(List.of(), names((User[]) call("findUsers", new SearchCriteria("", "other.com"), 3), User::getId));
      // "smith" finds ann through her last name here, but findPersonUsersByName matches on names
      // alone and finds nobody.
      assertEquals(List.of("ann"), names((PersonUser[]) call("findPersonUsers", criteria("smith"), 10), PersonUser::getId));
      assertEquals(List.of(), names((PersonUser[]) call("findPersonUsersByName", criteria("smith"), 10), PersonUser::getId));
      // An empty search string matches every locked or disabled user, and each list has one entry.
      assertEquals(List.of("bob"), names((PersonUser[]) call("findLockedUsers", "", 10), PersonUser::getId));
      assertEquals(List.of("carl"), names((PersonUser[]) call("findDisabledPersonUsers", "", 10), PersonUser::getId));
      assertEquals(List.of("old"), names((SolutionUser[]) call("findDisabledSolutionUsers", ""), SolutionUser::getId));
   }

   @Test
   void groupSearches()
   {
      // Expected order is the person users joe then ann, then the solution user vc.
      assertEquals(List.of("joe", "ann", "vc"),
         names((User[]) call("findUsersInGroup", id("Devs"), "", 10), User::getId));
      assertEquals(List.of("Devs"), names((Group[]) call("findGroupsInGroup", id("Staff"), "", 10), Group::getId));
      // Direct parents of joe are only Users and Devs; for vc the nested search at 395 adds Staff
      // through Devs.
      assertEquals(List.of("Users", "Devs"), names((Group[]) call("findDirectParentGroups", id("joe")), Group::getId));
      assertEquals(List.of("Users", "Devs", "Staff"),
         names((Group[]) call("findNestedParentGroups", id("vc")), Group::getId));
      // An unknown group faults, and the fault's principal reads name@domain.
      assertEquals("nogroup@vsphere.local",
         assertThrows(InvalidPrincipalFault.class, () -> call("findPersonUsersInGroup", id("nogroup"), "", 10))
            .getPrincipal());
   }

   @Test
   void mixedSearches()
   {
      // "dev" matches ann through her description and both groups through their descriptions;
      // findByName at 408 matches only the group name Devs and no person.
      SearchResult found = (SearchResult) call("find", criteria("dev"), 10);
      assertEquals(List.of("ann"), names(found.getPersonUsers(), PersonUser::getId));
      assertEquals(List.of("Devs", "Staff"), names(found.getGroups(), Group::getId));
      SearchResult byName = (SearchResult) call("findByName", criteria("dev"), 10);
      assertEquals(List.of(), names(byName.getPersonUsers(), PersonUser::getId));
      assertEquals(List.of("Devs"), names(byName.getGroups(), Group::getId));
   }

   @Test
   void implicitGroupsAndLookup()
   {
      // Added after start and still reported, and the call at 417 needs no token.
      _idm.addImplicitGroupName(SYSTEM, "Everyone");
      assertEquals(List.of("Everyone"), Arrays.asList((String[]) invoke(null, "getImplicitGroupNames")));

      // Case in both name and domain is ignored, and the result comes back in stored case.
      PrincipalId ann = (PrincipalId) call("lookup", new PrincipalId("ANN", "VSPHERE.local"), false);
      assertEquals("ann@vsphere.local", ann.getName() + "@" + ann.getDomain());
      // With the flag true "devs" resolves to the group Devs; with false the same name gives null.
      assertEquals("Devs", ((PrincipalId) call("lookup", id("devs"), true)).getName());
      assertNull(call("lookup", id("devs"), false));
   }

   private Object call(String method, Object... args)
   {
      return invoke(token("admin", false), method, args);
   }

   private Object invoke(SamlToken token, String method, Object... args)
   {
      // Passes no session, SYSTEM as the tenant and the principal discovery reference.
      return _server.invoke(null, SYSTEM, token, AdminServerStart.PRINCIPAL_DISCOVERY, method, args);
   }

   // The token the STS would issue: the user's groups as the IDM holds them.
   private SamlToken token(String user, boolean solution)
   {
      List<com.vmware.vim.sso.PrincipalId> groups = new ArrayList<>();
      // This overload takes the group domain as a third argument and returns GroupData, of which
      // only the name is kept.
      for (CasIdmClient.GroupData group : _idm.findDirectParentGroups(SYSTEM, user, SYSTEM)) {
         groups.add(new com.vmware.vim.sso.PrincipalId(group.name, SYSTEM));
      }
      // The last argument marks the token as a solution user's, which findSelfPersonUser refuses.
      return new SamlToken(new com.vmware.vim.sso.PrincipalId(user, SYSTEM), groups, solution);
   }

   private static PrincipalId id(String name)
   {
      return new PrincipalId(name, SYSTEM);
   }

   private static SearchCriteria criteria(String searchString)
   {
      return new SearchCriteria(searchString, SYSTEM);
   }

   private static <T> List<String> names(T[] principals, Function<T, PrincipalId> id)
   {
      List<String> names = new ArrayList<>();
      // A null array is treated as empty so callers need no null check.
      for (T principal : principals == null ? List.<T>of() : Arrays.asList(principals)) {
         names.add(id.apply(principal).getName());
      }
      return names;
   }
}
