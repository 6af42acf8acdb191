/*
 * A fault type that carries one property, the identity provider registration name, settable
 * through the constructor or setIdpName. Its annotations tie the class and the property to the
 * first version and to a WSDL name, and toString prints the name in a small braced block.
 */
package com.vmware.vim.binding.idp.provision.fault;

import com.vmware.vim.binding.idp.fault.ServiceFault;
import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Occurs when multiple identity provider registrations have the same name
 */
@versionClass(version1.class)
@wsdlName("IdpProvisionFaultDuplicateIdpNameFault")
@propertyOrder({ "idpName" })
public class DuplicateIdpNameFault
   extends ServiceFault
{
   // The no-argument constructor leaves idpName null until setIdpName fills it.
   public DuplicateIdpNameFault() { }

   public DuplicateIdpNameFault(String idpName)
   {
      this.idpName = idpName;
   }

   /**
    * Name of the identity provider registration.
    * @return idpName
    */
   @versionClass(version1.class)
   public String getIdpName()
   {
      return idpName;
   }

   /**
    * Name of the identity provider registration.
    * @param idpName
    */
   @versionClass(version1.class)
   public void setIdpName(String idpName)
   {
      this.idpName = idpName;
   }

   @versionClass(version1.class)
   private String idpName;

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Forty is only the builder's starting capacity; longer names make it grow.
      StringBuilder objString = new StringBuilder(40);
      objString.append("(idp.provision.fault.DuplicateIdpNameFault) {" + "\n");
      // A null idpName is appended as the text null rather than throwing.
      objString.append("   ").append("idpName").append(" = ").append(getIdpName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
