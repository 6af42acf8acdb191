/*
 * Holds an account description made of an optional user name, an optional spn string and a
 * required useMachineAccount flag. All three sit on a DynamicDataImpl data object and are tied to
 * version1_5. The class only stores and prints these values; nothing here links the flag to
 * whether userName or spn are set.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1_5.class)
@wsdlName("SsoAdminAuthenticationAccountInfo")
@data
@propertyOrder({"userName", "spn", "useMachineAccount"})
public class AuthenticationAccountInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String userName;
   public String spn;
   // A primitive boolean, so it can never be null and defaults to false, which fits it being the
   // only property without @optional.
   public boolean useMachineAccount;

   // Leaves userName and spn null and useMachineAccount false.
   public AuthenticationAccountInfo() {
   }

   // Parameters follow @propertyOrder: userName, spn, then the flag; the two strings can be
   // swapped without a compile error.
   public AuthenticationAccountInfo(String userName, String spn, boolean useMachineAccount) {
      this.userName = userName;
      this.spn = spn;
      this.useMachineAccount = useMachineAccount;
   }

   @optional
   @versionClass(version1_5.class)
   public String getUserName() {
      return this.userName;
   }

   @optional
   @versionClass(version1_5.class)
   public void setUserName(String userName) {
      this.userName = userName;
   }

   @optional
   @versionClass(version1_5.class)
   public String getSpn() {
      return this.spn;
   }

   @optional
   @versionClass(version1_5.class)
   public void setSpn(String spn) {
      this.spn = spn;
   }

   // Uses the is prefix because the property is a primitive boolean; toString calls this accessor,
   // so the flag prints as true or false.
   @versionClass(version1_5.class)
   public boolean isUseMachineAccount() {
      return this.useMachineAccount;
   }

   @versionClass(version1_5.class)
   public void setUseMachineAccount(boolean useMachineAccount) {
      this.useMachineAccount = useMachineAccount;
   }

   // The layout matches the other data types: dynamic type, then the dynamic property list, then
   // the three properties in @propertyOrder order.
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(sso.admin.AuthenticationAccountInfo) {\n");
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
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("spn = ");
      objString.append(this.getSpn());
      objString.append(",\n");
      objString.append("   ");
      objString.append("useMachineAccount = ");
      objString.append(this.isUseMachineAccount());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
