/*
 * Carries the connection and search settings of an external domain: a friendly name, optional user
 * and group base DNs, a primary URI and an optional failover URI. It also holds a search timeout
 * in seconds, optional schema details and an optional UPN suffix array. ExternalDomain holds one
 * of these objects and prints it through this class's toString. schemaDetails is tagged version2
 * and upnSuffixes version2_5, while the other fields use version1. Nothing is parsed or
 * range-checked here: URIs, DNs and the timeout are stored exactly as given.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.sso.version.version2_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

@versionClass(version1.class)
@wsdlName("SsoAdminExternalDomainDetails")
@data
@propertyOrder({ "friendlyName", "userBaseDn", "groupBaseDn", "primaryUrl", "failoverUrl", "searchTimeoutSeconds", "schemaDetails", "upnSuffixes" })
public class ExternalDomainDetails extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String friendlyName;
   public String userBaseDn;
   public String groupBaseDn;
   // These are java.net.URI values already built by the caller; this class only stores them and
   // prints them through their toString.
   public URI primaryUrl;
   public URI failoverUrl;
   // A primitive int, so it can't be absent. The no-argument constructor leaves it at 0, toString
   // then prints 0, and a negative value is stored unchanged.
   public int searchTimeoutSeconds;
   public ExternalDomainSchemaDetails schemaDetails;
   public String[] upnSuffixes;

   public ExternalDomainDetails() {
   }

   // Takes the fields in property order; the upnSuffixes array and the schemaDetails object are
   // kept by reference, not copied.
   public ExternalDomainDetails(String friendlyName, String userBaseDn, String groupBaseDn, URI primaryUrl, URI failoverUrl, int searchTimeoutSeconds, ExternalDomainSchemaDetails schemaDetails, String[] upnSuffixes) {

      this.friendlyName = friendlyName;
      this.userBaseDn = userBaseDn;
      this.groupBaseDn = groupBaseDn;
      this.primaryUrl = primaryUrl;
      this.failoverUrl = failoverUrl;
      this.searchTimeoutSeconds = searchTimeoutSeconds;
      this.schemaDetails = schemaDetails;
      this.upnSuffixes = upnSuffixes;
   }

   @versionClass(version1.class)
   public String getFriendlyName() {
      return this.friendlyName;
   }

   @versionClass(version1.class)
   public void setFriendlyName(String friendlyName) {
      this.friendlyName = friendlyName;
   }

   @optional
   @versionClass(version1.class)
   public String getUserBaseDn() {
      return this.userBaseDn;
   }

   @optional
   @versionClass(version1.class)
   public void setUserBaseDn(String userBaseDn) {
      this.userBaseDn = userBaseDn;
   }

   @optional
   @versionClass(version1.class)
   public String getGroupBaseDn() {
      return this.groupBaseDn;
   }

   @optional
   @versionClass(version1.class)
   public void setGroupBaseDn(String groupBaseDn) {
      this.groupBaseDn = groupBaseDn;
   }

   @versionClass(version1.class)
   public URI getPrimaryUrl() {
      return this.primaryUrl;
   }

   @versionClass(version1.class)
   public void setPrimaryUrl(URI primaryUrl) {
      this.primaryUrl = primaryUrl;
   }

   @optional
   @versionClass(version1.class)
   public URI getFailoverUrl() {
      return this.failoverUrl;
   }

   @optional
   @versionClass(version1.class)
   public void setFailoverUrl(URI failoverUrl) {
      this.failoverUrl = failoverUrl;
   }

   @versionClass(version1.class)
   public int getSearchTimeoutSeconds() {
      return this.searchTimeoutSeconds;
   }

   @versionClass(version1.class)
   public void setSearchTimeoutSeconds(int searchTimeoutSeconds) {
      this.searchTimeoutSeconds = searchTimeoutSeconds;
   }

   @optional
   @versionClass(version2.class)
   public ExternalDomainSchemaDetails getSchemaDetails() {
      return this.schemaDetails;
   }

   @optional
   @versionClass(version2.class)
   public void setSchemaDetails(ExternalDomainSchemaDetails schemaDetails) {
      this.schemaDetails = schemaDetails;
   }

   @map
   @optional
   @versionClass(version2_5.class)
   public String[] getUpnSuffixes() {
      return this.upnSuffixes;
   }

   @map
   @optional
   @versionClass(version2_5.class)
   public void setUpnSuffixes(String[] upnSuffixes) {
      this.upnSuffixes = upnSuffixes;
   }

   @Override
   public String toString() {
      // 400 is only a starting capacity, set larger than in the sibling classes because eight
      // fields are printed.
      final StringBuilder objString = new StringBuilder(400);
      objString.append("(sso.admin.ExternalDomainDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("friendlyName = ").append(this.getFriendlyName()).append(",\n");
      objString.append("   ").append("userBaseDn = ").append(this.getUserBaseDn()).append(",\n");
      objString.append("   ").append("groupBaseDn = ").append(this.getGroupBaseDn()).append(",\n");
      // StringBuilder.append(Object) prints a null URI as null, so an unset failoverUrl shows as
      // failoverUrl = null.
      objString.append("   ").append("primaryUrl = ").append(this.getPrimaryUrl()).append(",\n");
      objString.append("   ").append("failoverUrl = ").append(this.getFailoverUrl()).append(",\n");
      // The int is appended as a decimal number; for example, a timeout of 30 prints as
      // searchTimeoutSeconds = 30.
      objString.append("   ").append("searchTimeoutSeconds = ").append(this.getSearchTimeoutSeconds()).append(",\n");
      objString.append("   ").append("schemaDetails = ");
      if (this.getSchemaDetails() == null) {
         objString.append("null");
      } else {
         // Nested schema details are printed like ExternalDomain's nested objects: their toString
         // output is passed through StringUtil.indent with false.
         objString.append(StringUtil.indent("" + this.getSchemaDetails(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("upnSuffixes = ");
      if (this.getUpnSuffixes() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getUpnSuffixes().length; i++) {
            // Each suffix is appended directly, six spaces in. With suffixes a and b the block
            // reads a, comma, newline, b, newline, then the closing bracket.
            objString.append("      ").append(this.getUpnSuffixes()[i]);
            if (i < this.getUpnSuffixes().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // upnSuffixes is the last property, so a newline takes the place of the comma before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
