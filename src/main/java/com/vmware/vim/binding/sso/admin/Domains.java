/*
 * Holds one domain layout as a data object: an array of ExternalDomain entries, a system domain
 * name with its UPN suffix array, and a local OS domain name. Values go in through the
 * four-argument constructor or the setters and come out through the getters. toString reads every
 * field back through those getters. It prints the inherited dynamic type and dynamic property
 * array first, then the class's own fields. Nothing here validates or copies input: arrays and
 * strings are stored as given, and any of the four may be null.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version2_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property order lists the four fields in the same sequence the constructor takes them and
 * toString prints them.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminDomains")
@data
@propertyOrder({ "externalDomains", "systemDomainName", "systemDomainUpnSuffixes", "localOSDomainName" })
public class Domains extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public ExternalDomain[] externalDomains;
   public String systemDomainName;
   public String[] systemDomainUpnSuffixes;
   public String localOSDomainName;

   public Domains() {
   }

   // Stores each argument reference directly, so later changes to a passed array show through this
   // object; the no-argument constructor leaves all four fields null.
   public Domains(ExternalDomain[] externalDomains, String systemDomainName, String[] systemDomainUpnSuffixes, String localOSDomainName) {

      this.externalDomains = externalDomains;
      this.systemDomainName = systemDomainName;
      this.systemDomainUpnSuffixes = systemDomainUpnSuffixes;
      this.localOSDomainName = localOSDomainName;
   }

   @list
   @optional
   @versionClass(version1.class)
   public ExternalDomain[] getExternalDomains() {
      return this.externalDomains;
   }

   @list
   @optional
   @versionClass(version1.class)
   public void setExternalDomains(ExternalDomain[] externalDomains) {
      this.externalDomains = externalDomains;
   }

   @versionClass(version1.class)
   public String getSystemDomainName() {
      return this.systemDomainName;
   }

   @versionClass(version1.class)
   public void setSystemDomainName(String systemDomainName) {
      this.systemDomainName = systemDomainName;
   }

   // The UPN suffix accessors carry version2_5 instead of version1 and are marked @map, while the
   // external domain array is marked @list.
   @map
   @optional
   @versionClass(version2_5.class)
   public String[] getSystemDomainUpnSuffixes() {
      return this.systemDomainUpnSuffixes;
   }

   @map
   @optional
   @versionClass(version2_5.class)
   public void setSystemDomainUpnSuffixes(String[] systemDomainUpnSuffixes) {
      this.systemDomainUpnSuffixes = systemDomainUpnSuffixes;
   }

   @optional
   @versionClass(version1.class)
   public String getLocalOSDomainName() {
      return this.localOSDomainName;
   }

   @optional
   @versionClass(version1.class)
   public void setLocalOSDomainName(String localOSDomainName) {
      this.localOSDomainName = localOSDomainName;
   }

   @Override
   public String toString() {
      // 240 is only the starting capacity; the builder grows past it when many domains or
      // properties are printed.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(sso.admin.Domains) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The array getter is called again on every pass and in the comma check, so it must
         // return the same array throughout. A comma follows each element but the last: with
         // properties A and B the block reads A, comma, newline, B, newline, then the closing
         // bracket.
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
      objString.append("   ").append("externalDomains = ");
      if (this.getExternalDomains() == null) {
         objString.append("null");
      } else {
         objString.append("(sso.admin.ExternalDomain) [\n");
         for (int i = 0; i < this.getExternalDomains().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getExternalDomains()[i], true));
            if (i < this.getExternalDomains().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("systemDomainName = ").append(this.getSystemDomainName()).append(",\n");
      objString.append("   ").append("systemDomainUpnSuffixes = ");
      if (this.getSystemDomainUpnSuffixes() == null) {
         objString.append("null");
      } else {
         // Suffix strings are appended as they are, without StringUtil.indent, and a null element
         // prints as null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getSystemDomainUpnSuffixes().length; i++) {
            objString.append("      ").append(this.getSystemDomainUpnSuffixes()[i]);
            if (i < this.getSystemDomainUpnSuffixes().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The last field ends with a bare newline rather than a comma, closing the brace block.
      objString.append("   ").append("localOSDomainName = ").append(this.getLocalOSDomainName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
