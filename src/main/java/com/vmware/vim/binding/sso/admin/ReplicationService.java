package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Replication service. Provides export and import of the full state.
 */
@managed
@versionClass(version1.class)
@wsdlName("SsoAdminReplicationService")
public interface ReplicationService extends ManagedObject {
   /** Exports the full state. */
   @versionClass(version1.class)
   @wsdlName("ExportFullState")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials",
             "NotSupported",
             "SsoFaultInternalFault" })
   @Deprecated
   public void exportFullState(Future<Binary> _future);

   /** Imports the full state. */
   @versionClass(version1.class)
   @wsdlName("ImportFullState")
   @privilege("Sso.AdminServer.Administer")
   @faults( { "SsoFaultNotAuthenticated",
             "SsoFaultNoPermission",
             "SsoFaultInvalidCredentials",
             "NotSupported",
             "InvalidArgument",
             "SsoFaultInternalFault" })
   @Deprecated
   public void importFullState(
      @name("fullState")
      @versionClass(version1.class)
      final Binary fullState,
      Future<Void> _future);
}
