/*
 * Fault with no fields of its own, reporting only that the data to be created already exists;
 * toString prints just its type name inside braces.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The DuplicateDataFault is thrown when the data to be created already exists.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminFaultDuplicateDataFault")
public class DuplicateDataFault extends ServiceFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Starting at capacity zero works, because the builder grows on the first append.
      StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.admin.fault.DuplicateDataFault) {\n");
      objString.append("\n}");
      return objString.toString();
   }
}
