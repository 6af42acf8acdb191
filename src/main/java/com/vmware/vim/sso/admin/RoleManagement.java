package com.vmware.vim.sso.admin;

/**
 * The roles of the admin server.
 */
public interface RoleManagement
{
   /**
    * The roles of the admin services, lowest first.
    */
   enum Role
   {
      GuestUser,
      RegularUser,
      ConfigurationUser,
      Administrator;

      public boolean isHigherOrEqualTo(Role other)
      {
         return compareTo(other) >= 0;
      }
   }

   /**
    * The role of the IDP provisioning service.
    */
   enum IDPProvisioningRole
   {
      IDPAdministrator
   }
}
