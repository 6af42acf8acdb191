/*
 * Declares a remote registry interface with seven operations: create, delete, modify, fetch and
 * list service records, set endpoint trust anchors, and report a site identifier. Each operation
 * returns void and delivers its outcome through its trailing Future argument. The nested data
 * classes are the payloads. MutableServiceInfo holds the editable fields, CommonServiceInfo adds
 * owner, type and node, CreateSpec and Info extend that, and SetSpec extends only
 * MutableServiceInfo. Endpoint, EndpointType, ServiceType and Attribute are values nested inside
 * those records, and Filter is the criteria argument of list and setTrustAnchor. Every toString
 * re-lists inherited fields itself rather than calling super.
 */
package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.lookup.version.version2;
import com.vmware.vim.binding.lookup.version.version3_0;
import com.vmware.vim.binding.lookup.version.version4_0;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

/**
 * Provides operations for registering/querying lookup services
 */
@managed
@versionClass(version2.class)
@wsdlName("LookupServiceRegistration")
public interface ServiceRegistration extends ManagedObject {

  /*
   * Operations
   */
  /**
   * Creates new service with the input serviceId. If the serviceId already exists
   * this will result in a failure.
   */
  @versionClass(version2.class)
  @wsdlName("Create")
  @privilege("LookupService.Owner")
  @faults({"LookupFaultEntryExistsFault", "InvalidArgument", "SecurityError"})
  void create(
    @name("serviceId") @versionClass(version2.class) String serviceId,
    @name("createSpec") @versionClass(version2.class) CreateSpec createSpec,
    Future<Void> result);

  /**
   * Deletes an existing service from the registry
   */
  @versionClass(version2.class)
  @wsdlName("Delete")
  @privilege("LookupService.Owner")
  @faults({"LookupFaultEntryNotFoundFault", "SecurityError"})
  void delete(
    @name("serviceId") @versionClass(version2.class) String serviceId,
    Future<Void> result);

  /**
   * Modifies details associated with a service
   */
  @versionClass(version2.class)
  @wsdlName("Set")
  @privilege("LookupService.Owner")
  @faults({"LookupFaultEntryNotFoundFault", "InvalidArgument", "SecurityError"})
  void set(
    @name("serviceId") @versionClass(version2.class) String serviceId,
    @name("serviceSpec") @versionClass(version2.class) SetSpec serviceSpec,
    Future<Void> result);

  /**
   * Replaces or adds trust anchors for the service endpoints matching the filter
   */
  @versionClass(version3_0.class)
  @wsdlName("SetTrustAnchor")
  @privilege("LookupService.Owner")
  @faults({"InvalidArgument", "SecurityError"})
  void setTrustAnchor(
    @name("filter") @versionClass(version3_0.class) Filter filter,
    @name("trustAnchors") @versionClass(version3_0.class) @map String[] trustAnchors,
    @optional Future<Integer> result);

  /**
   * Fetches the details of a service
   */
  @versionClass(version2.class)
  @wsdlName("Get")
  @privilege("System.Anonymous")
  @faults({"LookupFaultEntryNotFoundFault"})
  void get(
    @name("serviceId") @versionClass(version2.class) String serviceId,
    Future<Info> result);

  /**
   * Returns a list of services matching the input filter
   */
  @versionClass(version2.class)
  @wsdlName("List")
  @privilege("System.Anonymous")
  @list
  void list(
    @name("filterCriteria") @versionClass(version2.class) @optional Filter filterCriteria,
    @optional @list Future<Info[]> result);

  /**
   * Returns the site identifier.
   */
  @versionClass(version2.class)
  @wsdlName("GetSiteId")
  @privilege("System.Anonymous")
  void getSiteId(
    Future<String> result);

  /**
   * Service fields that can be modified; shared by SetSpec and CommonServiceInfo.
   */
  @versionClass(version2.class)
  @wsdlName("LookupServiceRegistrationMutableServiceInfo")
  @data
  @propertyOrder({
    "serviceVersion",
    "vendorNameResourceKey",
    "vendorNameDefault",
    "vendorProductInfoResourceKey",
    "vendorProductInfoDefault",
    "serviceEndpoints",
    "serviceAttributes",
    "serviceNameResourceKey",
    "serviceNameDefault",
    "serviceDescriptionResourceKey",
    "serviceDescriptionDefault"
  })
  public static class MutableServiceInfo extends DynamicDataImpl {
    // Each nested data class fixes its serialization version at 1L, so Java serialization does not
    // compute one from the class shape. Adding a field therefore keeps older serialized streams
    // readable, with the new field arriving as null.
    private static final long serialVersionUID = 1L;
    // serviceVersion is the only field of this class whose accessors lack @optional. All eleven
    // fields are public, so callers can read or write them directly and bypass the getters and
    // setters, which add no logic anyway.
    public String serviceVersion;
    // Vendor name, vendor product info, service name and service description each come as a
    // ResourceKey field plus a Default field. Nothing in this class links the two members of a
    // pair, so either, both or neither may be set.
    public String vendorNameResourceKey;
    public String vendorNameDefault;
    public String vendorProductInfoResourceKey;
    public String vendorProductInfoDefault;
    // Endpoint and attribute arrays are kept by reference: the constructor and setter assign the
    // caller's array itself. Later writes into that array therefore show through this object and
    // through its toString output.
    public Endpoint[] serviceEndpoints;
    // Accessors for this array carry @map, while serviceEndpoints carries @list, though both are
    // plain Java arrays here. Attribute entries are key/value pairs, and nothing in this class
    // rejects two entries with the same key.
    public Attribute[] serviceAttributes;
    public String serviceNameResourceKey;
    public String serviceNameDefault;
    public String serviceDescriptionResourceKey;
    public String serviceDescriptionDefault;

    // Leaves every field null, including serviceVersion, whose accessors are not marked optional.
    // Callers must fill fields through setters or direct assignment before the object is complete.
    public MutableServiceInfo() { }

    // Parameters follow the same order as @propertyOrder. Nine of the eleven are String, so
    // swapping, say, vendorNameResourceKey and vendorNameDefault still compiles and silently
    // stores each value in the other field.
    public MutableServiceInfo(
      String serviceVersion,
      String vendorNameResourceKey,
      String vendorNameDefault,
      String vendorProductInfoResourceKey,
      String vendorProductInfoDefault,
      Endpoint[] serviceEndpoints,
      Attribute[] serviceAttributes,
      String serviceNameResourceKey,
      String serviceNameDefault,
      String serviceDescriptionResourceKey,
      String serviceDescriptionDefault)
    {
      // These are plain assignments with no null checks, trimming or validation; whatever the
      // caller passes, null or empty strings included, is stored as is.
      this.serviceVersion = serviceVersion;
      this.vendorNameResourceKey = vendorNameResourceKey;
      this.vendorNameDefault = vendorNameDefault;
      this.vendorProductInfoResourceKey = vendorProductInfoResourceKey;
      this.vendorProductInfoDefault = vendorProductInfoDefault;
      this.serviceEndpoints = serviceEndpoints;
      this.serviceAttributes = serviceAttributes;
      this.serviceNameResourceKey = serviceNameResourceKey;
      this.serviceNameDefault = serviceNameDefault;
      this.serviceDescriptionResourceKey = serviceDescriptionResourceKey;
      this.serviceDescriptionDefault = serviceDescriptionDefault;
    }

    // Each getter/setter pair below only reads or writes its public field. The annotations on
    // them, not any code, mark a property as optional, a list or a map, and tie it to a version
    // class.
    @versionClass(version2.class)
    public String getServiceVersion() {
      return this.serviceVersion;
    }

    @versionClass(version2.class)
    public void setServiceVersion(String serviceVersion) {
      this.serviceVersion = serviceVersion;
    }

    @optional
    @versionClass(version2.class)
    public String getVendorNameResourceKey() {
      return this.vendorNameResourceKey;
    }

    @optional
    @versionClass(version2.class)
    public void setVendorNameResourceKey(String vendorNameResourceKey) {
      this.vendorNameResourceKey = vendorNameResourceKey;
    }

    @optional
    @versionClass(version2.class)
    public String getVendorNameDefault() {
      return this.vendorNameDefault;
    }

    @optional
    @versionClass(version2.class)
    public void setVendorNameDefault(String vendorNameDefault) {
      this.vendorNameDefault = vendorNameDefault;
    }

    @optional
    @versionClass(version2.class)
    public String getVendorProductInfoResourceKey() {
      return this.vendorProductInfoResourceKey;
    }

    @optional
    @versionClass(version2.class)
    public void setVendorProductInfoResourceKey(String vendorProductInfoResourceKey) {
      this.vendorProductInfoResourceKey = vendorProductInfoResourceKey;
    }

    @optional
    @versionClass(version2.class)
    public String getVendorProductInfoDefault() {
      return this.vendorProductInfoDefault;
    }

    @optional
    @versionClass(version2.class)
    public void setVendorProductInfoDefault(String vendorProductInfoDefault) {
      this.vendorProductInfoDefault = vendorProductInfoDefault;
    }

    @list
    @optional
    @versionClass(version2.class)
    public Endpoint[] getServiceEndpoints() {
      // Returns the stored array itself, not a copy, so a caller that replaces an element changes
      // this object.
      return this.serviceEndpoints;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setServiceEndpoints(Endpoint[] serviceEndpoints) {
      this.serviceEndpoints = serviceEndpoints;
    }

    @map
    @optional
    @versionClass(version2.class)
    public Attribute[] getServiceAttributes() {
      return this.serviceAttributes;
    }

    @map
    @optional
    @versionClass(version2.class)
    public void setServiceAttributes(Attribute[] serviceAttributes) {
      this.serviceAttributes = serviceAttributes;
    }

    @optional
    @versionClass(version2.class)
    public String getServiceNameResourceKey() {
      return this.serviceNameResourceKey;
    }

    @optional
    @versionClass(version2.class)
    public void setServiceNameResourceKey(String serviceNameResourceKey) {
      this.serviceNameResourceKey = serviceNameResourceKey;
    }

    @optional
    @versionClass(version2.class)
    public String getServiceNameDefault() {
      return this.serviceNameDefault;
    }

    @optional
    @versionClass(version2.class)
    public void setServiceNameDefault(String serviceNameDefault) {
      this.serviceNameDefault = serviceNameDefault;
    }

    @optional
    @versionClass(version2.class)
    public String getServiceDescriptionResourceKey() {
      return this.serviceDescriptionResourceKey;
    }

    @optional
    @versionClass(version2.class)
    public void setServiceDescriptionResourceKey(String serviceDescriptionResourceKey) {
      this.serviceDescriptionResourceKey = serviceDescriptionResourceKey;
    }

    @optional
    @versionClass(version2.class)
    public String getServiceDescriptionDefault() {
      return this.serviceDescriptionDefault;
    }

    @optional
    @versionClass(version2.class)
    public void setServiceDescriptionDefault(String serviceDescriptionDefault) {
      this.serviceDescriptionDefault = serviceDescriptionDefault;
    }

    /**
     * Returns a formatted string representation of the object.
     *
     * @return the formatted string representation of the object
     */
    public String toString() {
      // The initial capacity is only a sizing hint. StringBuilder grows past it when endpoints,
      // attributes or dynamic properties make the text longer, so the number never truncates
      // output.
      final StringBuilder objString = new StringBuilder(520);
      objString.append("(lookup.MutableServiceInfo) {\n");
      // dynamicType and dynamicProperty come from DynamicDataImpl. Every toString in this
      // interface prints them first, before the class's own fields.
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while any array, even an empty one, prints as a
      // typed bracketed block. The same null-versus-array split is repeated for every array field
      // below.
      if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(vmodl.DynamicProperty) [\n");
        // The getter is called anew on each pass and again in the comma test. It just returns the
        // field, so this only re-reads the same array.
        for (int i = 0; i < this.getDynamicProperty().length; i++) {
          // Concatenating with an empty string turns a null element into the text null instead of
          // throwing. The element's toString text then goes through StringUtil.indent with true
          // and is appended after six spaces.
          objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          // Only elements before the last get a trailing comma. With two entries, i = 0 passes 0 <
          // 1 and gets one; i = 1 fails 1 < 1 and does not.
          if (i < this.getDynamicProperty().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        // For an empty array the loop body never runs, so the block is the type label, a newline,
        // then three spaces and the closing bracket.
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Scalar fields are read through their getters and passed to StringBuilder.append, which
      // writes null as the text null, so unset fields never throw here.
      objString.append("   ").append("serviceVersion = ").append(getServiceVersion()).append(",\n");
      objString.append("   ").append("vendorNameResourceKey = ").append(getVendorNameResourceKey()).append(",\n");
      objString.append("   ").append("vendorNameDefault = ").append(getVendorNameDefault()).append(",\n");
      objString.append("   ").append("vendorProductInfoResourceKey = ").append(getVendorProductInfoResourceKey()).append(",\n");
      objString.append("   ").append("vendorProductInfoDefault = ").append(getVendorProductInfoDefault()).append(",\n");
      objString.append("   ").append("serviceEndpoints = ");
      if (this.getServiceEndpoints() == null) {
        objString.append("null");
      } else {
        objString.append("(lookup.Endpoint) [\n");
        for (int i = 0; i < this.getServiceEndpoints().length; i++) {
          objString.append("      ").append(StringUtil.indent("" + this.getServiceEndpoints()[i], true));
          if (i < this.getServiceEndpoints().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      // Each array block is followed by a comma and newline, because in this class another field
      // always comes after it.
      objString.append(",\n");
      objString.append("   ").append("serviceAttributes = ");
      if (this.getServiceAttributes() == null) {
        objString.append("null");
      } else {
        objString.append("(lookup.Attribute) [\n");
        for (int i = 0; i < this.getServiceAttributes().length; i++) {
          objString.append("      ").append(StringUtil.indent("" + this.getServiceAttributes()[i], true));
          if (i < this.getServiceAttributes().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("serviceNameResourceKey = ").append(getServiceNameResourceKey()).append(",\n");
      objString.append("   ").append("serviceNameDefault = ").append(getServiceNameDefault()).append(",\n");
      objString.append("   ").append("serviceDescriptionResourceKey = ").append(getServiceDescriptionResourceKey()).append(",\n");
      // The last field ends with a bare newline rather than a comma, so no trailing comma precedes
      // the closing brace. A field printed after it would need this line changed to end with a
      // comma.
      objString.append("   ").append("serviceDescriptionDefault = ").append(getServiceDescriptionDefault()).append("\n");
      objString.append("}");
      return objString.toString();
    }
  }

  /**
   * Class consisting of common fields shared by Info class and CreateSpec class.
   */
  @versionClass(version2.class)
  @wsdlName("LookupServiceRegistrationCommonServiceInfo")
  @data
  @propertyOrder({
    "ownerId",
    "serviceType",
    "nodeId"
  })
  public static class CommonServiceInfo extends MutableServiceInfo {
    private static final long serialVersionUID = 1L;
    // ownerId and serviceType have accessors without @optional, whereas nodeId's accessors are
    // marked optional. These three fields are all that separate this type from MutableServiceInfo.
    public String ownerId;
    // serviceType is a nested ServiceType struct held by reference, and toString prints it through
    // that struct's own toString.
    public ServiceType serviceType;
    public String nodeId;

    public CommonServiceInfo() { }

    // The constructor takes fourteen positional parameters. The first eleven mirror
    // MutableServiceInfo's constructor and go to super in the same order; the last three fill this
    // class's fields in @propertyOrder order.
    public CommonServiceInfo(
      String serviceVersion,
      String vendorNameResourceKey,
      String vendorNameDefault,
      String vendorProductInfoResourceKey,
      String vendorProductInfoDefault,
      Endpoint[] serviceEndpoints,
      Attribute[] serviceAttributes,
      String serviceNameResourceKey,
      String serviceNameDefault,
      String serviceDescriptionResourceKey,
      String serviceDescriptionDefault,
      String ownerId,
      ServiceType serviceType,
      String nodeId)
    {
      // Java requires the super call first, so the inherited eleven fields are set before ownerId,
      // serviceType and nodeId. Nothing here reads them, so the order has no other effect.
      super(
        serviceVersion,
        vendorNameResourceKey,
        vendorNameDefault,
        vendorProductInfoResourceKey,
        vendorProductInfoDefault,
        serviceEndpoints,
        serviceAttributes,
        serviceNameResourceKey,
        serviceNameDefault,
        serviceDescriptionResourceKey,
        serviceDescriptionDefault);
      this.ownerId = ownerId;
      this.serviceType = serviceType;
      this.nodeId = nodeId;
    }

    @versionClass(version2.class)
    public String getOwnerId() {
      return this.ownerId;
    }

    @versionClass(version2.class)
    public void setOwnerId(String ownerId) {
      // Setters assign without validation, so ownerId and serviceType can be set to null even
      // though their accessors lack @optional.
      this.ownerId = ownerId;
    }

    @versionClass(version2.class)
    public ServiceType getServiceType() {
      return this.serviceType;
    }

    @versionClass(version2.class)
    public void setServiceType(ServiceType serviceType) {
      this.serviceType = serviceType;
    }

    @optional
    @versionClass(version2.class)
    public String getNodeId() {
      return this.nodeId;
    }

    @optional
    @versionClass(version2.class)
    public void setNodeId(String nodeId) {
      this.nodeId = nodeId;
    }

    /**
     * Returns a formatted string representation of the object.
     *
     * @return the formatted string representation of the object
     */
    public String toString() {
      // This method reprints every inherited field itself, because super.toString would emit
      // MutableServiceInfo's own header and closing brace in mid-output. A field added to
      // MutableServiceInfo therefore needs a new line here and in the toString of CreateSpec,
      // SetSpec and Info.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(lookup.CommonServiceInfo) {\n");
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
      objString.append("   ").append("serviceVersion = ").append(getServiceVersion()).append(",\n");
      objString.append("   ").append("vendorNameResourceKey = ").append(getVendorNameResourceKey()).append(",\n");
      objString.append("   ").append("vendorNameDefault = ").append(getVendorNameDefault()).append(",\n");
      objString.append("   ").append("vendorProductInfoResourceKey = ").append(getVendorProductInfoResourceKey()).append(",\n");
      objString.append("   ").append("vendorProductInfoDefault = ").append(getVendorProductInfoDefault()).append(",\n");
      objString.append("   ").append("serviceEndpoints = ");
      if (this.getServiceEndpoints() == null) {
        objString.append("null");
      } else {
        objString.append("(lookup.Endpoint) [\n");
        for (int i = 0; i < this.getServiceEndpoints().length; i++) {
          objString.append("      ").append(StringUtil.indent("" + this.getServiceEndpoints()[i], true));
          if (i < this.getServiceEndpoints().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("serviceAttributes = ");
      if (this.getServiceAttributes() == null) {
        objString.append("null");
      } else {
        objString.append("(lookup.Attribute) [\n");
        for (int i = 0; i < this.getServiceAttributes().length; i++) {
          objString.append("      ").append(StringUtil.indent("" + this.getServiceAttributes()[i], true));
          if (i < this.getServiceAttributes().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("serviceNameResourceKey = ").append(getServiceNameResourceKey()).append(",\n");
      objString.append("   ").append("serviceNameDefault = ").append(getServiceNameDefault()).append(",\n");
      objString.append("   ").append("serviceDescriptionResourceKey = ").append(getServiceDescriptionResourceKey()).append(",\n");
      // Unlike in MutableServiceInfo, serviceDescriptionDefault ends with a comma here, because
      // ownerId, serviceType and nodeId follow it.
      objString.append("   ").append("serviceDescriptionDefault = ").append(getServiceDescriptionDefault()).append(",\n");
      objString.append("   ").append("ownerId = ").append(getOwnerId()).append(",\n");
      objString.append("   ").append("serviceType = ");
      // serviceType is a single nested struct, not an array. A null value prints as null;
      // otherwise its toString text goes through StringUtil.indent with false, where array
      // elements in this file use true.
      if (this.getServiceType() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + this.getServiceType(), false));
      }
      objString.append(",\n");
      // nodeId is the last line, so it ends with a bare newline and no comma.
      objString.append("   ").append("nodeId = ").append(getNodeId()).append("\n");
      objString.append("}");
      return objString.toString();
    }
  }

  /**
   * Class that is used as the input to Create API.
   */
  @versionClass(version2.class)
  @wsdlName("LookupServiceRegistrationCreateSpec")
  @data
  public static class CreateSpec extends CommonServiceInfo {
    private static final long serialVersionUID = 1L;

    /**
     * Leaves all fourteen inherited fields null.
     */
    public CreateSpec() { }

    /**
     * Forwards all fourteen arguments unchanged, in CommonServiceInfo's order; the class has no
     * fields of its own to set.
     */
    public CreateSpec(
      String serviceVersion,
      String vendorNameResourceKey,
      String vendorNameDefault,
      String vendorProductInfoResourceKey,
      String vendorProductInfoDefault,
      Endpoint[] serviceEndpoints,
      Attribute[] serviceAttributes,
      String serviceNameResourceKey,
      String serviceNameDefault,
      String serviceDescriptionResourceKey,
      String serviceDescriptionDefault,
      String ownerId,
      ServiceType serviceType,
      String nodeId)
    {
      super(
        serviceVersion,
        vendorNameResourceKey,
        vendorNameDefault,
        vendorProductInfoResourceKey,
        vendorProductInfoDefault,
        serviceEndpoints,
        serviceAttributes,
        serviceNameResourceKey,
        serviceNameDefault,
        serviceDescriptionResourceKey,
        serviceDescriptionDefault,
        ownerId,
        serviceType,
        nodeId);
    }

    /**
     * Returns a formatted string representation of the object.
     *
     * @return the formatted string representation of the object
     */
    public String toString() {
      // Output matches CommonServiceInfo.toString line for line except the header label, which
      // names lookup.CreateSpec. Keep the two in step when fields change.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(lookup.CreateSpec) {\n");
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
      objString.append("   ").append("serviceVersion = ").append(getServiceVersion()).append(",\n");
      objString.append("   ").append("vendorNameResourceKey = ").append(getVendorNameResourceKey()).append(",\n");
      objString.append("   ").append("vendorNameDefault = ").append(getVendorNameDefault()).append(",\n");
      objString.append("   ").append("vendorProductInfoResourceKey = ").append(getVendorProductInfoResourceKey()).append(",\n");
      objString.append("   ").append("vendorProductInfoDefault = ").append(getVendorProductInfoDefault()).append(",\n");
      objString.append("   ").append("serviceEndpoints = ");
      if (this.getServiceEndpoints() == null) {
        objString.append("null");
      } else {
        objString.append("(lookup.Endpoint) [\n");
        for (int i = 0; i < this.getServiceEndpoints().length; i++) {
          objString.append("      ").append(StringUtil.indent("" + this.getServiceEndpoints()[i], true));
          if (i < this.getServiceEndpoints().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("serviceAttributes = ");
      if (this.getServiceAttributes() == null) {
        objString.append("null");
      } else {
        objString.append("(lookup.Attribute) [\n");
        for (int i = 0; i < this.getServiceAttributes().length; i++) {
          objString.append("      ").append(StringUtil.indent("" + this.getServiceAttributes()[i], true));
          if (i < this.getServiceAttributes().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("serviceNameResourceKey = ").append(getServiceNameResourceKey()).append(",\n");
      objString.append("   ").append("serviceNameDefault = ").append(getServiceNameDefault()).append(",\n");
      objString.append("   ").append("serviceDescriptionResourceKey = ").append(getServiceDescriptionResourceKey()).append(",\n");
      objString.append("   ").append("serviceDescriptionDefault = ").append(getServiceDescriptionDefault()).append(",\n");
      objString.append("   ").append("ownerId = ").append(getOwnerId()).append(",\n");
      objString.append("   ").append("serviceType = ");
      if (this.getServiceType() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + this.getServiceType(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("nodeId = ").append(getNodeId()).append("\n");
      objString.append("}");
      return objString.toString();
    }
  }

  /**
   * Class consisting of fields that are used as input to set call
   */
  @versionClass(version2.class)
  @wsdlName("LookupServiceRegistrationSetSpec")
  @data
  public static class SetSpec extends MutableServiceInfo {
    /**
     * SetSpec extends MutableServiceInfo directly, not CommonServiceInfo. A SetSpec passed to set
     * therefore has no ownerId, serviceType or nodeId fields; only the eleven mutable fields
     * travel in it.
     */
    private static final long serialVersionUID = 1L;

    public SetSpec() { }

    /**
     * Takes the same eleven parameters, in the same order, as MutableServiceInfo and forwards all
     * of them to super unchanged.
     */
    public SetSpec(
      String serviceVersion,
      String vendorNameResourceKey,
      String vendorNameDefault,
      String vendorProductInfoResourceKey,
      String vendorProductInfoDefault,
      Endpoint[] serviceEndpoints,
      Attribute[] serviceAttributes,
      String serviceNameResourceKey,
      String serviceNameDefault,
      String serviceDescriptionResourceKey,
      String serviceDescriptionDefault)
    {
      super(
        serviceVersion,
        vendorNameResourceKey,
        vendorNameDefault,
        vendorProductInfoResourceKey,
        vendorProductInfoDefault,
        serviceEndpoints,
        serviceAttributes,
        serviceNameResourceKey,
        serviceNameDefault,
        serviceDescriptionResourceKey,
        serviceDescriptionDefault);
    }

    /**
     * Returns a formatted string representation of the object.
     *
     * @return the formatted string representation of the object
     */
    public String toString() {
      // Identical to MutableServiceInfo.toString apart from the lookup.SetSpec label;
      // serviceDescriptionDefault stays the last line and ends without a comma.
      final StringBuilder objString = new StringBuilder(520);
      objString.append("(lookup.SetSpec) {\n");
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
      objString.append("   ").append("serviceVersion = ").append(getServiceVersion()).append(",\n");
      objString.append("   ").append("vendorNameResourceKey = ").append(getVendorNameResourceKey()).append(",\n");
      objString.append("   ").append("vendorNameDefault = ").append(getVendorNameDefault()).append(",\n");
      objString.append("   ").append("vendorProductInfoResourceKey = ").append(getVendorProductInfoResourceKey()).append(",\n");
      objString.append("   ").append("vendorProductInfoDefault = ").append(getVendorProductInfoDefault()).append(",\n");
      objString.append("   ").append("serviceEndpoints = ");
      if (this.getServiceEndpoints() == null) {
        objString.append("null");
      } else {
        objString.append("(lookup.Endpoint) [\n");
        for (int i = 0; i < this.getServiceEndpoints().length; i++) {
          objString.append("      ").append(StringUtil.indent("" + this.getServiceEndpoints()[i], true));
          if (i < this.getServiceEndpoints().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("serviceAttributes = ");
      if (this.getServiceAttributes() == null) {
        objString.append("null");
      } else {
        objString.append("(lookup.Attribute) [\n");
        for (int i = 0; i < this.getServiceAttributes().length; i++) {
          objString.append("      ").append(StringUtil.indent("" + this.getServiceAttributes()[i], true));
          if (i < this.getServiceAttributes().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("serviceNameResourceKey = ").append(getServiceNameResourceKey()).append(",\n");
      objString.append("   ").append("serviceNameDefault = ").append(getServiceNameDefault()).append(",\n");
      objString.append("   ").append("serviceDescriptionResourceKey = ").append(getServiceDescriptionResourceKey()).append(",\n");
      objString.append("   ").append("serviceDescriptionDefault = ").append(getServiceDescriptionDefault()).append("\n");
      objString.append("}");
      return objString.toString();
    }
  }

  /**
   * Class consists of the service details queried by get API
   */
  @versionClass(version2.class)
  @wsdlName("LookupServiceRegistrationInfo")
  @data
  @propertyOrder({
    "serviceId",
    "siteId"
  })
  public static class Info extends CommonServiceInfo {
    private static final long serialVersionUID = 1L;
    // serviceId and siteId are the two fields Info adds over CommonServiceInfo, and neither
    // accessor is marked optional. Info is the result type of get and, as an array, of list.
    public String serviceId;
    public String siteId;

    public Info() { }

    // The constructor takes sixteen positional parameters: fourteen passed to CommonServiceInfo in
    // its order, then serviceId and siteId, matching this class's @propertyOrder. Those last two
    // are adjacent Strings, so swapping them compiles without complaint.
    public Info(
      String serviceVersion,
      String vendorNameResourceKey,
      String vendorNameDefault,
      String vendorProductInfoResourceKey,
      String vendorProductInfoDefault,
      Endpoint[] serviceEndpoints,
      Attribute[] serviceAttributes,
      String serviceNameResourceKey,
      String serviceNameDefault,
      String serviceDescriptionResourceKey,
      String serviceDescriptionDefault,
      String ownerId,
      ServiceType serviceType,
      String nodeId,
      String serviceId,
      String siteId)
    {
      super(
        serviceVersion,
        vendorNameResourceKey,
        vendorNameDefault,
        vendorProductInfoResourceKey,
        vendorProductInfoDefault,
        serviceEndpoints,
        serviceAttributes,
        serviceNameResourceKey,
        serviceNameDefault,
        serviceDescriptionResourceKey,
        serviceDescriptionDefault,
        ownerId,
        serviceType,
        nodeId);
      // Assigned after super returns, as Java requires, and stored as given with no check on
      // either value.
      this.serviceId = serviceId;
      this.siteId = siteId;
    }

    @versionClass(version2.class)
    public String getServiceId() {
      return this.serviceId;
    }

    @versionClass(version2.class)
    public void setServiceId(String serviceId) {
      this.serviceId = serviceId;
    }

    @versionClass(version2.class)
    public String getSiteId() {
      return this.siteId;
    }

    @versionClass(version2.class)
    public void setSiteId(String siteId) {
      this.siteId = siteId;
    }

    /**
     * Returns a formatted string representation of the object.
     *
     * @return the formatted string representation of the object
     */
    public String toString() {
      // This is the largest starting capacity in the file, and Info prints the most fields:
      // sixteen plus the two dynamic ones. As elsewhere, it only sizes the first allocation.
      final StringBuilder objString = new StringBuilder(720);
      objString.append("(lookup.Info) {\n");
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
      objString.append("   ").append("serviceVersion = ").append(getServiceVersion()).append(",\n");
      objString.append("   ").append("vendorNameResourceKey = ").append(getVendorNameResourceKey()).append(",\n");
      objString.append("   ").append("vendorNameDefault = ").append(getVendorNameDefault()).append(",\n");
      objString.append("   ").append("vendorProductInfoResourceKey = ").append(getVendorProductInfoResourceKey()).append(",\n");
      objString.append("   ").append("vendorProductInfoDefault = ").append(getVendorProductInfoDefault()).append(",\n");
      objString.append("   ").append("serviceEndpoints = ");
      if (this.getServiceEndpoints() == null) {
        objString.append("null");
      } else {
        objString.append("(lookup.Endpoint) [\n");
        for (int i = 0; i < this.getServiceEndpoints().length; i++) {
          objString.append("      ").append(StringUtil.indent("" + this.getServiceEndpoints()[i], true));
          if (i < this.getServiceEndpoints().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("serviceAttributes = ");
      if (this.getServiceAttributes() == null) {
        objString.append("null");
      } else {
        objString.append("(lookup.Attribute) [\n");
        for (int i = 0; i < this.getServiceAttributes().length; i++) {
          objString.append("      ").append(StringUtil.indent("" + this.getServiceAttributes()[i], true));
          if (i < this.getServiceAttributes().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("serviceNameResourceKey = ").append(getServiceNameResourceKey()).append(",\n");
      objString.append("   ").append("serviceNameDefault = ").append(getServiceNameDefault()).append(",\n");
      objString.append("   ").append("serviceDescriptionResourceKey = ").append(getServiceDescriptionResourceKey()).append(",\n");
      objString.append("   ").append("serviceDescriptionDefault = ").append(getServiceDescriptionDefault()).append(",\n");
      objString.append("   ").append("ownerId = ").append(getOwnerId()).append(",\n");
      objString.append("   ").append("serviceType = ");
      if (this.getServiceType() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + this.getServiceType(), false));
      }
      objString.append(",\n");
      // nodeId is no longer last here, so it ends with a comma before serviceId and siteId.
      objString.append("   ").append("nodeId = ").append(getNodeId()).append(",\n");
      objString.append("   ").append("serviceId = ").append(getServiceId()).append(",\n");
      // siteId closes the field list with a bare newline.
      objString.append("   ").append("siteId = ").append(getSiteId()).append("\n");
      objString.append("}");
      return objString.toString();
    }
  }

  /**
   * Struct containing the service type information
   */
  @versionClass(version2.class)
  @wsdlName("LookupServiceRegistrationServiceType")
  @data
  @propertyOrder({
    "product",
    "type"
  })
  public static class ServiceType extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // product and type have accessors without @optional, unlike EndpointType, whose protocol and
    // type are both optional.
    public String product;
    public String type;

    public ServiceType() { }

    // Two adjacent String parameters, product first and then type; swapping them still compiles.
    public ServiceType(String product, String type) {
      this.product = product;
      this.type = type;
    }

    @versionClass(version2.class)
    public String getProduct() {
      return this.product;
    }

    @versionClass(version2.class)
    public void setProduct(String product) {
      this.product = product;
    }

    @versionClass(version2.class)
    public String getType() {
      return this.type;
    }

    @versionClass(version2.class)
    public void setType(String type) {
      this.type = type;
    }

    /**
     * Returns a formatted string representation of the object.
     *
     * @return the formatted string representation of the object
     */
    public String toString() {
      // Parents embed this output through StringUtil.indent with false after their serviceType
      // label. Changing this layout therefore changes how CommonServiceInfo, CreateSpec, Info and
      // Filter print.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(lookup.ServiceType) {\n");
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
      // product and type print directly, and either shows as null when unset.
      objString.append("   ").append("product = ").append(getProduct()).append(",\n");
      objString.append("   ").append("type = ").append(getType()).append("\n");
      objString.append("}");
      return objString.toString();
    }
  }

  /**
   * Struct containing the service endpoint information
   */
  @versionClass(version2.class)
  @wsdlName("LookupServiceRegistrationEndpoint")
  @data
  @propertyOrder({
    "url",
    "endpointType",
    "sslTrust",
    "endpointAttributes"
  })
  public static class Endpoint extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // url is a java.net.URI, so a text address is parsed, and bad syntax fails, when the caller
    // builds the URI, before this object exists. The field itself may still be null.
    public URI url;
    public EndpointType endpointType;
    // sslTrust is a plain String array whose accessors are marked @map and optional. The
    // setTrustAnchor operation takes the same String[] type, also with @map, for its trustAnchors
    // argument.
    public String[] sslTrust;
    // These endpoint-level attributes are separate from the service-level serviceAttributes in
    // MutableServiceInfo and are kept by reference like every array here.
    public Attribute[] endpointAttributes;

    public Endpoint() { }

    // Parameter order matches @propertyOrder. Both arrays are assigned by reference, so sharing
    // one array between two endpoints makes edits through either visible in both.
    public Endpoint(URI url, EndpointType endpointType, String[] sslTrust, Attribute[] endpointAttributes) {
      this.url = url;
      this.endpointType = endpointType;
      this.sslTrust = sslTrust;
      this.endpointAttributes = endpointAttributes;
    }

    @versionClass(version2.class)
    public URI getUrl() {
      return this.url;
    }

    @versionClass(version2.class)
    public void setUrl(URI url) {
      this.url = url;
    }

    @versionClass(version2.class)
    public EndpointType getEndpointType() {
      return this.endpointType;
    }

    @versionClass(version2.class)
    public void setEndpointType(EndpointType endpointType) {
      this.endpointType = endpointType;
    }

    @map
    @optional
    @versionClass(version2.class)
    public String[] getSslTrust() {
      // Returns the stored array, so editing one of its elements changes this endpoint's trust
      // list.
      return this.sslTrust;
    }

    @map
    @optional
    @versionClass(version2.class)
    public void setSslTrust(String[] sslTrust) {
      this.sslTrust = sslTrust;
    }

    @map
    @optional
    @versionClass(version2.class)
    public Attribute[] getEndpointAttributes() {
      return this.endpointAttributes;
    }

    @map
    @optional
    @versionClass(version2.class)
    public void setEndpointAttributes(Attribute[] endpointAttributes) {
      this.endpointAttributes = endpointAttributes;
    }

    /**
     * Returns a formatted string representation of the object.
     *
     * @return the formatted string representation of the object
     */
    public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(lookup.Endpoint) {\n");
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
      // append(Object) writes the URI's toString text, or the text null when url is null.
      objString.append("   ").append("url = ").append(getUrl()).append(",\n");
      objString.append("   ").append("endpointType = ");
      if (this.getEndpointType() == null) {
        objString.append("null");
      } else {
        // endpointType is embedded like serviceType elsewhere: null prints as null, otherwise its
        // text goes through StringUtil.indent with false.
        objString.append(StringUtil.indent("" + this.getEndpointType(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("sslTrust = ");
      if (this.getSslTrust() == null) {
        objString.append("null");
      } else {
        // Strings are printed raw after six spaces, with no StringUtil.indent, under the label
        // (STRING), and a null entry appears as null. With two entries, the first line ends in a
        // comma and the second does not.
        objString.append("(STRING) [\n");
        for (int i = 0; i < this.getSslTrust().length; i++) {
          objString.append("      ").append(this.getSslTrust()[i]);
          if (i < this.getSslTrust().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("endpointAttributes = ");
      if (this.getEndpointAttributes() == null) {
        objString.append("null");
      } else {
        objString.append("(lookup.Attribute) [\n");
        for (int i = 0; i < this.getEndpointAttributes().length; i++) {
          objString.append("      ").append(StringUtil.indent("" + this.getEndpointAttributes()[i], true));
          if (i < this.getEndpointAttributes().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      // endpointAttributes is the last field, so only a newline follows its block before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
    }
  }

  /**
   * Struct containing the endpoint type details
   */
  @versionClass(version2.class)
  @wsdlName("LookupServiceRegistrationEndpointType")
  @data
  @propertyOrder({
    "protocol",
    "type"
  })
  public static class EndpointType extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // Both protocol and type have accessors marked @optional, so an EndpointType with either or
    // both null is representable. Endpoint and Filter hold it by reference.
    public String protocol;
    public String type;

    public EndpointType() { }

    // Two adjacent Strings, protocol then type; a swap compiles silently.
    public EndpointType(String protocol, String type) {
      this.protocol = protocol;
      this.type = type;
    }

    @optional
    @versionClass(version2.class)
    public String getProtocol() {
      return this.protocol;
    }

    @optional
    @versionClass(version2.class)
    public void setProtocol(String protocol) {
      this.protocol = protocol;
    }

    @optional
    @versionClass(version2.class)
    public String getType() {
      return this.type;
    }

    @optional
    @versionClass(version2.class)
    public void setType(String type) {
      this.type = type;
    }

    /**
     * Returns a formatted string representation of the object.
     *
     * @return the formatted string representation of the object
     */
    public String toString() {
      // Same layout as ServiceType.toString. Endpoint and Filter embed this output through
      // StringUtil.indent with false.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(lookup.EndpointType) {\n");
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
      objString.append("   ").append("protocol = ").append(getProtocol()).append(",\n");
      objString.append("   ").append("type = ").append(getType()).append("\n");
      objString.append("}");
      return objString.toString();
    }
  }

  /**
   * Struct containing the attribute details
   */
  @versionClass(version2.class)
  @wsdlName("LookupServiceRegistrationAttribute")
  @data
  @propertyOrder({
    "key",
    "value"
  })
  public static class Attribute extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // key and value are both non-optional by their accessors, but nothing here checks them. No
    // code in this interface compares keys, so an Attribute array can hold duplicates.
    public String key;
    public String value;

    public Attribute() { }

    // Takes key first, then value; both are Strings, so a swap compiles.
    public Attribute(String key, String value) {
      this.key = key;
      this.value = value;
    }

    @versionClass(version2.class)
    public String getKey() {
      return this.key;
    }

    @versionClass(version2.class)
    public void setKey(String key) {
      this.key = key;
    }

    @versionClass(version2.class)
    public String getValue() {
      return this.value;
    }

    @versionClass(version2.class)
    public void setValue(String value) {
      this.value = value;
    }

    /**
     * Returns a formatted string representation of the object.
     *
     * @return the formatted string representation of the object
     */
    public String toString() {
      // Printed once per element inside the attribute blocks of MutableServiceInfo, its subclasses
      // and Endpoint, where it is passed through StringUtil.indent with true.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(lookup.Attribute) {\n");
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
      // key and value print directly, and either shows as null when unset.
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("value = ").append(getValue()).append("\n");
      objString.append("}");
      return objString.toString();
    }
  }

  /**
   * Filter used by list API to filter through the service list
   */
  @versionClass(version2.class)
  @wsdlName("LookupServiceRegistrationFilter")
  @data
  @propertyOrder({
    "siteId",
    "nodeId",
    "serviceType",
    "endpointType",
    "endpointTrustAnchor",
    "searchAllSsoDomains"
  })
  public static class Filter extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // All six fields are optional by their accessors, and a new Filter leaves them null. list
    // takes a Filter that may itself be omitted, and setTrustAnchor takes one as well.
    public String siteId;
    public String nodeId;
    public ServiceType serviceType;
    public EndpointType endpointType;
    // endpointTrustAnchor's accessors are tied to version3_0 and searchAllSsoDomains's to
    // version4_0, while the class and its first four fields use version2.
    public String endpointTrustAnchor;
    // searchAllSsoDomains is a boxed Boolean with three states: null, true and false. Unboxing it
    // into a primitive boolean, for example in an if, throws NullPointerException when it is null.
    public Boolean searchAllSsoDomains;

    // Leaves every criterion null.
    public Filter() { }

    // Parameters follow @propertyOrder. siteId and nodeId are adjacent Strings, so passing them in
    // swapped order compiles without error.
    public Filter(
      String siteId,
      String nodeId,
      ServiceType serviceType,
      EndpointType endpointType,
      String endpointTrustAnchor,
      Boolean searchAllSsoDomains)
    {
      this.siteId = siteId;
      this.nodeId = nodeId;
      this.serviceType = serviceType;
      this.endpointType = endpointType;
      this.endpointTrustAnchor = endpointTrustAnchor;
      this.searchAllSsoDomains = searchAllSsoDomains;
    }

    @optional
    @versionClass(version2.class)
    public String getSiteId() {
      return this.siteId;
    }

    @optional
    @versionClass(version2.class)
    public void setSiteId(String siteId) {
      this.siteId = siteId;
    }

    @optional
    @versionClass(version2.class)
    public String getNodeId() {
      return this.nodeId;
    }

    @optional
    @versionClass(version2.class)
    public void setNodeId(String nodeId) {
      this.nodeId = nodeId;
    }

    @optional
    @versionClass(version2.class)
    public ServiceType getServiceType() {
      return this.serviceType;
    }

    @optional
    @versionClass(version2.class)
    public void setServiceType(ServiceType serviceType) {
      this.serviceType = serviceType;
    }

    @optional
    @versionClass(version2.class)
    public EndpointType getEndpointType() {
      return this.endpointType;
    }

    @optional
    @versionClass(version2.class)
    public void setEndpointType(EndpointType endpointType) {
      this.endpointType = endpointType;
    }

    @optional
    @versionClass(version3_0.class)
    public String getEndpointTrustAnchor() {
      return this.endpointTrustAnchor;
    }

    @optional
    @versionClass(version3_0.class)
    public void setEndpointTrustAnchor(String endpointTrustAnchor) {
      this.endpointTrustAnchor = endpointTrustAnchor;
    }

    // Deprecated form of getSearchAllSsoDomains; both return the same field, so they always agree.
    // It returns Boolean rather than boolean, so it can return null.
    @optional
    @versionClass(version4_0.class)
    @Deprecated
    public Boolean isSearchAllSsoDomains() {
      return this.searchAllSsoDomains;
    }

    @optional
    @versionClass(version4_0.class)
    public Boolean getSearchAllSsoDomains() {
      return this.searchAllSsoDomains;
    }

    // This one setter serves both getters, since they read the same field.
    @optional
    @versionClass(version4_0.class)
    public void setSearchAllSsoDomains(Boolean searchAllSsoDomains) {
      this.searchAllSsoDomains = searchAllSsoDomains;
    }

    /**
     * Returns a formatted string representation of the object.
     *
     * @return the formatted string representation of the object
     */
    public String toString() {
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(lookup.Filter) {\n");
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
      // siteId and nodeId print directly, and an unset one shows as null.
      objString.append("   ").append("siteId = ").append(getSiteId()).append(",\n");
      objString.append("   ").append("nodeId = ").append(getNodeId()).append(",\n");
      objString.append("   ").append("serviceType = ");
      if (this.getServiceType() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + this.getServiceType(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("endpointType = ");
      if (this.getEndpointType() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + this.getEndpointType(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("endpointTrustAnchor = ").append(getEndpointTrustAnchor()).append(",\n");
      // Reads through the deprecated isSearchAllSsoDomains, which returns the same field as the
      // non-deprecated getter; the Boolean appends as true, false or null.
      objString.append("   ").append("searchAllSsoDomains = ").append(isSearchAllSsoDomains()).append("\n");
      objString.append("}");
      return objString.toString();
    }
  }
}
