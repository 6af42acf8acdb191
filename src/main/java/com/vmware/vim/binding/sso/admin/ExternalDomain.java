/*
 * Describes one external identity source: a string type, a name and an optional alias, plus a
 * nested ExternalDomainDetails object and a nested AuthenticationDetails object.
 * AuthenticationDetails holds an authentication type and an optional username. The nested Type and
 * AuthenticationType enums list named values, but the matching fields are plain Strings, and
 * nothing in this file converts them or checks them against the enums. Each object is filled
 * through its constructor or setters and read through getters. The outer toString embeds the inner
 * toString output of details and authenticationDetails, so one call prints the whole tree.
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

@versionClass(version1.class)
@wsdlName("SsoAdminExternalDomain")
@data
@propertyOrder({ "type", "name", "alias", "details", "authenticationDetails" })
public class ExternalDomain extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String type;
   public String name;
   public String alias;
   public ExternalDomainDetails details;
   public AuthenticationDetails authenticationDetails;

   public ExternalDomain() {
   }

   // Keeps the nested objects by reference, so a details or authentication object shared between
   // two domains changes for both when a setter is called on it.
   public ExternalDomain(String type, String name, String alias, ExternalDomainDetails details, AuthenticationDetails authenticationDetails) {

      this.type = type;
      this.name = name;
      this.alias = alias;
      this.details = details;
      this.authenticationDetails = authenticationDetails;
   }

   @versionClass(version1.class)
   @wsdlName("SsoAdminExternalDomainType")
   public enum Type {
      /**
       * The type field holds a String, not this enum, so these constants place no limit on what
       * setType accepts.
       */
      ActiveDirectory, OpenLdap, NIS;
   }

   @versionClass(version1.class)
   @wsdlName("SsoAdminExternalDomainAuthenticationType")
   public enum AuthenticationType {
      /**
       * These constants are lower-case, unlike those of Type, and setAuthenticationType accepts
       * any String regardless of them.
       */
      anonymous, password, reuseSession;
   }

   // A static nested class, so it can be built without an outer ExternalDomain and attached later
   // through setAuthenticationDetails.
   @versionClass(version1.class)
   @wsdlName("SsoAdminExternalDomainAuthenticationDetails")
   @data
   @propertyOrder({ "authenticationType", "username" })
   public static class AuthenticationDetails extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      public String authenticationType;
      public String username;

      public AuthenticationDetails() {
      }

      public AuthenticationDetails(String authenticationType, String username) {

         this.authenticationType = authenticationType;
         this.username = username;
      }

      @versionClass(version1.class)
      public String getAuthenticationType() {
         return this.authenticationType;
      }

      @versionClass(version1.class)
      public void setAuthenticationType(String authenticationType) {
         this.authenticationType = authenticationType;
      }

      @optional
      @versionClass(version1.class)
      public String getUsername() {
         return this.username;
      }

      @optional
      @versionClass(version1.class)
      public void setUsername(String username) {
         this.username = username;
      }

      @Override
      public String toString() {
         // 160 is only a starting capacity; a long username simply makes the builder grow.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(sso.admin.AuthenticationDetails) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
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
         objString.append("   ").append("authenticationType = ").append(this.getAuthenticationType()).append(",\n");
         // username is the only optional field here and prints as null when unset. It takes no
         // trailing comma because it is last.
         objString.append("   ").append("username = ").append(this.getUsername()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   @versionClass(version1.class)
   public String getType() {
      return this.type;
   }

   @versionClass(version1.class)
   public void setType(String type) {
      this.type = type;
   }

   @versionClass(version1.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

   @optional
   @versionClass(version1.class)
   public String getAlias() {
      return this.alias;
   }

   @optional
   @versionClass(version1.class)
   public void setAlias(String alias) {
      this.alias = alias;
   }

   @versionClass(version1.class)
   public ExternalDomainDetails getDetails() {
      return this.details;
   }

   @versionClass(version1.class)
   public void setDetails(ExternalDomainDetails details) {
      this.details = details;
   }

   @versionClass(version1.class)
   public AuthenticationDetails getAuthenticationDetails() {
      return this.authenticationDetails;
   }

   @versionClass(version1.class)
   public void setAuthenticationDetails(AuthenticationDetails authenticationDetails) {
      this.authenticationDetails = authenticationDetails;
   }

   @Override
   public String toString() {
      // The layout matches the other toString methods: a header line, then one field per line
      // indented three spaces, with a comma after each field except the last.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(sso.admin.ExternalDomain) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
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
      objString.append("   ").append("type = ").append(this.getType()).append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("alias = ").append(this.getAlias()).append(",\n");
      objString.append("   ").append("details = ");
      if (this.getDetails() == null) {
         objString.append("null");
      } else {
         // The nested object is turned into text by concatenation with an empty string, which
         // calls its own multi-line toString. That text is passed to StringUtil.indent with false,
         // while array elements elsewhere pass true.
         objString.append(StringUtil.indent("" + this.getDetails(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("authenticationDetails = ");
      // This is the last field, so it ends with a newline and no comma; a field added after it
      // needs this separator changed to a comma.
      if (this.getAuthenticationDetails() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAuthenticationDetails(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
