/*
 * Groups three authentication switches and an optional nested ClientCertPolicy into one version3_2
 * data object on DynamicDataImpl. The switches are primitive booleans and the nested policy is an
 * object reference. toString prints the booleans directly. It embeds the nested object's own text,
 * indented, or prints the word null when that object is unset.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version3_2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version3_2.class)
@wsdlName("SsoAdminAuthnPolicy")
@data
@propertyOrder({"PasswordAuthnEnabled", "WindowsAuthEnabled", "CertAuthEnabled", "clientCertPolicy"})
public class AuthnPolicy extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Field names start with a capital letter and appear the same way in @propertyOrder and the
   // printed labels, so renaming one means changing the field, the annotation entry and the label
   // together.
   public boolean PasswordAuthnEnabled;
   public boolean WindowsAuthEnabled;
   public boolean CertAuthEnabled;
   // The only reference-typed property and the only one marked optional, so it is the only one
   // that can be null; the three flags default to false instead.
   public ClientCertPolicy clientCertPolicy;

   public AuthnPolicy() {
   }

   // Parameters follow @propertyOrder; the three booleans sit side by side, so swapping them
   // compiles without complaint.
   public AuthnPolicy(boolean PasswordAuthnEnabled, boolean WindowsAuthEnabled, boolean CertAuthEnabled, ClientCertPolicy clientCertPolicy) {
      this.PasswordAuthnEnabled = PasswordAuthnEnabled;
      this.WindowsAuthEnabled = WindowsAuthEnabled;
      this.CertAuthEnabled = CertAuthEnabled;
      this.clientCertPolicy = clientCertPolicy;
   }

   @versionClass(version3_2.class)
   public boolean isPasswordAuthnEnabled() {
      return this.PasswordAuthnEnabled;
   }

   @versionClass(version3_2.class)
   public void setPasswordAuthnEnabled(boolean PasswordAuthnEnabled) {
      this.PasswordAuthnEnabled = PasswordAuthnEnabled;
   }

   @versionClass(version3_2.class)
   public boolean isWindowsAuthEnabled() {
      return this.WindowsAuthEnabled;
   }

   @versionClass(version3_2.class)
   public void setWindowsAuthEnabled(boolean WindowsAuthEnabled) {
      this.WindowsAuthEnabled = WindowsAuthEnabled;
   }

   @versionClass(version3_2.class)
   public boolean isCertAuthEnabled() {
      return this.CertAuthEnabled;
   }

   @versionClass(version3_2.class)
   public void setCertAuthEnabled(boolean CertAuthEnabled) {
      this.CertAuthEnabled = CertAuthEnabled;
   }

   @optional
   @versionClass(version3_2.class)
   public ClientCertPolicy getClientCertPolicy() {
      return this.clientCertPolicy;
   }

   @optional
   @versionClass(version3_2.class)
   public void setClientCertPolicy(ClientCertPolicy clientCertPolicy) {
      this.clientCertPolicy = clientCertPolicy;
   }

   // Only clientCertPolicy needs a null check, because it is the one object property; the three
   // flags always print as true or false.
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(sso.admin.AuthnPolicy) {\n");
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
      objString.append("PasswordAuthnEnabled = ");
      objString.append(this.isPasswordAuthnEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("WindowsAuthEnabled = ");
      objString.append(this.isWindowsAuthEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("CertAuthEnabled = ");
      objString.append(this.isCertAuthEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("clientCertPolicy = ");
      // When set, the nested object's toString output goes through StringUtil.indent with false.
      // The dynamic property entries instead use true and get a six-space prefix first. No prefix
      // is appended here, so the nested text starts right after the label.
      if (this.getClientCertPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getClientCertPolicy(), false));
      }

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
