/*
 * Registration input for a legacy service, built like Service but without a service id or site.
 * Builder's constructor takes version, type and endpoints, and setters add five optional strings,
 * including a legacy id. createForm() copies them into a form that cannot change afterwards. Unset
 * optional values stay null.
 */
package com.vmware.vim.lookup;

import java.net.URI;
import java.util.List;

/**
 * What a client hands in to register a legacy service; the lookup service gives the service its id.
 * A form may carry the legacy id the service had before.
 */
public final class ServiceRegistrationForm {

   private final String _version;
   private final URI _type;
   private final List<ServiceEndpoint> _endpoints;
   private final String _description;
   private final String _ownerId;
   private final String _serviceName;
   private final String _productId;
   private final String _legacyId;

   /**
    * Copies the builder's fields at call time; a later setter call on the same builder affects
    * only forms created after it.
    */
   private ServiceRegistrationForm(Builder builder) {
      _version = builder._version;
      _type = builder._type;
      // The endpoints list is held by reference, shared with the caller and with every form made
      // by the same builder.
      _endpoints = builder._endpoints;
      _description = builder._description;
      _ownerId = builder._ownerId;
      _serviceName = builder._serviceName;
      _productId = builder._productId;
      _legacyId = builder._legacyId;
   }

   public String getVersion() {
      return _version;
   }

   public URI getType() {
      return _type;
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

   public String getLegacyId() {
      return _legacyId;
   }

   public static final class Builder {
      private final String _version;
      private final URI _type;
      private final List<ServiceEndpoint> _endpoints;
      private String _description;
      private String _ownerId;
      private String _serviceName;
      private String _productId;
      private String _legacyId;

      public Builder(String version, URI type, List<ServiceEndpoint> endpoints) {
         _version = version;
         _type = type;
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
       * Optional; null when no earlier id is given. No format check is done here, unlike
       * ServiceId.parseServiceId.
       */
      public void setLegacyId(String legacyId) {
         _legacyId = legacyId;
      }

      public ServiceRegistrationForm createForm() {
         return new ServiceRegistrationForm(this);
      }
   }
}
