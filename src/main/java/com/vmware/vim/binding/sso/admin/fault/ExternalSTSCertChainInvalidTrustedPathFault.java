package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ExternalSTSCertChainInvalidTrustedPathFault is thrown when an external STS's certificate chain cannot be verified against a trusted path.
 */
@versionClass(version2.class)
@wsdlName("SsoAdminFaultExternalSTSCertChainInvalidTrustedPathFault")
public class ExternalSTSCertChainInvalidTrustedPathFault extends ServiceFault {
   /**
    * A fixed serialVersionUID keeps serialized faults readable while the class keeps a compatible
    * shape.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Prints only the type name in braces and lists no inherited fault state. Capacity 0 means
      // the builder grows on the first append.
      StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.admin.fault.ExternalSTSCertChainInvalidTrustedPathFault) {\n");
      objString.append("\n}");
      return objString.toString();
   }
}
