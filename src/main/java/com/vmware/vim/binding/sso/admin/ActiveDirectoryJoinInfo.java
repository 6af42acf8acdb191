/*
 * Carries an Active Directory join status plus optional name, alias and dn strings on a
 * DynamicDataImpl data object. It also declares a nested JoinStatus enum with three constants.
 * Only joinStatus lacks @optional. Name and alias belong to version1_5, and dn belongs to
 * version3_1. Values are held and printed as given, and toString reads them through the getters in
 * @propertyOrder order.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.sso.version.version3_1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1_5.class)
@wsdlName("SsoAdminActiveDirectoryJoinInfo")
@data
@propertyOrder({"joinStatus", "name", "alias", "dn"})
public class ActiveDirectoryJoinInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Held as a String, not as the nested JoinStatus enum, so nothing in this class limits it to
   // the three constant names; converting other text with JoinStatus.valueOf throws
   // IllegalArgumentException.
   public String joinStatus;
   public String name;
   public String alias;
   // Only dn is tied to version3_1; the class and its other three properties are version1_5.
   public String dn;

   public ActiveDirectoryJoinInfo() {
   }

   // Arguments follow @propertyOrder: joinStatus, name, alias, dn; all four are strings, so the
   // compiler cannot catch a swapped position.
   public ActiveDirectoryJoinInfo(String joinStatus, String name, String alias, String dn) {
      this.joinStatus = joinStatus;
      this.name = name;
      this.alias = alias;
      this.dn = dn;
   }

   @versionClass(version1_5.class)
   public String getJoinStatus() {
      return this.joinStatus;
   }

   @versionClass(version1_5.class)
   public void setJoinStatus(String joinStatus) {
      this.joinStatus = joinStatus;
   }

   @optional
   @versionClass(version1_5.class)
   public String getName() {
      return this.name;
   }

   @optional
   @versionClass(version1_5.class)
   public void setName(String name) {
      this.name = name;
   }

   @optional
   @versionClass(version1_5.class)
   public String getAlias() {
      return this.alias;
   }

   @optional
   @versionClass(version1_5.class)
   public void setAlias(String alias) {
      this.alias = alias;
   }

   @optional
   @versionClass(version3_1.class)
   public String getDn() {
      return this.dn;
   }

   @optional
   @versionClass(version3_1.class)
   public void setDn(String dn) {
      this.dn = dn;
   }

   // The 240-character capacity is a sizing hint; longer content just grows the builder.
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(sso.admin.ActiveDirectoryJoinInfo) {\n");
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
      objString.append("joinStatus = ");
      objString.append(this.getJoinStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("alias = ");
      objString.append(this.getAlias());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dn = ");
      objString.append(this.getDn());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   // Lists the three join states under its own wsdlName; no field or method of this class is typed
   // with it.
   @versionClass(version1_5.class)
   @wsdlName("SsoAdminActiveDirectoryJoinInfoJoinStatus")
   public static enum JoinStatus {
      ACTIVE_DIRECTORY_JOIN_STATUS_UNKNOWN,
      ACTIVE_DIRECTORY_JOIN_STATUS_WORKGROUP,
      ACTIVE_DIRECTORY_JOIN_STATUS_DOMAIN;
   }
}
