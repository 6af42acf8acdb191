/*
 * Carries a statistics snapshot as a data object built on the inherited dynamic type and
 * properties: a tenant name, four token counters and two uptime values. The class and every
 * property are tagged version3_5, and none is marked optional. The values are only stored and
 * returned; nothing here computes, validates or relates them, so the tenant counters are never
 * checked against the totals. toString prints all seven in the declared property order, after the
 * dynamic fields.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version3_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property order matches both the field order and the constructor's argument order, so the
 * seventh argument lands in uptimeSTS.
 */
@versionClass(version3_5.class)
@wsdlName("SsoAdminSsoHealthStats")
@data
@propertyOrder({"tenant", "totalTokensGenerated", "totalTokensRenewed", "generatedTokensForTenant", "renewedTokensForTenant", "uptimeIDM", "uptimeSTS"})
public class SsoHealthStats extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   /**
    * Type: <code>xsd:string</code>
    * 
    */
   public String tenant;
   /**
    * Type: <code>xsd:int</code>
    * 
    */
   public int totalTokensGenerated;
   /**
    * Type: <code>xsd:int</code>
    * 
    */
   public int totalTokensRenewed;
   /**
    * Type: <code>xsd:int</code>
    * 
    */
   public int generatedTokensForTenant;
   /**
    * Type: <code>xsd:int</code>
    * 
    */
   public int renewedTokensForTenant;
   /**
    * Type: <code>xsd:long</code>
    * 
    */
   public long uptimeIDM;
   /**
    * Type: <code>xsd:long</code>
    * 
    */
   public long uptimeSTS;

   // Leaves tenant null and every counter and uptime at zero, so an unset count cannot be told
   // apart from a real zero.
   public SsoHealthStats() {
   }

   // Counters are int, up to 2147483647, and uptimes are long. Values are copied in with no range
   // check, so negative numbers are kept as given.
   public SsoHealthStats(
       String tenant,
       int totalTokensGenerated,
       int totalTokensRenewed,
       int generatedTokensForTenant,
       int renewedTokensForTenant,
       long uptimeIDM,
       long uptimeSTS) {
      this.tenant = tenant;
      this.totalTokensGenerated = totalTokensGenerated;
      this.totalTokensRenewed = totalTokensRenewed;
      this.generatedTokensForTenant = generatedTokensForTenant;
      this.renewedTokensForTenant = renewedTokensForTenant;
      this.uptimeIDM = uptimeIDM;
      this.uptimeSTS = uptimeSTS;
   }

   @versionClass(version3_5.class)
   public String getTenant() {
      return this.tenant;
   }

   @versionClass(version3_5.class)
   public void setTenant(String tenant) {
      this.tenant = tenant;
   }

   @versionClass(version3_5.class)
   public int getTotalTokensGenerated() {
      return this.totalTokensGenerated;
   }

   @versionClass(version3_5.class)
   public void setTotalTokensGenerated(int totalTokensGenerated) {
      this.totalTokensGenerated = totalTokensGenerated;
   }

   @versionClass(version3_5.class)
   public int getTotalTokensRenewed() {
      return this.totalTokensRenewed;
   }

   @versionClass(version3_5.class)
   public void setTotalTokensRenewed(int totalTokensRenewed) {
      this.totalTokensRenewed = totalTokensRenewed;
   }

   @versionClass(version3_5.class)
   public int getGeneratedTokensForTenant() {
      return this.generatedTokensForTenant;
   }

   @versionClass(version3_5.class)
   public void setGeneratedTokensForTenant(int generatedTokensForTenant) {
      this.generatedTokensForTenant = generatedTokensForTenant;
   }

   @versionClass(version3_5.class)
   public int getRenewedTokensForTenant() {
      return this.renewedTokensForTenant;
   }

   @versionClass(version3_5.class)
   public void setRenewedTokensForTenant(int renewedTokensForTenant) {
      this.renewedTokensForTenant = renewedTokensForTenant;
   }

   // Returns the stored long exactly as set; nothing here converts or scales it.
   @versionClass(version3_5.class)
   public long getUptimeIDM() {
      return this.uptimeIDM;
   }

   @versionClass(version3_5.class)
   public void setUptimeIDM(long uptimeIDM) {
      this.uptimeIDM = uptimeIDM;
   }

   @versionClass(version3_5.class)
   public long getUptimeSTS() {
      return this.uptimeSTS;
   }

   @versionClass(version3_5.class)
   public void setUptimeSTS(long uptimeSTS) {
      this.uptimeSTS = uptimeSTS;
   }

   @Override
   public String toString() {
      // 45 * 8 = 360 is only the starting capacity, larger than in the sibling types because seven
      // named lines follow the dynamic fields.
      StringBuilder objString = new StringBuilder(45 * 8);
      objString.append("(sso.admin.SsoHealthStats) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Writes one dynamic property per line, with a comma after each but the last. An empty
         // array yields just the two brackets.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Primitive values can never be null, so only tenant may print as null. A default-built
      // object prints tenant = null and zero for the other six.
      objString.append("   ").append("tenant = ").append(getTenant()).append(",\n");
      objString.append("   ").append("totalTokensGenerated = ").append(getTotalTokensGenerated()).append(",\n");
      objString.append("   ").append("totalTokensRenewed = ").append(getTotalTokensRenewed()).append(",\n");
      objString.append("   ").append("generatedTokensForTenant = ").append(getGeneratedTokensForTenant()).append(",\n");
      objString.append("   ").append("renewedTokensForTenant = ").append(getRenewedTokensForTenant()).append(",\n");
      objString.append("   ").append("uptimeIDM = ").append(getUptimeIDM()).append(",\n");
      // The last property ends with a bare newline, not a comma, before the closing brace.
      objString.append("   ").append("uptimeSTS = ").append(getUptimeSTS()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
