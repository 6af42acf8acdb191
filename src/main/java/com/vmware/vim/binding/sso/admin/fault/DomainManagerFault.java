/*
 * Runtime fault that carries a domain name and an optional numeric error code. It extends
 * RuntimeServiceFault rather than ServiceFault, so it sits in a different branch of the fault
 * hierarchy from the other faults in this package. It holds two private fields with getters and
 * setters, fixes the property order as domainName, then errorCode, and marks only errorCode as
 * optional. toString prints both values inside braces.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.RuntimeServiceFault;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The DomainManagerFault is a runtime fault carrying the name of the domain
 * and an optional error code.
 */
@versionClass(version1_5.class)
@wsdlName("SsoAdminFaultDomainManagerFault")
@propertyOrder({"domainName", "errorCode"})
public class DomainManagerFault extends RuntimeServiceFault
{
   private static final long serialVersionUID = 1L;

   // Leaves domainName null and errorCode null.
   public DomainManagerFault() {
      super();
   }

   // errorCode is a boxed Integer, so passing null records that no code is known.
   public DomainManagerFault(String domainName, Integer errorCode) {
      super();
      this.domainName = domainName;
      this.errorCode = errorCode;
   }

   /**
    * The domain name.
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

   /**
    * Service error code.
    */
   @optional
   @versionClass(version1_5.class)
   private Integer errorCode;

   // Returns the boxed value, so unboxing it to an int without a null check throws
   // NullPointerException when no code was set.
   @optional
   @versionClass(version1_5.class)
   public Integer getErrorCode() {
      return errorCode;
   }
   @optional
   @versionClass(version1_5.class)
   public void setErrorCode(Integer errorCode) {
      this.errorCode = errorCode;
   }

   @Override
   public String toString() {
      // The capacity of 80 is only a sizing hint for the builder.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(sso.admin.fault.DomainManagerFault) {\n");
      // The domainName line ends with a comma, the errorCode line does not, and a missing code
      // prints as null.
      objString.append("   ").append("domainName").append(" = ")
            .append(getDomainName()).append(",\n");
      objString.append("   ").append("errorCode").append(" = ")
            .append(getErrorCode());
      objString.append("\n}");
      return objString.toString();
   }
}
