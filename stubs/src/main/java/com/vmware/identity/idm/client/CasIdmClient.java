// Stand-in for the client of the IDM server (the identity management server is not available here).
// The server's data, every tenant's, is kept in memory in this process and shared by all clients, as the
// one IDM server would hold it; the server side's config store (ConfigStoreFactory) reads the same data.
// The stand-in does the IDM's work itself. Only the members the project calls, plus what a run needs to
// put data in.
package com.vmware.identity.idm.client;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.security.auth.x500.X500Principal;

public class CasIdmClient {

   /** One tenant's data, as the IDM server keeps it. */
   public static class TenantData {
      public final String name;
      public final java.util.List<com.vmware.identity.idm.STSTrust> stsTrusts = new java.util.concurrent.CopyOnWriteArrayList<>();

      TenantData(String name) {
         this.name = name;
      }

      /** The system domain's users and groups, by lower-case name; the system domain is named as the tenant. */
      public final Map<String, UserData> users = new LinkedHashMap<>();
      public final Map<String, GroupData> groups = new LinkedHashMap<>();

      /** What the IDM keeps for principal discovery, domain management and the server configuration. */
      final DiscoveryData discovery = new DiscoveryData();
      final DomainData domains = new DomainData();
      final ConfigData config = new ConfigData();
   }

   /** A user of a tenant's system domain. */
   public static class UserData {
      public final String name;
      public final char[] password;

      UserData(String name, char[] password) {
         this.name = name;
         this.password = password.clone();
      }
   }

   /** A group of a tenant's system domain, with the lower-case names of its member users. */
   public static class GroupData {
      public final String name;
      public final String domain;
      public final String description;
      public final Set<String> members = new TreeSet<>();

      GroupData(String name, String domain, String description) {
         this.name = name;
         this.domain = domain;
         this.description = description;
      }
   }

   private static final Map<String, TenantData> TENANTS = new LinkedHashMap<>();
   private static String defaultTenant;

   /** The tenant's data, or null when there is no such tenant. */
   public static synchronized TenantData tenantData(String tenantName) {
      return tenantName == null ? null : TENANTS.get(tenantName.toLowerCase());
   }

   /** Adds an empty tenant; the first one added is the default (system) tenant. */
   public static synchronized TenantData addTenantData(String tenantName) {
      TenantData data = new TenantData(tenantName);
      TENANTS.put(tenantName.toLowerCase(), data);
      if (defaultTenant == null) {
         defaultTenant = tenantName;
      }
      return data;
   }

   /** Drops every tenant: a fresh IDM server. */
   public static synchronized void clear() {
      TENANTS.clear();
      defaultTenant = null;
   }

   public String getDefaultTenant() throws Exception {
      synchronized (CasIdmClient.class) {
         return defaultTenant;
      }
   }

   public boolean hasTenant(String tenantName) {
      return tenantData(tenantName) != null;
   }

   public void addTenant(String tenantName) {
      synchronized (CasIdmClient.class) {
         if (hasTenant(tenantName)) {
            throw new IllegalStateException("Tenant already exists: " + tenantName);
         }
         addTenantData(tenantName);
      }
   }

   public void deleteTenant(String tenantName) {
      synchronized (CasIdmClient.class) {
         TENANTS.remove(tenant(tenantName).name.toLowerCase());
         if (tenantName.equalsIgnoreCase(defaultTenant)) {
            defaultTenant = null;
         }
      }
   }

   public String getSystemDomain(String tenantName) {
      return tenant(tenantName).name;
   }

   public void addUser(String tenantName, String userName, char[] password) {
      synchronized (CasIdmClient.class) {
         tenant(tenantName).users.put(userName.toLowerCase(), new UserData(userName, password));
      }
   }

   public boolean hasGroup(String tenantName, String groupName) {
      synchronized (CasIdmClient.class) {
         return tenant(tenantName).groups.containsKey(groupName.toLowerCase());
      }
   }

   public void addGroup(String tenantName, String groupName, String description) {
      synchronized (CasIdmClient.class) {
         TenantData tenant = tenant(tenantName);
         if (tenant.groups.containsKey(groupName.toLowerCase())) {
            throw new IllegalStateException("Group already exists: " + groupName);
         }
         tenant.groups.put(groupName.toLowerCase(), new GroupData(groupName, tenant.name, description));
      }
   }

   public void addUserToGroup(String tenantName, String userName, String groupName) {
      synchronized (CasIdmClient.class) {
         TenantData tenant = tenant(tenantName);
         GroupData group = tenant.groups.get(groupName.toLowerCase());
         if (group == null || !tenant.users.containsKey(userName.toLowerCase())) {
            throw new IllegalArgumentException("No such group or user: " + groupName + ", " + userName);
         }
         group.members.add(userName.toLowerCase());
      }
   }

   /** The names of the system domain's groups the user is a direct member of. */
   public Set<String> findDirectParentGroups(String tenantName, String userName) {
      synchronized (CasIdmClient.class) {
         Set<String> names = new TreeSet<>();
         for (GroupData group : tenant(tenantName).groups.values()) {
            if (group.members.contains(userName.toLowerCase())) {
               names.add(group.name);
            }
         }
         return names;
      }
   }

   private static TenantData tenant(String tenantName) {
      TenantData tenant = tenantData(tenantName);
      if (tenant == null) {
         throw new IllegalArgumentException("No such tenant: " + tenantName);
      }
      return tenant;
   }

   // ===== Principal discovery =====================================================================
   // Beside the users and groups above: a person user's details and account state, solution users with their
   // certificates, solution users and groups as members of groups, users registered through an external IDP,
   // the implicit group names; and the IDM's searches over them. The tenant's principals live in its system
   // domain (users registered through an external IDP in the IDP's domain); a search of another domain finds
   // none. A search string matches case-insensitively anywhere in a principal's name or details (an empty one
   // matches all); a search "by name" matches the account name only; a negative limit is no limit.

   /** A person user as the IDM reports it: account name, domain, details and account state. */
   public static class PersonUserData {
      public final String name;
      public final String domain;
      public final String firstName;
      public final String lastName;
      public final String emailAddress;
      public final String description;
      public final String userPrincipalName;
      public final boolean disabled;
      public final boolean locked;

      PersonUserData(String name, String domain, String firstName, String lastName, String emailAddress,
            String description, boolean disabled, boolean locked) {
         this.name = name;
         this.domain = domain;
         this.firstName = firstName;
         this.lastName = lastName;
         this.emailAddress = emailAddress;
         this.description = description;
         this.userPrincipalName = name + "@" + domain;
         this.disabled = disabled;
         this.locked = locked;
      }
   }

   /** A solution user of the system domain: a service known by its certificate. */
   public static class SolutionUserData {
      public final String name;
      public final String description;
      public final X509Certificate certificate;
      public final boolean disabled;

      SolutionUserData(String name, String description, X509Certificate certificate, boolean disabled) {
         this.name = name;
         this.description = description;
         this.certificate = certificate;
         this.disabled = disabled;
      }
   }

   /** What the IDM keeps of one tenant for principal discovery; names are lower-case keys. */
   private static class DiscoveryData {
      final Map<String, PersonUserData> persons = new HashMap<>();
      final Map<String, SolutionUserData> solutionUsers = new LinkedHashMap<>();
      final Map<String, Set<String>> solutionMembers = new HashMap<>();
      final Map<String, Set<String>> groupMembers = new HashMap<>();
      /** The users registered through each external IDP, by its entity id, then by lower-case UPN. */
      final Map<String, Map<String, PersonUserData>> externalIdpUsers = new LinkedHashMap<>();
      final Set<String> implicitGroups = new TreeSet<>();
   }

   public void setPersonDetails(String tenantName, String userName, String firstName, String lastName,
         String emailAddress, String description) {
      synchronized (CasIdmClient.class) {
         PersonUserData p = person(tenant(tenantName), userName);
         discovery(tenantName).persons.put(userName.toLowerCase(), new PersonUserData(p.name, p.domain, firstName,
               lastName, emailAddress, description, p.disabled, p.locked));
      }
   }

   /** Disables or enables the solution user, else the person user, of that name. */
   public void setUserDisabled(String tenantName, String userName, boolean disabled) {
      synchronized (CasIdmClient.class) {
         DiscoveryData discovery = discovery(tenantName);
         SolutionUserData s = discovery.solutionUsers.get(userName.toLowerCase());
         if (s != null) {
            discovery.solutionUsers.put(userName.toLowerCase(),
                  new SolutionUserData(s.name, s.description, s.certificate, disabled));
         } else {
            PersonUserData p = person(tenant(tenantName), userName);
            discovery.persons.put(userName.toLowerCase(), new PersonUserData(p.name, p.domain, p.firstName,
                  p.lastName, p.emailAddress, p.description, disabled, p.locked));
         }
      }
   }

   public void setUserLocked(String tenantName, String userName, boolean locked) {
      synchronized (CasIdmClient.class) {
         PersonUserData p = person(tenant(tenantName), userName);
         discovery(tenantName).persons.put(userName.toLowerCase(), new PersonUserData(p.name, p.domain,
               p.firstName, p.lastName, p.emailAddress, p.description, p.disabled, locked));
      }
   }

   public void addSolutionUser(String tenantName, String userName, String description, X509Certificate certificate) {
      synchronized (CasIdmClient.class) {
         if (tenant(tenantName).users.containsKey(userName.toLowerCase())
               || discovery(tenantName).solutionUsers.containsKey(userName.toLowerCase())) {
            throw new IllegalStateException("User already exists: " + userName);
         }
         discovery(tenantName).solutionUsers.put(userName.toLowerCase(),
               new SolutionUserData(userName, description, certificate, false));
      }
   }

   public void addSolutionUserToGroup(String tenantName, String userName, String groupName) {
      synchronized (CasIdmClient.class) {
         addMember(tenantName, discovery(tenantName).solutionUsers.containsKey(userName.toLowerCase()), userName,
               groupName, discovery(tenantName).solutionMembers);
      }
   }

   public void addGroupToGroup(String tenantName, String memberGroupName, String groupName) {
      synchronized (CasIdmClient.class) {
         addMember(tenantName, hasGroup(tenantName, memberGroupName), memberGroupName, groupName,
               discovery(tenantName).groupMembers);
      }
   }

   /** Registers a user that signed in through the external IDP with the entity id, in the IDP's domain. */
   public void registerExternalIDPUser(String tenantName, String entityId, String userName, String domain) {
      synchronized (CasIdmClient.class) {
         discovery(tenantName).externalIdpUsers.computeIfAbsent(entityId, id -> new LinkedHashMap<>()).put(
               (userName + "@" + domain).toLowerCase(),
               new PersonUserData(userName, domain, null, null, null, null, false, false));
      }
   }

   /** Names a group that every user of the tenant implicitly belongs to. */
   public void addImplicitGroupName(String tenantName, String groupName) {
      synchronized (CasIdmClient.class) {
         discovery(tenantName).implicitGroups.add(groupName);
      }
   }

   public Set<String> getImplicitGroupNames(String tenantName) {
      synchronized (CasIdmClient.class) {
         return new TreeSet<>(discovery(tenantName).implicitGroups);
      }
   }

   public PersonUserData findPersonUser(String tenantName, String userName, String domain) {
      synchronized (CasIdmClient.class) {
         return systemDomain(tenantName, domain) && tenant(tenantName).users.containsKey(userName.toLowerCase())
               ? person(tenant(tenantName), userName) : null;
      }
   }

   public PersonUserData findRegisteredExternalIDPUser(String tenantName, String userName, String domain) {
      synchronized (CasIdmClient.class) {
         for (Map<String, PersonUserData> users : discovery(tenantName).externalIdpUsers.values()) {
            PersonUserData user = users.get((userName + "@" + domain).toLowerCase());
            if (user != null) {
               return user;
            }
         }
         return null;
      }
   }

   public SolutionUserData findSolutionUser(String tenantName, String userName) {
      synchronized (CasIdmClient.class) {
         return discovery(tenantName).solutionUsers.get(userName.toLowerCase());
      }
   }

   /** The solution user whose certificate's subject is the DN (compared as X.500 names), or null. */
   public SolutionUserData findSolutionUserByCertDN(String tenantName, String subjectDN) {
      X500Principal subject = new X500Principal(subjectDN);
      List<SolutionUserData> found = search(solutionUsers(tenantName),
            s -> s.certificate != null && subject.equals(s.certificate.getSubjectX500Principal()), 1);
      return found.isEmpty() ? null : found.get(0);
   }

   public GroupData findGroup(String tenantName, String groupName, String domain) {
      synchronized (CasIdmClient.class) {
         return systemDomain(tenantName, domain) ? tenant(tenantName).groups.get(groupName.toLowerCase()) : null;
      }
   }

   public List<PersonUserData> findPersonUsers(String tenantName, String searchString, String domain, int limit) {
      return search(persons(tenantName, domain), p -> matches(searchString, p.name, p.firstName, p.lastName,
            p.emailAddress, p.description), limit);
   }

   public List<PersonUserData> findPersonUsersByName(String tenantName, String name, String domain, int limit) {
      return search(persons(tenantName, domain), p -> matches(name, p.name), limit);
   }

   public List<SolutionUserData> findSolutionUsers(String tenantName, String searchString, int limit) {
      return search(solutionUsers(tenantName), s -> matches(searchString, s.name, s.description), limit);
   }

   public List<SolutionUserData> findSolutionUsersByName(String tenantName, String name, int limit) {
      return search(solutionUsers(tenantName), s -> matches(name, s.name), limit);
   }

   public List<GroupData> findGroups(String tenantName, String searchString, String domain, int limit) {
      return search(groups(tenantName, domain), g -> matches(searchString, g.name, g.description), limit);
   }

   public List<GroupData> findGroupsByName(String tenantName, String name, String domain, int limit) {
      return search(groups(tenantName, domain), g -> matches(name, g.name), limit);
   }

   /** The person users that are direct members of the system domain's group (none when there is no such group). */
   public List<PersonUserData> findPersonUsersInGroup(String tenantName, String groupName, String searchString,
         boolean byName, int limit) {
      Set<String> members = members(tenantName, groupName, null);
      return search(persons(tenantName, getSystemDomain(tenantName)), p -> members.contains(p.name.toLowerCase())
            && (byName ? matches(searchString, p.name) : matches(searchString, p.name, p.firstName, p.lastName,
                  p.emailAddress, p.description)), limit);
   }

   public List<SolutionUserData> findSolutionUsersInGroup(String tenantName, String groupName, String searchString,
         int limit) {
      Set<String> members = members(tenantName, groupName, discovery(tenantName).solutionMembers);
      return search(solutionUsers(tenantName), s -> members.contains(s.name.toLowerCase())
            && matches(searchString, s.name, s.description), limit);
   }

   public List<GroupData> findGroupsInGroup(String tenantName, String groupName, String searchString,
         boolean byName, int limit) {
      Set<String> members = members(tenantName, groupName, discovery(tenantName).groupMembers);
      return search(groups(tenantName, getSystemDomain(tenantName)), g -> members.contains(g.name.toLowerCase())
            && (byName ? matches(searchString, g.name) : matches(searchString, g.name, g.description)), limit);
   }

   public List<PersonUserData> findLockedUsers(String tenantName, String searchString, int limit) {
      return search(persons(tenantName, getSystemDomain(tenantName)), p -> p.locked
            && matches(searchString, p.name, p.firstName, p.lastName, p.emailAddress, p.description), limit);
   }

   public List<PersonUserData> findDisabledPersonUsers(String tenantName, String searchString, int limit) {
      return search(persons(tenantName, getSystemDomain(tenantName)), p -> p.disabled
            && matches(searchString, p.name, p.firstName, p.lastName, p.emailAddress, p.description), limit);
   }

   public List<SolutionUserData> findDisabledSolutionUsers(String tenantName, String searchString) {
      return search(solutionUsers(tenantName), s -> s.disabled && matches(searchString, s.name, s.description), -1);
   }

   /**
    * The groups a principal of the domain (person user, solution user or group) is a direct member of, or null
    * when the domain has no principal of that name.
    */
   public List<GroupData> findDirectParentGroups(String tenantName, String principalName, String domain) {
      synchronized (CasIdmClient.class) {
         if (!systemDomain(tenantName, domain)) {
            return null;
         }
         TenantData tenant = tenant(tenantName);
         DiscoveryData discovery = discovery(tenantName);
         String name = principalName.toLowerCase();
         boolean person = tenant.users.containsKey(name);
         boolean solution = discovery.solutionUsers.containsKey(name);
         boolean group = tenant.groups.containsKey(name);
         if (!person && !solution && !group) {
            return null;
         }
         return search(tenant.groups.values(), g -> person && g.members.contains(name)
               || solution && discovery.solutionMembers.getOrDefault(g.name.toLowerCase(), Set.of()).contains(name)
               || group && discovery.groupMembers.getOrDefault(g.name.toLowerCase(), Set.of()).contains(name), -1);
      }
   }

   /** The groups the principal belongs to directly or through other groups, or null as above. */
   public List<GroupData> findNestedParentGroups(String tenantName, String principalName, String domain) {
      List<GroupData> parents = findDirectParentGroups(tenantName, principalName, domain);
      if (parents == null) {
         return null;
      }
      Map<String, GroupData> nested = new LinkedHashMap<>();
      Deque<GroupData> next = new ArrayDeque<>(parents);
      while (!next.isEmpty()) {
         GroupData g = next.poll();
         if (nested.putIfAbsent(g.name.toLowerCase(), g) == null) {
            next.addAll(findDirectParentGroups(tenantName, g.name, domain));
         }
      }
      return new ArrayList<>(nested.values());
   }

   private static DiscoveryData discovery(String tenantName) {
      synchronized (CasIdmClient.class) {
         return tenant(tenantName).discovery;
      }
   }

   private static boolean systemDomain(String tenantName, String domain) {
      return tenant(tenantName).name.equalsIgnoreCase(domain);
   }

   private static PersonUserData person(TenantData tenant, String userName) {
      UserData user = tenant.users.get(userName.toLowerCase());
      if (user == null) {
         throw new IllegalArgumentException("No such user: " + userName);
      }
      PersonUserData kept = discovery(tenant.name).persons.get(user.name.toLowerCase());
      return kept != null ? kept : new PersonUserData(user.name, tenant.name, null, null, null, null, false, false);
   }

   private static List<PersonUserData> persons(String tenantName, String domain) {
      synchronized (CasIdmClient.class) {
         List<PersonUserData> persons = new ArrayList<>();
         if (systemDomain(tenantName, domain)) {
            for (UserData user : tenant(tenantName).users.values()) {
               persons.add(person(tenant(tenantName), user.name));
            }
         }
         return persons;
      }
   }

   private static List<SolutionUserData> solutionUsers(String tenantName) {
      synchronized (CasIdmClient.class) {
         return new ArrayList<>(discovery(tenantName).solutionUsers.values());
      }
   }

   private static List<GroupData> groups(String tenantName, String domain) {
      synchronized (CasIdmClient.class) {
         return systemDomain(tenantName, domain) ? new ArrayList<>(tenant(tenantName).groups.values()) : List.of();
      }
   }

   // the group's members from the map (null: its person users), lower-case
   private static Set<String> members(String tenantName, String groupName, Map<String, Set<String>> members) {
      synchronized (CasIdmClient.class) {
         GroupData group = tenant(tenantName).groups.get(groupName.toLowerCase());
         return group == null ? Set.of() : new HashSet<>(members == null ? group.members
               : members.getOrDefault(groupName.toLowerCase(), Set.of()));
      }
   }

   private void addMember(String tenantName, boolean exists, String memberName, String groupName,
         Map<String, Set<String>> members) {
      if (!exists || !hasGroup(tenantName, groupName)) {
         throw new IllegalArgumentException("No such group or member: " + groupName + ", " + memberName);
      }
      members.computeIfAbsent(groupName.toLowerCase(), g -> new TreeSet<>()).add(memberName.toLowerCase());
   }

   private static boolean matches(String searchString, String... values) {
      if (searchString == null || searchString.isEmpty()) {
         return true;
      }
      for (String value : values) {
         if (value != null && value.toLowerCase().contains(searchString.toLowerCase())) {
            return true;
         }
      }
      return false;
   }

   private static <T> List<T> search(Collection<T> all, Predicate<T> filter, int limit) {
      return all.stream().filter(filter).limit(limit < 0 ? Long.MAX_VALUE : limit).collect(Collectors.toList());
   }
   // ===== end of principal discovery ==============================================================
   // ===== Domain management: identity sources, probe, SSL identity, branding, logon banner, =====
   // ===== default domains, UPN suffixes, system tenant. Kept beside each tenant's data, dropped with it. =====

   /** An identity source (domain) of a tenant: an external directory, or the local OS domain. */
   public static class IdentitySource {
      public static final String LOCAL_OS = "LocalOS";

      public String type; // "ActiveDirectory", "OpenLdap", "NIS", or LOCAL_OS
      public String name;
      public String alias;
      public String friendlyName;
      public String userBaseDn;
      public String groupBaseDn;
      public java.net.URI primaryUrl;
      public java.net.URI failoverUrl;
      public int searchTimeoutSeconds;
      public java.util.List<SchemaObject> schema; // null: the directory type's default schema
      public Set<String> upnSuffixes = new java.util.LinkedHashSet<>();
      public String authnType; // "anonymous", "password" or "reuseSession"
      public String username;
      public String password;

      IdentitySource copy() {
         IdentitySource c = new IdentitySource();
         c.type = type;
         c.name = name;
         c.alias = alias;
         c.authnType = authnType;
         c.username = username;
         c.password = password;
         c.copyDetails(this);
         return c;
      }

      void copyDetails(IdentitySource from) {
         friendlyName = from.friendlyName;
         userBaseDn = from.userBaseDn;
         groupBaseDn = from.groupBaseDn;
         primaryUrl = from.primaryUrl;
         failoverUrl = from.failoverUrl;
         searchTimeoutSeconds = from.searchTimeoutSeconds;
         schema = from.schema == null ? null : new java.util.ArrayList<>(from.schema);
         upnSuffixes = new java.util.LinkedHashSet<>(from.upnSuffixes);
      }

      boolean isNamed(String nameOrAlias) {
         return nameOrAlias.equalsIgnoreCase(name) || nameOrAlias.equalsIgnoreCase(alias);
      }
   }

   /** How one kind of directory object is read: its object class and attribute id to attribute name. */
   public static class SchemaObject {
      public final String objectId;
      public final String objectClass;
      public final Map<String, String> attributes;

      public SchemaObject(String objectId, String objectClass, Map<String, String> attributes) {
         this.objectId = objectId;
         this.objectClass = objectClass;
         this.attributes = attributes == null ? null
               : java.util.Collections.unmodifiableMap(new LinkedHashMap<>(attributes));
      }
   }

   /** A tenant's domain data. */
   private static class DomainData {
      final java.util.List<IdentitySource> sources = new java.util.ArrayList<>();
      final Set<String> systemUpnSuffixes = new java.util.LinkedHashSet<>();
      final java.util.List<String> defaultDomains = new java.util.ArrayList<>();
      String brandName;
      String logonBannerTitle;
      String logonBannerContent; // null: the banner is disabled
      boolean logonBannerCheckbox;
   }

   private static DomainData domains(String tenantName) {
      return tenant(tenantName).domains;
   }

   private static IdentitySource source(String tenantName, String nameOrAlias) {
      for (IdentitySource source : domains(tenantName).sources) {
         if (source.isNamed(nameOrAlias)) {
            return source;
         }
      }
      return null;
   }

   public String getSystemTenant() {
      synchronized (CasIdmClient.class) {
         return defaultTenant;
      }
   }

   /** Adds an identity source; its name and alias must not be taken. */
   public void addProvider(String tenantName, IdentitySource source) {
      synchronized (CasIdmClient.class) {
         if (source(tenantName, source.name) != null
               || source.alias != null && source(tenantName, source.alias) != null) {
            throw new IllegalStateException("Identity source already exists: " + source.name);
         }
         domains(tenantName).sources.add(source.copy());
      }
   }

   /** The identity source with that name or alias (a copy), or null. */
   public IdentitySource getProvider(String tenantName, String nameOrAlias) {
      synchronized (CasIdmClient.class) {
         IdentitySource source = source(tenantName, nameOrAlias);
         return source == null ? null : source.copy();
      }
   }

   /** The tenant's identity sources (copies), in the order added. */
   public java.util.List<IdentitySource> getProviders(String tenantName) {
      synchronized (CasIdmClient.class) {
         java.util.List<IdentitySource> copies = new java.util.ArrayList<>();
         for (IdentitySource source : domains(tenantName).sources) {
            copies.add(source.copy());
         }
         return copies;
      }
   }

   /** Takes the connection details (all but type, name, alias and authentication) of the given source. */
   public void updateProviderDetails(String tenantName, String nameOrAlias, IdentitySource details) {
      synchronized (CasIdmClient.class) {
         existingSource(tenantName, nameOrAlias).copyDetails(details);
      }
   }

   public void updateProviderAuthentication(String tenantName, String nameOrAlias, String authnType, String username,
         String password) {
      synchronized (CasIdmClient.class) {
         IdentitySource source = existingSource(tenantName, nameOrAlias);
         source.authnType = authnType;
         source.username = username;
         source.password = password;
      }
   }

   /** Deletes the identity source, and its names from the default domains; false when there is none. */
   public boolean deleteProvider(String tenantName, String nameOrAlias) {
      synchronized (CasIdmClient.class) {
         IdentitySource source = source(tenantName, nameOrAlias);
         if (source == null) {
            return false;
         }
         domains(tenantName).sources.remove(source);
         domains(tenantName).defaultDomains.removeIf(source::isNamed);
         return true;
      }
   }

   private static IdentitySource existingSource(String tenantName, String nameOrAlias) {
      IdentitySource source = source(tenantName, nameOrAlias);
      if (source == null) {
         throw new IllegalArgumentException("No such identity source: " + nameOrAlias);
      }
      return source;
   }

   /**
    * Connects to the directory at the URI (ldap or ldaps; for ldaps the server's certificate must chain to one of
    * the trusted certificates, or to the JVM's trusted authorities when none are given) and binds: with the user
    * name (a DN, or what the directory accepts as a bind name) and password for "password", anonymously otherwise
    * (the machine's session that "reuseSession" stands for is not available here).
    */
   public void probeProviderConnectivity(java.net.URI uri, String authnType, String username, String password,
         java.util.Collection<java.security.cert.X509Certificate> trusted) throws Exception {
      boolean ldaps = "ldaps".equalsIgnoreCase(uri.getScheme());
      if (!ldaps && !"ldap".equalsIgnoreCase(uri.getScheme())) {
         throw new IllegalArgumentException("Not an LDAP URI: " + uri);
      }
      javax.net.SocketFactory factory = javax.net.SocketFactory.getDefault();
      if (ldaps) {
         javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getDefault();
         if (trusted != null) {
            java.security.KeyStore store =
                  java.security.KeyStore.getInstance(java.security.KeyStore.getDefaultType());
            store.load(null, null);
            for (java.security.cert.X509Certificate certificate : trusted) {
               store.setCertificateEntry("trusted" + store.size(), certificate);
            }
            javax.net.ssl.TrustManagerFactory trust = javax.net.ssl.TrustManagerFactory.getInstance("PKIX");
            trust.init(store);
            context = javax.net.ssl.SSLContext.getInstance("TLS");
            context.init(null, trust.getTrustManagers(), null);
         }
         factory = context.getSocketFactory();
      }
      com.unboundid.ldap.sdk.LDAPConnectionOptions options = new com.unboundid.ldap.sdk.LDAPConnectionOptions();
      options.setConnectTimeoutMillis(PROBE_TIMEOUT_MILLIS);
      options.setResponseTimeoutMillis(PROBE_TIMEOUT_MILLIS);
      int port = uri.getPort() != -1 ? uri.getPort() : ldaps ? 636 : 389;
      try (com.unboundid.ldap.sdk.LDAPConnection connection =
            new com.unboundid.ldap.sdk.LDAPConnection(factory, options, uri.getHost(), port)) {
         if ("password".equals(authnType)) {
            if (username == null || password == null || password.isEmpty()) {
               throw new IllegalArgumentException("Password authentication needs a user name and a password");
            }
            connection.bind(username, password);
         } else {
            connection.bind(new com.unboundid.ldap.sdk.SimpleBindRequest());
         }
      }
   }

   private static final int PROBE_TIMEOUT_MILLIS = 10000;

   /** The UPN suffixes of the system domain or of an identity source; false when already there. */
   public boolean registerUpnSuffix(String tenantName, String domainName, String upnSuffix) {
      synchronized (CasIdmClient.class) {
         return upnSuffixes(tenantName, domainName).add(upnSuffix);
      }
   }

   /** false when it was not there. */
   public boolean unregisterUpnSuffix(String tenantName, String domainName, String upnSuffix) {
      synchronized (CasIdmClient.class) {
         return upnSuffixes(tenantName, domainName).remove(upnSuffix);
      }
   }

   public Set<String> getUpnSuffixes(String tenantName, String domainName) {
      synchronized (CasIdmClient.class) {
         return new java.util.LinkedHashSet<>(upnSuffixes(tenantName, domainName));
      }
   }

   private static Set<String> upnSuffixes(String tenantName, String domainName) {
      return domainName.equalsIgnoreCase(tenant(tenantName).name) ? domains(tenantName).systemUpnSuffixes
            : existingSource(tenantName, domainName).upnSuffixes;
   }

   /** Sets the default domains, in order; each must be the system domain or an identity source. */
   public void setDefaultProviders(String tenantName, java.util.List<String> domainNames) {
      synchronized (CasIdmClient.class) {
         for (String name : domainNames) {
            if (!name.equalsIgnoreCase(tenant(tenantName).name) && source(tenantName, name) == null) {
               throw new IllegalArgumentException("No such domain: " + name);
            }
         }
         domains(tenantName).defaultDomains.clear();
         domains(tenantName).defaultDomains.addAll(domainNames);
      }
   }

   public java.util.List<String> getDefaultProviders(String tenantName) {
      synchronized (CasIdmClient.class) {
         return new java.util.ArrayList<>(domains(tenantName).defaultDomains);
      }
   }

   public void setBrandName(String tenantName, String brandName) {
      synchronized (CasIdmClient.class) {
         domains(tenantName).brandName = brandName;
      }
   }

   public String getBrandName(String tenantName) {
      synchronized (CasIdmClient.class) {
         return domains(tenantName).brandName;
      }
   }

   public void setLogonBannerTitle(String tenantName, String title) {
      synchronized (CasIdmClient.class) {
         domains(tenantName).logonBannerTitle = title;
      }
   }

   public String getLogonBannerTitle(String tenantName) {
      synchronized (CasIdmClient.class) {
         return domains(tenantName).logonBannerTitle;
      }
   }

   /** Sets the banner's text; null disables the banner. */
   public void setLogonBannerContent(String tenantName, String content) {
      synchronized (CasIdmClient.class) {
         domains(tenantName).logonBannerContent = content;
      }
   }

   public String getLogonBannerContent(String tenantName) {
      synchronized (CasIdmClient.class) {
         return domains(tenantName).logonBannerContent;
      }
   }

   public void setLogonBannerCheckboxFlag(String tenantName, boolean enableCheckbox) {
      synchronized (CasIdmClient.class) {
         domains(tenantName).logonBannerCheckbox = enableCheckbox;
      }
   }

   public boolean getLogonBannerCheckboxFlag(String tenantName) {
      synchronized (CasIdmClient.class) {
         return domains(tenantName).logonBannerCheckbox;
      }
   }

   // ===== end of domain management =====
   // ---- server configuration ----

   /** A tenant's server configuration, as the IDM keeps it. */
   private static final class ConfigData {
      java.security.PrivateKey signerKey;
      /** The signer's chains, leaf first; the one in use first. */
      final java.util.List<java.util.List<java.security.cert.X509Certificate>> signerChains =
            new java.util.ArrayList<>();
      long clockTolerance = 600_000L;
      int delegationCount = 10;
      int renewCount = 10;
      long maxBearerTokenLifetime = 300_000L;
      long maxHoKTokenLifetime = 2_592_000_000L;
      com.vmware.vim.sso.admin.PasswordExpiration passwordExpiration =
            new com.vmware.vim.sso.admin.PasswordExpiration(false, null, null, new int[] { 30, 15, 7 });
      com.vmware.vim.sso.admin.AuthenticationPolicy authnPolicy =
            new com.vmware.vim.sso.admin.AuthenticationPolicy(true, false, false);
      /** Relying parties by name, with their signing certificates (null when none). */
      final Map<String, java.security.cert.X509Certificate> relyingParties = new LinkedHashMap<>();
      final Map<String, com.vmware.vim.sso.admin.ExternalIDPConfig> externalIdps = new LinkedHashMap<>();
   }

   private static ConfigData config(String tenantName) {
      return tenant(tenantName).config;
   }

   /** Sets the tenant's signer identity; the chain in use before stays known (trusted) until deleted. */
   public void setTenantCredentials(String tenantName, java.security.PrivateKey key,
         java.util.List<java.security.cert.X509Certificate> chain) {
      synchronized (CasIdmClient.class) {
         ConfigData config = config(tenantName);
         config.signerKey = key;
         config.signerChains.remove(chain);
         config.signerChains.add(0, new java.util.ArrayList<>(chain));
      }
   }

   /** The signer's chains, leaf first; the one in use first. */
   public java.util.List<java.util.List<java.security.cert.X509Certificate>> getTenantCertificates(String tenantName) {
      synchronized (CasIdmClient.class) {
         java.util.List<java.util.List<java.security.cert.X509Certificate>> chains = new java.util.ArrayList<>();
         for (java.util.List<java.security.cert.X509Certificate> chain : config(tenantName).signerChains) {
            chains.add(new java.util.ArrayList<>(chain));
         }
         return chains;
      }
   }

   /**
    * Deletes the known chains holding the certificate with the fingerprint (SHA-1 of its DER form, hex, colons
    * optional); false when no chain holds it; refused while the signer uses it.
    */
   public boolean deleteTrustedCertificate(String tenantName, String fingerprint)
         throws com.vmware.identity.idm.InvalidArgumentException {
      synchronized (CasIdmClient.class) {
         java.util.List<java.util.List<java.security.cert.X509Certificate>> chains = config(tenantName).signerChains;
         String wanted = fingerprint.replace(":", "").toLowerCase();
         Predicate<java.util.List<java.security.cert.X509Certificate>> holds =
               chain -> chain.stream().anyMatch(certificate -> fingerprint(certificate).equals(wanted));
         if (!chains.isEmpty() && holds.test(chains.get(0))) {
            throw new com.vmware.identity.idm.InvalidArgumentException(
                  "The certificate " + fingerprint + " is in use by the signer");
         }
         return chains.removeIf(holds);
      }
   }

   private static String fingerprint(java.security.cert.X509Certificate certificate) {
      try {
         return org.apache.commons.codec.binary.Hex.encodeHexString(
               java.security.MessageDigest.getInstance("SHA-1").digest(certificate.getEncoded()));
      } catch (java.security.GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
   }

   /** The issuer of the tenant's tokens: its metadata URL on this machine. */
   public String getIssuerName(String tenantName) {
      return "https://localhost/websso/SAML2/Metadata/" + tenant(tenantName).name;
   }

   public long getClockTolerance(String tenantName) {
      synchronized (CasIdmClient.class) {
         return config(tenantName).clockTolerance;
      }
   }

   public void setClockTolerance(String tenantName, long milliseconds) {
      synchronized (CasIdmClient.class) {
         config(tenantName).clockTolerance = milliseconds;
      }
   }

   public int getDelegationCount(String tenantName) {
      synchronized (CasIdmClient.class) {
         return config(tenantName).delegationCount;
      }
   }

   public void setDelegationCount(String tenantName, int count) {
      synchronized (CasIdmClient.class) {
         config(tenantName).delegationCount = count;
      }
   }

   public int getRenewCount(String tenantName) {
      synchronized (CasIdmClient.class) {
         return config(tenantName).renewCount;
      }
   }

   public void setRenewCount(String tenantName, int count) {
      synchronized (CasIdmClient.class) {
         config(tenantName).renewCount = count;
      }
   }

   public long getMaximumBearerTokenLifetime(String tenantName) {
      synchronized (CasIdmClient.class) {
         return config(tenantName).maxBearerTokenLifetime;
      }
   }

   public void setMaximumBearerTokenLifetime(String tenantName, long milliseconds) {
      synchronized (CasIdmClient.class) {
         config(tenantName).maxBearerTokenLifetime = milliseconds;
      }
   }

   public long getMaximumHoKTokenLifetime(String tenantName) {
      synchronized (CasIdmClient.class) {
         return config(tenantName).maxHoKTokenLifetime;
      }
   }

   public void setMaximumHoKTokenLifetime(String tenantName, long milliseconds) {
      synchronized (CasIdmClient.class) {
         config(tenantName).maxHoKTokenLifetime = milliseconds;
      }
   }

   public com.vmware.vim.sso.admin.PasswordExpiration getPasswordExpiration(String tenantName) {
      synchronized (CasIdmClient.class) {
         return config(tenantName).passwordExpiration;
      }
   }

   public void setPasswordExpiration(String tenantName, com.vmware.vim.sso.admin.PasswordExpiration expiration) {
      synchronized (CasIdmClient.class) {
         config(tenantName).passwordExpiration = expiration;
      }
   }

   /** Adds (or replaces) a relying party. */
   public void addRelyingParty(String tenantName, String name, java.security.cert.X509Certificate certificate) {
      synchronized (CasIdmClient.class) {
         config(tenantName).relyingParties.put(name, certificate);
      }
   }

   /** False when there is no such relying party. */
   public boolean deleteRelyingParty(String tenantName, String name) {
      synchronized (CasIdmClient.class) {
         ConfigData config = config(tenantName);
         if (!config.relyingParties.containsKey(name)) {
            return false;
         }
         config.relyingParties.remove(name);
         return true;
      }
   }

   /** The external IDP with the entity id, or null. */
   public com.vmware.vim.sso.admin.ExternalIDPConfig getExternalIdpConfig(String tenantName, String entityId) {
      synchronized (CasIdmClient.class) {
         return config(tenantName).externalIdps.get(entityId);
      }
   }

   public java.util.List<com.vmware.vim.sso.admin.ExternalIDPConfig> getExternalIdpConfigs(String tenantName) {
      synchronized (CasIdmClient.class) {
         return new java.util.ArrayList<>(config(tenantName).externalIdps.values());
      }
   }

   /** Adds or replaces the external IDP with the config's entity id. */
   public void setExternalIdpConfig(String tenantName, com.vmware.vim.sso.admin.ExternalIDPConfig config) {
      synchronized (CasIdmClient.class) {
         config(tenantName).externalIdps.put(config.getEntityID(), config);
      }
   }

   /** Deletes the external IDP, and with it the users registered through it if asked; false when there is none. */
   public boolean deleteExternalIdpConfig(String tenantName, String entityId, boolean withUsers) {
      synchronized (CasIdmClient.class) {
         if (config(tenantName).externalIdps.remove(entityId) == null) {
            return false;
         }
         if (withUsers) {
            discovery(tenantName).externalIdpUsers.remove(entityId);
         }
         return true;
      }
   }

   public com.vmware.vim.sso.admin.AuthenticationPolicy getAuthnPolicy(String tenantName) {
      synchronized (CasIdmClient.class) {
         return config(tenantName).authnPolicy;
      }
   }

   public void setAuthnPolicy(String tenantName, com.vmware.vim.sso.admin.AuthenticationPolicy policy) {
      synchronized (CasIdmClient.class) {
         config(tenantName).authnPolicy = policy;
      }
   }

   /** Whether the system domain has the user and the password is its. */
   public boolean checkUserPassword(String tenantName, String userName, char[] password) {
      synchronized (CasIdmClient.class) {
         UserData user = tenant(tenantName).users.get(userName.toLowerCase());
         return user != null && java.util.Arrays.equals(user.password, password);
      }
   }

   // ---- end of server configuration ----
}
