package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The NoSuchConfigFault is thrown when no external identity provider configuration has the given entity ID.
 */
@versionClass(version3.class)
@wsdlName("SsoAdminFaultNoSuchConfigFault")
public class NoSuchConfigFault extends ServiceFault {
   /**
    * A fixed serialVersionUID keeps serialized faults readable while the class shape stays
    * compatible.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Prints only the type name in braces, without inherited fault state. Capacity 0 means the
      // builder grows on first append.
      StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.admin.fault.NoSuchConfigFault) {\n");
      objString.append("\n}");
      return objString.toString();
   }
}
