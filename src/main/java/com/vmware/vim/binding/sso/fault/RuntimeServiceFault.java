/*
 * Runtime fault with no fields, extending vmodl RuntimeFault; InternalFault and
 * NoDomainSearchPermission extend it, and its WSDL name is SsoFaultRuntimeServiceFault.
 */
package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("SsoFaultRuntimeServiceFault")
public class RuntimeServiceFault
extends RuntimeFault
{
   public RuntimeServiceFault() {
   }

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Both subclasses above override this, so their output shows their own label instead.
      StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.fault.RuntimeServiceFault) {\n");
      objString.append("\n}");
      return objString.toString();
   }
}
