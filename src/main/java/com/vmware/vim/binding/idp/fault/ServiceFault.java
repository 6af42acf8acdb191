/*
 * General fault with no fields of its own; unlike the other idp faults it extends MethodFault
 * directly rather than SecurityError.
 */
package com.vmware.vim.binding.idp.fault;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

// A general service fault
@versionClass(com.vmware.vim.binding.idp.version.version1.class)
@wsdlName("IdpFaultServiceFault")
public class ServiceFault extends com.vmware.vim.binding.vmodl.MethodFault
{
   private static final long serialVersionUID = 1L;

   /**
    * Inherited fault details are not printed: the result is always the header line, a blank line
    * and a closing brace.
    */
   public String toString()
   {
      StringBuilder objString = new StringBuilder(
         0
      );
      objString.append("(idp.fault.ServiceFault) {\n");
      objString.append("\n").append("}");
      return objString.toString();
   }
}
