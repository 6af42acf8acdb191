/*
 * Pairs an attribute identifier with an attribute name, both plain strings, and prints the pair
 * after the inherited dynamic type and properties. The nested AttributeIds enum names user, group,
 * password-settings and domain attributes, but attributeId is a String and nothing here ties it to
 * those constants. Every member carries version1_5 rather than version1.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1_5.class)
@wsdlName("SsoAdminExternalDomainAttributeMapping")
@data
@propertyOrder({ "attributeId", "attributeName" })
public class ExternalDomainAttributeMapping extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String attributeId;
   public String attributeName;

   public ExternalDomainAttributeMapping() {
   }

   // Stores both strings as given; null is accepted and later prints as null in toString.
   public ExternalDomainAttributeMapping(String attributeId, String attributeName) {

      this.attributeId = attributeId;
      this.attributeName = attributeName;
   }

   @versionClass(version1_5.class)
   @wsdlName("SsoAdminExternalDomainAttributeMappingAttributeIds")
   public enum AttributeIds {
      /**
       * If attributeId text is turned into one of these constants with valueOf, it must match a
       * constant name exactly, including case, or valueOf throws IllegalArgumentException.
       */
      UserAttributeAccountName, UserAttributeLastName, UserAttributeFirstName, UserAttributeDescription, UserAttributeDisplayName, UserAttributeEmail, UserAttributeObjectId, UserAttributePrincipalName, UserAttributeAcountControl, UserAttributeMemberOf, UserAttributePrimaryGroupId, UserAttributeLockoutTime, UserAttributePasswordSettingsObject, UserAttributePwdLastSet, GroupAttributeAccountName, GroupAttributeDescription, GroupAttributeObjectId, GroupAttributeMemberOf, GroupAttributeMembersList, PasswordSettingsAttributeMaximumPwdAge, DomainAttributeMaxPwdAge;
   }

   @versionClass(version1_5.class)
   public String getAttributeId() {
      return this.attributeId;
   }

   @versionClass(version1_5.class)
   public void setAttributeId(String attributeId) {
      this.attributeId = attributeId;
   }

   @versionClass(version1_5.class)
   public String getAttributeName() {
      return this.attributeName;
   }

   @versionClass(version1_5.class)
   public void setAttributeName(String attributeName) {
      this.attributeName = attributeName;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(sso.admin.ExternalDomainAttributeMapping) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property goes on its own line, six spaces in, with a comma after all but
         // the last, as in the other classes here.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("attributeId = ").append(this.getAttributeId()).append(",\n");
      // attributeName is last, so it ends with a newline and no comma.
      objString.append("   ").append("attributeName = ").append(this.getAttributeName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
