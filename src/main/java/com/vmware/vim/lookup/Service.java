/*
 * Value object for a registered legacy service, built in two steps. Builder's constructor takes
 * the five values every service has (id, version, type, site, endpoints), and its setters fill
 * four optional strings. create() then copies them all into a Service whose fields never change.
 * Optional values that were never set stay null.
 */
package com.vmware.vim.lookup;

import java.net.URI;
import java.util.List;

/**
 * A legacy service registered with the lookup service.
 */
public final class Service {

   private final ServiceId _serviceId;
   private final String _version;
   private final URI _type;
   private final String _viSite;
   private final List<ServiceEndpoint> _endpoints;
   private final String _description;
   private final String _ownerId;
   private final String _serviceName;
   private final String _productId;

   /**
    * Reads the builder's private fields directly, which is allowed because Builder is nested here.
    * Values are taken at this moment, so setter calls made after create() do not reach an existing
    * Service.
    */
   private Service(Builder builder) {
      _serviceId = builder._serviceId;
      _version = builder._version;
      _type = builder._type;
      _viSite = builder._viSite;
      // The list is kept by reference, not copied, so changes the caller makes to it later show
      // through getEndpoints.
      _endpoints = builder._endpoints;
      _description = builder._description;
      _ownerId = builder._ownerId;
      _serviceName = builder._serviceName;
      _productId = builder._productId;
   }

   public ServiceId getServiceId() {
      return _serviceId;
   }

   public String getVersion() {
      return _version;
   }

   public URI getType() {
      return _type;
   }

   public String getViSite() {
      return _viSite;
   }

   public List<ServiceEndpoint> getEndpoints() {
      return _endpoints;
   }

   public String getDescription() {
      return _description;
   }

   public String getOwnerId() {
      return _ownerId;
   }

   public String getServiceName() {
      return _serviceName;
   }

   public String getProductId() {
      return _productId;
   }

   public static final class Builder {
      private final ServiceId _serviceId;
      private final String _version;
      private final URI _type;
      private final String _viSite;
      private final List<ServiceEndpoint> _endpoints;
      private String _description;
      private String _ownerId;
      private String _serviceName;
      private String _productId;

      public Builder(ServiceId serviceId, String version, URI type, String viSite, List<ServiceEndpoint> endpoints) {
         _serviceId = serviceId;
         _version = version;
         _type = type;
         _viSite = viSite;
         _endpoints = endpoints;
      }

      public void setDescription(String description) {
         _description = description;
      }

      public void setOwnerId(String ownerId) {
         _ownerId = ownerId;
      }

      public void setServiceName(String serviceName) {
         _serviceName = serviceName;
      }

      public void setProductId(String productId) {
         _productId = productId;
      }

      /**
       * Each call returns a new Service from the builder's current values, so one builder can make
       * several; all of them share the one endpoints list.
       */
      public Service create() {
         return new Service(this);
      }
   }
}
