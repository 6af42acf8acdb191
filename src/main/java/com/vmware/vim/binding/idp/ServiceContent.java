/*
 * Holds the two managed object references a client needs after connecting: one for session
 * handling and one for provisioning. It is a plain data object. Its fields are public and also
 * reachable through paired getters and setters, and the no-argument constructor leaves both null.
 * The class annotations give the wire name and list the properties in the order sessionManager
 * then provisioningService, so that list must change together with the fields. toString renders
 * the inherited dynamic fields and then the two references as indented, brace-delimited text.
 */
package com.vmware.vim.binding.idp;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

// Class representing the managed objects a service provides
@versionClass(com.vmware.vim.binding.idp.version.version1.class)
@wsdlName("IdpServiceContent")
@data
@propertyOrder({"sessionManager", "provisioningService"})
public class ServiceContent extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
{
   // Fixed at 1, so Java serialization keeps treating instances as the same class while this value
   // is unchanged.
   private static final long serialVersionUID = 1L;
   // Managed object representing SessionManager.
   public ManagedObjectReference sessionManager;
   // Managed object representing ProvisioningService.
   public ManagedObjectReference provisioningService;

   public ServiceContent()
   {
   }

   public ServiceContent(
      ManagedObjectReference sessionManager,
      ManagedObjectReference provisioningService
   )
   {
      // Stores both references as given; either may be null, and toString then prints null for it.
      this.sessionManager = sessionManager;
      this.provisioningService = provisioningService;
   }

   // Getter for property: sessionManager
   @managedObjectType("com.vmware.vim.binding.idp.SessionManager")
   @versionClass(com.vmware.vim.binding.idp.version.version1.class)
   public ManagedObjectReference getSessionManager()
   {
      return sessionManager;
   }

   // Setter for property: sessionManager
   @managedObjectType("com.vmware.vim.binding.idp.SessionManager")
   @versionClass(com.vmware.vim.binding.idp.version.version1.class)
   public void setSessionManager(ManagedObjectReference sessionManager)
   {
      this.sessionManager = sessionManager;
   }

   // Getter for property: provisioningService
   @managedObjectType("com.vmware.vim.binding.idp.provision.ProvisioningService")
   @versionClass(com.vmware.vim.binding.idp.version.version1.class)
   public ManagedObjectReference getProvisioningService()
   {
      return provisioningService;
   }

   // Setter for property: provisioningService
   @managedObjectType("com.vmware.vim.binding.idp.provision.ProvisioningService")
   @versionClass(com.vmware.vim.binding.idp.version.version1.class)
   public void setProvisioningService(ManagedObjectReference provisioningService)
   {
      this.provisioningService = provisioningService;
   }

   // Output starts with dynamicType and dynamicProperty from the base class, then each own field
   // on its own line; the 160 is only the builder's starting capacity, which grows as needed.
   public String toString()
   {
      StringBuilder objString = new StringBuilder(
         160
      );
      objString.append("(idp.ServiceContent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Every element but the last gets a trailing comma, so two dynamic properties print as
         // "p0," and then "p1", each on its own indented line.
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
      objString.append("   ").append("sessionManager = ");
      if (getSessionManager() == null)
      {
         objString.append("null");
      }
      else
      {
         // A non-null reference's text is passed through StringUtil.indent before it is appended
         // after the field label.
         objString.append("" + com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getSessionManager(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("provisioningService = ");
      if (getProvisioningService() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("" + com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getProvisioningService(), false));
      }
      // The last field gets no trailing comma, only a newline before the closing brace.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
