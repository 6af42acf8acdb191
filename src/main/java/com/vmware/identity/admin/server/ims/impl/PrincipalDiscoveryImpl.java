/*
 * Looks up and searches one tenant's principals through the IDM and converts the client's data
 * records into admin API users and groups. Single lookups give null when nothing is found, while
 * set searches map each returned record, in order, through convert. Solution users are given the
 * system domain in their ids and are searched only when the requested domain is the system domain,
 * compared ignoring case. find and findByName run person, solution and group searches under one
 * shared limit, and the in-group searches first resolve the group and throw
 * InvalidPrincipalException when it does not exist.
 */
package com.vmware.identity.admin.server.ims.impl;

import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.identity.idm.client.CasIdmClient.GroupData;
import com.vmware.identity.idm.client.CasIdmClient.PersonUserData;
import com.vmware.identity.idm.client.CasIdmClient.SolutionUserData;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.Group;
import com.vmware.vim.sso.admin.GroupDetails;
import com.vmware.vim.sso.admin.PersonDetails;
import com.vmware.vim.sso.admin.PersonUser;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.SolutionDetails;
import com.vmware.vim.sso.admin.SolutionUser;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * Finds the principals of one tenant, kept by the IDM. A name given without a
 * domain ("name" rather than "name@domain") is one of the system domain.
 */
final class PrincipalDiscoveryImpl implements PrincipalDiscovery
{
   private final CasIdmClient _idmClient;
   private final String _tenant;

   PrincipalDiscoveryImpl(CasIdmClient idmClient, String tenant)
   {
      _idmClient = idmClient;
      _tenant = tenant;
   }

   @Override
   public PrincipalId lookup(PrincipalId id, boolean isGroup)
   {
      // Groups and users are looked up separately; for users, person users are tried first and a
      // solution user only if no person matches.
      if (isGroup) {
         Group group = findGroup(id);
         return group == null ? null : group.getId();
      }
      PersonUser person = findPersonUser(id);
      if (person != null) {
         return person.getId();
      }
      // Solution users are looked up by name alone, so only ids in the system domain can match
      // one.
      SolutionUser solution = isSystemDomain(id.getDomain()) ? findSolutionUser(id.getName()) : null;
      return solution == null ? null : solution.getId();
   }

   @Override
   public PersonUser findPersonUser(PrincipalId userId)
   {
      return toPersonUser(_idmClient.findPersonUser(_tenant, userId.getName(), userId.getDomain()));
   }

   @Override
   public SolutionUser findSolutionUser(String userName)
   {
      return toSolutionUser(_idmClient.findSolutionUser(_tenant, userName));
   }

   @Override
   public SolutionUser findSolutionUserByCertDN(String certDN)
   {
      return toSolutionUser(_idmClient.findSolutionUserByCertDN(_tenant, certDN));
   }

   @Override
   public Group findGroup(PrincipalId groupId)
   {
      return toGroup(_idmClient.findGroup(_tenant, groupId.getName(), groupId.getDomain()));
   }

   @Override
   public Group findGroup(String groupName)
   {
      return findGroup(toId(groupName));
   }

   @Override
   public SearchResult findUser(String userName)
   {
      PrincipalId id = toId(userName);
      Set<PersonUser> persons = new LinkedHashSet<PersonUser>();
      Set<SolutionUser> solutions = new LinkedHashSet<SolutionUser>();
      addIfFound(persons, findPersonUser(id));
      // A bare name gets the system domain from toId, so it is searched among solution users too;
      // groups are never searched here.
      if (isSystemDomain(id.getDomain())) {
         addIfFound(solutions, findSolutionUser(id.getName()));
      }
      return new SearchResult(persons, solutions, Collections.<Group>emptySet());
   }

   @Override
   public PersonUser findRegisteredExternalIDPUser(PrincipalId userId)
   {
      return toPersonUser(_idmClient.findRegisteredExternalIDPUser(_tenant, userId.getName(), userId.getDomain()));
   }

   @Override
   public Set<PersonUser> findPersonUsers(SearchCriteria criteria, int limit)
   {
      return convert(_idmClient.findPersonUsers(_tenant, criteria.getSearchString(), criteria.getDomain(), limit),
         this::toPersonUser);
   }

   @Override
   public Set<PersonUser> findPersonUsersByName(SearchCriteria criteria, int limit)
   {
      return convert(_idmClient.findPersonUsersByName(_tenant, criteria.getSearchString(), criteria.getDomain(),
         limit), this::toPersonUser);
   }

   @Override
   public Set<SolutionUser> findSolutionUsers(String searchString, int limit)
   {
      return convert(_idmClient.findSolutionUsers(_tenant, searchString, limit), this::toSolutionUser);
   }

   @Override
   public Set<Group> findGroups(SearchCriteria criteria, int limit)
   {
      return convert(_idmClient.findGroups(_tenant, criteria.getSearchString(), criteria.getDomain(), limit),
         this::toGroup);
   }

   @Override
   public Set<Group> findGroupsByName(SearchCriteria criteria, int limit)
   {
      return convert(_idmClient.findGroupsByName(_tenant, criteria.getSearchString(), criteria.getDomain(), limit),
         this::toGroup);
   }

   /**
    * Person users, then solution users (of the system domain), then groups:
    * at most limit principals in all.
    */
   @Override
   public SearchResult find(SearchCriteria criteria, int limit)
   {
      return find(criteria, limit, false);
   }

   @Override
   public SearchResult findByName(SearchCriteria criteria, int limit)
   {
      return find(criteria, limit, true);
   }

   @Override
   public Set<PersonUser> findPersonUsersInGroup(PrincipalId groupId, String searchString, int limit)
      throws InvalidPrincipalException
   {
      // existingGroup throws for an unknown group, and only the resolved group's name reaches the
      // IDM. The boolean is the only difference from findPersonUsersByNameInGroup.
      return convert(_idmClient.findPersonUsersInGroup(_tenant, existingGroup(groupId).getName(), searchString,
         false, limit), this::toPersonUser);
   }

   @Override
   public Set<PersonUser> findPersonUsersByNameInGroup(PrincipalId groupId, String searchString, int limit)
      throws InvalidPrincipalException
   {
      return convert(_idmClient.findPersonUsersInGroup(_tenant, existingGroup(groupId).getName(), searchString,
         true, limit), this::toPersonUser);
   }

   @Override
   public Set<SolutionUser> findSolutionUsersInGroup(String groupName, String searchString, int limit)
      throws InvalidPrincipalException
   {
      // The group name is always taken as one of the system domain.
      return convert(_idmClient.findSolutionUsersInGroup(_tenant,
         existingGroup(new PrincipalId(groupName, systemDomain())).getName(), searchString, limit),
         this::toSolutionUser);
   }

   @Override
   public Set<Group> findGroupsInGroup(PrincipalId groupId, String searchString, int limit)
      throws InvalidPrincipalException
   {
      return convert(_idmClient.findGroupsInGroup(_tenant, existingGroup(groupId).getName(), searchString, false,
         limit), this::toGroup);
   }

   @Override
   public Set<Group> findGroupsByNameInGroup(PrincipalId groupId, String searchString, int limit)
      throws InvalidPrincipalException
   {
      return convert(_idmClient.findGroupsInGroup(_tenant, existingGroup(groupId).getName(), searchString, true,
         limit), this::toGroup);
   }

   @Override
   public Set<Group> findDirectParentGroups(PrincipalId principalId) throws InvalidPrincipalException
   {
      // The IDM is queried first, and a null result is taken to mean the principal does not exist,
      // becoming InvalidPrincipalException.
      return convert(existing(principalId,
         _idmClient.findDirectParentGroups(_tenant, principalId.getName(), principalId.getDomain())), this::toGroup);
   }

   @Override
   public Set<Group> findNestedParentGroups(PrincipalId userId) throws InvalidPrincipalException
   {
      return convert(existing(userId,
         _idmClient.findNestedParentGroups(_tenant, userId.getName(), userId.getDomain())), this::toGroup);
   }

   @Override
   public Set<PersonUser> findLockedUsers(String searchString, int limit)
   {
      return convert(_idmClient.findLockedUsers(_tenant, searchString, limit), this::toPersonUser);
   }

   @Override
   public Set<PersonUser> findDisabledPersonUsers(String searchString, int limit)
   {
      return convert(_idmClient.findDisabledPersonUsers(_tenant, searchString, limit), this::toPersonUser);
   }

   @Override
   public Set<SolutionUser> findDisabledSolutionUsers(String searchString)
   {
      return convert(_idmClient.findDisabledSolutionUsers(_tenant, searchString), this::toSolutionUser);
   }

   @Override
   public Set<String> getImplicitGroupNames()
   {
      return _idmClient.getImplicitGroupNames(_tenant);
   }

   private SearchResult find(SearchCriteria criteria, int limit, boolean byName)
   {
      // A negative limit means no limit and is passed unchanged to every search. Otherwise each
      // search gets what is left: with limit 10 and 4 persons found, left is 6; if 2 solution
      // users are then found, the group search gets 4. Once left reaches 0 the later searches are
      // skipped.
      Set<PersonUser> persons = byName ? findPersonUsersByName(criteria, limit) : findPersonUsers(criteria, limit);
      int left = limit < 0 ? limit : limit - persons.size();
      Set<SolutionUser> solutions = Collections.emptySet();
      if (left != 0 && isSystemDomain(criteria.getDomain())) {
         // The IDM is called directly here because the by-name solution search has no public
         // counterpart in this class.
         solutions = convert(byName ? _idmClient.findSolutionUsersByName(_tenant, criteria.getSearchString(), left)
            : _idmClient.findSolutionUsers(_tenant, criteria.getSearchString(), left), this::toSolutionUser);
         left = left < 0 ? left : left - solutions.size();
      }
      Set<Group> groups = Collections.emptySet();
      if (left != 0) {
         groups = byName ? findGroupsByName(criteria, left) : findGroups(criteria, left);
      }
      return new SearchResult(persons, solutions, groups);
   }

   private PrincipalId existingGroup(PrincipalId groupId) throws InvalidPrincipalException
   {
      Group group = findGroup(groupId);
      if (group == null) {
         // The exception carries the id as given, not a resolved one.
         throw new InvalidPrincipalException("No such group: " + groupId, groupId.toString());
      }
      return group.getId();
   }

   private static <T> T existing(PrincipalId id, T found) throws InvalidPrincipalException
   {
      if (found == null) {
         throw new InvalidPrincipalException("No such principal: " + id, id.toString());
      }
      return found;
   }

   private boolean isSystemDomain(String domain)
   {
      // Case is ignored, and a null domain gives false.
      return systemDomain().equalsIgnoreCase(domain);
   }

   private String systemDomain()
   {
      return _idmClient.getSystemDomain(_tenant);
   }

   // "name@domain", or a name of the system domain
   private PrincipalId toId(String name)
   {
      // The last @ splits the name, so "a@b@corp" has name "a@b" and domain "corp"; a name without
      // @ gets the system domain.
      int at = name.lastIndexOf('@');
      return at < 0 ? new PrincipalId(name, systemDomain())
         : new PrincipalId(name.substring(0, at), name.substring(at + 1));
   }

   private PersonUser toPersonUser(PersonUserData user)
   {
      // A null record maps to null, which is how the single lookups report a miss.
      return user == null ? null : new PersonUser(new PrincipalId(user.name, user.domain), null,
         new PersonDetails(user.description, user.emailAddress, user.firstName, user.lastName,
            user.userPrincipalName), user.disabled, user.locked);
   }

   private SolutionUser toSolutionUser(SolutionUserData user)
   {
      // The id is given the system domain, which is read from the IDM on each conversion.
      return user == null ? null : new SolutionUser(new PrincipalId(user.name, systemDomain()), null,
         new SolutionDetails(user.description, user.certificate), user.disabled, false);
   }

   private Group toGroup(GroupData group)
   {
      return group == null ? null
         : new Group(new PrincipalId(group.name, group.domain), null, new GroupDetails(group.description));
   }

   private static <D, P> Set<P> convert(List<D> found, Function<D, P> convert)
   {
      // LinkedHashSet keeps the IDM's order while dropping entries that compare equal.
      Set<P> principals = new LinkedHashSet<P>();
      for (D data : found) {
         principals.add(convert.apply(data));
      }
      return principals;
   }

   private static <T> void addIfFound(Set<T> principals, T principal)
   {
      if (principal != null) {
         principals.add(principal);
      }
   }
}
