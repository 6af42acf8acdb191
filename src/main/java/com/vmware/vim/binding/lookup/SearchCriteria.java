/*
 * Carries a lookup-service search filter, made of a service type URI, a site name and an endpoint
 * protocol, as a VMODL data object over DynamicDataImpl. The annotations give its WSDL name and
 * the order its properties are listed in, and mark every accessor as optional and part of
 * version1. The fields are public and the accessors read and write them directly, so both paths
 * see the same values. toString renders the inherited dynamic data first, then the three
 * properties.
 */
package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.lookup.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("LookupSearchCriteria")
@data
@propertyOrder({"serviceType", "viSite", "endpointProtocol"})
public class SearchCriteria extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   // Each may be null, as every accessor is marked optional.
   public java.net.URI serviceType;
   public String viSite;
   public String endpointProtocol;

   public SearchCriteria() {
   }

   // Sets all three properties at once; the no-arg constructor leaves all of them null.
   public SearchCriteria(java.net.URI serviceType, String viSite, String endpointProtocol) {
      this.serviceType = serviceType;
      this.viSite = viSite;
      this.endpointProtocol = endpointProtocol;
   }

   @optional
   @versionClass(version1.class)
   public java.net.URI getServiceType() {
      return this.serviceType;
   }

   @optional
   @versionClass(version1.class)
   public void setServiceType(java.net.URI serviceType) {
      this.serviceType = serviceType;
   }

   @optional
   @versionClass(version1.class)
   public String getViSite() {
      return this.viSite;
   }

   @optional
   @versionClass(version1.class)
   public void setViSite(String viSite) {
      this.viSite = viSite;
   }

   @optional
   @versionClass(version1.class)
   public String getEndpointProtocol() {
      return this.endpointProtocol;
   }

   @optional
   @versionClass(version1.class)
   public void setEndpointProtocol(String endpointProtocol) {
      this.endpointProtocol = endpointProtocol;
   }

   @Override
   public String toString() {
      // 100 chars is only an initial capacity; longer output just grows the builder.
      StringBuilder objString = new StringBuilder(20 * 5);
      objString.append("(lookup.SearchCriteria) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // A comma follows the dynamic-property block because the three property lines come after it,
      // and only the last of those ends without one.
      objString.append(",\n");
      // The "" + concatenation turns a null property into the text null rather than throwing, so
      // an unset criterion prints as serviceType = null.
      objString.append("   ").append("serviceType = ").append(StringUtil.indent("" + getServiceType(), false)).append(",\n");
      objString.append("   ").append("viSite = ").append(StringUtil.indent("" + getViSite(), false)).append(",\n");
      objString.append("   ").append("endpointProtocol = ").append(StringUtil.indent("" + getEndpointProtocol(), false)).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
