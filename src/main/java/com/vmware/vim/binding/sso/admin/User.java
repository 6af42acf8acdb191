/*
 * Holds one user record as a data object: two principal identifiers, a kind string and a
 * description, kept in public fields with matching getters and setters. The class annotations give
 * its wire name and fix the property order as id, alias, kind, description. Only the alias and
 * description accessors carry the optional marker. The nested Kind enum lists person and solution,
 * but the kind field is a plain String, and no code here ties its value to those constants.
 * toString prints the inherited dynamic data first, then each own field on its own line inside
 * braces.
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
 * The User class contains information about a user registered with the SSO service.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminUser")
@data
@propertyOrder({"id", "alias", "kind", "description"})
public class User extends DynamicDataImpl {
  
   // Fixed serialization version: changing it stops instances serialized under the old value from
   // deserializing.
   private static final long serialVersionUID = 1L;

   /**
   * A enum type to represent the type of user.  
   */
   @versionClass(version1.class)
   @wsdlName("SsoAdminUserKind")
   public static enum Kind {

      /**
       * End user such as person
       */
      person,
      
      /**
       * Solution is a SSO client registered with the SSO service
       */
      solution
   }

   /**
    * The user identifier
    */
   public PrincipalId id;   
   
   // The id accessors carry no optional marker, while the alias and description accessors below
   // do; every accessor is tagged with the same version class.
   @versionClass(version1.class)
   public void setId(PrincipalId id) { this.id = id; }
   @versionClass(version1.class)
   public PrincipalId getId() {  return id; }
   
   /**
    * The user alias.
    */
   public PrincipalId alias;
   
   @optional @versionClass(version1.class)
   public void setAlias(PrincipalId alias) { this.alias = alias; }
   @optional @versionClass(version1.class)
   public PrincipalId getAlias() {  return alias; }

   /**
    * The kind of user. See {@link Kind} enum.
    */
   public String kind;
        
   @versionClass(version1.class)
   public void setKind(String kind) { this.kind = kind; }
   @versionClass(version1.class)
   public String getKind() {  return kind; }
   
   /**
    * The description of the user. 
    */
   public String description;
   
   @optional @versionClass(version1.class)
   public void setDescription(String description) { this.description = description; }
   @optional @versionClass(version1.class)
   public String getDescription() { return description; }
   
   
   // Leaves all four fields null; values arrive later through the setters or direct field writes.
   public User() {}

   // Stores all four arguments as given, with no null check and no check that kind names a Kind
   // constant.
   public User(PrincipalId id, PrincipalId alias, String kind, String description) {
      super();
      this.id = id;
      this.alias = alias;
      this.kind = kind;
      this.description = description;
   }

   
   @Override
   public String toString() {
      // The capacity of 240 only sizes the first buffer; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(sso.admin.User) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints as the word null, not as an empty bracket list.
      if (this.getDynamicProperty() == null) { objString.append("null"); }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Each entry goes through StringUtil.indent so that nested multi-line text lines up,
            // and every entry but the last gets a comma, so three entries produce two commas.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("id = ");
      if (this.getId() == null) { objString.append("null"); }
      else {
         // Principal ids go through indent as well, since their own toString can span several
         // lines.
         objString.append(StringUtil.indent("" + this.getId(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("alias = ");
      if (this.getAlias() == null) { objString.append("null"); }
      else {
         objString.append(StringUtil.indent("" + this.getAlias(), false));
      }

      objString.append(",\n");
      // kind and description are appended directly, so a null value prints as null.
      objString.append("   ").append("kind = ").append(this.getKind()).append(",\n");
      objString.append("   ").append("description = ").append(this.getDescription());
      objString.append("\n}");
      return objString.toString();
   }

}
