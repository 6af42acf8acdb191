/*
 * Converts lookup service objects between the domain model and the VMODL binding types in both
 * directions. The toVmodl overloads build binding objects and the fromVmodl overloads build domain
 * objects. Each converter hands nested values such as endpoints, certificates and attribute arrays
 * to a sibling overload, so one service or registration is converted through a tree of these
 * calls. Certificates travel as Base64 text of their encoded bytes and are parsed by one X.509
 * CertificateFactory created when the class loads. The factory is the only shared state; every
 * method is static.
 */
package com.vmware.vim.lookup.vlsi.util;

import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.binding.lookup.ServiceEndpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.lookup.EndpointProtocol;
import com.vmware.vim.lookup.SearchCriteria;
import com.vmware.vim.lookup.ServiceId;
import com.vmware.vim.lookup.ServiceRegistrationForm;
import com.vmware.vim.lookup.ServiceRegistrationTypes;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.codec.binary.Base64;

public class VmodlUtil {

   // As per JDK spec, implementations MUST support X.509
   private static final String FACTORY_TYPE = "X.509";

   /**
    * Created once in the static block and reused by every certificate decode in
    * certificateFromVmodl.
    */
   private static final CertificateFactory _x509CertificateFactory;

   static {
      try {
         _x509CertificateFactory = CertificateFactory.getInstance(FACTORY_TYPE);
      } catch (CertificateException e) {
         // A failure here aborts class initialization, so the first use of VmodlUtil fails with
         // ExceptionInInitializerError instead of a conversion ever running without a factory.
         throw new IllegalStateException(e);
      }
   }

   private VmodlUtil() {
   }

   /**
    * Copies the service field by field. The service id must be set, because its string form is
    * read without a null check. Endpoints go through toVmodlEndpoints, which keeps a null list as
    * null.
    */
   public static Service toVmodl(com.vmware.vim.lookup.Service service) {
      if (service == null) {
         return null;
      }
      Service vmodlService = new Service();
      vmodlService.setServiceId(service.getServiceId().getAsString());
      vmodlService.setVersion(service.getVersion());
      vmodlService.setType(service.getType());
      vmodlService.setOwnerId(service.getOwnerId());
      vmodlService.setServiceName(service.getServiceName());
      vmodlService.setDescription(service.getDescription());
      vmodlService.setEndpoints(toVmodlEndpoints(service.getEndpoints()));
      vmodlService.setViSite(service.getViSite());
      vmodlService.setProductId(service.getProductId());
      return vmodlService;
   }

   /**
    * The array is sized from the set and filled in the set's iteration order. A null element
    * becomes a null slot, because toVmodl returns null for it.
    */
   public static Service[] toVmodlServices(Set<com.vmware.vim.lookup.Service> services) {
      if (services == null) {
         return null;
      }
      Service[] vmodlServices = new Service[services.size()];
      int i = 0;
      for (com.vmware.vim.lookup.Service service : services) {
         vmodlServices[i] = toVmodl(service);
         i++;
      }
      return vmodlServices;
   }

   /**
    * The certificate becomes Base64 text, and null stays null. The protocol is sent as its enum
    * constant name, which fromVmodl(ServiceEndpoint) turns back with valueOf. This binding
    * constructor takes trust anchor, address, protocol, unlike the domain constructor's url,
    * certificate, protocol order.
    */
   public static ServiceEndpoint toVmodl(com.vmware.vim.lookup.ServiceEndpoint endpoint) {
      if (endpoint == null) {
         return null;
      }
      return new ServiceEndpoint(certificateToVmodl(endpoint.getSslTrustAnchor()),
         endpoint.getAddress(),
         endpoint.getProtocol().name());
   }

   /**
    * Keeps list order by index. A null list gives null, and an empty list gives an empty array.
    */
   private static ServiceEndpoint[] toVmodlEndpoints(List<com.vmware.vim.lookup.ServiceEndpoint> endpoints) {
      if (endpoints == null) {
         return null;
      }

      ServiceEndpoint[] vmodlEndpoints = new ServiceEndpoint[endpoints.size()];
      for (int i = 0; i < vmodlEndpoints.length; i++) {
         vmodlEndpoints[i] = VmodlUtil.toVmodl(endpoints.get(i));
      }
      return vmodlEndpoints;
   }

   /**
    * Reads the public serviceType and viSite fields directly. A non-null protocol string must
    * match an EndpointProtocol constant name exactly, or valueOf throws IllegalArgumentException;
    * a null protocol stays null.
    */
   public static SearchCriteria fromVmodl(com.vmware.vim.binding.lookup.SearchCriteria criteria) {
      if (criteria == null) {
         return null;
      }
      return new SearchCriteria(criteria.serviceType,
         criteria.viSite,
         criteria.getEndpointProtocol() == null ? null : EndpointProtocol.valueOf(criteria.getEndpointProtocol()));
   }

   /**
    * The endpoint array must be non-null because it is iterated without a check; null elements
    * become null list entries. The id, version, type, site and endpoints go to the Builder
    * constructor, and the remaining fields are set afterwards before create().
    */
   public static com.vmware.vim.lookup.Service fromVmodl(Service vmodlService) {
      if (vmodlService == null) {
         return null;
      }

      List<com.vmware.vim.lookup.ServiceEndpoint> endpoints = new ArrayList<com.vmware.vim.lookup.ServiceEndpoint>();
      for (ServiceEndpoint endpoint : vmodlService.getEndpoints()) {
         endpoints.add(fromVmodl(endpoint));
      }
      com.vmware.vim.lookup.Service.Builder builder = new com.vmware.vim.lookup.Service.Builder(
         ServiceId.parseServiceId(vmodlService.getServiceId()),
         vmodlService.getVersion(),
         vmodlService.getType(),
         vmodlService.getViSite(),
         endpoints);
      builder.setDescription(vmodlService.getDescription());
      builder.setOwnerId(vmodlService.getOwnerId());
      builder.setServiceName(vmodlService.getServiceName());
      builder.setProductId(vmodlService.getProductId());
      return builder.create();
   }

   /**
    * Builds a registration form, which carries no service id. Endpoints are converted the same way
    * as in fromVmodl(Service).
    */
   public static ServiceRegistrationForm fromVmodl(com.vmware.vim.binding.lookup.ServiceRegistrationForm vmodlServiceRegForm) {
      if (vmodlServiceRegForm == null) {
         return null;
      }

      List<com.vmware.vim.lookup.ServiceEndpoint> endpoints = new ArrayList<com.vmware.vim.lookup.ServiceEndpoint>();
      for (ServiceEndpoint endpoint : vmodlServiceRegForm.getEndpoints()) {
         endpoints.add(fromVmodl(endpoint));
      }
      final ServiceRegistrationForm.Builder formBuilder = new ServiceRegistrationForm.Builder(
            vmodlServiceRegForm.getVersion(),
            vmodlServiceRegForm.getType(),
            endpoints);

      formBuilder.setDescription(vmodlServiceRegForm.getDescription());
      formBuilder.setOwnerId(vmodlServiceRegForm.getOwnerId());
      formBuilder.setServiceName(vmodlServiceRegForm.getServiceName());
      formBuilder.setProductId(vmodlServiceRegForm.getProductId());
      final String legacyId = vmodlServiceRegForm.getLegacyId();
      // A legacy id is parsed only as a check and the parsed value is discarded. The builder gets
      // the raw string, which may be null.
      if (null != legacyId) {
         ServiceId.parseServiceId(legacyId, "Legacy ID");
      }
      formBuilder.setLegacyId(legacyId);
      return formBuilder.createForm();
   }

   /**
    * The protocol string must equal an EndpointProtocol constant name, for example the name()
    * output written by toVmodl. The Base64 trust anchor is decoded into a certificate here.
    */
   public static com.vmware.vim.lookup.ServiceEndpoint fromVmodl(ServiceEndpoint endpoint) {
      if (endpoint == null) {
         return null;
      }
      return new com.vmware.vim.lookup.ServiceEndpoint(endpoint.getUrl(),
                                                       certificateFromVmodl(endpoint.getSslTrustAnchor()),
                                                       EndpointProtocol.valueOf(endpoint.getProtocol()));
   }

   /**
    * Decodes the Base64 text to bytes and parses them with the shared X.509 factory, so the cast
    * holds. A parse failure becomes IllegalArgumentException, and null input yields null.
    */
   private static X509Certificate certificateFromVmodl(String vmodlData) {
      X509Certificate data = null;
      if (vmodlData != null) {
         try {
            data = (X509Certificate) _x509CertificateFactory.generateCertificate(new ByteArrayInputStream(Base64.decodeBase64(vmodlData)));

         } catch (CertificateException e) {
            throw new IllegalArgumentException("Invalid X.509 certificate", e);
         }
      }
      return data;
   }

   /**
    * Inverse of certificateFromVmodl: the certificate's encoded bytes become Base64 text. An
    * encoding failure is raised as IllegalStateException.
    */
   private static String certificateToVmodl(X509Certificate data) {
      try {
         return (data != null) ? Base64.encodeBase64String(data.getEncoded()) : null;
      } catch (CertificateEncodingException e) {
         throw new IllegalStateException("Invalid X.509 certificate", e);
      }
   }

   /**
    * CreateSpec is passed as a CommonServiceInfo, so both the mutable fields and the owner, type,
    * product and node id are copied.
    */
   public static ServiceRegistrationTypes.CreateSpec fromVmodl(final ServiceRegistration.CreateSpec createSpec) {
      if (createSpec == null) {
         return null;
      }
      final ServiceRegistrationTypes.CreateSpec.Builder createSpecBuilder
         = new ServiceRegistrationTypes.CreateSpec.Builder();

      VmodlUtil.setCommonServiceInfoFromVmodl(createSpecBuilder, createSpec);
      return createSpecBuilder.create();
   }

   /**
    * SetSpec receives only the mutable fields, so owner, service type and node id are never copied
    * on this path.
    */
   public static ServiceRegistrationTypes.SetSpec fromVmodl(final ServiceRegistration.SetSpec setSpec) {
      if (setSpec == null) {
         return null;
      }
      final ServiceRegistrationTypes.SetSpec.Builder setSpecBuilder
         = new ServiceRegistrationTypes.SetSpec.Builder();

      VmodlUtil.setMutableServiceInfoFromVmodl(setSpecBuilder, setSpec);
      return setSpecBuilder.create();
   }

   /**
    * A missing endpoint array and null elements are skipped, so the builder always gets a list.
    * For example, a null array yields an empty list, not null. Attributes become a map that is
    * never null.
    */
   private static void setMutableServiceInfoFromVmodl(
         final ServiceRegistrationTypes.MutableServiceInfo.Builder builder,
         final ServiceRegistration.MutableServiceInfo mutableInfo) {
      if (mutableInfo == null) {
         return;
      }
      builder.setServiceVersion(mutableInfo.getServiceVersion());
      builder.setAuxProperties(fromVmodl(mutableInfo.getServiceAttributes()));
      builder.setServiceDescriptionDefault(mutableInfo.getServiceDescriptionDefault());
      builder.setServiceDescriptionResourceKey(mutableInfo.getServiceDescriptionResourceKey());

      final List<ServiceRegistrationTypes.Endpoint> destEndpoints = new ArrayList<ServiceRegistrationTypes.Endpoint>();
      final ServiceRegistration.Endpoint[] srcEndpoints = mutableInfo.getServiceEndpoints();
      if (srcEndpoints != null) {
         for (final ServiceRegistration.Endpoint endpoint : srcEndpoints) {
            if (endpoint != null) {
               destEndpoints.add(fromVmodl(endpoint));
            }
         }
      }
      builder.setServiceEndpoints(destEndpoints);
      builder.setServiceNameDefault(mutableInfo.getServiceNameDefault());
      builder.setServiceNameResourceKey(mutableInfo.getServiceNameResourceKey());
      builder.setVendorNameDefault(mutableInfo.getVendorNameDefault());
      builder.setVendorNameResourceKey(mutableInfo.getVendorNameResourceKey());
      builder.setVendorProductInfoDefault(mutableInfo.getVendorProductInfoDefault());
      builder.setVendorProductInfoResourceKey(mutableInfo.getVendorProductInfoResourceKey());
   }

   /**
    * Copies the mutable part first and then the fields only a create spec has. The service type
    * must be non-null here, unlike in the filter conversion, which checks it.
    */
   private static void setCommonServiceInfoFromVmodl(
         final ServiceRegistrationTypes.CommonServiceInfo.Builder builder,
         final ServiceRegistration.CommonServiceInfo commonInfo) {
      if (commonInfo == null) {
         return;
      }
      setMutableServiceInfoFromVmodl(builder, commonInfo);
      builder.setOwnerId(commonInfo.getOwnerId());
      builder.setServiceType(commonInfo.getServiceType().getType());
      builder.setServiceProduct(commonInfo.getServiceType().getProduct());
      builder.setNodeId(commonInfo.getNodeId());
   }

   /**
    * The endpoint type must be set, since its type and protocol are read directly. Trust strings
    * are added in order with nulls dropped, and attributes become a map.
    */
   public static ServiceRegistrationTypes.Endpoint fromVmodl(final ServiceRegistration.Endpoint endpoint) {
      if (endpoint == null) {
         return null;
      }

      final ServiceRegistrationTypes.Endpoint.Builder epBuilder = new ServiceRegistrationTypes.Endpoint.Builder();
      epBuilder.setUrl(endpoint.getUrl());
      epBuilder.setType(endpoint.getEndpointType().getType());
      epBuilder.setProtocol(endpoint.getEndpointType().getProtocol());

      final String[] sslTrust = endpoint.getSslTrust();
      if (sslTrust != null) {
         for (final String trust : sslTrust) {
            if (trust != null) {
               epBuilder.addSslTrust(trust);
            }
         }
      }

      final ServiceRegistration.Attribute[] attributes = endpoint.getEndpointAttributes();
      epBuilder.setAuxProperties(fromVmodl(attributes));
      return epBuilder.create();
   }

   /**
    * A null array gives an empty map, not null, and null elements are skipped. With a duplicate
    * key the later entry wins: [(a,1),(a,2)] yields {a=2}. Element order is not kept.
    */
   public static Map<String, String> fromVmodl(final ServiceRegistration.Attribute[] attributes) {
      final Map<String, String> epAttributeMap = new HashMap<String, String>();
      if (attributes != null) {
         for (final ServiceRegistration.Attribute attribute : attributes) {
            if (attribute != null) {
               epAttributeMap.put(attribute.getKey(), attribute.getValue());
            }
         }
      }
      return epAttributeMap;
   }

   /**
    * Site and node ids are copied even when null. The type and product pairs, the trust anchor and
    * the search-all-domains flag are set only when present, so the builder keeps its own value
    * otherwise.
    */
   public static ServiceRegistrationTypes.Filter fromVmodl(final ServiceRegistration.Filter filterCriteria) {
      if (filterCriteria == null) {
         return null;
      }

      final ServiceRegistrationTypes.Filter.Builder b = new ServiceRegistrationTypes.Filter.Builder();
      b.setSiteId(filterCriteria.getSiteId());
      b.setNodeId(filterCriteria.getNodeId());
      if (filterCriteria.getServiceType() != null) {
         b.setServiceType(filterCriteria.getServiceType().getType());
         b.setServiceProduct(filterCriteria.getServiceType().getProduct());
      }
      if (filterCriteria.getEndpointType() != null) {
         b.setEndpointType(filterCriteria.getEndpointType().getType());
         b.setEndpointProtocol(filterCriteria.getEndpointType().getProtocol());
      }
      if (filterCriteria.getEndpointTrustAnchor() != null) {
         b.setEndpointTrustAnchor(filterCriteria.getEndpointTrustAnchor());
      }
      // The getter returns a boxed Boolean, and the null check lets an unset flag leave the
      // builder untouched instead of failing on unboxing.
      if (filterCriteria.isSearchAllSsoDomains() != null) {
         b.setSearchAllSsoDomains(filterCriteria.isSearchAllSsoDomains());
      }
      return b.create();
   }

   public static ServiceRegistration.Info toVmodl(ServiceRegistrationTypes.Info info) {
      if (info == null) {
         return null;
      }
      final ServiceRegistration.Info vmodlInfo = new ServiceRegistration.Info();

      vmodlInfo.setNodeId(info.getNodeId());
      vmodlInfo.setOwnerId(info.getOwnerId());
      vmodlInfo.setServiceAttributes(toVmodl(info.getAuxProperties()));
      vmodlInfo.setServiceDescriptionDefault(info.getServiceDescriptionDefault());
      vmodlInfo.setServiceDescriptionResourceKey(info.getServiceDescriptionResourceKey());

      final List<ServiceRegistrationTypes.Endpoint> endpoints = info.getServiceEndpoints();
      // The endpoints field is set only for a non-null list; a null list leaves it unset. The loop
      // reads getServiceEndpoints() again, so it relies on that getter returning the same list
      // that sized the array.
      if (endpoints != null) {
         final ServiceRegistration.Endpoint[] vmodlEndpoints = new ServiceRegistration.Endpoint[endpoints.size()];
         int i = 0;
         for (final ServiceRegistrationTypes.Endpoint endpoint : info.getServiceEndpoints()) {
            vmodlEndpoints[i] = toVmodl(endpoint);
            i++;
         }
         vmodlInfo.setServiceEndpoints(vmodlEndpoints);
      }
      vmodlInfo.setServiceNameDefault(info.getServiceNameDefault());
      vmodlInfo.setServiceNameResourceKey(info.getServiceNameResourceKey());

      // A ServiceType object is always attached, even when both type and product are null.
      final ServiceRegistration.ServiceType sType = new ServiceRegistration.ServiceType();
      sType.setType(info.getServiceType());
      sType.setProduct(info.getServiceProduct());
      vmodlInfo.setServiceType(sType);

      vmodlInfo.setServiceVersion(info.getServiceVersion());
      vmodlInfo.setServiceId(info.getServiceId());
      vmodlInfo.setSiteId(info.getSiteId());
      vmodlInfo.setVendorNameDefault(info.getVendorNameDefault());
      vmodlInfo.setVendorNameResourceKey(info.getVendorNameResourceKey());
      vmodlInfo.setVendorProductInfoDefault(info.getVendorProductInfoDefault());
      vmodlInfo.setVendorProductInfoResourceKey(info.getVendorProductInfoResourceKey());
      return vmodlInfo;
   }

   /**
    * The trust list is copied in order into an array, and a null list leaves the field unset. An
    * endpoint type object is always built from the protocol and type.
    */
   public static ServiceRegistration.Endpoint toVmodl(final ServiceRegistrationTypes.Endpoint endpoint) {
      if (endpoint == null) {
         return null;
      }
      final ServiceRegistration.Endpoint vmodlEndpoint = new ServiceRegistration.Endpoint();
      vmodlEndpoint.setUrl(endpoint.getUrl());

      final List<String> sslTrustList = endpoint.getSslTrust();
      if (sslTrustList != null) {
         vmodlEndpoint.setSslTrust(sslTrustList.toArray(new String[0]));
      }

      final ServiceRegistration.EndpointType vmodlEndpointType = new ServiceRegistration.EndpointType();
      vmodlEndpointType.setProtocol(endpoint.getProtocol());
      vmodlEndpointType.setType(endpoint.getType());
      vmodlEndpoint.setEndpointType(vmodlEndpointType);
      vmodlEndpoint.setEndpointAttributes(toVmodl(endpoint.getAuxProperties()));
      return vmodlEndpoint;
   }

   /**
    * A null map gives null, whereas fromVmodl(Attribute[]) turns null into an empty map. Array
    * order follows the map's iteration order, and an empty map gives an empty array.
    */
   public static ServiceRegistration.Attribute[] toVmodl(final Map<String, String> serviceAttrs) {
      if (serviceAttrs == null) {
         return null;
      }
      final ServiceRegistration.Attribute[] attrArr = new ServiceRegistration.Attribute[serviceAttrs.size()];
      int i = 0;
      for (final Map.Entry<String, String> entry : serviceAttrs.entrySet()) {
         attrArr[i] = new ServiceRegistration.Attribute(entry.getKey(), entry.getValue());
         i++;
      }
      return attrArr;
   }

   /**
    * Keeps list order. A null entry becomes a null slot, because toVmodl(Info) returns null for
    * it.
    */
   public static ServiceRegistration.Info[] toVmodlInfos(List<ServiceRegistrationTypes.Info> list) {
      if (list == null) {
         return null;
      }
      final ServiceRegistration.Info[] vmodlInfoArr = new ServiceRegistration.Info[list.size()];
      int i = 0;
      for (final ServiceRegistrationTypes.Info info : list) {
         vmodlInfoArr[i] = toVmodl(info);
         i++;
      }
      return vmodlInfoArr;
   }

   /**
    * A null array gives null, not an empty list. Null elements are dropped, so ["x", null, "y"]
    * yields ["x", "y"].
    */
   public static List<String> fromVmodl(String[] sslTrustAnchors) {
      List<String> trustAnchors = null;
      if (sslTrustAnchors != null) {
         trustAnchors = new ArrayList<String>();
         for (final String trust : sslTrustAnchors) {
            if (trust != null) {
               trustAnchors.add(trust);
            }
         }
      }
      return trustAnchors;
   }
}
