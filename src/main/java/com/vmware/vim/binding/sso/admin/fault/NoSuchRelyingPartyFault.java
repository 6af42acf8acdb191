/*
 * A fault with no fields of its own beyond ServiceFault, tagged with its WSDL name and version2,
 * whose toString prints only the type name.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The NoSuchRelyingPartyFault is thrown when no relying party has the given name.
 */
@versionClass(version2.class)
@wsdlName("SsoAdminFaultNoSuchRelyingPartyFault")
public class NoSuchRelyingPartyFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.admin.fault.NoSuchRelyingPartyFault) {\n");
      // The result is the header line, one blank line and a closing brace, because no fields are
      // printed.
      objString.append("\n}");
      return objString.toString();
   }
}
