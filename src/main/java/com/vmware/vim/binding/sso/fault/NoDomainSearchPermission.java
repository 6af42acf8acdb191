/*
 * Runtime fault under RuntimeServiceFault that can carry an optional domain name. The class is
 * tagged version1_5, but its domainName property, getter and setter are tagged version2, so the
 * field carries a later version tag than the type itself.
 */
package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1_5.class)
@wsdlName("SsoFaultNoDomainSearchPermission")
@propertyOrder({ "domainName" })
public class NoDomainSearchPermission
extends RuntimeServiceFault
{
   public NoDomainSearchPermission() {
   }

   public NoDomainSearchPermission(
      String domainName)
   {
      this.domainName = domainName;
   }

   private static final long serialVersionUID = 1L;

   // Marked optional, so it may stay null; the no-arg constructor leaves it null.
   @optional
   @versionClass(version2.class)
   private String domainName;
   @optional
   @versionClass(version2.class)
   public String getDomainName() {
      return this.domainName;
   }
   @optional
   @versionClass(version2.class)
   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.fault.NoDomainSearchPermission) {\n");

      objString.append("   ");
      objString.append("domainName = ");
      // A null domain name is appended as the literal text null, giving "domainName = null".
      objString.append(getDomainName());
      objString.append("\n}");
      return objString.toString();
   }
}
