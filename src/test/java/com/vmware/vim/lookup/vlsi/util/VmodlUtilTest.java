/*
 * Checks that VmodlUtil converts the lookup service's wire types (the binding classes) to the
 * domain types and back. It covers legacy services and endpoints, search criteria, registration
 * forms, create and set specs, endpoints, attributes, filters and infos. Throughout, null entries
 * inside arrays are expected to be dropped. Missing arrays are expected to become empty
 * collections. Base64 certificates are expected to become X509 trust anchors and to encode back to
 * the same text. Bad certificates and malformed ids are expected to raise
 * IllegalArgumentException. Every converter is expected to map a null argument to null, except the
 * attribute converter, which gives an empty map.
 */
package com.vmware.vim.lookup.vlsi.util;

import static org.junit.jupiter.api.Assertions.*;

import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.binding.lookup.ServiceEndpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.lookup.EndpointProtocol;
import com.vmware.vim.lookup.SearchCriteria;
import com.vmware.vim.lookup.ServiceRegistrationForm;
import com.vmware.vim.lookup.ServiceRegistrationTypes;

class VmodlUtilTest {

   // Self-signed EC certificate, CN=lookup.example, base64 DER.
   private static final String CERT = "MIIBiDCCAS+gAwIBAgIUDF1I/C5hpqgCeu0DyHKK64ppw4kwCgYIKoZIzj0EAwIwGTEXMBUGA1UEAwwObG9va3Vw"
      + "LmV4YW1wbGUwIBcNMjYxMjEwMjA0OTQzWhgPMjEyNjExMTYyMDQ5NDNaMBkxFzAVBgNVBAMMDmxvb2t1cC5leGFtcGxlMFkwEwYHKoZIzj0C"
      + "AQYIKoZIzj0DAQcDQgAEZJ/jndzBNlDwj8p1WrpiasSLO1CpyMraYMsB84KAsAYxx90uqFiYV5sm+8ZwFIRY3exMk8PwHdXZq8oP6r0rpKNT"
      + "MFEwHQYDVR0OBBYEFA6DbVS0oAucDKx5kc+w4AFSVhZmMB8GA1UdIwQYMBaAFA6DbVS0oAucDKx5kc+w4AFSVhZmMA8GA1UdEwEB/wQFMAMB"
      + "Af8wCgYIKoZIzj0EAwIDRwAwRAIgWFn+UfZAN4/8Rv9MvzrrT1VqC1mxM8oWX31pTXp9QEQCIBVfFfnApMt/cnQ//HNAAqCOCQoJRf3wD9kZ"
      + "QsAUqvHD";
   /**
    * Shared constants, so assertions can compare the converted URIs by equality with the inputs.
    */
   private static final URI URL = URI.create("https://localhost:7444/sts");
   private static final URI TYPE = URI.create("urn:sso:sts");

   /**
    * The trailing null entry checks that converters skip null attributes; callers expect only key
    * to value in the resulting map.
    */
   private static ServiceRegistration.Attribute[] attrs(String key, String value) {
      return new ServiceRegistration.Attribute[] { new ServiceRegistration.Attribute(key, value), null };
   }

   /**
    * The certificate array also ends in null; endpointsAndAttributes expects the converted trust
    * list to hold CERT alone.
    */
   private static ServiceRegistration.Endpoint endpoint() {
      return new ServiceRegistration.Endpoint(URL, new ServiceRegistration.EndpointType("wsTrust", "sts"),
         new String[] { CERT, null }, attrs("k", "v"));
   }

   @Test
   void legacyServiceAndEndpointsRoundTripTheCertificate() {
      // A legacy service with one wsTrust endpoint carrying CERT as its trust anchor.
      Service vmodl = new Service("site:svc-1", "1.5", TYPE, "owner", "STS", "desc",
         new ServiceEndpoint[] { new ServiceEndpoint(CERT, URL, "wsTrust") }, "site", "product");

      com.vmware.vim.lookup.Service service = VmodlUtil.fromVmodl(vmodl);
      assertEquals("site:svc-1", service.getServiceId().getAsString());
      assertEquals(Arrays.asList("1.5", TYPE, "owner", "STS", "desc", "site", "product"), Arrays.asList(service.getVersion(),
         service.getType(), service.getOwnerId(), service.getServiceName(), service.getDescription(), service.getViSite(),
         service.getProductId()));
      com.vmware.vim.lookup.ServiceEndpoint endpoint = service.getEndpoints().get(0);
      assertEquals(URL, endpoint.getAddress());
      assertEquals(EndpointProtocol.wsTrust, endpoint.getProtocol());
      // The base64 text must be parsed into an X509Certificate, because the subject is read from
      // the parsed object.
      assertEquals("CN=lookup.example", endpoint.getSslTrustAnchor().getSubjectX500Principal().getName());

      Service[] back = VmodlUtil.toVmodlServices(Set.of(service));
      // Comparing toString output checks the whole round trip, including re-encoding the
      // certificate to the same base64 text.
      assertEquals(vmodl.toString(), back[0].toString());
      // An endpoint without a trust anchor converts to a wire endpoint whose anchor is null, with
      // no exception.
      assertNull(VmodlUtil.toVmodl(new com.vmware.vim.lookup.ServiceEndpoint(URL, null, EndpointProtocol.rest))
         .getSslTrustAnchor());
   }

   @Test
   void searchCriteriaWithAndWithoutProtocol() {
      // The protocol string rest must map to the enum constant EndpointProtocol.rest.
      SearchCriteria criteria = VmodlUtil.fromVmodl(new com.vmware.vim.binding.lookup.SearchCriteria(TYPE, "site", "rest"));
      assertEquals(TYPE, criteria.getServiceType());
      assertEquals("site", criteria.getViSite());
      assertEquals(EndpointProtocol.rest, criteria.getProtocol());
      // A null protocol string stays null instead of failing the enum lookup.
      assertNull(VmodlUtil.fromVmodl(new com.vmware.vim.binding.lookup.SearchCriteria(TYPE, "site", null)).getProtocol());
   }

   @Test
   void registrationFormKeepsTheLegacyId() {
      // The last constructor argument is the legacy id, which must survive as getLegacyId.
      ServiceRegistrationForm form = VmodlUtil.fromVmodl(new com.vmware.vim.binding.lookup.ServiceRegistrationForm("2.0",
         TYPE, "owner", "STS", "desc", new ServiceEndpoint[] { new ServiceEndpoint(null, URL, "vmomi") }, "product",
         "legacy:svc-1"));
      assertEquals(Arrays.asList("2.0", TYPE, "owner", "STS", "desc", "product", "legacy:svc-1"), Arrays.asList(
         form.getVersion(), form.getType(), form.getOwnerId(), form.getServiceName(), form.getDescription(),
         form.getProductId(), form.getLegacyId()));
      assertEquals(EndpointProtocol.vmomi, form.getEndpoints().get(0).getProtocol());
      // An endpoint built with a null certificate gives a null trust anchor.
      assertNull(form.getEndpoints().get(0).getSslTrustAnchor());
   }

   @Test
   void createAndSetSpecs() {
      ServiceRegistration.CreateSpec vmodlCreate = new ServiceRegistration.CreateSpec();
      vmodlCreate.setOwnerId("owner");
      vmodlCreate.setNodeId("node");
      // ServiceType holds product then type, and the converter splits them into getServiceProduct
      // and getServiceType.
      vmodlCreate.setServiceType(new ServiceRegistration.ServiceType("product", "type"));
      vmodlCreate.setServiceVersion("2.0");
      vmodlCreate.setServiceAttributes(attrs("a", "b"));
      // Two entries, one null; the size check below expects only the real endpoint.
      vmodlCreate.setServiceEndpoints(new ServiceRegistration.Endpoint[] { endpoint(), null });
      ServiceRegistrationTypes.CreateSpec create = VmodlUtil.fromVmodl(vmodlCreate);
      assertEquals(Arrays.asList("owner", "node", "product", "type", "2.0"), Arrays.asList(create.getOwnerId(),
         create.getNodeId(), create.getServiceProduct(), create.getServiceType(), create.getServiceVersion()));
      // Attribute array {a=b, null} becomes the map {a=b}.
      assertEquals(Map.of("a", "b"), create.getAuxProperties());
      assertEquals(1, create.getServiceEndpoints().size());

      ServiceRegistration.SetSpec vmodlSet = new ServiceRegistration.SetSpec();
      vmodlSet.setServiceVersion("2.1");
      vmodlSet.setServiceNameDefault("name");
      vmodlSet.setServiceNameResourceKey("name.key");
      vmodlSet.setServiceDescriptionDefault("desc");
      vmodlSet.setServiceDescriptionResourceKey("desc.key");
      vmodlSet.setVendorNameDefault("vendor");
      vmodlSet.setVendorNameResourceKey("vendor.key");
      vmodlSet.setVendorProductInfoDefault("info");
      vmodlSet.setVendorProductInfoResourceKey("info.key");
      ServiceRegistrationTypes.SetSpec set = VmodlUtil.fromVmodl(vmodlSet);
      assertEquals(Arrays.asList("2.1", "name", "name.key", "desc", "desc.key", "vendor", "vendor.key", "info", "info.key"),
         Arrays.asList(set.getServiceVersion(), set.getServiceNameDefault(), set.getServiceNameResourceKey(),
            set.getServiceDescriptionDefault(), set.getServiceDescriptionResourceKey(), set.getVendorNameDefault(),
            set.getVendorNameResourceKey(), set.getVendorProductInfoDefault(), set.getVendorProductInfoResourceKey()));
      // The set spec leaves attributes and endpoints unset; the converter must give an empty map
      // and an empty list, not null.
      assertEquals(Map.of(), set.getAuxProperties());
      assertEquals(List.of(), set.getServiceEndpoints());
   }

   @Test
   void endpointsAndAttributes() {
      // The endpoint type (wsTrust, sts) becomes the two strings protocol and type; the trust
      // array {CERT, null} becomes [CERT].
      ServiceRegistrationTypes.Endpoint endpoint = VmodlUtil.fromVmodl(endpoint());
      assertEquals(URL, endpoint.getUrl());
      assertEquals("wsTrust", endpoint.getProtocol());
      assertEquals("sts", endpoint.getType());
      assertEquals(List.of(CERT), endpoint.getSslTrust());
      assertEquals(Map.of("k", "v"), endpoint.getAuxProperties());

      ServiceRegistration.Endpoint back = VmodlUtil.toVmodl(endpoint);
      assertEquals(URL, back.getUrl());
      assertEquals("wsTrust", back.getEndpointType().getProtocol());
      assertEquals("sts", back.getEndpointType().getType());
      // Converting back gives an array of exactly CERT, without the null that the original
      // endpoint carried.
      assertArrayEquals(new String[] { CERT }, back.getSslTrust());
      // Attributes are checked by converting them to a map again, because the order of the wire
      // array is not compared.
      assertEquals(Map.of("k", "v"), VmodlUtil.fromVmodl(back.getEndpointAttributes()));
      // Null entries are dropped and the remaining order kept: {null, CERT} gives [CERT].
      assertEquals(List.of(CERT), VmodlUtil.fromVmodl(new String[] { null, CERT }));
   }

   @Test
   void filters() {
      ServiceRegistration.Filter vmodl = new ServiceRegistration.Filter();
      vmodl.setSiteId("site");
      vmodl.setNodeId("node");
      vmodl.setServiceType(new ServiceRegistration.ServiceType("product", "type"));
      vmodl.setEndpointType(new ServiceRegistration.EndpointType("rest", "ep"));
      vmodl.setEndpointTrustAnchor(CERT);
      vmodl.setSearchAllSsoDomains(Boolean.TRUE);
      // Nested ServiceType and EndpointType are flattened into four string fields, and
      // Boolean.TRUE becomes the primitive true.
      ServiceRegistrationTypes.Filter filter = VmodlUtil.fromVmodl(vmodl);
      assertEquals(Arrays.asList("site", "node", "product", "type", "rest", "ep", CERT), Arrays.asList(filter.getSiteId(),
         filter.getNodeId(), filter.getServiceProduct(), filter.getServiceType(), filter.getEndpointProtocol(),
         filter.getEndpointType(), filter.getEndpointTrustAnchor()));
      assertTrue(filter.isSearchAllSsoDomains());

      // A filter with nothing set must give null fields for the nested types and false for the
      // unset Boolean.
      ServiceRegistrationTypes.Filter empty = VmodlUtil.fromVmodl(new ServiceRegistration.Filter());
      assertNull(empty.getServiceType());
      assertNull(empty.getEndpointProtocol());
      assertFalse(empty.isSearchAllSsoDomains());
   }

   @Test
   void infos() {
      ServiceRegistrationTypes.CreateSpec.Builder builder = new ServiceRegistrationTypes.CreateSpec.Builder();
      builder.setOwnerId("owner");
      builder.setNodeId("node");
      builder.setServiceType("type");
      builder.setServiceProduct("product");
      builder.setServiceVersion("2.0");
      builder.setVendorNameDefault("vendor");
      builder.setAuxProperties(Map.of("a", "b"));
      builder.setServiceEndpoints(List.of(VmodlUtil.fromVmodl(endpoint())));
      // Info wraps the built create spec with a service id and a site id.
      ServiceRegistrationTypes.Info info = new ServiceRegistrationTypes.Info("svc-1", "site", builder.create());

      ServiceRegistration.Info[] vmodl = VmodlUtil.toVmodlInfos(List.of(info));
      assertEquals(1, vmodl.length);
      // The spec's setServiceType and setServiceProduct are expected to reappear inside the wire
      // ServiceType as getType and getProduct.
      assertEquals(Arrays.asList("svc-1", "site", "owner", "node", "type", "product", "2.0", "vendor"), Arrays.asList(
         vmodl[0].getServiceId(), vmodl[0].getSiteId(), vmodl[0].getOwnerId(), vmodl[0].getNodeId(),
         vmodl[0].getServiceType().getType(), vmodl[0].getServiceType().getProduct(), vmodl[0].getServiceVersion(),
         vmodl[0].getVendorNameDefault()));
      // Aux properties survive the trip to a wire attribute array and back.
      assertEquals(Map.of("a", "b"), VmodlUtil.fromVmodl(vmodl[0].getServiceAttributes()));
      // Endpoints are converted too; only the first URL is checked.
      assertEquals(URL, vmodl[0].getServiceEndpoints()[0].getUrl());
   }

   @Test
   void invalidCertificateIsRejected() {
      // A base64 string that does not parse as an X.509 certificate must raise
      // IllegalArgumentException with this exact message.
      IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
         () -> VmodlUtil.fromVmodl(new ServiceEndpoint("bm90IGEgY2VydGlmaWNhdGU=", URL, "wsTrust")));
      assertEquals("Invalid X.509 certificate", e.getMessage());
   }

   @Test
   void malformedIdsAreRejected() {
      // A form whose legacy id is the string bad id; the error message must name the Legacy ID.
      com.vmware.vim.binding.lookup.ServiceRegistrationForm form = new com.vmware.vim.binding.lookup.ServiceRegistrationForm(
         "2.0", TYPE, null, null, null, new ServiceEndpoint[0], null, "bad id");
      assertTrue(assertThrows(IllegalArgumentException.class, () -> VmodlUtil.fromVmodl(form)).getMessage()
         .contains("Legacy ID"));
      // A legacy service with a null service id must also be rejected.
      Service service = new Service(null, "1.5", TYPE, null, null, null, new ServiceEndpoint[0], "site", null);
      assertThrows(IllegalArgumentException.class, () -> VmodlUtil.fromVmodl(service));
   }

   @Test
   void nullInputsGiveNull() {
      // Each overload is selected by a cast, because a bare null would be ambiguous between them.
      assertNull(VmodlUtil.toVmodl((com.vmware.vim.lookup.Service) null));
      assertNull(VmodlUtil.toVmodlServices(null));
      assertNull(VmodlUtil.toVmodl((com.vmware.vim.lookup.ServiceEndpoint) null));
      assertNull(VmodlUtil.fromVmodl((com.vmware.vim.binding.lookup.SearchCriteria) null));
      assertNull(VmodlUtil.fromVmodl((Service) null));
      assertNull(VmodlUtil.fromVmodl((com.vmware.vim.binding.lookup.ServiceRegistrationForm) null));
      assertNull(VmodlUtil.fromVmodl((ServiceEndpoint) null));
      assertNull(VmodlUtil.fromVmodl((ServiceRegistration.CreateSpec) null));
      assertNull(VmodlUtil.fromVmodl((ServiceRegistration.SetSpec) null));
      assertNull(VmodlUtil.fromVmodl((ServiceRegistration.Endpoint) null));
      assertNull(VmodlUtil.fromVmodl((ServiceRegistration.Filter) null));
      assertNull(VmodlUtil.toVmodl((ServiceRegistrationTypes.Info) null));
      assertNull(VmodlUtil.toVmodl((ServiceRegistrationTypes.Endpoint) null));
      assertNull(VmodlUtil.toVmodl((Map<String, String>) null));
      assertNull(VmodlUtil.toVmodlInfos(null));
      assertNull(VmodlUtil.fromVmodl((String[]) null));
      // This converter differs from the others: a null attribute array gives an empty map, not
      // null.
      assertEquals(Map.of(), VmodlUtil.fromVmodl((ServiceRegistration.Attribute[]) null));
   }
}
