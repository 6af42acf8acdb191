/*
 * Pairs the URL of one service endpoint with an optional SSL trust anchor string; arrays of these
 * fill IdpService.endpoints. Only sslTrustAnchor's accessors carry the optional mark, and url
 * carries no such mark. The property order lists sslTrustAnchor before url, which is also the
 * order the constructor takes them and toString prints them.
 */
package com.vmware.vim.binding.idp.provision;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

// Information about a service endpoint - its location and SSL trust anchor.
@versionClass(com.vmware.vim.binding.idp.version.version1.class)
@wsdlName("IdpProvisionServiceEndpoint")
@data
@propertyOrder({"sslTrustAnchor", "url"})
public class ServiceEndpoint extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   // Optional information about the SSL trust anchor.
   public java.lang.String sslTrustAnchor;
   // URL used to talk to this service endpoint.
   public java.net.URI url;

   public ServiceEndpoint()
   {
   }

   public ServiceEndpoint(
      java.lang.String sslTrustAnchor,
      java.net.URI url
   )
   {
      // Stores both values as given; a null trust anchor leaves it unset, and toString prints null
      // for it.
      this.sslTrustAnchor = sslTrustAnchor;
      this.url = url;
   }

   // Getter for property: sslTrustAnchor
   @optional
   @versionClass(com.vmware.vim.binding.idp.version.version1.class)
   public java.lang.String getSslTrustAnchor()
   {
      return sslTrustAnchor;
   }

   // Setter for property: sslTrustAnchor
   @optional
   @versionClass(com.vmware.vim.binding.idp.version.version1.class)
   public void setSslTrustAnchor(java.lang.String sslTrustAnchor)
   {
      this.sslTrustAnchor = sslTrustAnchor;
   }

   // Getter for property: url
   @versionClass(com.vmware.vim.binding.idp.version.version1.class)
   public java.net.URI getUrl()
   {
      return url;
   }

   // Setter for property: url
   @versionClass(com.vmware.vim.binding.idp.version.version1.class)
   public void setUrl(java.net.URI url)
   {
      this.url = url;
   }

   // Layout matches the other data types here: dynamicType, then dynamicProperty, then
   // sslTrustAnchor and url, each on its own line and separated by commas.
   public String toString()
   {
      StringBuilder objString = new StringBuilder(
         160
      );
      objString.append("(idp.provision.ServiceEndpoint) {\n");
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
      objString.append("   ").append("sslTrustAnchor = ");
      if (getSslTrustAnchor() == null)
      {
         objString.append("null");
      }
      else
      {
         // The trust anchor string is appended verbatim without StringUtil.indent, so any line
         // breaks inside it are not re-indented.
         objString.append("" + getSslTrustAnchor());
      }
      objString.append(",\n");
      objString.append("   ").append("url = ");
      if (getUrl() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("" + getUrl());
      }
      // url is the last field, so it ends with a newline and the closing brace rather than a
      // comma.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
