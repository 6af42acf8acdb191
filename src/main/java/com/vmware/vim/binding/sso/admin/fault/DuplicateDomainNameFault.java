/*
 * Fault that carries the domain name and the domain alias that clashed with existing entries. It
 * extends ServiceFault with two private fields and their getters and setters. The class and
 * domainName are tagged with version1, while domainAlias and its accessors are tagged with the
 * later version1_5 and marked optional. toString prints both values inside braces.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * DuplicateDomainNameFault is thrown when the domain name or alias to be created already exists.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminFaultDuplicateDomainNameFault")
@propertyOrder({ "domainName", "domainAlias" })
public class DuplicateDomainNameFault extends ServiceFault
{
   private static final long serialVersionUID = 1L;

   // Leaves domainName and domainAlias null until they are set.
   public DuplicateDomainNameFault() {}

   // Either argument may be null; null values are stored as given.
   public DuplicateDomainNameFault(String domainName, String domainAlias) {
      super();
      this.domainName = domainName;
      this.domainAlias = domainAlias;
   }

   /**
    * The domain name that already exist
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

   /**
    * The domain alias that already exist
    */
   @optional
   @versionClass(version1_5.class)
   private String domainAlias;

   // The alias is marked optional and tagged with version1_5, while the class itself is tagged
   // with version1.
   @optional
   @versionClass(version1_5.class)
   public String getDomainAlias() {
      return domainAlias;
   }
   @optional
   @versionClass(version1_5.class)
   public void setDomainAlias(String domainAlias) {
      this.domainAlias = domainAlias;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(sso.admin.fault.DuplicateDomainNameFault) {\n");
      // The domainName line ends with a comma and the alias line does not; a null alias prints as
      // null.
      objString.append("   ").append("domainName").append(" = ")
            .append(getDomainName()).append(",\n");
      objString.append("   ").append("domainAlias").append(" = ")
            .append(getDomainAlias());
      objString.append("\n}");
      return objString.toString();
   }
}
