/*
 * Fault that carries the issuer name of a certificate whose chain could not be checked against a
 * trusted path. It extends ServiceFault with one private field and its getter and setter. The
 * field has no optional marker, and the class and every member carry the same version class.
 * toString prints the issuer name inside braces.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The CertChainInvalidTrustedPathFault is thrown when a certificate chain
 * cannot be verified against a trusted path.
 */
@versionClass(version3.class)
@wsdlName("SsoAdminFaultCertChainInvalidTrustedPathFault")
@propertyOrder("issuerName")
public class CertChainInvalidTrustedPathFault extends ServiceFault
{
   private static final long serialVersionUID = 1L;

   /**
    * Leaves issuerName null until the setter is called.
    */
   public CertChainInvalidTrustedPathFault() {}

   public CertChainInvalidTrustedPathFault(String issuerName) {
      super();
      this.issuerName = issuerName;
   }

   /**
    * Name of the issuer of the certificate that cannot be verified
    */
   @versionClass(version3.class)
   private String issuerName;

   @versionClass(version3.class)
   public String getIssuerName() {
      return issuerName;
   }
   @versionClass(version3.class)
   public void setIssuerName(String issuerName) {
      this.issuerName = issuerName;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.admin.fault.CertChainInvalidTrustedPathFault) {\n");
      // A null issuerName prints as null; long issuer names just make the builder grow past 40.
      objString.append("   ").append("issuerName").append(" = ").append(getIssuerName());
      objString.append("\n}");
      return objString.toString();
   }
}
