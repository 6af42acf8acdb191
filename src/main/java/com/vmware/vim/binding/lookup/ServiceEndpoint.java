/*
 * Describes one network endpoint of a lookup service record as a data object with three
 * properties: a URI, a protocol string and an optional SSL trust anchor string. Service and
 * ServiceRegistrationForm hold arrays of these, and their toString output nests this class's
 * toString for each element. The getters and setters only read and write the public fields, and
 * toString lists them in @propertyOrder order.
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
@wsdlName("LookupServiceEndpoint")
@data
@propertyOrder({"sslTrustAnchor", "url", "protocol"})
public class ServiceEndpoint extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   public String sslTrustAnchor;
   // Held as java.net.URI, so a string form must already parse as a URI before it can be stored
   // here.
   public java.net.URI url;
   public String protocol;

   public ServiceEndpoint() {
   }

   // Parameters follow @propertyOrder with the trust anchor first; both String parameters sit at
   // either end, so swapping sslTrustAnchor and protocol compiles without complaint.
   public ServiceEndpoint(String sslTrustAnchor, java.net.URI url, String protocol) {
      this.sslTrustAnchor = sslTrustAnchor;
      this.url = url;
      this.protocol = protocol;
   }

   // Only the trust anchor accessors carry @optional; url and protocol do not.
   @optional
   @versionClass(version1.class)
   public String getSslTrustAnchor() {
      return this.sslTrustAnchor;
   }

   @optional
   @versionClass(version1.class)
   public void setSslTrustAnchor(String sslTrustAnchor) {
      this.sslTrustAnchor = sslTrustAnchor;
   }

   @versionClass(version1.class)
   public java.net.URI getUrl() {
      return this.url;
   }

   @versionClass(version1.class)
   public void setUrl(java.net.URI url) {
      this.url = url;
   }

   @versionClass(version1.class)
   public String getProtocol() {
      return this.protocol;
   }

   @versionClass(version1.class)
   public void setProtocol(String protocol) {
      this.protocol = protocol;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(20 * 5);
      objString.append("(lookup.ServiceEndpoint) {\n");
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
      objString.append(",\n");
      objString.append("   ").append("sslTrustAnchor = ").append(StringUtil.indent("" + getSslTrustAnchor(), false)).append(",\n");
      objString.append("   ").append("url = ").append(StringUtil.indent("" + getUrl(), false)).append(",\n");
      // protocol is the last property, so no comma follows it before the closing brace.
      objString.append("   ").append("protocol = ").append(StringUtil.indent("" + getProtocol(), false)).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
