/*
 * Fault with no fields of its own, reporting that a solution certificate already exists; toString
 * prints only its type name inside braces.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * DuplicateSolutionCertificateFault is thrown when the solution certificate already exists.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminFaultDuplicateSolutionCertificateFault")
public class DuplicateSolutionCertificateFault extends ServiceFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      // With no fields to list, the braces hold only the two line breaks.
      objString.append("(sso.admin.fault.DuplicateSolutionCertificateFault) {\n");
      objString.append("\n}");
      return objString.toString();
   }
}
