/*
 * Data object bundling server AboutInfo with two managed object references, one annotated as an
 * sso SessionManager and one as a GroupCheckService. It extends DynamicDataImpl, so it also
 * carries the inherited dynamic type and dynamic properties, which toString prints ahead of its
 * own fields. Each property is reachable both as a public field and through a getter and setter
 * that use that same field, and propertyOrder fixes the order aboutInfo, sessionManager,
 * groupCheckService.
 */
package com.vmware.vim.binding.sso.groupcheck;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.AboutInfo;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("SsoGroupcheckServiceContent")
@data
@propertyOrder({ "aboutInfo", "sessionManager", "groupCheckService" })
public class ServiceContent
extends DynamicDataImpl
{

   /**
    * Information about the server.
    */
   public AboutInfo aboutInfo;
   /**
    * Session manager
    */
   public ManagedObjectReference sessionManager;
   /**
    * Group Check Service
    */
   public ManagedObjectReference groupCheckService;

   // Leaves all three properties null; callers fill them through the setters or the public fields.
   public ServiceContent() {
   }

   // Stores the arguments as given, with no null checks, in propertyOrder order.
   public ServiceContent(
      AboutInfo aboutInfo,
      ManagedObjectReference sessionManager,
      ManagedObjectReference groupCheckService)
   {
      this.aboutInfo = aboutInfo;
      this.sessionManager = sessionManager;
      this.groupCheckService = groupCheckService;
   }

   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   public AboutInfo getAboutInfo() {
      return this.aboutInfo;
   }

   @versionClass(version1.class)
   public void setAboutInfo(AboutInfo aboutInfo) {
      this.aboutInfo = aboutInfo;
   }

   // The managedObjectType value names the type this reference is declared to point to; the
   // matching setter carries the same annotation, so both accessors agree.
   @managedObjectType("com.vmware.vim.binding.sso.SessionManager")
   @versionClass(version1.class)
   public ManagedObjectReference getSessionManager() {
      return this.sessionManager;
   }

   @managedObjectType("com.vmware.vim.binding.sso.SessionManager")
   @versionClass(version1.class)
   public void setSessionManager(ManagedObjectReference sessionManager) {
      this.sessionManager = sessionManager;
   }

   @managedObjectType("com.vmware.vim.binding.sso.groupcheck.GroupCheckService")
   @versionClass(version1.class)
   public ManagedObjectReference getGroupCheckService() {
      return this.groupCheckService;
   }

   @managedObjectType("com.vmware.vim.binding.sso.groupcheck.GroupCheckService")
   @versionClass(version1.class)
   public void setGroupCheckService(ManagedObjectReference groupCheckService) {
      this.groupCheckService = groupCheckService;
   }

   @Override
   public String toString() {
      // The capacity of 200 is only a sizing hint; the builder grows when the content is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(sso.groupcheck.ServiceContent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints the opening bracket line followed
      // directly by an indented closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Each element is turned into text by string concatenation and passed to
            // StringUtil.indent with true; a comma follows every element but the last, so two
            // elements give "p0," and then "p1".
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("aboutInfo = ");
      // Null members are printed as null directly instead of being passed to indent; fields are
      // separated by a comma and newline, and only the last one is followed by the closing brace.
      if (this.getAboutInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAboutInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("sessionManager = ");
      if (this.getSessionManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSessionManager(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupCheckService = ");
      if (this.getGroupCheckService() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getGroupCheckService(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
