/*
 * Holds the optional free-text description of a group, the record that Group keeps in its details
 * property. A single public String field backs the constructors, the accessors and toString.
 * toString prints the inherited dynamic type and properties before the description.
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

/**
 * <dl><dt>    DESCRIPTION  </dt><dd><p>Additional group details.<p>vCenter Single Sign On Administrative Interface</p></p>
 *             </dd>
 * </dl>
 *
 */
@versionClass(version1.class)
@wsdlName("SsoAdminGroupDetails")
@data
@propertyOrder(
   {
      "description"
   }
)
public class GroupDetails
   extends    DynamicDataImpl {
   public GroupDetails() {
   }


   // Stores the description unchanged; null leaves the group without a description.
   public GroupDetails(
      String  description
   ) {
      this.description = description;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>Group description.</p>
    *             </dd>
    * </dl>
    */
   @optional
   @versionClass(version1.class)
   public String getDescription() {
      return description;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>Group description.</p>
    *             </dd>
    * </dl>
    */
   @optional
   @versionClass(version1.class)
   public void setDescription(String description) {
      this.description = description;
   }

   public String description;

   // Held at 1 so that serialized instances stay compatible.
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 120 is only the starting capacity; a long description makes the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sso.admin.GroupDetails) {\n");

      {
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
      }
      {
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if ( getDynamicProperty() == null ) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for ( int i = 0; i < getDynamicProperty().length; i++ ) {
               objString.append("      ");
               objString.append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
               if ( (i < (getDynamicProperty().length -1)) ) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
      }
      {
         objString.append("   ");
         objString.append("description = ");
         // A null description prints as null, the same way unset values read in the other classes.
         objString.append(getDescription());
         // This is the only own property, so its line ends without a comma.
         objString.append("\n");
      }
      objString.append("}");
      return objString.toString();
   }
}
