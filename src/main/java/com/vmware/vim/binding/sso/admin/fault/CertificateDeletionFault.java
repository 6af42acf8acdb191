/*
 * Fault that carries, as a string, the certificate that could not be deleted. It extends
 * ServiceFault with one private field and its getter and setter, all tagged with the same version
 * class. toString prints the certificate string inside braces.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The CertificateDeletionFault is thrown when a certificate cannot be deleted.
 */
@versionClass(version1_5.class)
@wsdlName("SsoAdminFaultCertificateDeletionFault")
@propertyOrder({ "certificate" })
public class CertificateDeletionFault extends ServiceFault
{
   private static final long serialVersionUID = 1L;

   // Leaves certificate null until the setter is called.
   public CertificateDeletionFault() {}

   public CertificateDeletionFault(String certificate) {
      super();
      this.certificate = certificate;
   }

   /**
    * The certificate that can NOT be deleted
    */
   @versionClass(version1_5.class)
   private String certificate;

   @versionClass(version1_5.class)
   public String getCertificate() {
      return certificate;
   }
   @versionClass(version1_5.class)
   public void setCertificate(String certificate) {
      this.certificate = certificate;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.admin.fault.CertificateDeletionFault) {\n");
      // The whole certificate string is appended as is, so the output can be far longer than the
      // starting capacity of 40. A null value prints as null.
      objString.append("   ").append("certificate").append(" = ").append(getCertificate());
      objString.append("\n}");
      return objString.toString();
   }
}
