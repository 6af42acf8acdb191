/*
 * Declares a managed object with one operation, open to System.Anonymous callers, that delivers a
 * ServiceContent through a Future rather than a return value; the type and the method are both
 * tied to version1.
 */
package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.lookup.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version1.class)
@wsdlName("LookupServiceInstance")
public interface ServiceInstance extends ManagedObject {

   @versionClass(version1.class)
   @privilege("System.Anonymous")
   @wsdlName("RetrieveServiceContent")
   void retrieveServiceContent(
      Future<ServiceContent> result);

}
