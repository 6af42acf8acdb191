/*
 * Carries the values for registering a service with the lookup service, shaped like Service but
 * without serviceId and viSite and with an extra optional legacyId. It is a plain data object:
 * public fields, unchecked getters and setters, a no-argument constructor and an all-fields
 * constructor whose parameter order matches @propertyOrder. toString prints the dynamic data, then
 * each property in that same order, with endpoints rendered through each ServiceEndpoint's own
 * toString.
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
@wsdlName("LookupServiceRegistrationForm")
@data
@propertyOrder({"version", "type", "ownerId", "serviceName", "description", "endpoints", "productId", "legacyId"})
public class ServiceRegistrationForm extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   // Fields are public and the accessors add no validation, so direct writes and setter calls have
   // the same effect.
   public String version;
   public java.net.URI type;
   public String ownerId;
   public String serviceName;
   public String description;
   // Setter and constructor keep the caller's array reference without copying, so later edits to
   // that array change what this form holds and prints; null is accepted.
   public ServiceEndpoint[] endpoints;
   public String productId;
   public String legacyId;

   public ServiceRegistrationForm() {
   }

   // Takes eight parameters in @propertyOrder order, six of them Strings; mixing up two String
   // arguments compiles and stores values in the wrong fields.
   public ServiceRegistrationForm(String version, java.net.URI type, String ownerId, String serviceName, String description, ServiceEndpoint[] endpoints, String productId, String legacyId) {
      this.version = version;
      this.type = type;
      this.ownerId = ownerId;
      this.serviceName = serviceName;
      this.description = description;
      this.endpoints = endpoints;
      this.productId = productId;
      this.legacyId = legacyId;
   }

   @versionClass(version1.class)
   public String getVersion() {
      return this.version;
   }

   @versionClass(version1.class)
   public void setVersion(String version) {
      this.version = version;
   }

   @versionClass(version1.class)
   public java.net.URI getType() {
      return this.type;
   }

   @versionClass(version1.class)
   public void setType(java.net.URI type) {
      this.type = type;
   }

   // ownerId, serviceName, description, productId and legacyId are marked @optional on their
   // accessors; version, type and endpoints are not.
   @optional
   @versionClass(version1.class)
   public String getOwnerId() {
      return this.ownerId;
   }

   @optional
   @versionClass(version1.class)
   public void setOwnerId(String ownerId) {
      this.ownerId = ownerId;
   }

   @optional
   @versionClass(version1.class)
   public String getServiceName() {
      return this.serviceName;
   }

   @optional
   @versionClass(version1.class)
   public void setServiceName(String serviceName) {
      this.serviceName = serviceName;
   }

   @optional
   @versionClass(version1.class)
   public String getDescription() {
      return this.description;
   }

   @optional
   @versionClass(version1.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @versionClass(version1.class)
   public ServiceEndpoint[] getEndpoints() {
      return this.endpoints;
   }

   @versionClass(version1.class)
   public void setEndpoints(ServiceEndpoint[] endpoints) {
      this.endpoints = endpoints;
   }

   @optional
   @versionClass(version1.class)
   public String getProductId() {
      return this.productId;
   }

   @optional
   @versionClass(version1.class)
   public void setProductId(String productId) {
      this.productId = productId;
   }

   @optional
   @versionClass(version1.class)
   public String getLegacyId() {
      return this.legacyId;
   }

   @optional
   @versionClass(version1.class)
   public void setLegacyId(String legacyId) {
      this.legacyId = legacyId;
   }

   @Override
   public String toString() {
      // Initial capacity only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(20 * 10);
      objString.append("(lookup.ServiceRegistrationForm) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Empty-string concatenation turns a null element into the text null rather than
            // throwing; array elements pass true to StringUtil.indent and scalar fields pass
            // false.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas separate elements: with three entries, indexes 0 and 1 get one and index 2
            // does not, and a zero-length array prints only the bracket lines.
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("version = ").append(StringUtil.indent("" + getVersion(), false)).append(",\n");
      objString.append("   ").append("type = ").append(StringUtil.indent("" + getType(), false)).append(",\n");
      objString.append("   ").append("ownerId = ").append(StringUtil.indent("" + getOwnerId(), false)).append(",\n");
      objString.append("   ").append("serviceName = ").append(StringUtil.indent("" + getServiceName(), false)).append(",\n");
      objString.append("   ").append("description = ").append(StringUtil.indent("" + getDescription(), false)).append(",\n");

      objString.append("   ").append("endpoints = ");
      // A null endpoints array prints as null, while an empty one prints an opening and closing
      // bracket with nothing between.
      if (getEndpoints() == null) {
         objString.append("null");
      } else {
         objString.append("(lookup.ServiceEndpoint) [\n");
         for (int i = 0; i < getEndpoints().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getEndpoints()[i], true));
            if (i < getEndpoints().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("productId = ").append(StringUtil.indent("" + getProductId(), false)).append(",\n");
      // legacyId is printed last and closes the list without a trailing comma.
      objString.append("   ").append("legacyId = ").append(StringUtil.indent("" + getLegacyId(), false)).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
