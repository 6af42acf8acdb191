/*
 * Wraps the object mappings of an external domain's schema in one optional array of
 * ExternalDomainObjectMapping. The array sits in a public field that the constructors, the getter
 * and setter pair and toString all share. toString prints the inherited dynamic type and
 * properties, then each mapping through that mapping's own toString, so the output nests one block
 * per object mapping.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <dl><dt>    DESCRIPTION  </dt><dd><p>Class to hold object mappings</p>
 *             </dd>
 * </dl>
 *
 */
@versionClass(version1_5.class)
@wsdlName("SsoAdminExternalDomainSchemaDetails")
@data
@propertyOrder(
   {
      "objectMappings"
   }
)
public class ExternalDomainSchemaDetails
   extends    DynamicDataImpl {
   // Leaves objectMappings null until a setter or a direct field write fills it.
   public ExternalDomainSchemaDetails() {
   }


   // Stores the array reference unchanged, with no copy and no validation.
   public ExternalDomainSchemaDetails(
      ExternalDomainObjectMapping[]  objectMappings
   ) {
      this.objectMappings = objectMappings;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>This contains object mapping details</p>
    *             </dd>
    * </dl>
    */
   @list
   @optional
   @versionClass(version1_5.class)
   public ExternalDomainObjectMapping[] getObjectMappings() {
      // Returns the stored array itself, so edits to its elements are visible through this object;
      // the result is null when the property is unset.
      return objectMappings;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>This contains object mapping details</p>
    *             </dd>
    * </dl>
    */
   @list
   @optional
   @versionClass(version1_5.class)
   public void setObjectMappings(ExternalDomainObjectMapping[] objectMappings) {
      this.objectMappings = objectMappings;
   }

   public ExternalDomainObjectMapping[] objectMappings;

   // Held at 1 so that serialized instances stay compatible; changing it breaks deserialization of
   // previously stored forms.
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Starting capacity only; the builder expands as the nested mapping text grows.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sso.admin.ExternalDomainSchemaDetails) {\n");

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
         objString.append("objectMappings = ");
         if ( getObjectMappings() == null ) {
            objString.append("null");
         } else {
            objString.append("(sso.admin.ExternalDomainObjectMapping) [\n");
            for ( int i = 0; i < getObjectMappings().length; i++ ) {
               objString.append("      ");
               // Each element's own multi-line toString is passed to StringUtil.indent with true,
               // the same flag these classes use for every list element; a null element becomes
               // the text null first.
               objString.append(
                  StringUtil.indent("" + getObjectMappings()[i], true));
               // With two mappings, only index 0 is followed by a comma.
               if ( (i < (getObjectMappings().length -1)) ) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // This is the last property, so no comma comes before the closing brace.
         objString.append("\n");
      }
      objString.append("}");
      return objString.toString();
   }
}
