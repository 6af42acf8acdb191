/*
 * Declares the remote role-management operations of the single sign-on admin service as a managed
 * object. No method returns a value directly: each takes a trailing Future that receives a
 * Boolean. Annotations give each operation its wire name, the privilege it requires, the faults it
 * may raise and the version it appeared in. Roles are passed as plain strings, and the three
 * nested enums list role names whose names and version tags match the setRole, WS-Trust and
 * IDP-provisioning method families. The three has...Role queries are all deprecated, and they
 * differ in the privilege they require.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.sso.version.version3_1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Allows privileged administrator to manage global roles for users and
 * services.
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminRoleManagementService")
public interface RoleManagementService extends ManagedObject {
   /**
    * Declaration order fixes ordinal() and natural ordering (GuestUser is 0, Administrator is 3),
    * so inserting or reordering constants changes any comparison or ordinal-based lookup built on
    * them. setRole takes its role as a String, so the compiler does not check that callers pass
    * one of these names.
    */
   @versionClass(version1.class)
   @wsdlName("SsoAdminRoleManagementServiceRole")
   public enum Role {
      /**
       * GuestUser is the only constant here with no matching has...Role query in this interface.
       */
      GuestUser,
      /**
       * Checked by hasRegularUserRole, which requires System.Read rather than
       * Sso.AdminServer.Administer, so callers without admin rights can still make that query.
       */
      RegularUser,
      /**
       * Checked by hasConfigurationUserRole, which is tagged version3_1 rather than version1 and
       * requires SystemConfiguration.Administrators.
       */
      ConfigurationUser,
      /**
       * Checked by hasAdministratorRole, which requires the same Sso.AdminServer.Administer
       * privilege as setRole.
       */
      Administrator
   }

   /**
    * Tagged version2 like grantWSTrustRole and revokeWSTrustRole, which take the role as a String
    * argument, so these names are not enforced by the method signatures.
    */
   @versionClass(version2.class)
   @wsdlName("SsoAdminRoleManagementServiceWSTrustRole")
   public enum WSTrustRole {
      /**
       * This is the only WS-Trust role, so it is the one name this enum lists for the grant and
       * revoke calls.
       */
      ActAsUser
   }

   /**
    * Tagged version2 like grantIDPProvisioningRole and revokeIDPProvisioningRole, which also take
    * a String role. This enum is kept separate from Role, so these roles are granted and revoked
    * on their own rather than set through setRole.
    */
   @versionClass(version2.class)
   @wsdlName("SsoAdminRoleManagementServiceIDPProvisioningRole")
   public enum IDPProvisioningRole {
      /**
       * This is the only constant, so any reordering or addition here changes ordinal values seen
       * by code that depends on them.
       */
      IDPAdministrator
   }

   /** Set the role of the user to one of the {@link Role} values. */
   @versionClass(version1.class)
   @wsdlName("SetRole")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void setRole(
      @name("userId")
      @versionClass(version1.class)
      final PrincipalId userId,
      @name("role")
      @versionClass(version1.class)
      final String role,
      Future<Boolean> _future);

   /** Returns true if the user has administrator role; false otherwise. */
   @versionClass(version1.class)
   @Deprecated
   @wsdlName("HasAdministratorRole")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void hasAdministratorRole(
      @name("userId")
      @versionClass(version1.class)
      final PrincipalId userId,
      Future<Boolean> _future);

   /** Returns true if the user has ConfigurationUser role; false otherwise. */
   @versionClass(version3_1.class)
   @Deprecated
   @wsdlName("HasConfigurationUserRole")
   @privilege("SystemConfiguration.Administrators")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void hasConfigurationUserRole(
      @name("userId")
      @versionClass(version3_1.class)
      final PrincipalId userId,
      Future<Boolean> _future);

   /** Returns true if the user has RegularUser role; false otherwise. */
   @versionClass(version1.class)
   @Deprecated
   @wsdlName("HasRegularUserRole")
   @privilege("System.Read")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void hasRegularUserRole(
      @name("userId")
      @versionClass(version1.class)
      final PrincipalId userId,
      Future<Boolean> _future);

   /** Grants the specified role to the user with the given PrincipalId */
   @versionClass(version2.class)
   @wsdlName("GrantWSTrustRole")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void grantWSTrustRole(
      @name("userId")
      @versionClass(version2.class)
      final PrincipalId userId,
      @name("role")
      @versionClass(version2.class)
      final String role,
      Future<Boolean> _future);

   /** Revokes the specified role from the user with the given PrincipalId */
   @versionClass(version2.class)
   @wsdlName("RevokeWSTrustRole")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void revokeWSTrustRole(
      @name("userId")
      @versionClass(version2.class)
      final PrincipalId userId,
      @name("role")
      @versionClass(version2.class)
      final String role,
      Future<Boolean> _future);

   /** Grants the specified role to the user with the given PrincipalId */
   @versionClass(version2.class)
   @wsdlName("GrantIDPProvisioningRole")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void grantIDPProvisioningRole(
      @name("userId")
      @versionClass(version2.class)
      final PrincipalId userId,
      @name("role")
      @versionClass(version2.class)
      final String role,
      Future<Boolean> _future);

   /** Revokes the specified role from the user with the given PrincipalId */
   @versionClass(version2.class)
   @wsdlName("RevokeIDPProvisioningRole")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultInvalidPrincipalFault",
             "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials" })
   public void revokeIDPProvisioningRole(
      @name("userId")
      @versionClass(version2.class)
      final PrincipalId userId,
      @name("role")
      @versionClass(version2.class)
      final String role,
      Future<Boolean> _future);
}
