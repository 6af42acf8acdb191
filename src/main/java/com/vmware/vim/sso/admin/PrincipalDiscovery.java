package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SystemException;

import java.util.Set;

/**
 * Finds a tenant's person users, solution users and groups. Searches return at most {@code limit} principals;
 * single lookups return null when there is no such principal.
 */
public interface PrincipalDiscovery {

   /** A search: a string matched against the principals and the domain searched. */
   class SearchCriteria {

      private final String _searchString;
      private final String _domain;

      /**
       * Both values are stored unchecked. toString prints null as "null", for example
       * "[searchString=a, domain=null]".
       */
      public SearchCriteria(String searchString, String domain) {
         _searchString = searchString;
         _domain = domain;
      }

      public String getSearchString() {
         return _searchString;
      }

      public String getDomain() {
         return _domain;
      }

      @Override
      public String toString() {
         return String.format("[searchString=%s, domain=%s]", _searchString, _domain);
      }
   }

   /** The principals a search found, by kind (never null). */
   class SearchResult {

      private final Set<PersonUser> _personUsers;
      private final Set<SolutionUser> _solutionUsers;
      private final Set<Group> _groups;

      /**
       * Stored as given. The class rule that the sets are never null holds only if callers pass
       * non-null sets.
       */
      public SearchResult(Set<PersonUser> personUsers, Set<SolutionUser> solutionUsers, Set<Group> groups) {
         _personUsers = personUsers;
         _solutionUsers = solutionUsers;
         _groups = groups;
      }

      public Set<PersonUser> getPersonUsers() {
         return _personUsers;
      }

      public Set<SolutionUser> getSolutionUsers() {
         return _solutionUsers;
      }

      public Set<Group> getGroups() {
         return _groups;
      }
   }

   /** The id under which the user (or group) is known, or null when there is none such. */
   PrincipalId lookup(PrincipalId id, boolean isGroup) throws NotAuthenticatedException, NoPermissionException;

   /**
    * Returns null when there is no such user, per the interface's rule for single lookups.
    */
   PersonUser findPersonUser(PrincipalId userId) throws NotAuthenticatedException;

   /**
    * Solution users are looked up by a plain name, not by a PrincipalId with a domain.
    */
   SolutionUser findSolutionUser(String userName) throws NotAuthenticatedException;

   /** The solution user whose certificate's subject DN is the given one, or null. */
   SolutionUser findSolutionUserByCertDN(String certDN) throws NotAuthenticatedException;

   /**
    * Unlike the String overload below, the PrincipalId form also throws InvalidPrincipalException.
    */
   Group findGroup(PrincipalId groupId) throws NotAuthenticatedException, InvalidPrincipalException;

   Group findGroup(String groupName) throws NotAuthenticatedException;

   /** A user account by name: the person and solution users it names (empty when none). */
   SearchResult findUser(String userName) throws NotAuthenticatedException;

   /** A user registered (just in time) through an external identity provider, or null. */
   PersonUser findRegisteredExternalIDPUser(PrincipalId userId) throws NotAuthenticatedException;

   Set<PersonUser> findPersonUsers(SearchCriteria criteria, int limit) throws NotAuthenticatedException;

   Set<PersonUser> findPersonUsersByName(SearchCriteria criteria, int limit) throws NotAuthenticatedException;

   /**
    * Takes a plain search string and no domain, unlike the person-user and group searches.
    */
   Set<SolutionUser> findSolutionUsers(String searchString, int limit) throws NotAuthenticatedException;

   Set<Group> findGroups(SearchCriteria criteria, int limit) throws NotAuthenticatedException;

   Set<Group> findGroupsByName(SearchCriteria criteria, int limit) throws NotAuthenticatedException;

   /**
    * Returns person users, solution users and groups together. The limit applies as the interface
    * states.
    */
   SearchResult find(SearchCriteria criteria, int limit) throws NotAuthenticatedException;

   SearchResult findByName(SearchCriteria criteria, int limit) throws NotAuthenticatedException;

   /**
    * Members are searched by group id here. findSolutionUsersInGroup takes the group name instead.
    */
   Set<PersonUser> findPersonUsersInGroup(PrincipalId groupId, String searchString, int limit)
         throws InvalidPrincipalException, NotAuthenticatedException;

   Set<PersonUser> findPersonUsersByNameInGroup(PrincipalId groupId, String searchString, int limit)
         throws InvalidPrincipalException, NotAuthenticatedException;

   Set<SolutionUser> findSolutionUsersInGroup(String groupName, String searchString, int limit)
         throws InvalidPrincipalException, NotAuthenticatedException;

   /**
    * Only the group-in-group searches also declare SystemException and NoPermissionException.
    */
   Set<Group> findGroupsInGroup(PrincipalId groupId, String searchString, int limit)
         throws InvalidPrincipalException, SystemException, NotAuthenticatedException, NoPermissionException;

   Set<Group> findGroupsByNameInGroup(PrincipalId groupId, String searchString, int limit)
         throws InvalidPrincipalException, SystemException, NotAuthenticatedException, NoPermissionException;

   /** The groups the principal is a direct member of. */
   Set<Group> findDirectParentGroups(PrincipalId principalId)
         throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException;

   /** The groups the user is a member of, directly or through other groups. */
   Set<Group> findNestedParentGroups(PrincipalId userId) throws InvalidPrincipalException, NotAuthenticatedException;

   /**
    * The locked and disabled searches take a plain string, not SearchCriteria.
    */
   Set<PersonUser> findLockedUsers(String searchString, int limit)
         throws NotAuthenticatedException, NoPermissionException;

   Set<PersonUser> findDisabledPersonUsers(String searchString, int limit)
         throws NotAuthenticatedException, NoPermissionException;

   /**
    * Unlike the person-user form above, this takes no limit.
    */
   Set<SolutionUser> findDisabledSolutionUsers(String searchString)
         throws NotAuthenticatedException, NoPermissionException;

   /** The names of the groups every user of the tenant implicitly belongs to. */
   Set<String> getImplicitGroupNames();
}
