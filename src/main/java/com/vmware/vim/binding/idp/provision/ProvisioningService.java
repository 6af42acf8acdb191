package com.vmware.vim.binding.idp.provision;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

// Provisioning service which can be used to configure endpoints for an IdP.
@managed
@versionClass(com.vmware.vim.binding.idp.version.version1.class)
@wsdlName("IdpProvisionProvisioningService")
public interface ProvisioningService extends ManagedObject
{
   // Create an IdP with specified name.
   @versionClass(com.vmware.vim.binding.idp.version.version1.class)
   @wsdlName("CreateIdp")
   @privilege({"Idp.Administer"})
   @list
   @faults({"IdpProvisionFaultDuplicateIdpNameFault",
         "IdpFaultNotAuthenticated",
         "IdpFaultNoPermission",
         "IdpFaultInvalidCredentials"})
   void createIdp(
      @name("idpName")
      @versionClass(com.vmware.vim.binding.idp.version.version1.class)
      java.lang.String idpName,

      @name("adminUser")
      @versionClass(com.vmware.vim.binding.idp.version.version1.class)
      java.lang.String adminUser,

      @name("adminPass")
      @versionClass(com.vmware.vim.binding.idp.version.version1.class)
      @secret
      java.lang.String adminPass,

      @list
      com.vmware.vim.vmomi.core.Future<IdpService[]> _returnValue

   );

   // Queries the services offered by the IdP.
   @versionClass(com.vmware.vim.binding.idp.version.version1.class)
   @wsdlName("ListServices")
   @privilege({"Idp.Administer"})
   @list
   @faults({"IdpProvisionFaultIdpNotFoundFault",
         "IdpFaultNotAuthenticated",
         "IdpFaultNoPermission",
         "IdpFaultInvalidCredentials"})
   void listServices(
      @name("idpName")
      @versionClass(com.vmware.vim.binding.idp.version.version1.class)
      java.lang.String idpName,

      @list
      com.vmware.vim.vmomi.core.Future<IdpService[]> _returnValue

   );

   // Delete an IdP with specified name.
   @versionClass(com.vmware.vim.binding.idp.version.version1.class)
   @wsdlName("DeleteIdp")
   @privilege({"Idp.Administer"})
   @faults({"IdpProvisionFaultIdpNotFoundFault",
         "IdpFaultNotAuthenticated",
         "IdpFaultNoPermission"})
   void deleteIdp(
      @name("idpName")
      @versionClass(com.vmware.vim.binding.idp.version.version1.class)
      java.lang.String idpName,

      com.vmware.vim.vmomi.core.Future<Void> _returnValue

   );


}
