package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3_1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ADDomainAlreadyJoinedFault is thrown when the Identity Source is already joined to the AD domain.
 */
@versionClass(version3_1.class)
@wsdlName("SsoAdminFaultADDomainAlreadyJoinedFault")
public class ADDomainAlreadyJoinedFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   /**
    * This fault has no fields of its own, so the text is just the type name and an empty pair of
    * braces.
    */
   @Override
   public String toString() {
      // Zero is only the starting capacity; the builder grows as text is appended.
      StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.admin.fault.ADDomainAlreadyJoinedFault) {\n");
      objString.append("\n}");
      return objString.toString();
   }
}
