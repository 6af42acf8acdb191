/*
 * Describes one host as a data object: its host name and a flag saying whether it acts as a domain
 * controller. The class annotations give its wire name and fix the property order as hostName,
 * then domainController. Every accessor is tagged with the same version class. toString prints the
 * inherited dynamic type and dynamic properties first, then both own fields, inside braces.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version3_1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object that represents a host.
 */
@versionClass(version3_1.class)
@wsdlName("SsoAdminVmHost")
@data
@propertyOrder({"hostName", "domainController"})
public class VmHost extends DynamicDataImpl {
   // Fixed serialization version; changing it breaks deserialization of data written under the old
   // value.
   private static final long serialVersionUID = 1L;

   /**
    * The host name.
    */
   public String hostName;

   @versionClass(version3_1.class)
   public void setHostName(String hostName) { this.hostName = hostName; }
   @versionClass(version3_1.class)
   public String getHostName() {  return hostName; }

   /**
    * A flag whether the host acts as domain controller.
    */
   public boolean domainController;

   // domainController is a primitive boolean, so it defaults to false and can never be null; its
   // getter uses the is prefix instead of get.
   @versionClass(version3_1.class)
   public void setDomainController(boolean domainController) { this.domainController = domainController; }
   @versionClass(version3_1.class)
   public boolean isDomainController() {  return domainController; }

   
   // Leaves hostName null and domainController false until the setters are called.
   public VmHost() {}

   public VmHost(String hostName, boolean domainController) {
      super();
      this.hostName = hostName;
      this.domainController = domainController;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sso.admin.VmHost) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints as null instead of an empty list.
      if (this.getDynamicProperty() == null) { objString.append("null"); }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Entries are indented and separated by commas, with none after the last one; two
            // entries give one comma.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      
      objString.append(",\n");
      objString.append("   ").append("hostName = ").append(this.getHostName()).append(",\n");
      // The boolean prints as true or false, and a null hostName on the line above prints as null.
      objString.append("   ").append("domainController = ").append(this.isDomainController());
      objString.append("\n}");
      return objString.toString();
   }
   
}
