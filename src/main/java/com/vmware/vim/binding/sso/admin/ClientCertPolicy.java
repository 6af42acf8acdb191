/*
 * Declares an SSO admin data type with no properties of its own, tied to SSO version3_2 and the
 * SsoAdminClientCertPolicy wire name by its annotations. Its state is only what DynamicDataImpl
 * holds, and toString prints that: the dynamic type, then the dynamic properties as null or as a
 * bracketed list where each element is indented and every element but the last gets a comma.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version3_2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version3_2.class)
@wsdlName("SsoAdminClientCertPolicy")
@data
public class ClientCertPolicy extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public ClientCertPolicy() {
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(20 * 2);
      objString.append("(sso.admin.ClientCertPolicy) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No fields follow, so the dynamic property entry ends with a bare line break.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
