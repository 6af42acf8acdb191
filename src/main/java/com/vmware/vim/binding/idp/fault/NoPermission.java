/*
 * Fault type with no fields of its own; its wire name appears in the fault lists of CreateIdp,
 * ListServices and DeleteIdp.
 */
package com.vmware.vim.binding.idp.fault;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

// Reuses the VMOMI security error
@versionClass(com.vmware.vim.binding.idp.version.version1.class)
@wsdlName("IdpFaultNoPermission")
public class NoPermission extends com.vmware.vim.binding.vmodl.fault.SecurityError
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
      objString.append("(idp.fault.NoPermission) {\n");
      objString.append("\n").append("}");
      return objString.toString();
   }
}
