/*
 * Holds nine descriptive string properties about an SSO deployment on a DynamicDataImpl data
 * object and renders them as an indented text block. Five properties carry the version1
 * annotation. The four ssoProduct ones carry version3_1 and also @optional on their accessors,
 * which marks that later group as possibly absent. Values are stored exactly as given, with no
 * parsing or validation. Callers fill them through the nine-argument constructor or the setters,
 * and toString reads them back only through the getters.
 */
package com.vmware.vim.binding.sso;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version3_1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("SsoAboutInfo")
@data
@propertyOrder({"version", "build", "apiRevision", "clusterId", "deploymentId", "ssoProductInfo", "ssoProductVersionMajor", "ssoProductVersionMinor", "ssoProductVersionMaint"})
public class AboutInfo extends DynamicDataImpl {
   // Fixed at 1, so Java serialization will not reject a stream written by a build with a
   // different field set; fields added or removed since then are defaulted or ignored.
   private static final long serialVersionUID = 1L;
   public String version;
   public String build;
   public String apiRevision;
   public String clusterId;
   public String deploymentId;
   // The four ssoProduct fields are all strings, so major, minor and maintenance numbers are kept
   // as text and never compared or checked numerically here.
   public String ssoProductInfo;
   public String ssoProductVersionMajor;
   public String ssoProductVersionMinor;
   public String ssoProductVersionMaint;

   // Leaves every field null so the object can be built empty and filled later through the
   // setters.
   public AboutInfo() {
   }

   // Arguments follow the @propertyOrder sequence exactly; since all nine are strings, swapping
   // two positions compiles silently and stores each value under the wrong property.
   public AboutInfo(String version, String build, String apiRevision, String clusterId, String deploymentId, String ssoProductInfo, String ssoProductVersionMajor, String ssoProductVersionMinor, String ssoProductVersionMaint) {
      this.version = version;
      this.build = build;
      this.apiRevision = apiRevision;
      this.clusterId = clusterId;
      this.deploymentId = deploymentId;
      this.ssoProductInfo = ssoProductInfo;
      this.ssoProductVersionMajor = ssoProductVersionMajor;
      this.ssoProductVersionMinor = ssoProductVersionMinor;
      this.ssoProductVersionMaint = ssoProductVersionMaint;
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
   public String getBuild() {
      return this.build;
   }

   @versionClass(version1.class)
   public void setBuild(String build) {
      this.build = build;
   }

   @versionClass(version1.class)
   public String getApiRevision() {
      return this.apiRevision;
   }

   @versionClass(version1.class)
   public void setApiRevision(String apiRevision) {
      this.apiRevision = apiRevision;
   }

   @versionClass(version1.class)
   public String getClusterId() {
      return this.clusterId;
   }

   @versionClass(version1.class)
   public void setClusterId(String clusterId) {
      this.clusterId = clusterId;
   }

   @versionClass(version1.class)
   public String getDeploymentId() {
      return this.deploymentId;
   }

   @versionClass(version1.class)
   public void setDeploymentId(String deploymentId) {
      this.deploymentId = deploymentId;
   }

   // Marked optional and tied to version3_1, unlike the five version1 properties above, so a null
   // here is an expected state for this group.
   @optional
   @versionClass(version3_1.class)
   public String getSsoProductInfo() {
      return this.ssoProductInfo;
   }

   @optional
   @versionClass(version3_1.class)
   public void setSsoProductInfo(String ssoProductInfo) {
      this.ssoProductInfo = ssoProductInfo;
   }

   @optional
   @versionClass(version3_1.class)
   public String getSsoProductVersionMajor() {
      return this.ssoProductVersionMajor;
   }

   @optional
   @versionClass(version3_1.class)
   public void setSsoProductVersionMajor(String ssoProductVersionMajor) {
      this.ssoProductVersionMajor = ssoProductVersionMajor;
   }

   @optional
   @versionClass(version3_1.class)
   public String getSsoProductVersionMinor() {
      return this.ssoProductVersionMinor;
   }

   @optional
   @versionClass(version3_1.class)
   public void setSsoProductVersionMinor(String ssoProductVersionMinor) {
      this.ssoProductVersionMinor = ssoProductVersionMinor;
   }

   @optional
   @versionClass(version3_1.class)
   public String getSsoProductVersionMaint() {
      return this.ssoProductVersionMaint;
   }

   @optional
   @versionClass(version3_1.class)
   public void setSsoProductVersionMaint(String ssoProductVersionMaint) {
      this.ssoProductVersionMaint = ssoProductVersionMaint;
   }

   // The 440-character starting capacity is only a sizing hint; the builder grows if the content
   // is longer.
   public String toString() {
      StringBuilder objString = new StringBuilder(440);
      objString.append("(sso.AboutInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints the word null instead of a bracketed list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         // Each element is turned into text by concatenation with an empty string, so a null entry
         // prints as null before being indented. For an array of two entries, index 0 satisfies 0
         // < 1 and gets a trailing comma while index 1 does not, so no comma precedes the closing
         // bracket.
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("version = ");
      // StringBuilder appends a null String as the four letters null, so unset fields still appear
      // with their label.
      objString.append(this.getVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("build = ");
      objString.append(this.getBuild());
      objString.append(",\n");
      objString.append("   ");
      objString.append("apiRevision = ");
      objString.append(this.getApiRevision());
      objString.append(",\n");
      objString.append("   ");
      objString.append("clusterId = ");
      objString.append(this.getClusterId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deploymentId = ");
      objString.append(this.getDeploymentId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ssoProductInfo = ");
      objString.append(this.getSsoProductInfo());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ssoProductVersionMajor = ");
      objString.append(this.getSsoProductVersionMajor());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ssoProductVersionMinor = ");
      objString.append(this.getSsoProductVersionMinor());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ssoProductVersionMaint = ");
      objString.append(this.getSsoProductVersionMaint());
      // The last property ends with a bare newline instead of a comma, closing the block before
      // the final brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
