/*
 * Fault that records which Active Directory domain and which user name were involved when access
 * was denied. It extends ServiceFault and adds two private fields, each with a getter and setter.
 * The annotations mark domain as optional, give username no optional marker, and fix the property
 * order as domain, then username. toString prints both values inside braces, one per line.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3_1;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ADDomainAccessDeniedFault is thrown when access to an Active Directory domain
 * is denied for the given user.
 */
@versionClass(version3_1.class)
@wsdlName("SsoAdminFaultADDomainAccessDeniedFault")
@propertyOrder({"domain", "username"})
public class ADDomainAccessDeniedFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   // Leaves domain and username null until they are set.
   public ADDomainAccessDeniedFault() {}

   public ADDomainAccessDeniedFault(String domain, String username) {
      super();
      this.domain = domain;
      this.username = username;
   }

   /**
    * The Active Directory Domain name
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

   /**
    * Name of the user that doesn't have access rights
    */
   @versionClass(version3_1.class)
   private String username;

   @versionClass(version3_1.class)
   public String getUsername() {
      return username;
   }
   @versionClass(version3_1.class)
   public void setUsername(String username) {
      this.username = username;
   }

   @Override
   public String toString() {
      // The capacity of 80 is only a sizing hint for the builder.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(sso.admin.fault.ADDomainAccessDeniedFault) {\n");
      // A null domain or username prints as null; the domain line ends with a comma and the
      // username line does not.
      objString.append("   ").append("domain").append(" = ").append(getDomain())
               .append(",\n");
      objString.append("   ").append("username").append(" = ")
               .append(getUsername());
      objString.append("\n}");
      return objString.toString();
   }
}
