/*
 * Groups the lookup registration model as nested value types built through builders.
 * MutableServiceInfo holds the changeable fields, and CommonServiceInfo adds owner, service type,
 * product and node. CreateSpec extends CommonServiceInfo and SetSpec extends MutableServiceInfo,
 * each adding only a concrete Builder with create(). The abstract builders mirror that hierarchy,
 * so a CreateSpec.Builder sets every common field and a SetSpec.Builder only the mutable ones.
 * Info is made instead from an existing CommonServiceInfo, such as a CreateSpec, through copy
 * constructors, adding service and site ids. Endpoint and Filter stand alone with their own
 * builders.
 */
package com.vmware.vim.lookup;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The lookup model of service registrations: what a client registers (CreateSpec), changes (SetSpec) and searches
 * by (Filter), and what the lookup service holds for a registered service (Info).
 */
public final class ServiceRegistrationTypes {

   /**
    * Private, so the class only namespaces its nested types and is never instantiated.
    */
   private ServiceRegistrationTypes() {
   }

   /**
    * The part of a registration its owner may change.
    */
   public static class MutableServiceInfo {

      private final String _serviceVersion;
      private final Map<String, String> _auxProperties;
      /**
       * Each Default field is paired with a ResourceKey field; the two are set independently and
       * nothing requires either to be present.
       */
      private final String _serviceDescriptionDefault;
      private final String _serviceDescriptionResourceKey;
      /**
       * These are the nested Endpoint type below, which carries trust as strings, not the
       * X509Certificate used by ServiceEndpoint.
       */
      private final List<Endpoint> _serviceEndpoints;
      private final String _serviceNameDefault;
      private final String _serviceNameResourceKey;
      private final String _vendorNameDefault;
      private final String _vendorNameResourceKey;
      private final String _vendorProductInfoDefault;
      private final String _vendorProductInfoResourceKey;

      /**
       * Package-private and reached only through super(b) from subclass constructors. It may read
       * the builder's private fields because both are nested in the same top-level class.
       */
      MutableServiceInfo(Builder b) {
         _serviceVersion = b._serviceVersion;
         // The map, like the endpoint list, is stored by reference, not copied; a caller that
         // changes it after create() changes the built object too.
         _auxProperties = b._auxProperties;
         _serviceDescriptionDefault = b._serviceDescriptionDefault;
         _serviceDescriptionResourceKey = b._serviceDescriptionResourceKey;
         _serviceEndpoints = b._serviceEndpoints;
         _serviceNameDefault = b._serviceNameDefault;
         _serviceNameResourceKey = b._serviceNameResourceKey;
         _vendorNameDefault = b._vendorNameDefault;
         _vendorNameResourceKey = b._vendorNameResourceKey;
         _vendorProductInfoDefault = b._vendorProductInfoDefault;
         _vendorProductInfoResourceKey = b._vendorProductInfoResourceKey;
      }

      /**
       * Shallow copy used by Info through CommonServiceInfo(o): the strings are shared, and the
       * aux map and endpoint list are the same objects as in o.
       */
      MutableServiceInfo(MutableServiceInfo o) {
         _serviceVersion = o._serviceVersion;
         _auxProperties = o._auxProperties;
         _serviceDescriptionDefault = o._serviceDescriptionDefault;
         _serviceDescriptionResourceKey = o._serviceDescriptionResourceKey;
         _serviceEndpoints = o._serviceEndpoints;
         _serviceNameDefault = o._serviceNameDefault;
         _serviceNameResourceKey = o._serviceNameResourceKey;
         _vendorNameDefault = o._vendorNameDefault;
         _vendorNameResourceKey = o._vendorNameResourceKey;
         _vendorProductInfoDefault = o._vendorProductInfoDefault;
         _vendorProductInfoResourceKey = o._vendorProductInfoResourceKey;
      }

      public String getServiceVersion() {
         return _serviceVersion;
      }

      public Map<String, String> getAuxProperties() {
         return _auxProperties;
      }

      public String getServiceDescriptionDefault() {
         return _serviceDescriptionDefault;
      }

      public String getServiceDescriptionResourceKey() {
         return _serviceDescriptionResourceKey;
      }

      public List<Endpoint> getServiceEndpoints() {
         return _serviceEndpoints;
      }

      public String getServiceNameDefault() {
         return _serviceNameDefault;
      }

      public String getServiceNameResourceKey() {
         return _serviceNameResourceKey;
      }

      public String getVendorNameDefault() {
         return _vendorNameDefault;
      }

      public String getVendorNameResourceKey() {
         return _vendorNameResourceKey;
      }

      public String getVendorProductInfoDefault() {
         return _vendorProductInfoDefault;
      }

      public String getVendorProductInfoResourceKey() {
         return _vendorProductInfoResourceKey;
      }

      /**
       * Abstract because it has no create(); CreateSpec.Builder and SetSpec.Builder supply one.
       * Setters return void, so calls cannot be chained, and any field never set reaches the built
       * object as null.
       */
      public abstract static class Builder {
         private String _serviceVersion;
         private Map<String, String> _auxProperties;
         private String _serviceDescriptionDefault;
         private String _serviceDescriptionResourceKey;
         private List<Endpoint> _serviceEndpoints;
         private String _serviceNameDefault;
         private String _serviceNameResourceKey;
         private String _vendorNameDefault;
         private String _vendorNameResourceKey;
         private String _vendorProductInfoDefault;
         private String _vendorProductInfoResourceKey;

         public void setServiceVersion(String serviceVersion) {
            _serviceVersion = serviceVersion;
         }

         public void setAuxProperties(Map<String, String> auxProperties) {
            _auxProperties = auxProperties;
         }

         public void setServiceDescriptionDefault(String serviceDescriptionDefault) {
            _serviceDescriptionDefault = serviceDescriptionDefault;
         }

         public void setServiceDescriptionResourceKey(String serviceDescriptionResourceKey) {
            _serviceDescriptionResourceKey = serviceDescriptionResourceKey;
         }

         public void setServiceEndpoints(List<Endpoint> serviceEndpoints) {
            _serviceEndpoints = serviceEndpoints;
         }

         public void setServiceNameDefault(String serviceNameDefault) {
            _serviceNameDefault = serviceNameDefault;
         }

         public void setServiceNameResourceKey(String serviceNameResourceKey) {
            _serviceNameResourceKey = serviceNameResourceKey;
         }

         public void setVendorNameDefault(String vendorNameDefault) {
            _vendorNameDefault = vendorNameDefault;
         }

         public void setVendorNameResourceKey(String vendorNameResourceKey) {
            _vendorNameResourceKey = vendorNameResourceKey;
         }

         public void setVendorProductInfoDefault(String vendorProductInfoDefault) {
            _vendorProductInfoDefault = vendorProductInfoDefault;
         }

         public void setVendorProductInfoResourceKey(String vendorProductInfoResourceKey) {
            _vendorProductInfoResourceKey = vendorProductInfoResourceKey;
         }
      }
   }

   /**
    * The mutable part plus what is fixed at registration: owner, service type and product, node.
    */
   public static class CommonServiceInfo extends MutableServiceInfo {

      /**
       * Set only at creation; SetSpec does not carry these fields, so a change spec cannot hold
       * new values for them.
       */
      private final String _ownerId;
      private final String _serviceType;
      private final String _serviceProduct;
      private final String _nodeId;

      /**
       * super(b) first fills the mutable part from the same builder, since Java runs the
       * superclass constructor before these four fields are assigned.
       */
      CommonServiceInfo(Builder b) {
         super(b);
         _ownerId = b._ownerId;
         _serviceType = b._serviceType;
         _serviceProduct = b._serviceProduct;
         _nodeId = b._nodeId;
      }

      /**
       * Copies o field by field, the mutable part through super(o), so an Info keeps every value
       * of the CommonServiceInfo it was made from.
       */
      CommonServiceInfo(CommonServiceInfo o) {
         super(o);
         _ownerId = o._ownerId;
         _serviceType = o._serviceType;
         _serviceProduct = o._serviceProduct;
         _nodeId = o._nodeId;
      }

      public String getOwnerId() {
         return _ownerId;
      }

      public String getServiceType() {
         return _serviceType;
      }

      public String getServiceProduct() {
         return _serviceProduct;
      }

      public String getNodeId() {
         return _nodeId;
      }

      /**
       * Adds setters for the four fixed fields on top of the mutable ones; within this class only
       * CreateSpec.Builder extends it.
       */
      public abstract static class Builder extends MutableServiceInfo.Builder {
         private String _ownerId;
         private String _serviceType;
         private String _serviceProduct;
         private String _nodeId;

         public void setOwnerId(String ownerId) {
            _ownerId = ownerId;
         }

         public void setServiceType(String serviceType) {
            _serviceType = serviceType;
         }

         public void setServiceProduct(String serviceProduct) {
            _serviceProduct = serviceProduct;
         }

         public void setNodeId(String nodeId) {
            _nodeId = nodeId;
         }
      }
   }

   /**
    * What a client hands in to register a service.
    */
   public static final class CreateSpec extends CommonServiceInfo {

      /**
       * Private, so CreateSpec.Builder.create() is the only way to make one.
       */
      private CreateSpec(Builder b) {
         super(b);
      }

      public static final class Builder extends CommonServiceInfo.Builder {
         /**
          * Each call builds a new CreateSpec from the builder's current values, and the builder
          * stays usable for more.
          */
         public CreateSpec create() {
            return new CreateSpec(this);
         }
      }
   }

   /**
    * What a client hands in to change a registered service.
    */
   public static final class SetSpec extends MutableServiceInfo {

      /**
       * Carries only the mutable part; owner, type, product and node have no field here.
       */
      private SetSpec(Builder b) {
         super(b);
      }

      public static final class Builder extends MutableServiceInfo.Builder {
         public SetSpec create() {
            return new SetSpec(this);
         }
      }
   }

   /**
    * A registered service: what it was registered with, under the id and site the lookup service gave it.
    */
   public static final class Info extends CommonServiceInfo {

      private final String _serviceId;
      private final String _siteId;

      /**
       * Public, unlike the other constructors. For example, new Info("s1", "site-a", spec) with a
       * CreateSpec spec yields an Info holding all of spec's values plus those two ids; neither id
       * is checked.
       */
      public Info(String serviceId, String siteId, CommonServiceInfo registered) {
         super(registered);
         _serviceId = serviceId;
         _siteId = siteId;
      }

      public String getServiceId() {
         return _serviceId;
      }

      public String getSiteId() {
         return _siteId;
      }
   }

   /**
    * An endpoint of a registered service. The SSL trust entries are base64 DER certificates.
    */
   public static final class Endpoint {

      private final URI _url;
      private final String _type;
      /**
       * Protocol is a free string here, not an EndpointProtocol value, so no set of allowed values
       * is enforced.
       */
      private final String _protocol;
      private final List<String> _sslTrust;
      private final Map<String, String> _auxProperties;

      /**
       * _sslTrust is the builder's own list, handed over without a copy. As a result, addSslTrust
       * after create() also grows the list of every Endpoint already made by that builder.
       */
      private Endpoint(Builder b) {
         _url = b._url;
         _type = b._type;
         _protocol = b._protocol;
         _sslTrust = b._sslTrust;
         _auxProperties = b._auxProperties;
      }

      public URI getUrl() {
         return _url;
      }

      public String getType() {
         return _type;
      }

      public String getProtocol() {
         return _protocol;
      }

      public List<String> getSslTrust() {
         return _sslTrust;
      }

      public Map<String, String> getAuxProperties() {
         return _auxProperties;
      }

      public static final class Builder {
         private URI _url;
         private String _type;
         private String _protocol;
         /**
          * Starts empty, so getSslTrust never returns null; entries keep their insertion order and
          * duplicates are kept.
          */
         private final List<String> _sslTrust = new ArrayList<String>();
         private Map<String, String> _auxProperties;

         public void setUrl(URI url) {
            _url = url;
         }

         public void setType(String type) {
            _type = type;
         }

         public void setProtocol(String protocol) {
            _protocol = protocol;
         }

         /**
          * Appends one entry as given; the string is not decoded or checked as a certificate here.
          */
         public void addSslTrust(String sslTrust) {
            _sslTrust.add(sslTrust);
         }

         public void setAuxProperties(Map<String, String> auxProperties) {
            _auxProperties = auxProperties;
         }

         public Endpoint create() {
            return new Endpoint(this);
         }
      }
   }

   /**
    * Criteria of a registration search; a null member matches any value.
    */
   public static final class Filter {

      private final String _siteId;
      private final String _nodeId;
      private final String _serviceType;
      private final String _serviceProduct;
      private final String _endpointType;
      private final String _endpointProtocol;
      private final String _endpointTrustAnchor;
      /**
       * A plain boolean, so a builder that never calls setSearchAllSsoDomains yields false, while
       * every String criterion left unset is null.
       */
      private final boolean _searchAllSsoDomains;

      /**
       * Copies the builder's values at call time; they are all strings or a boolean, so a Filter
       * does not change after creation.
       */
      private Filter(Builder b) {
         _siteId = b._siteId;
         _nodeId = b._nodeId;
         _serviceType = b._serviceType;
         _serviceProduct = b._serviceProduct;
         _endpointType = b._endpointType;
         _endpointProtocol = b._endpointProtocol;
         _endpointTrustAnchor = b._endpointTrustAnchor;
         _searchAllSsoDomains = b._searchAllSsoDomains;
      }

      public String getSiteId() {
         return _siteId;
      }

      public String getNodeId() {
         return _nodeId;
      }

      public String getServiceType() {
         return _serviceType;
      }

      public String getServiceProduct() {
         return _serviceProduct;
      }

      public String getEndpointType() {
         return _endpointType;
      }

      public String getEndpointProtocol() {
         return _endpointProtocol;
      }

      public String getEndpointTrustAnchor() {
         return _endpointTrustAnchor;
      }

      public boolean isSearchAllSsoDomains() {
         return _searchAllSsoDomains;
      }

      public static final class Builder {
         private String _siteId;
         private String _nodeId;
         private String _serviceType;
         private String _serviceProduct;
         private String _endpointType;
         private String _endpointProtocol;
         private String _endpointTrustAnchor;
         private boolean _searchAllSsoDomains;

         public void setSiteId(String siteId) {
            _siteId = siteId;
         }

         public void setNodeId(String nodeId) {
            _nodeId = nodeId;
         }

         public void setServiceType(String serviceType) {
            _serviceType = serviceType;
         }

         public void setServiceProduct(String serviceProduct) {
            _serviceProduct = serviceProduct;
         }

         public void setEndpointType(String endpointType) {
            _endpointType = endpointType;
         }

         public void setEndpointProtocol(String endpointProtocol) {
            _endpointProtocol = endpointProtocol;
         }

         public void setEndpointTrustAnchor(String endpointTrustAnchor) {
            _endpointTrustAnchor = endpointTrustAnchor;
         }

         public void setSearchAllSsoDomains(boolean searchAllSsoDomains) {
            _searchAllSsoDomains = searchAllSsoDomains;
         }

         /**
          * Returns a new Filter on each call, so the builder can be changed and reused for another
          * filter.
          */
         public Filter create() {
            return new Filter(this);
         }
      }
   }
}
