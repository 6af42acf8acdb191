/*
 * Models a principal group as a PrincipalId id, an optional PrincipalId alias and a GroupDetails
 * record. The three references live in public fields that the constructors, the accessors and
 * toString use directly. toString prints the inherited dynamic type and properties first, then
 * each own property. A non-null nested object goes through its own toString and StringUtil.indent,
 * while a null one prints as null. Unlike the array-holding classes, every own property here is a
 * single nested object rather than a list.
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

/**
 * <dl><dt>    DESCRIPTION  </dt><dd><p>Principal group.<p>vCenter Single Sign On Administrative Interface</p></p>
 *             </dd>
 * </dl>
 *
 */
@versionClass(version1.class)
@wsdlName("SsoAdminGroup")
@data
@propertyOrder(
   {
      "id",
      "alias",
      "details"
   }
)
public class Group
   extends    DynamicDataImpl {
   // All three fields start null.
   public Group() {
   }


   // Stores the three references as given; id and details are not checked for null here, even
   // though only alias is marked @optional.
   public Group(
      PrincipalId  id,
      PrincipalId  alias,
      GroupDetails details
   ) {
      this.id = id;
      this.alias = alias;
      this.details = details;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>Group name.</p>
    *             </dd>
    * </dl>
    */
   @versionClass(version1.class)
   public PrincipalId getId() {
      // The returned reference is the stored object, not a copy, so changes made through it reach
      // this group.
      return id;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>Group name.</p>
    *             </dd>
    * </dl>
    */
   @versionClass(version1.class)
   public void setId(PrincipalId id) {
      this.id = id;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>External group name.</p>
    *             </dd>
    * </dl>
    */
   @optional
   @versionClass(version1.class)
   public PrincipalId getAlias() {
      return alias;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>External group name.</p>
    *             </dd>
    * </dl>
    */
   @optional
   @versionClass(version1.class)
   public void setAlias(PrincipalId alias) {
      // Accepts null; alias is the only one of the three properties that carries @optional.
      this.alias = alias;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>Group details.</p>
    *             </dd>
    * </dl>
    */
   @versionClass(version1.class)
   public GroupDetails getDetails() {
      return details;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>Group details.</p>
    *             </dd>
    * </dl>
    */
   @versionClass(version1.class)
   public void setDetails(GroupDetails details) {
      this.details = details;
   }

   // The public fields hold the same values the accessors expose, and the setters do nothing
   // beyond assignment, so writing a field directly is equivalent.
   public PrincipalId id;
   public PrincipalId alias;
   public GroupDetails details;

   // Held at 1 so that serialized groups stay compatible across builds of this class.
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(sso.admin.Group) {\n");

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
         objString.append("id = ");
         // Null is tested first so the text null is printed without calling toString on a missing
         // object.
         if ( getId() == null ) {
            objString.append("null");
         } else {
            // The flag false is used for single nested values, while list elements in these
            // classes pass true.
            objString.append(StringUtil.indent("" + getId(), false));
         }
         objString.append(",\n");
      }
      {
         objString.append("   ");
         objString.append("alias = ");
         if ( getAlias() == null ) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getAlias(), false));
         }
         objString.append(",\n");
      }
      {
         objString.append("   ");
         objString.append("details = ");
         if ( getDetails() == null ) {
            objString.append("null");
         } else {
            // details is the last property, so its line ends with a bare newline and no comma.
            objString.append(StringUtil.indent("" + getDetails(), false));
         }
         objString.append("\n");
      }
      objString.append("}");
      return objString.toString();
   }
}
