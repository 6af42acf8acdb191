/*
 * Describes one service an IDP offers as a type URI plus a fixed set of endpoints, each pairing a
 * URL with the certificate to trust.
 */
package com.vmware.vim.idp;

import java.net.URI;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A service an IDP offers: its type and its endpoints.
 */
public final class IdpService
{
   private final URI _type;
   private final Set<Endpoint> _endpoints;

   public IdpService(URI type, Set<Endpoint> endpoints)
   {
      _type = type;
      // The copy keeps the caller's iteration order, and later changes to the caller's set do not
      // show through. Endpoint does not override equals, so only the very same Endpoint object
      // given twice collapses to one entry. A null set fails here with NullPointerException.
      _endpoints = Collections.unmodifiableSet(new LinkedHashSet<Endpoint>(endpoints));
   }

   public URI getType()
   {
      return _type;
   }

   public Set<Endpoint> getEndpoints()
   {
      return _endpoints;
   }

   /**
    * Where a service is reached, and the certificate to trust there.
    */
   public static final class Endpoint
   {
      private final URI _url;
      private final X509Certificate _sslTrustAnchor;

      public Endpoint(URI url, X509Certificate sslTrustAnchor)
      {
         _url = url;
         _sslTrustAnchor = sslTrustAnchor;
      }

      public URI getUrl()
      {
         return _url;
      }

      public X509Certificate getSslTrustAnchor()
      {
         return _sslTrustAnchor;
      }
   }
}
