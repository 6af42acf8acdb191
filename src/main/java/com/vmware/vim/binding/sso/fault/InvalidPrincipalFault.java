/*
 * Fault carrying one principal string on top of ServiceFault, mapped to WSDL name
 * SsoFaultInvalidPrincipalFault; propertyOrder lists principal as its sole property, and both
 * constructors and the setter write that one field.
 */
package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("SsoFaultInvalidPrincipalFault")
@propertyOrder({ "principal" })
public class InvalidPrincipalFault
extends ServiceFault
{
   public InvalidPrincipalFault() {
   }

   // Stores the argument without a null check, so a null principal is kept as is.
   public InvalidPrincipalFault(
      String principal)
   {
      this.principal = principal;
   }

   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   private String principal;
   @versionClass(version1.class)
   public String getPrincipal() {
      return this.principal;
   }
   @versionClass(version1.class)
   public void setPrincipal(String principal) {
      this.principal = principal;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.fault.InvalidPrincipalFault) {\n");

      objString.append("   ");
      objString.append("principal = ");
      // StringBuilder prints a null principal as the text null; for example, "user1" yields
      // "(sso.fault.InvalidPrincipalFault) {", then "   principal = user1", then "}".
      objString.append(getPrincipal());
      objString.append("\n}");
      return objString.toString();
   }
}
