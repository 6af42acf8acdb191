/*
 * Fault that carries the name of a domain that was not found. It extends ServiceFault with one
 * private field, domainName, and its getter and setter, all tagged with the same version class.
 * toString prints the name inside braces.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The DomainNotFoundFault is thrown when no given domain is found.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminFaultDomainNotFoundFault")
@propertyOrder({ "domainName" })
public class DomainNotFoundFault extends ServiceFault
{
   private static final long serialVersionUID = 1L;

   // Leaves domainName null until the setter is called.
   public DomainNotFoundFault() {}

   public DomainNotFoundFault(String domainName) {
      super();
      this.domainName = domainName;
   }

   /**
    * The domain name that was not found
    */
   @versionClass(version1.class)
   private String domainName;

   @versionClass(version1.class)
   public String getDomainName() {
      return domainName;
   }
   @versionClass(version1.class)
   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.admin.fault.DomainNotFoundFault) {\n");
      // A null domainName prints as null; the builder grows past 40 if the name is long.
      objString.append("   ").append("domainName").append(" = ").append(getDomainName());
      objString.append("\n}");
      return objString.toString();
   }
}
