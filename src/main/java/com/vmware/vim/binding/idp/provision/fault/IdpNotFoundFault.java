package com.vmware.vim.binding.idp.provision.fault;

import com.vmware.vim.binding.idp.fault.ServiceFault;
import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Occurs when an operation has been attempted on an identity provider registration that does not exist.
 */
@versionClass(version1.class)
@wsdlName("IdpProvisionFaultIdpNotFoundFault")
@propertyOrder({ "idpName" })
public class IdpNotFoundFault
   extends ServiceFault
{
   // Leaves idpName null until setIdpName is called.
   public IdpNotFoundFault() { }

   public IdpNotFoundFault(String idpName)
   {
      this.idpName = idpName;
   }

   /**
    * Name of the identity provider registration that could not be found.
    * @return idpName
    */
   @versionClass(version1.class)
   public String getIdpName()
   {
      return idpName;
   }

   /**
    * Name of the identity provider registration that could not be found.
    * @param idpName
    */
   @versionClass(version1.class)
   public void setIdpName(String idpName)
   {
      this.idpName = idpName;
   }

   @versionClass(version1.class)
   private String idpName;

   // Keep this fixed: a different value stops earlier serialized copies of this fault from
   // deserializing.
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("(idp.provision.fault.IdpNotFoundFault) {" + "\n");
      // A null idpName prints as "null" rather than throwing, so this also works on a
      // default-constructed fault.
      objString.append("   ").append("idpName").append(" = ").append(getIdpName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
