/*
 * Fault with no fields that subclasses the vmodl SecurityError, exposed under WSDL name
 * SsoFaultNotAuthenticated and tagged version1.
 */
package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("SsoFaultNotAuthenticated")
public class NotAuthenticated
extends SecurityError
{
   public NotAuthenticated() {
   }

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The builder starts at capacity 0 and grows as text is appended; the output never depends
      // on instance state.
      StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.fault.NotAuthenticated) {\n");
      objString.append("\n}");
      return objString.toString();
   }
}
