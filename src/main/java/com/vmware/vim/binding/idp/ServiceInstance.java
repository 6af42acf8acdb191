package com.vmware.vim.binding.idp;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

// The class representing the service itself.
// All other objects are looked up through this.
@managed
@versionClass(com.vmware.vim.binding.idp.version.version1.class)
@wsdlName("IdpServiceInstance")
public interface ServiceInstance extends ManagedObject
{
   // Retrieves the set of managed objects this service provides.
   @versionClass(com.vmware.vim.binding.idp.version.version1.class)
   @wsdlName("RetrieveServiceContent")
   @privilege({"System.Anonymous"})
   void retrieveServiceContent(com.vmware.vim.vmomi.core.Future<ServiceContent> _returnValue);


}
