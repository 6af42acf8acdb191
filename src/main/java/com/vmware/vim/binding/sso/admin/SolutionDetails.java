/*
 * Holds two strings, a description and a certificate, as a data object on top of the dynamic type
 * and dynamic properties it inherits. It offers getters, setters and a multi-line text dump. The
 * annotations tag the version each property comes with, its wire name, and the order in which the
 * two are listed: description, then certificate.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("SsoAdminSolutionDetails")
@data
@propertyOrder({"description", "certificate"})
public class SolutionDetails extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   /**
    * Type: <code>xsd:string</code>
    * 
    */
   public String description;
   /**
    * Type: <code>xsd:string</code>
    * 
    */
   public String certificate;

   public SolutionDetails() {
   }

   // Stores both values as passed, with no checks, so either may be null.
   public SolutionDetails(String description, String certificate) {
      this.description = description;
      this.certificate = certificate;
   }

   // Only the description accessors carry @optional; the certificate accessors below do not.
   @optional
   @versionClass(version1.class)
   public String getDescription() {
      return this.description;
   }

   @optional
   @versionClass(version1.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @versionClass(version1.class)
   public String getCertificate() {
      return this.certificate;
   }

   @versionClass(version1.class)
   public void setCertificate(String certificate) {
      this.certificate = certificate;
   }

   @Override
   public String toString() {
      // 20 * 8 = 160 is only the starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(20 * 8);
      objString.append("(sso.admin.SolutionDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Puts one element per line, with a comma after each but the last: for three elements,
         // commas follow indexes 0 and 1 only. An empty array prints an opening and a closing
         // bracket with nothing between.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null description or certificate is written as the text null by StringBuilder.append.
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      objString.append("   ").append("certificate = ").append(getCertificate()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
