package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Principal Management Interface. This interface provides operations to create,
 * update and delete local user principals and groups. It also allows users and
 * groups to be added or removed to existing local groups as well as updating
 * their details.
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminPrincipalManagementService")
public interface PrincipalManagementService extends ManagedObject {
   /** Create a new person user. */
   @versionClass(version1.class)
   @wsdlName("CreateLocalPersonUser")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoAdminFaultPasswordPolicyViolationFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void createLocalPersonUser(
      @name("userName")
      @versionClass(version1.class)
      final String userName,
      @name("userDetails")
      @versionClass(version1.class)
      final PersonDetails userDetails,
      @versionClass(version1.class)
      @secret
      @name("password")
      final String password,
      Future<PrincipalId> _future);

   /** Create a new solution user. */
   @versionClass(version1.class)
   @wsdlName("CreateLocalSolutionUser")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoAdminFaultDuplicateSolutionCertificateFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void createLocalSolutionUser(
      @name("userName")
      @versionClass(version1.class)
      final String userName,
      @name("userDetails")
      @versionClass(version1.class)
      final SolutionDetails userDetails,
      @name("external") @optional @versionClass(version2.class) Boolean external,
      Future<PrincipalId> _future);

   /** Create a new local group with the given name. */
   @versionClass(version1.class)
   @wsdlName("CreateLocalGroup")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void createLocalGroup(
      @name("groupName")
      @versionClass(version1.class)
      final String groupName,
      @name("groupDetails")
      @versionClass(version1.class)
      final GroupDetails groupDetails,
      Future<PrincipalId> _future);

   /** Deletes the specified local principal */
   @versionClass(version1.class)
   @wsdlName("DeleteLocalPrincipal")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void deleteLocalPrincipal(
      @name("principalName")
      @versionClass(version1.class)
      final String principalName,
      Future<Void> _future);

   /**
    * Removes the specified principal from the specified group in the local domain.
    */
   @versionClass(version1.class)
   @wsdlName("RemoveFromLocalGroup")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void removeFromLocalGroup(
      @name("principalId")
      @versionClass(version1.class)
      final PrincipalId principalId,
      @name("groupName")
      @versionClass(version1.class)
      final String groupName,
      Future<Boolean> _future);

   /**
    * Removes the specified principals from the specified group in the local domain.
    * Returns a result flag for each principal.
    */
   @versionClass(version1.class)
   @wsdlName("RemovePrincipalsFromLocalGroup")
   @privilege("Sso.AdminServer.Administer")
   @list
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void removePrincipalsFromLocalGroup(
      @list
      @name("principalsIds")
      @versionClass(version1.class)
      final PrincipalId[] principalIds,
      @name("groupName")
      @versionClass(version1.class)
      final String groupName,
      @list
      Future<boolean[]> _future);

   /**
    * Adds the specified user to the specified group in the local domain.
    */
   @versionClass(version1.class)
   @wsdlName("AddUserToLocalGroup")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void addUserToLocalGroup(
      @name("userId")
      @versionClass(version1.class)
      final PrincipalId userId,
      @name("groupName")
      @versionClass(version1.class)
      final String groupName,
      Future<Boolean> _future);

   /**
    * Adds the specified users to the specified group in the local domain.
    * Returns a result flag for each user.
    */
   @versionClass(version1.class)
   @wsdlName("AddUsersToLocalGroup")
   @privilege("Sso.AdminServer.Administer")
   @list
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void addUsersToLocalGroup(
      @list
      @name("userIds")
      @versionClass(version1.class)
      final PrincipalId[] userIds,
      @name("groupName")
      @versionClass(version1.class)
      final String groupName,
      @list
      Future<boolean[]> _future);

   /**
    * Adds the specified group to the specified group in the local domain.
    */
   @versionClass(version1.class)
   @wsdlName("AddGroupToLocalGroup")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoAdminFaultGroupCyclicDependencyFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void addGroupToLocalGroup(
      @name("groupId")
      @versionClass(version1.class)
      final PrincipalId groupId,
      @name("groupName")
      @versionClass(version1.class)
      final String groupName,
      Future<Boolean> _future);

   /**
    * Adds the specified groups to the specified group in the local domain.
    * Returns a result flag for each group.
    */
   @versionClass(version1.class)
   @wsdlName("AddGroupsToLocalGroup")
   @privilege("Sso.AdminServer.Administer")
   @list
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoAdminFaultGroupCyclicDependencyFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void addGroupsToLocalGroup(
      @list
      @name("groupIds")
      @versionClass(version1.class)
      final PrincipalId[] groupIds,
      @name("groupName")
      @versionClass(version1.class)
      final String groupName,
      @list
      Future<boolean[]> _future);

   /**
    * Updates the details of the specified user. Returns the PrincipalId of the
    * updated user.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateLocalPersonUserDetails")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void updateLocalPersonUserDetails(
      @name("userName")
      @versionClass(version1.class)
      final String userName,
      @name("userDetails")
      @versionClass(version1.class)
      final PersonDetails userDetails,
      Future<PrincipalId> _future);

   /** Resets the password of the specified person user. */
   @versionClass(version1.class)
   @wsdlName("ResetLocalPersonUserPassword")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoAdminFaultPasswordPolicyViolationFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void resetLocalPersonUserPassword(
      @name("userName")
      @versionClass(version1.class)
      final String userName,
      @versionClass(version1.class)
      @name("newPassword")
      @secret
      final String newPassword,
      Future<Void> _future);

   /** Updates the details of the specified solution user. */
   @versionClass(version1.class)
   @wsdlName("UpdateLocalSolutionUserDetails")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void updateLocalSolutionUserDetails(
      @name("userName")
      @versionClass(version1.class)
      final String userName,
      @name("userDetails")
      @versionClass(version1.class)
      final SolutionDetails userDetails,
      Future<PrincipalId> _future);

   /** Updates the details of the specified group. */
   @versionClass(version1.class)
   @wsdlName("UpdateLocalGroupDetails")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void updateLocalGroupDetails(
      @name("groupName")
      @versionClass(version1.class)
      final String groupName,
      @name("groupDetails")
      @versionClass(version1.class)
      final GroupDetails groupDetails,
      Future<PrincipalId> _future);

   /** Updates the details of current user. */
   @versionClass(version1.class)
   @wsdlName("UpdateSelfLocalPersonUserDetails")
   @privilege("Sso.Self.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultInvalidCredentials" })
   public void updateSelfLocalPersonUserDetails(
      @name("userDetails")
      @versionClass(version1.class)
      final PersonDetails userDetails,
      Future<PrincipalId> _future);

   /** Delete current solution user. */
   @versionClass(version1.class)
   @wsdlName("DeleteSelfSolutionUser")
   @privilege("Sso.Self.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultInvalidCredentials" })
   public void deleteSelfSolutionUser(Future<Void> _future);

   /** Reset current user's password. */
   @versionClass(version1.class)
   @wsdlName("ResetSelfLocalPersonUserPassword")
   @privilege("Sso.Self.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoAdminFaultPasswordPolicyViolationFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultInvalidCredentials" })
   public void resetSelfLocalPersonUserPassword(
      @versionClass(version1.class)
      @secret
      @name("newPassword")
      final String newPassword,
      Future<Void> _future);

   /** Reset user's password. */
   @versionClass(version1.class)
   @wsdlName("ResetLocalUserPassword")
   @privilege("dynamic")
   @faults( { "InvalidRequest",
             "SsoFaultInvalidPrincipalFault",
             "SsoAdminFaultPasswordPolicyViolationFault" })
   public void resetLocalUserPassword(
      @versionClass(version1.class)
      @name("username")
      final String username,
      @versionClass(version1.class)
      @secret
      @name("currentPassword")
      final String currentPassword,
      @versionClass(version1.class)
      @secret
      @name("newPassword")
      final String newPassword,
      Future<Void> _future);

   /** Updates the details of the current solution user. */
   @versionClass(version1.class)
   @wsdlName("UpdateSelfLocalSolutionUserDetails")
   @privilege("Sso.Self.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultInvalidCredentials" })
   public void updateSelfLocalSolutionUserDetails(
      @name("userDetails")
      @versionClass(version1.class)
      final SolutionDetails userDetails,
      Future<PrincipalId> _future);

   /** Unlocks the specified user account. */
   @versionClass(version1.class)
   @wsdlName("UnlockUserAccount")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void unlockUserAccount(
      @name("userId")
      @versionClass(version1.class)
      final PrincipalId userId,
      Future<Boolean> _future);

   /** Enables the specified user account. */
   @versionClass(version1.class)
   @wsdlName("EnableUserAccount")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void enableUserAccount(
      @name("userId")
      @versionClass(version1.class)
      final PrincipalId userId,
      Future<Boolean> _future);

   /** Disables the specified user account. */
   @versionClass(version1.class)
   @wsdlName("DisableUserAccount")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void disableUserAccount(
      @name("userId")
      @versionClass(version1.class)
      final PrincipalId userId,
      Future<Boolean> _future);

   /** Number of days left before user's password expires. */
   @versionClass(version2.class)
   @wsdlName("GetDaysRemainingUntilPasswordExpiration")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void getDaysRemainingUntilPasswordExpiration(
      @name("userId")
      @versionClass(version2.class)
      final PrincipalId userId,
      Future<Integer> _future);

   /** Number of days left before current user's password expires. */
   @versionClass(version2.class)
   @wsdlName("GetDaysRemainingUntilSelfPasswordExpiration")
   @privilege("Sso.Self.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultInvalidCredentials" })
   public void getDaysRemainingUntilSelfPasswordExpiration(Future<Integer> _future);

   /** Registers the specified external user. */
   @versionClass(version2.class)
   @wsdlName("RegisterExternalUser")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void registerExternalUser(
      @name("externalUserId")
      @versionClass(version2.class)
      final PrincipalId externalUserId,
      Future<Boolean> _future);

   /** Removes the specified external user. */
   @versionClass(version2.class)
   @wsdlName("RemoveExternalUser")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void removeExternalUser(
      @name("externalUserId")
      @versionClass(version2.class)
      final PrincipalId externalUserId,
      Future<Boolean> _future);
}
