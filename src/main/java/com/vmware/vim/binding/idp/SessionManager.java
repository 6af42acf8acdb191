package com.vmware.vim.binding.idp;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

// Interface for establishing and ending sessions with the service.
@managed
@versionClass(com.vmware.vim.binding.idp.version.version1.class)
@wsdlName("IdpSessionManager")
public interface SessionManager extends ManagedObject
{
   // Logs into the service using whatever credentials the caller has available.
   @versionClass(com.vmware.vim.binding.idp.version.version1.class)
   @wsdlName("Login")
   @privilege({"System.Anonymous"})
   @faults({"IdpFaultInvalidCredentials"})
   void login(com.vmware.vim.vmomi.core.Future<Void> _returnValue);

   // Logs out of the service and ends the client's session.
   @versionClass(com.vmware.vim.binding.idp.version.version1.class)
   @wsdlName("Logout")
   @privilege({"System.Anonymous"})
   @faults({"InvalidRequest"})
   void logout(com.vmware.vim.vmomi.core.Future<Void> _returnValue);


}
