/*
 * Declares a remote principal-lookup service and the two data types its searches exchange. Each
 * operation returns void and hands its answer to the caller through the trailing Future argument,
 * so results arrive through that object rather than through a return value. Criteria-based
 * searches take a SearchCriteria (search text plus domain) and an int limit, while
 * single-principal lookups take a PrincipalId or a name string instead. The mixed searches find,
 * findByName and findUserAccount deliver a SearchResult holding separate arrays of person users,
 * solution users and groups; the typed searches deliver one array or one object. Annotations tie
 * each operation and parameter to a wire name, a version class, a required privilege and the
 * faults it can raise.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.sso.version.version3;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Every operation requires System.Read except three: findSelfPersonUser, findSolutionUserByCertDN
 * and getImplicitGroupNames, which name other privileges.
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminPrincipalDiscoveryService")
public interface PrincipalDiscoveryService extends ManagedObject {
   /**
    * Takes a PrincipalId and an isGroup flag and delivers a PrincipalId. The operation and both
    * parameters are tagged version1_5 rather than the interface's version1, and the result Future
    * is marked optional.
    */
   @versionClass(version1_5.class)
   @wsdlName("Lookup")
   @privilege("System.Read")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void lookup(@name("id") @versionClass(version1_5.class) PrincipalId id, @name("isGroup") @versionClass(version1_5.class) boolean isGroup, @optional Future<PrincipalId> result);

   /**
    * Single-principal lookups like this one take one identifier and deliver one object, with no
    * limit argument.
    */
   @versionClass(version1.class)
   @wsdlName("FindPersonUser")
   @privilege("System.Read")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findPersonUser(@name("userId") @versionClass(version1.class) PrincipalId userId, @optional Future<PersonUser> result);

   /**
    * Takes no identifier, only the Future, so no argument chooses the person user it delivers. Its
    * fault list adds SsoFaultInvalidPrincipalFault and omits SsoFaultNoPermission, and its Future
    * is not marked optional.
    */
   @versionClass(version1_5.class)
   @wsdlName("FindSelfPersonUser")
   @privilege("Sso.Self.Administer")
   @faults({"SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultInvalidCredentials"})
   void findSelfPersonUser(Future<PersonUser> result);

   @versionClass(version1.class)
   @wsdlName("FindSolutionUser")
   @privilege("System.Read")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findSolutionUser(@name("userName") @versionClass(version1.class) String userName, @optional Future<SolutionUser> result);

   /**
    * Searches by a certificate distinguished-name string rather than a user name, and requires
    * Sso.AdminServer.Administer instead of System.Read.
    */
   @versionClass(version1.class)
   @wsdlName("FindSolutionUserByCertDN")
   @privilege("Sso.AdminServer.Administer")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findSolutionUserByCertDN(@name("certDN") @versionClass(version1.class) String certDN, @optional Future<SolutionUser> result);

   @versionClass(version1.class)
   @wsdlName("FindUser")
   @privilege("System.Read")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findUser(@name("userId") @versionClass(version1.class) PrincipalId userId, @optional Future<User> result);

   @versionClass(version1.class)
   @wsdlName("FindGroup")
   @privilege("System.Read")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findGroup(@name("groupId") @versionClass(version1.class) PrincipalId groupId, @optional Future<Group> result);

   @versionClass(version1.class)
   @wsdlName("FindPersonUsers")
   @privilege("System.Read")
   @list
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findPersonUsers(@name("criteria") @versionClass(version1.class) PrincipalDiscoveryService.SearchCriteria criteria, @name("limit") @versionClass(version1.class) int limit, @optional @list Future<PersonUser[]> result);

   /**
    * Each ...ByName variant takes the same parameters as its counterpart and delivers the same
    * type, but is tagged version3 instead of version1. This holds here and for the group, mixed
    * and in-group searches below.
    */
   @versionClass(version3.class)
   @wsdlName("FindPersonUsersByName")
   @privilege("System.Read")
   @list
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findPersonUsersByName(@name("criteria") @versionClass(version3.class) PrincipalDiscoveryService.SearchCriteria criteria, @name("limit") @versionClass(version3.class) int limit, @optional @list Future<PersonUser[]> result);

   /**
    * Takes a plain search string instead of a SearchCriteria, so no domain can be passed.
    */
   @versionClass(version1.class)
   @wsdlName("FindSolutionUsers")
   @privilege("System.Read")
   @list
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findSolutionUsers(@name("searchString") @versionClass(version1.class) String searchString, @name("limit") @versionClass(version1.class) int limit, @optional @list Future<SolutionUser[]> result);

   @versionClass(version1.class)
   @wsdlName("FindUsers")
   @privilege("System.Read")
   @list
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findUsers(@name("criteria") @versionClass(version1.class) PrincipalDiscoveryService.SearchCriteria criteria, @name("limit") @versionClass(version1.class) int limit, @optional @list Future<User[]> result);

   /**
    * Looks up one account by user name, yet delivers the same SearchResult type as find, with its
    * three separate arrays. Unlike most operations, its Future is not marked optional.
    */
   @versionClass(version2.class)
   @wsdlName("FindUserAccount")
   @privilege("System.Read")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findUserAccount(@name("userName") @versionClass(version2.class) String userName, Future<SearchResult> result);

   /**
    * Group counterpart of findUserAccount, but it delivers a single Group and its Future is marked
    * optional.
    */
   @versionClass(version2.class)
   @wsdlName("FindGroupAccount")
   @privilege("System.Read")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findGroupAccount(@name("groupName") @versionClass(version2.class) String groupName, @optional Future<Group> result);

   @versionClass(version1.class)
   @wsdlName("FindGroups")
   @privilege("System.Read")
   @list
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findGroups(@name("criteria") @versionClass(version1.class) PrincipalDiscoveryService.SearchCriteria criteria, @name("limit") @versionClass(version1.class) int limit, @optional @list Future<Group[]> result);

   @versionClass(version3.class)
   @wsdlName("FindGroupsByName")
   @privilege("System.Read")
   @list
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findGroupsByName(@name("criteria") @versionClass(version3.class) PrincipalDiscoveryService.SearchCriteria criteria, @name("limit") @versionClass(version3.class) int limit, @optional @list Future<Group[]> result);

   /**
    * Together with findByName, this is the criteria search whose answer spans all three principal
    * kinds in one SearchResult; its Future is not marked optional.
    */
   @versionClass(version1.class)
   @wsdlName("Find")
   @privilege("System.Read")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void find(@name("criteria") @versionClass(version1.class) PrincipalDiscoveryService.SearchCriteria criteria, @name("limit") @versionClass(version1.class) int limit, Future<SearchResult> result);

   @versionClass(version3.class)
   @wsdlName("FindByName")
   @privilege("System.Read")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findByName(@name("criteria") @versionClass(version3.class) PrincipalDiscoveryService.SearchCriteria criteria, @name("limit") @versionClass(version3.class) int limit, Future<SearchResult> result);

   /**
    * In-group searches take the group, a search string and a limit, and their fault lists add
    * SsoFaultInvalidPrincipalFault. Unlike the other in-group searches, this one omits
    * SsoFaultNoPermission.
    */
   @versionClass(version1.class)
   @wsdlName("FindUsersInGroup")
   @privilege("System.Read")
   @list
   @faults({"SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultInvalidCredentials"})
   void findUsersInGroup(@name("groupId") @versionClass(version1.class) PrincipalId groupId, @name("searchString") @versionClass(version1.class) String searchString, @name("limit") @versionClass(version1.class) int limit, @optional @list Future<User[]> result);

   @versionClass(version3.class)
   @wsdlName("FindPersonUsersByNameInGroup")
   @privilege("System.Read")
   @list
   @faults({"SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findPersonUsersByNameInGroup(@name("groupId") @versionClass(version3.class) PrincipalId groupId, @name("searchString") @versionClass(version3.class) String searchString, @name("limit") @versionClass(version3.class) int limit, @optional @list Future<PersonUser[]> result);

   @versionClass(version1.class)
   @wsdlName("FindPersonUsersInGroup")
   @privilege("System.Read")
   @list
   @faults({"SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findPersonUsersInGroup(@name("groupId") @versionClass(version1.class) PrincipalId groupId, @name("searchString") @versionClass(version1.class) String searchString, @name("limit") @versionClass(version1.class) int limit, @optional @list Future<PersonUser[]> result);

   /**
    * Identifies the group by a name string, while the other in-group searches take a PrincipalId.
    */
   @versionClass(version1.class)
   @wsdlName("FindSolutionUsersInGroup")
   @privilege("System.Read")
   @list
   @faults({"SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findSolutionUsersInGroup(@name("groupName") @versionClass(version1.class) String groupName, @name("searchString") @versionClass(version1.class) String searchString, @name("limit") @versionClass(version1.class) int limit, @optional @list Future<SolutionUser[]> result);

   @versionClass(version1.class)
   @wsdlName("FindGroupsInGroup")
   @privilege("System.Read")
   @list
   @faults({"SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findGroupsInGroup(@name("groupId") @versionClass(version1.class) PrincipalId groupId, @name("searchString") @versionClass(version1.class) String searchString, @name("limit") @versionClass(version1.class) int limit, @optional @list Future<Group[]> result);

   @versionClass(version3.class)
   @wsdlName("FindGroupsByNameInGroup")
   @privilege("System.Read")
   @list
   @faults({"SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findGroupsByNameInGroup(@name("groupId") @versionClass(version3.class) PrincipalId groupId, @name("searchString") @versionClass(version3.class) String searchString, @name("limit") @versionClass(version3.class) int limit, @optional @list Future<Group[]> result);

   /**
    * The parameter here is named principalId, whereas findNestedParentGroups takes one named
    * userId. Both deliver Group arrays and take no search string or limit.
    */
   @versionClass(version1.class)
   @wsdlName("FindDirectParentGroups")
   @privilege("System.Read")
   @list
   @faults({"SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findDirectParentGroups(@name("principalId") @versionClass(version1.class) PrincipalId principalId, @optional @list Future<Group[]> result);

   @versionClass(version1.class)
   @wsdlName("FindNestedParentGroups")
   @privilege("System.Read")
   @list
   @faults({"SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findNestedParentGroups(@name("userId") @versionClass(version1.class) PrincipalId userId, @optional @list Future<Group[]> result);

   /**
    * Filters by search string and limit like the other typed list searches, delivering PersonUser
    * arrays.
    */
   @versionClass(version1.class)
   @wsdlName("FindLockedUsers")
   @privilege("System.Read")
   @list
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findLockedUsers(@name("searchString") @versionClass(version1.class) String searchString, @name("limit") @versionClass(version1.class) int limit, @optional @list Future<PersonUser[]> result);

   @versionClass(version1.class)
   @wsdlName("FindDisabledPersonUsers")
   @privilege("System.Read")
   @list
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findDisabledPersonUsers(@name("searchString") @versionClass(version1.class) String searchString, @name("limit") @versionClass(version1.class) int limit, @optional @list Future<PersonUser[]> result);

   /**
    * Unlike findDisabledPersonUsers, this takes no limit argument, only the search string.
    */
   @versionClass(version1.class)
   @wsdlName("FindDisabledSolutionUsers")
   @privilege("System.Read")
   @list
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findDisabledSolutionUsers(@name("searchString") @versionClass(version1.class) String searchString, @optional @list Future<SolutionUser[]> result);

   /**
    * Tagged version2; takes a PrincipalId and delivers a single PersonUser, with the same shape as
    * findPersonUser.
    */
   @versionClass(version2.class)
   @wsdlName("FindRegisteredExternalIDPUser")
   @privilege("System.Read")
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void findRegisteredExternalIDPUser(@name("userId") @versionClass(version2.class) PrincipalId userId, @optional Future<PersonUser> result);

   @versionClass(version2.class)
   @wsdlName("GetImplicitGroupNames")
   @privilege("System.Anonymous")
   @map
   @faults({"SsoFaultInvalidCredentials"})
   void getImplicitGroupNames(@map Future<String[]> result);

   @versionClass(version1.class)
   @wsdlName("SsoAdminPrincipalDiscoveryServiceSearchResult")
   @data
   @propertyOrder({"personUsers", "solutionUsers", "groups"})
   public static class SearchResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public PersonUser[] personUsers;
      public SolutionUser[] solutionUsers;
      public Group[] groups;

      public SearchResult() {
      }

      // Keeps the given arrays by reference, so later changes to them show through this object.
      public SearchResult(PersonUser[] personUsers, SolutionUser[] solutionUsers, Group[] groups) {
         this.personUsers = personUsers;
         this.solutionUsers = solutionUsers;
         this.groups = groups;
      }

      @list
      @optional
      @versionClass(version1.class)
      public PersonUser[] getPersonUsers() {
         return this.personUsers;
      }

      @list
      @optional
      @versionClass(version1.class)
      public void setPersonUsers(PersonUser[] personUsers) {
         this.personUsers = personUsers;
      }

      @list
      @optional
      @versionClass(version1.class)
      public SolutionUser[] getSolutionUsers() {
         return this.solutionUsers;
      }

      @list
      @optional
      @versionClass(version1.class)
      public void setSolutionUsers(SolutionUser[] solutionUsers) {
         this.solutionUsers = solutionUsers;
      }

      @list
      @optional
      @versionClass(version1.class)
      public Group[] getGroups() {
         return this.groups;
      }

      @list
      @optional
      @versionClass(version1.class)
      public void setGroups(Group[] groups) {
         this.groups = groups;
      }

      // Renders the dynamic fields first, then the three arrays in property order. Each array
      // element goes on its own line six spaces in, with commas between elements, and the groups
      // entry closes with a bare newline because it is last.
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(sso.admin.SearchResult) {\n");
         objString.append("   ").append("dynamicType").append(" = ");
         objString.append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty").append(" = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            // Worked case: two dynamic properties print as the first element plus a comma and
            // newline, then the second element and a newline; the length - 1 test drops the comma
            // after the last one.
            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
         }

         objString.append(",\n");
         objString.append("   ").append("personUsers").append(" = ");
         if (this.getPersonUsers() == null) {
            objString.append("null");
         } else {
            // The label names the element type, not the field, as it does for the other two arrays
            // below; an empty array prints this line followed straight by the closing bracket.
            objString.append("(sso.admin.PersonUser) [\n");

            for(int i = 0; i < this.getPersonUsers().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getPersonUsers()[i], true));
               if (i < this.getPersonUsers().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
         }

         objString.append(",\n");
         objString.append("   ").append("solutionUsers").append(" = ");
         if (this.getSolutionUsers() == null) {
            objString.append("null");
         } else {
            objString.append("(sso.admin.SolutionUser) [\n");

            for(int i = 0; i < this.getSolutionUsers().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getSolutionUsers()[i], true));
               if (i < this.getSolutionUsers().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
         }

         objString.append(",\n");
         objString.append("   ").append("groups").append(" = ");
         if (this.getGroups() == null) {
            objString.append("null");
         } else {
            objString.append("(sso.admin.Group) [\n");

            for(int i = 0; i < this.getGroups().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getGroups()[i], true));
               if (i < this.getGroups().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
         }

         // No comma here, since groups is the last property.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   @versionClass(version1.class)
   @wsdlName("SsoAdminPrincipalDiscoveryServiceSearchCriteria")
   @data
   @propertyOrder({"searchString", "domain"})
   public static class SearchCriteria extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String searchString;
      public String domain;

      public SearchCriteria() {
      }

      // Either argument may be null here; nothing in this class rejects it.
      public SearchCriteria(String searchString, String domain) {
         this.searchString = searchString;
         this.domain = domain;
      }

      @versionClass(version1.class)
      public String getSearchString() {
         return this.searchString;
      }

      @versionClass(version1.class)
      public void setSearchString(String searchString) {
         this.searchString = searchString;
      }

      @versionClass(version1.class)
      public String getDomain() {
         return this.domain;
      }

      @versionClass(version1.class)
      public void setDomain(String domain) {
         this.domain = domain;
      }

      // Follows the same layout as the other toString methods, dynamic fields first and then
      // searchString and domain.
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(sso.admin.SearchCriteria) {\n");
         objString.append("   ").append("dynamicType").append(" = ");
         objString.append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty").append(" = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
         }

         objString.append(",\n");
         objString.append("   ").append("searchString").append(" = ");
         // Unlike the object fields in PersonUser, the two strings are appended without a null
         // branch. StringBuilder.append writes a null String as the text null, so the output looks
         // the same.
         objString.append(this.getSearchString()).append(",\n");
         objString.append("   ").append("domain").append(" = ");
         objString.append(this.getDomain()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
