package examples;

import java.net.URI;

import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.binding.lookup.ServiceEndpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.lookup.ServiceRegistrationTypes;
import com.vmware.vim.lookup.vlsi.util.VmodlUtil;

/**
 * The lookup conversions: a service registration create spec and a legacy service with an endpoint certificate,
 * each converted from the VMODL types to the lookup model and back.
 */
public final class LookupExample {

   // A small self-signed certificate (EC P-256, CN=lookup.example), base64 DER as the lookup service carries it.
   private static final String CERT = "MIIBiDCCAS+gAwIBAgIUDF1I/C5hpqgCeu0DyHKK64ppw4kwCgYIKoZIzj0EAwIwGTEXMBUGA1UEAwwObG9va3Vw"
      + "LmV4YW1wbGUwIBcNMjYxMjEwMjA0OTQzWhgPMjEyNjExMTYyMDQ5NDNaMBkxFzAVBgNVBAMMDmxvb2t1cC5leGFtcGxlMFkwEwYHKoZIzj0C"
      + "AQYIKoZIzj0DAQcDQgAEZJ/jndzBNlDwj8p1WrpiasSLO1CpyMraYMsB84KAsAYxx90uqFiYV5sm+8ZwFIRY3exMk8PwHdXZq8oP6r0rpKNT"
      + "MFEwHQYDVR0OBBYEFA6DbVS0oAucDKx5kc+w4AFSVhZmMB8GA1UdIwQYMBaAFA6DbVS0oAucDKx5kc+w4AFSVhZmMA8GA1UdEwEB/wQFMAMB"
      + "Af8wCgYIKoZIzj0EAwIDRwAwRAIgWFn+UfZAN4/8Rv9MvzrrT1VqC1mxM8oWX31pTXp9QEQCIBVfFfnApMt/cnQ//HNAAqCOCQoJRf3wD9kZ"
      + "QsAUqvHD";

   public static void main(String[] args) {
      // 1. A create spec as a client sends it; the lookup model's Info for it back on the wire.
      ServiceRegistration.CreateSpec vmodlSpec = new ServiceRegistration.CreateSpec();
      vmodlSpec.setOwnerId("admin@vsphere.local");
      vmodlSpec.setNodeId("node-1");
      // The first argument is read back below as the service product, the second as the service
      // type.
      vmodlSpec.setServiceType(new ServiceRegistration.ServiceType("com.example.sso", "sso:sts"));
      vmodlSpec.setServiceVersion("2.0");
      vmodlSpec.setServiceNameDefault("Security Token Service");
      vmodlSpec.setServiceAttributes(new ServiceRegistration.Attribute[] {
         new ServiceRegistration.Attribute("tenant", "vsphere.local") });
      vmodlSpec.setServiceEndpoints(new ServiceRegistration.Endpoint[] {
         new ServiceRegistration.Endpoint(URI.create("https://localhost:7444/sts"),
            new ServiceRegistration.EndpointType("wsTrust", "com.example.sts"), new String[] { CERT },
            new ServiceRegistration.Attribute[] { new ServiceRegistration.Attribute("cert.kind", "self-signed") }) });

      // The one endpoint's certificate list turns into its SSL trust, whose size is printed below.
      ServiceRegistrationTypes.CreateSpec spec = VmodlUtil.fromVmodl(vmodlSpec);
      ServiceRegistrationTypes.Endpoint endpoint = spec.getServiceEndpoints().get(0);
      System.out.println("CreateSpec (lookup model): owner " + spec.getOwnerId() + ", node " + spec.getNodeId()
         + ", type " + spec.getServiceProduct() + "/" + spec.getServiceType() + ", version " + spec.getServiceVersion()
         + ", name " + spec.getServiceNameDefault() + ", attributes " + spec.getAuxProperties());
      System.out.println("  endpoint " + endpoint.getUrl() + " (" + endpoint.getProtocol() + ", " + endpoint.getType()
         + "), attributes " + endpoint.getAuxProperties() + ", " + endpoint.getSslTrust().size() + " trusted cert(s)");

      // Wraps the converted spec with a service ID and a site, so that it can be converted back to
      // VMODL.
      ServiceRegistrationTypes.Info info = new ServiceRegistrationTypes.Info("sts-1", "default-site", spec);
      System.out.println("Info back to VMODL: " + VmodlUtil.toVmodl(info));

      // 2. A legacy service with an endpoint certificate, to the lookup model and back.
      Service legacy = new Service("legacy:sts-1", "1.5", URI.create("urn:sso:sts"), "admin@vsphere.local",
         "STS", "Security Token Service", new ServiceEndpoint[] {
            new ServiceEndpoint(CERT, URI.create("https://localhost:7444/sts"), "wsTrust") },
         "default-site", "com.example.sso");

      com.vmware.vim.lookup.Service service = VmodlUtil.fromVmodl(legacy);
      com.vmware.vim.lookup.ServiceEndpoint address = service.getEndpoints().get(0);
      System.out.println("Service (lookup model): id " + service.getServiceId().getAsString() + ", type "
         + service.getType() + ", site " + service.getViSite() + ", owner " + service.getOwnerId());
      System.out.println("  endpoint " + address.getAddress() + " (" + address.getProtocol() + "), certificate "
         + address.getSslTrustAnchor().getSubjectX500Principal() + ", valid until "
         + address.getSslTrustAnchor().getNotAfter().toInstant());

      Service back = VmodlUtil.toVmodl(service);
      System.out.println("Service back to VMODL: " + back);
      // This compares the base64 text, not the parsed certificate. The same certificate encoded
      // differently, for example with line breaks, would print false.
      System.out.println("Certificate unchanged: " + CERT.equals(back.getEndpoints()[0].getSslTrustAnchor()));
   }
}
