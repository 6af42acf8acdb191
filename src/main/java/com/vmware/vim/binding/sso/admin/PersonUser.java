/*
 * Holds one person account as a serializable data object: two principal identifiers, a details
 * record and two account flags. Each value can be reached through a public field or through a
 * get/set pair, and both read and write the same storage. toString prints the inherited dynamic
 * type and dynamic properties first, then the five fields in the order the property order
 * annotation lists them.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("SsoAdminPersonUser")
@data
@propertyOrder({"id", "alias", "details", "disabled", "locked"})
public class PersonUser extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public PrincipalId id;
   // Among the reference fields, only alias has accessors marked @optional; toString prints a null
   // alias as null.
   public PrincipalId alias;
   public PersonDetails details;
   public boolean disabled;
   public boolean locked;

   // Leaves all three references null and both flags false until setters or the public fields fill
   // them.
   public PersonUser() {

   }

   // Stores the arguments by reference without checks, so the caller's PrincipalId and
   // PersonDetails objects are shared.
   public PersonUser(PrincipalId id, PrincipalId alias, PersonDetails details, boolean disabled, boolean locked) {
      this.id = id;
      this.alias = alias;
      this.details = details;
      this.disabled = disabled;
      this.locked = locked;
   }

   @versionClass(version1.class)
   public PrincipalId getId() {
      return this.id;
   }

   @versionClass(version1.class)
   public void setId(PrincipalId id) {
      this.id = id;
   }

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
   public PersonDetails getDetails() {
      return this.details;
   }

   @versionClass(version1.class)
   public void setDetails(PersonDetails details) {
      this.details = details;
   }

   @versionClass(version1.class)
   public boolean isDisabled() {
      return this.disabled;
   }

   @versionClass(version1.class)
   public void setDisabled(boolean disabled) {
      this.disabled = disabled;
   }

   @versionClass(version1.class)
   public boolean isLocked() {
      return this.locked;
   }

   @versionClass(version1.class)
   public void setLocked(boolean locked) {
      this.locked = locked;
   }

   // Each field goes on its own line three spaces in, followed by a comma; locked is the exception
   // and ends with a bare newline before the closing brace. The 280 is only the builder's starting
   // capacity.
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(sso.admin.PersonUser) {\n");
      objString.append("   ").append("dynamicType").append(" = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma is skipped after the last element: with three properties, commas follow
            // only the first two.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("id").append(" = ");
      if (this.getId() == null) {
         objString.append("null");
      } else {
         // A non-null reference is turned into text through its own toString by string
         // concatenation, then passed through StringUtil.indent.
         objString.append(StringUtil.indent("" + this.getId(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("alias").append(" = ");
      if (this.getAlias() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAlias(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("details").append(" = ");
      if (this.getDetails() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDetails(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("disabled").append(" = ");
      // Primitive flags cannot be null, so they need no null branch and print as true or false.
      objString.append(this.isDisabled()).append(",\n");
      objString.append("   ").append("locked").append(" = ");
      objString.append(this.isLocked()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
