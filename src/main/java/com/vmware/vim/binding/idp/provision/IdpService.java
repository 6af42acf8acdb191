/*
 * Describes one service an identity provider offers: a type URI plus the endpoints that serve it.
 * The CreateIdp and ListServices calls deliver their results as arrays of these. The constructors
 * and setters store values directly, and the endpoints array reference is kept rather than copied,
 * so later changes the caller makes to that array show through. toString prints the dynamic
 * fields, the type URI and each endpoint's own nested text.
 */
package com.vmware.vim.binding.idp.provision;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

// Object representing a single service offered by the IdP
@versionClass(com.vmware.vim.binding.idp.version.version1.class)
@wsdlName("IdpProvisionIdpService")
@data
@propertyOrder({"type", "endpoints"})
public class IdpService extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   // URI representing the type of service this is.
   public java.net.URI type;
   // URLs pointing to the different endpoints to access this service.
   public ServiceEndpoint[] endpoints;

   public IdpService()
   {
   }

   public IdpService(
      java.net.URI type,
      ServiceEndpoint[] endpoints
   )
   {
      this.type = type;
      // Keeps the caller's array itself. A null array prints as null, while an empty array prints
      // as the bracket header followed directly by the closing bracket.
      this.endpoints = endpoints;
   }

   // Getter for property: type
   @versionClass(com.vmware.vim.binding.idp.version.version1.class)
   public java.net.URI getType()
   {
      return type;
   }

   // Setter for property: type
   @versionClass(com.vmware.vim.binding.idp.version.version1.class)
   public void setType(java.net.URI type)
   {
      this.type = type;
   }

   // Getter for property: endpoints
   @list
   @versionClass(com.vmware.vim.binding.idp.version.version1.class)
   public ServiceEndpoint[] getEndpoints()
   {
      // Returns the stored array itself, so writing to its elements changes this object.
      return endpoints;
   }

   // Setter for property: endpoints
   @list
   @versionClass(com.vmware.vim.binding.idp.version.version1.class)
   public void setEndpoints(ServiceEndpoint[] endpoints)
   {
      this.endpoints = endpoints;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(
         160
      );
      objString.append("(idp.provision.IdpService) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ");
      if (getType() == null)
      {
         objString.append("null");
      }
      else
      {
         // The URI is printed as its own text, without passing through StringUtil.indent.
         objString.append("" + getType());
      }
      objString.append(",\n");
      objString.append("   ").append("endpoints = ");
      if (getEndpoints() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(idp.provision.ServiceEndpoint) [\n");
         for (int i = 0; i < getEndpoints().length; i++)
         {
            // Each endpoint's toString text is indented under the list, and commas follow every
            // element but the last, so three endpoints give two commas.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getEndpoints()[i], true));
            if (i < getEndpoints().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n").append("}");
      return objString.toString();
   }
}
