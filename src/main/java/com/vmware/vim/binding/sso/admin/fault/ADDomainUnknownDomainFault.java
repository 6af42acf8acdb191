/*
 * Fault that carries the fully qualified name of an Active Directory domain that could not be
 * found. It extends ServiceFault with one optional private field and its getter and setter.
 * toString prints that single value inside braces.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3_1;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ADDomainUnknownDomainFault is thrown when there is no AD domain with the provided FQDN.
 */
@versionClass(version3_1.class)
@wsdlName("SsoAdminFaultADDomainUnknownDomainFault")
@propertyOrder("domain")
public class ADDomainUnknownDomainFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves domain null; because the field is marked optional, it may stay unset.
    */
   public ADDomainUnknownDomainFault() {}

   public ADDomainUnknownDomainFault(String domain) {
      super();
      this.domain = domain;
   }

   /**
    * The Active Directory Domain fully qualified name
    */
   @optional
   @versionClass(version3_1.class)
   private String domain;

   @optional
   @versionClass(version3_1.class)
   public String getDomain() {
      return domain;
   }
   @optional
   @versionClass(version3_1.class)
   public void setDomain(String domain) {
      this.domain = domain;
   }

   @Override
   public String toString() {
      // The capacity of 40 is only a hint; a longer domain name makes the builder grow. A null
      // domain prints as null.
      StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.admin.fault.ADDomainUnknownDomainFault) {\n");
      objString.append("   ").append("domain").append(" = ").append(getDomain());
      objString.append("\n}");
      return objString.toString();
   }
}
