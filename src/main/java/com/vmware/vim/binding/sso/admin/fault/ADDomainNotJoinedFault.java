package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3_1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ADDomainNotJoinedFault is thrown when call an operation that needs the Identity Source to be joined to an AD domain.
 * 
 */
@versionClass(version3_1.class)
@wsdlName("SsoAdminFaultADDomainNotJoinedFault")
public class ADDomainNotJoinedFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   /**
    * No fields of its own, so the output is always the same type header and empty braces.
    */
   @Override
   public String toString() {
      // Starting capacity of zero is just a hint; appending still works.
      StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.admin.fault.ADDomainNotJoinedFault) {\n");
      objString.append("\n}");
      return objString.toString();
   }
}
