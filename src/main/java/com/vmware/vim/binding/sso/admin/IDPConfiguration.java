/*
 * Carries an identity provider's configuration: its entity id, supported NameID formats, SSO and
 * SLO service endpoints, a Base64 signing certificate chain, subject format mappings, a JIT flag,
 * token claim group mappings and a UPN suffix. Nine public fields back a nine-argument
 * constructor, the getter and setter pairs and toString, and @propertyOrder fixes one order that
 * all of them follow. The first six properties are tagged version3, while isJitEnabled,
 * tokenClaimGroupMappings and upnSuffix are tagged version3_5. toString walks the properties in
 * that order, printing string arrays raw and object arrays through each element's toString and
 * StringUtil.indent.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version3;
import com.vmware.vim.binding.sso.version.version3_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <dl><dt>    DESCRIPTION  </dt><dd><p>This object provides the Identity Provider configuration in the SSO server</p>
 *             </dd>
 * </dl>
 *
 */
@versionClass(version3.class)
@wsdlName("SsoAdminIDPConfiguration")
@data
@propertyOrder(
   {
      "entityID",
      "nameIDFormats",
      "ssoServices",
      "sloServices",
      "signingCertificateChain",
      "subjectFormatMappings",
      "isJitEnabled",
      "tokenClaimGroupMappings",
      "upnSuffix"
   }
)
public class IDPConfiguration
   extends    DynamicDataImpl {
   // Every field starts null, including isJitEnabled, which is a Boolean rather than a boolean and
   // can therefore stay unset.
   public IDPConfiguration() {
   }


   // Arguments follow the @propertyOrder sequence. Several of them share a type, so swapping
   // ssoServices with sloServices, or nameIDFormats with signingCertificateChain, still compiles
   // but stores each value in the wrong property.
   public IDPConfiguration(
      String                                    entityID,
      String[]                                  nameIDFormats,
      ServiceEndpoint[]                         ssoServices,
      ServiceEndpoint[]                         sloServices,
      String[]                                  signingCertificateChain,
      ConfigurationManagementService.AttributeConfig[]         subjectFormatMappings,
      Boolean                        isJitEnabled,
      ConfigurationManagementService.TokenClaimGroupMapping[]  tokenClaimGroupMappings,
      String                                    upnSuffix
   ) {
      // Each reference is stored without copying, so every array stays shared with the caller.
      this.entityID = entityID;
      this.nameIDFormats = nameIDFormats;
      this.ssoServices = ssoServices;
      this.sloServices = sloServices;
      this.signingCertificateChain = signingCertificateChain;
      this.subjectFormatMappings = subjectFormatMappings;
      // A null argument keeps the flag unset; it is not turned into false.
      this.isJitEnabled = isJitEnabled;
      this.tokenClaimGroupMappings = tokenClaimGroupMappings;
      this.upnSuffix = upnSuffix;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>The Entity ID of IDP.</p>
    *             </dd>
    * </dl>
    */
   @versionClass(version3.class)
   public String getEntityID() {
      return entityID;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>The Entity ID of IDP.</p>
    *             </dd>
    * </dl>
    */
   @versionClass(version3.class)
   public void setEntityID(String entityID) {
      this.entityID = entityID;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>Supported NameID format identifier.</p>
    *             </dd>
    * </dl>
    */
   @map
   @optional
   @versionClass(version3.class)
   public String[] getNameIDFormats() {
      // Returns the stored array; the result may be null because the property is @optional.
      return nameIDFormats;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>Supported NameID format identifier.</p>
    *             </dd>
    * </dl>
    */
   @map
   @optional
   @versionClass(version3.class)
   public void setNameIDFormats(String[] nameIDFormats) {
      this.nameIDFormats = nameIDFormats;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>Supported SSO endpoints</p>
    *             </dd>
    * </dl>
    */
   @list
   @optional
   @versionClass(version3.class)
   public ServiceEndpoint[] getSsoServices() {
      // Returns the array itself, so replacing an element through the result also changes this
      // configuration.
      return ssoServices;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>Supported SSO endpoints</p>
    *             </dd>
    * </dl>
    */
   @list
   @optional
   @versionClass(version3.class)
   public void setSsoServices(ServiceEndpoint[] ssoServices) {
      this.ssoServices = ssoServices;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>Supported SLO endpoints</p>
    *             </dd>
    * </dl>
    */
   @list
   @optional
   @versionClass(version3.class)
   public ServiceEndpoint[] getSloServices() {
      return sloServices;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>Supported SLO endpoints</p>
    *             </dd>
    * </dl>
    */
   @list
   @optional
   @versionClass(version3.class)
   public void setSloServices(ServiceEndpoint[] sloServices) {
      this.sloServices = sloServices;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>Signing certificate chain in Base64 format.</p>
    *             </dd>
    * </dl>
    */
   @map
   @versionClass(version3.class)
   public String[] getSigningCertificateChain() {
      // Not marked @optional, unlike nameIDFormats, yet the getter still returns null until a
      // chain is set.
      return signingCertificateChain;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>Signing certificate chain in Base64 format.</p>
    *             </dd>
    * </dl>
    */
   @map
   @versionClass(version3.class)
   public void setSigningCertificateChain(String[] signingCertificateChain) {
      this.signingCertificateChain = signingCertificateChain;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>Subject Format Mapping</p>
    *             </dd>
    * </dl>
    */
   @list
   @optional
   @versionClass(version3.class)
   public ConfigurationManagementService.AttributeConfig[] getSubjectFormatMappings() {
      return subjectFormatMappings;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>Subject Format Mapping</p>
    *             </dd>
    * </dl>
    */
   @list
   @optional
   @versionClass(version3.class)
   public void setSubjectFormatMappings(ConfigurationManagementService.AttributeConfig[] subjectFormatMappings) {
      this.subjectFormatMappings = subjectFormatMappings;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>JIT enabled / disabled</p>
    *             </dd>
    * </dl>
    */
   @optional
   @versionClass(version3_5.class)
   @Deprecated
   public Boolean isIsJitEnabled() {
      // Reads the same field as getIsJitEnabled, so the two accessors always agree. toString reads
      // the flag through this accessor, and both return null when the flag is unset.
      return isJitEnabled;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>JIT enabled / disabled</p>
    *             </dd>
    * </dl>
    */
   @optional
   @versionClass(version3_5.class)
   public Boolean getIsJitEnabled() {
      // Returns the boxed value; unboxing a null result into a boolean throws
      // NullPointerException.
      return isJitEnabled;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>JIT enabled / disabled</p>
    *             </dd>
    * </dl>
    */
   @optional
   @versionClass(version3_5.class)
   public void setIsJitEnabled(Boolean isJitEnabled) {
      // Accepts null, which clears the flag back to unset.
      this.isJitEnabled = isJitEnabled;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>Token Claim Group Mappings</p>
    *             </dd>
    * </dl>
    */
   @list
   @optional
   @versionClass(version3_5.class)
   public ConfigurationManagementService.TokenClaimGroupMapping[] getTokenClaimGroupMappings() {
      return tokenClaimGroupMappings;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>Token Claim Group Mappings</p>
    *             </dd>
    * </dl>
    */
   @list
   @optional
   @versionClass(version3_5.class)
   public void setTokenClaimGroupMappings(ConfigurationManagementService.TokenClaimGroupMapping[] tokenClaimGroupMappings) {
      this.tokenClaimGroupMappings = tokenClaimGroupMappings;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>User name suffix to create UPN to authenticate user.</p>
    *             </dd>
    * </dl>
    */
   @optional
   @versionClass(version3_5.class)
   public String getUpnSuffix() {
      // May be null; the suffix is stored as a plain string with no format check here.
      return upnSuffix;
   }

   /**
    * <dl><dt>    DESCRIPTION  </dt><dd><p>User name suffix to create UPN to authenticate user.</p>
    *             </dd>
    * </dl>
    */
   @optional
   @versionClass(version3_5.class)
   public void setUpnSuffix(String upnSuffix) {
      this.upnSuffix = upnSuffix;
   }

   public String entityID;
   public String[] nameIDFormats;
   public ServiceEndpoint[] ssoServices;
   public ServiceEndpoint[] sloServices;
   public String[] signingCertificateChain;
   public ConfigurationManagementService.AttributeConfig[] subjectFormatMappings;
   // Boxed so that an absent flag stays distinct from an explicit false.
   public Boolean isJitEnabled;
   public ConfigurationManagementService.TokenClaimGroupMapping[] tokenClaimGroupMappings;
   public String upnSuffix;

   // Held at 1 so that serialized configurations stay compatible; changing it breaks
   // deserialization of earlier stored forms.
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 440 is the initial capacity; larger configurations simply make the builder grow.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(sso.admin.IDPConfiguration) {\n");

      {
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
      }
      {
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if ( getDynamicProperty() == null ) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for ( int i = 0; i < getDynamicProperty().length; i++ ) {
               objString.append("      ");
               objString.append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
               if ( (i < (getDynamicProperty().length -1)) ) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
      }
      {
         objString.append("   ");
         objString.append("entityID = ");
         objString.append(getEntityID());
         objString.append(",\n");
      }
      {
         objString.append("   ");
         objString.append("nameIDFormats = ");
         if ( getNameIDFormats() == null ) {
            objString.append("null");
         } else {
            // String elements are appended directly, without StringUtil.indent, because each one
            // is a single value rather than a nested block.
            objString.append("(STRING) [\n");
            for ( int i = 0; i < getNameIDFormats().length; i++ ) {
               objString.append("      ");
               // A null entry appends the text null through append(String) instead of throwing.
               objString.append(getNameIDFormats()[i]);
               if ( (i < (getNameIDFormats().length -1)) ) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
      }
      {
         objString.append("   ");
         objString.append("ssoServices = ");
         if ( getSsoServices() == null ) {
            objString.append("null");
         } else {
            // Endpoint elements are nested objects, so each one's multi-line toString is indented
            // with the list flag true.
            objString.append("(sso.admin.ServiceEndpoint) [\n");
            for ( int i = 0; i < getSsoServices().length; i++ ) {
               objString.append("      ");
               objString.append(
                  StringUtil.indent("" + getSsoServices()[i], true));
               // A comma follows every element but the last, so two endpoints print as the first
               // one, a comma and a newline, then the second one and a newline.
               if ( (i < (getSsoServices().length -1)) ) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
      }
      {
         objString.append("   ");
         objString.append("sloServices = ");
         if ( getSloServices() == null ) {
            objString.append("null");
         } else {
            objString.append("(sso.admin.ServiceEndpoint) [\n");
            for ( int i = 0; i < getSloServices().length; i++ ) {
               objString.append("      ");
               objString.append(
                  StringUtil.indent("" + getSloServices()[i], true));
               if ( (i < (getSloServices().length -1)) ) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
      }
      {
         objString.append("   ");
         objString.append("signingCertificateChain = ");
         if ( getSigningCertificateChain() == null ) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            // Each certificate string is appended whole on its own line; an empty array prints
            // only the header and the closing bracket.
            for ( int i = 0;
                  i < getSigningCertificateChain().length;
                  i++ ) {
               objString.append("      ");
               objString.append(getSigningCertificateChain()[i]);
               if ( (i < (getSigningCertificateChain().length -1)) ) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
      }
      {
         objString.append("   ");
         objString.append("subjectFormatMappings = ");
         if ( getSubjectFormatMappings() == null ) {
            objString.append("null");
         } else {
            // The label is a fixed literal and does not name the enclosing
            // ConfigurationManagementService type, so renaming the element type leaves this text
            // unchanged.
            objString.append("(sso.admin.AttributeConfig) [\n");
            for ( int i = 0; i < getSubjectFormatMappings().length; i++ ) {
               objString.append("      ");
               objString.append(
                  StringUtil.indent("" + getSubjectFormatMappings()[i], true));
               if ( (i < (getSubjectFormatMappings().length -1)) ) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
      }
      {
         objString.append("   ");
         objString.append("isJitEnabled = ");
         // A null flag prints as null, and a set flag prints as true or false, through
         // append(Object).
         objString.append(isIsJitEnabled());
         objString.append(",\n");
      }
      {
         objString.append("   ");
         objString.append("tokenClaimGroupMappings = ");
         if ( getTokenClaimGroupMappings() == null ) {
            objString.append("null");
         } else {
            // Uses the same fixed-label pattern: the bracketed type text is a literal, not the
            // runtime class of the elements.
            objString.append("(sso.admin.TokenClaimGroupMapping) [\n");
            for ( int i = 0; i < getTokenClaimGroupMappings().length; i++ ) {
               objString.append("      ");
               objString.append(
                  StringUtil.indent("" + getTokenClaimGroupMappings()[i], true));
               if ( (i < (getTokenClaimGroupMappings().length -1)) ) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
      }
      {
         objString.append("   ");
         objString.append("upnSuffix = ");
         objString.append(getUpnSuffix());
         // upnSuffix is the last property, so its line has no comma before the closing brace.
         objString.append("\n");
      }
      objString.append("}");
      return objString.toString();
   }
}
