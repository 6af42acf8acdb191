package com.vmware.vim.lookup;

import java.net.URI;
import java.security.cert.X509Certificate;

/**
 * An endpoint of a legacy service: its address, the certificate its SSL connection is trusted by, and its protocol.
 */
public final class ServiceEndpoint {

   private final URI _address;
   private final X509Certificate _sslTrustAnchor;
   private final EndpointProtocol _protocol;

   /**
    * All three values are stored as given. Nothing is checked, and a null protocol is accepted.
    */
   public ServiceEndpoint(URI address, X509Certificate sslTrustAnchor, EndpointProtocol protocol) {
      _address = address;
      _sslTrustAnchor = sslTrustAnchor;
      _protocol = protocol;
   }

   public URI getAddress() {
      return _address;
   }

   public X509Certificate getSslTrustAnchor() {
      return _sslTrustAnchor;
   }

   public EndpointProtocol getProtocol() {
      return _protocol;
   }
}
