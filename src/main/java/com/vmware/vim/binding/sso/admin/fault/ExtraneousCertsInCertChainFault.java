/*
 * Defines a version3 SSO admin fault with no fields of its own. toString overrides the inherited
 * one and emits just a header and a closing brace with an empty line between, leaving out any
 * ServiceFault data.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ExtraneousCertsInCertChainFault is thrown when a certificate chain goes on after its root certificate.
 */
@versionClass(version3.class)
@wsdlName("SsoAdminFaultExtraneousCertsInCertChainFault")
public class ExtraneousCertsInCertChainFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.admin.fault.ExtraneousCertsInCertChainFault) {\n");
      objString.append("\n}");
      return objString.toString();
   }
}
