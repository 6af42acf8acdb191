/*
 * Describes how one object in an external domain maps to its attributes: a string id, an optional
 * string class and an optional array of ExternalDomainAttributeMapping entries. The state lives in
 * three public fields that the constructors, the getter and setter pairs and toString all read and
 * write directly, so assigning a field and calling its setter have the same effect. The
 * annotations give each property its version, its wire name and its serialization order, with
 * objectId first and attributeMappings last. toString prints the inherited dynamic type and
 * properties first, then the three own properties in that same order.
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
 * <dl><dt>    DESCRIPTION  </dt><dd><p>This object provides the attribute mappings of an object in an external domain</p>
 *             </dd>
 * </dl>
 *
 */
@versionClass(version1_5.class)
@wsdlName("SsoAdminExternalDomainObjectMapping")
@data
@propertyOrder(
   {
      "objectId",
      "objectClass",
      "attributeMappings"
   }
)
public class ExternalDomainObjectMapping
   extends    DynamicDataImpl {
   // Leaves objectId, objectClass and attributeMappings null, so callers must fill them afterwards
   // through the setters or the public fields.
   public ExternalDomainObjectMapping() {
   }


   // Stores each argument as given, with no null check and no array copy, so the caller's array
   // and this object share the same elements.
   public ExternalDomainObjectMapping(
      String                          objectId,
      String                          objectClass,
      ExternalDomainAttributeMapping[]  attributeMappings
   ) {
      this.objectId = objectId;
      this.objectClass = objectClass;
      this.attributeMappings = attributeMappings;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>Ids of the objects that can be mapped.</p>
    *          </dd><dt>    VALUES  </dt><dd><ul><li>ObjectIdUser</li><li>ObjectIdGroup</li><li>ObjectIdPasswordSettings</li><li>ObjectIdDomain</li></ul></dd>
    * </dl>
    *
    */
   @versionClass(version1_5.class)
   @wsdlName("SsoAdminExternalDomainObjectMappingObjectIds")
   public enum ObjectIds {
      /**
       * Constants keep their declaration order, so ordinal() runs from 0 for ObjectIdUser to 3 for
       * ObjectIdDomain and values() returns them in that order; inserting or reordering constants
       * shifts both.
       */
      ObjectIdUser,
      ObjectIdGroup,
      ObjectIdPasswordSettings,
      ObjectIdDomain;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>The id of the mapped object.</p>
    *             </dd>
    * </dl>
    */
   @versionClass(version1_5.class)
   public String getObjectId() {
      return objectId;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>The id of the mapped object.</p>
    *             </dd>
    * </dl>
    */
   @versionClass(version1_5.class)
   public void setObjectId(String objectId) {
      this.objectId = objectId;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>The class of the mapped object.</p>
    *             </dd>
    * </dl>
    */
   @optional
   @versionClass(version1_5.class)
   public String getObjectClass() {
      return objectClass;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>The class of the mapped object.</p>
    *             </dd>
    * </dl>
    */
   @optional
   @versionClass(version1_5.class)
   public void setObjectClass(String objectClass) {
      this.objectClass = objectClass;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>This contains an array of the attributes and its mapping.</p>
    *             </dd>
    * </dl>
    */
   @list
   @optional
   @versionClass(version1_5.class)
   public ExternalDomainAttributeMapping[] getAttributeMappings() {
      // Returns the stored array itself, so changing an element through the result also changes
      // this object; the result is null when nothing was ever set.
      return attributeMappings;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>This contains an array of the attributes and its mapping.</p>
    *             </dd>
    * </dl>
    */
   @list
   @optional
   @versionClass(version1_5.class)
   public void setAttributeMappings(ExternalDomainAttributeMapping[] attributeMappings) {
      // Keeps the reference passed in; null and an empty array are both accepted, and toString
      // prints the two differently.
      this.attributeMappings = attributeMappings;
   }

   public String objectId;
   public String objectClass;
   public ExternalDomainAttributeMapping[] attributeMappings;

   // Held at 1 so that Java serialization treats instances as compatible; changing it makes
   // previously serialized forms fail to deserialize.
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(sso.admin.ExternalDomainObjectMapping) {\n");

      {
         objString.append("   ");
         objString.append("dynamicType = ");
         // Appended through StringBuilder.append(Object), so a null type prints as the text null
         // instead of throwing.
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
               // Concatenating with "" turns a null element into the text null before it is
               // indented, so null entries do not throw.
               objString.append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows every element except the last: with a length of 3, indices 0 and
               // 1 get one and index 2 does not.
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
         objString.append("objectId = ");
         // A null objectId prints as null, because append(String) writes that text for a null
         // argument.
         objString.append(getObjectId());
         objString.append(",\n");
      }
      {
         objString.append("   ");
         objString.append("objectClass = ");
         objString.append(getObjectClass());
         objString.append(",\n");
      }
      {
         objString.append("   ");
         objString.append("attributeMappings = ");
         if ( getAttributeMappings() == null ) {
            objString.append("null");
         } else {
            // An empty array still prints this header and the closing bracket with nothing between
            // them; only a null array prints null.
            objString.append("(sso.admin.ExternalDomainAttributeMapping) [\n");
            for ( int i = 0; i < getAttributeMappings().length; i++ ) {
               objString.append("      ");
               objString.append(
                  StringUtil.indent("" + getAttributeMappings()[i], true));
               if ( (i < (getAttributeMappings().length -1)) ) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // The last property ends with a bare newline instead of ",\n", so no trailing comma comes
         // before the closing brace.
         objString.append("\n");
      }
      objString.append("}");
      return objString.toString();
   }
}
