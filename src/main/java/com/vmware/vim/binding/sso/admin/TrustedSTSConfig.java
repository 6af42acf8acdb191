/*
 * Describes a trusted issuer configuration as a data object: an issuer string, a certificate chain
 * and two arrays of mapping entries, all typed by classes nested in
 * ConfigurationManagementService. Issuer, chain and subject format mappings come with version2,
 * while the token claim group mappings come with version3_5, and only the two arrays are optional
 * lists. Arrays are kept by reference, so the constructor, the setters and the getters all share
 * the caller's array. toString prints each array as a bracketed, comma-separated block of indented
 * elements, and null for an absent one.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.sso.version.version3_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("SsoAdminTrustedSTSConfig")
@data
@propertyOrder({"issuer", "signingCertChain", "subjectFormatMappings", "tokenClaimGroupMappings"})
public class TrustedSTSConfig extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   /**
    * Type: <code>xsd:string</code>
    * 
    */
   public String issuer;
   /**
    * Type: <code>sso.admin:CertificateChain</code>
    * 
    */
   public ConfigurationManagementService.CertificateChain signingCertChain;
   /**
    * Type: <code>[sso.admin:AttributeConfig]</code>
    * 
    */
   public ConfigurationManagementService.AttributeConfig[] subjectFormatMappings;
   /**
    * Type: <code>[sso.admin:TokenClaimGroupMapping]</code>
    * 
    */
   public ConfigurationManagementService.TokenClaimGroupMapping[] tokenClaimGroupMappings;

   // Leaves all four properties null, which toString shows as null.
   public TrustedSTSConfig() {
   }

   // Stores the arrays as given, so later changes a caller makes to an array show up in this
   // object and in its text.
   public TrustedSTSConfig(
       String issuer,
       ConfigurationManagementService.CertificateChain signingCertChain,
       ConfigurationManagementService.AttributeConfig[] subjectFormatMappings,
       ConfigurationManagementService.TokenClaimGroupMapping[] tokenClaimGroupMappings) {
      this.issuer = issuer;
      this.signingCertChain = signingCertChain;
      this.subjectFormatMappings = subjectFormatMappings;
      this.tokenClaimGroupMappings = tokenClaimGroupMappings;
   }

   @versionClass(version2.class)
   public String getIssuer() {
      return this.issuer;
   }

   @versionClass(version2.class)
   public void setIssuer(String issuer) {
      this.issuer = issuer;
   }

   @versionClass(version2.class)
   public ConfigurationManagementService.CertificateChain getSigningCertChain() {
      return this.signingCertChain;
   }

   @versionClass(version2.class)
   public void setSigningCertChain(ConfigurationManagementService.CertificateChain signingCertChain) {
      this.signingCertChain = signingCertChain;
   }

   // A null array and an empty one stay distinct: null prints as null, while length zero prints an
   // empty bracket pair.
   @list
   @optional
   @versionClass(version2.class)
   public ConfigurationManagementService.AttributeConfig[] getSubjectFormatMappings() {
      return this.subjectFormatMappings;
   }

   @list
   @optional
   @versionClass(version2.class)
   public void setSubjectFormatMappings(ConfigurationManagementService.AttributeConfig[] subjectFormatMappings) {
      this.subjectFormatMappings = subjectFormatMappings;
   }

   // Tagged version3_5, newer than the version2 tag on the class and the other properties.
   @list
   @optional
   @versionClass(version3_5.class)
   public ConfigurationManagementService.TokenClaimGroupMapping[] getTokenClaimGroupMappings() {
      return this.tokenClaimGroupMappings;
   }

   @list
   @optional
   @versionClass(version3_5.class)
   public void setTokenClaimGroupMappings(ConfigurationManagementService.TokenClaimGroupMapping[] tokenClaimGroupMappings) {
      this.tokenClaimGroupMappings = tokenClaimGroupMappings;
   }

   @Override
   public String toString() {
      // 30 * 8 = 240 is only the starting capacity; the builder grows for long arrays.
      StringBuilder objString = new StringBuilder(30 * 8);
      objString.append("(sso.admin.TrustedSTSConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("issuer = ").append(getIssuer()).append(",\n");
      objString.append("   ").append("signingCertChain = ");
      // A single nested object is null-checked, then indented with false; array elements below
      // pass true instead.
      if (getSigningCertChain() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSigningCertChain(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("subjectFormatMappings = ");
      if (getSubjectFormatMappings() == null) {
         objString.append("null");
      } else {
         objString.append("(sso.admin.AttributeConfig) [\n");
         // With two entries, the first is followed by a comma and the second is not. A null entry
         // prints as null through string concatenation.
         for (int i = 0; i < getSubjectFormatMappings().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getSubjectFormatMappings()[i], true));
            if (i < getSubjectFormatMappings().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("tokenClaimGroupMappings = ");
      if (getTokenClaimGroupMappings() == null) {
         objString.append("null");
      } else {
         objString.append("(sso.admin.TokenClaimGroupMapping) [\n");
         // Uses the same loop pattern as the subject format mappings, so an empty array prints
         // only its brackets.
         for (int i = 0; i < getTokenClaimGroupMappings().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getTokenClaimGroupMappings()[i], true));
            if (i < getTokenClaimGroupMappings().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The final property closes with a bare newline rather than a comma, since nothing follows
      // it.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
