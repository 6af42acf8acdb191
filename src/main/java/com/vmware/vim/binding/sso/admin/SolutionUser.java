/*
 * Describes a solution user as a data object: two principal ids, a SolutionDetails object, a
 * disabled flag and an optional external flag, on top of the inherited dynamic type and
 * properties. The annotations mark every property as present from version1 except external, which
 * comes with version2_5. The property order follows the constructor's argument order. toString
 * nests the text of each child object, so a user's dump embeds the full SolutionDetails dump.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version2_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("SsoAdminSolutionUser")
@data
@propertyOrder({"id", "alias", "details", "disabled", "external"})
public class SolutionUser extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   /**
    * Type: <code>sso:PrincipalId</code>
    * 
    */
   public PrincipalId id;
   /**
    * Type: <code>sso:PrincipalId</code>
    * 
    */
   public PrincipalId alias;
   /**
    * Type: <code>sso.admin:SolutionDetails</code>
    * 
    */
   public SolutionDetails details;
   /**
    * Type: <code>xsd:boolean</code>
    * 
    */
   public boolean disabled;
   /**
    * Type: <code>xsd:boolean</code>
    * 
    */
   public Boolean external;

   public SolutionUser() {
   }

   // Takes every value as given with no checks. A null external stays null, while disabled, being
   // primitive, can only be true or false.
   public SolutionUser(
       PrincipalId id,
       PrincipalId alias,
       SolutionDetails details,
       boolean disabled,
       Boolean external) {
      this.id = id;
      this.alias = alias;
      this.details = details;
      this.disabled = disabled;
      this.external = external;
   }

   @versionClass(version1.class)
   public PrincipalId getId() {
      return this.id;
   }

   @versionClass(version1.class)
   public void setId(PrincipalId id) {
      this.id = id;
   }

   // The annotations make alias optional, while id and details are not.
   @optional
   @versionClass(version1.class)
   public PrincipalId getAlias() {
      return this.alias;
   }

   @optional
   @versionClass(version1.class)
   public void setAlias(PrincipalId alias) {
      this.alias = alias;
   }

   @versionClass(version1.class)
   public SolutionDetails getDetails() {
      return this.details;
   }

   @versionClass(version1.class)
   public void setDetails(SolutionDetails details) {
      this.details = details;
   }

   // Primitive, so a user built with the no-argument constructor reads as not disabled until the
   // flag is set.
   @versionClass(version1.class)
   public boolean isDisabled() {
      return this.disabled;
   }

   @versionClass(version1.class)
   public void setDisabled(boolean disabled) {
      this.disabled = disabled;
   }

   // Deprecated reader of the same external field that getExternal returns; both may return null,
   // and toString still reads the value through this one.
   @optional
   @versionClass(version2_5.class)
   @Deprecated
   public Boolean isExternal() {
      return this.external;
   }

   @optional
   @versionClass(version2_5.class)
   public Boolean getExternal() {
      return this.external;
   }

   @optional
   @versionClass(version2_5.class)
   public void setExternal(Boolean external) {
      this.external = external;
   }

   @Override
   public String toString() {
      // 35 * 8 = 280 is only the starting capacity.
      StringBuilder objString = new StringBuilder(35 * 8);
      objString.append("(sso.admin.SolutionUser) {\n");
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
      objString.append("   ").append("id = ");
      // A null child prints as plain null. Otherwise its own toString runs through
      // StringUtil.indent with false, unlike the dynamic-property elements, which pass true.
      if (getId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("alias = ");
      if (getAlias() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAlias(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("details = ");
      if (getDetails() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDetails(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("disabled = ").append(isDisabled()).append(",\n");
      // A null external prints null because isExternal returns the boxed value unchanged; the last
      // property ends with a bare newline, not a comma.
      objString.append("   ").append("external = ").append(isExternal()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
