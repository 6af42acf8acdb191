/*
 * Defines an SSO admin fault type with no fields of its own beyond what ServiceFault carries, tied
 * to SSO version2 by @versionClass. Its toString prints only a header naming the type and a
 * closing brace, so no inherited fault details appear in that output.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ExternalSTSExtraneousCertsInCertChainFault is thrown when an external STS's certificate chain goes on after its root certificate.
 */
@versionClass(version2.class)
@wsdlName("SsoAdminFaultExternalSTSExtraneousCertsInCertChainFault")
public class ExternalSTSExtraneousCertsInCertChainFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // A zero starting capacity is allowed; the builder grows on the first append.
      StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.admin.fault.ExternalSTSExtraneousCertsInCertChainFault) {\n");
      objString.append("\n}");
      return objString.toString();
   }
}
