/*
 * Pairs a name and a domain as two string properties of a DynamicDataImpl data object, both tied
 * to version1 and neither marked optional. The two values are printed as an indented block in the
 * same layout as the other data types.
 */
package com.vmware.vim.binding.sso;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("SsoPrincipalId")
@data
@propertyOrder({"name", "domain"})
public class PrincipalId extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String name;
   public String domain;

   public PrincipalId() {
   }

   // Takes name before domain, matching @propertyOrder; both are strings, so reversing them
   // compiles but stores each value in the wrong field.
   public PrincipalId(String name, String domain) {
      this.name = name;
      this.domain = domain;
   }

   @versionClass(version1.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(version1.class)
   public String getDomain() {
      return this.domain;
   }

   @versionClass(version1.class)
   public void setDomain(String domain) {
      this.domain = domain;
   }

   // Prints the inherited dynamic type and property list first, then name and domain; a null field
   // appears as the word null because StringBuilder appends it that way.
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sso.PrincipalId) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         // A comma goes after every entry except the last, so a single-entry array prints with no
         // comma at all.
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("domain = ");
      objString.append(this.getDomain());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
