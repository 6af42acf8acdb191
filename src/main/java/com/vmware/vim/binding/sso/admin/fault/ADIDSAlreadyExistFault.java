/*
 * Fault that carries the name of an Active Directory domain that already exists in the directory
 * store. It extends ServiceFault with one private field, domainName, and its getter and setter,
 * all tagged with the same version class. toString prints the name inside braces.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ADIDSAlreadyExistFault is thrown if you try to add an Active Directory
 * domain that already exist in the directory store.
 */
@versionClass(version1_5.class)
@wsdlName("SsoAdminFaultADIDSAlreadyExistFault")
@propertyOrder({ "domainName" })
public class ADIDSAlreadyExistFault extends ServiceFault
{
   private static final long serialVersionUID = 1L;

   // Leaves domainName null until the setter is called.
   public ADIDSAlreadyExistFault() {}

   public ADIDSAlreadyExistFault(String domainName) {
      super();
      this.domainName = domainName;
   }

   /**
    * The Active Directory Domain name
    */
   @versionClass(version1_5.class)
   private String domainName;

   @versionClass(version1_5.class)
   public String getDomainName() {
      return domainName;
   }
   @versionClass(version1_5.class)
   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.admin.fault.ADIDSAlreadyExistFault) {\n");
      // A null domainName prints as null; the builder grows past its starting capacity of 40 if
      // needed.
      objString.append("   ").append("domainName").append(" = ").append(getDomainName());
      objString.append("\n}");
      return objString.toString();
   }
}
