/*
 * Holds the three values of a legacy service search, set once in the constructor and never
 * changed. Nothing is checked, so any of them may be null.
 */
package com.vmware.vim.lookup;

import java.net.URI;

/**
 * Criteria of a legacy service search; a null member matches any value.
 */
public final class SearchCriteria {

   private final URI _serviceType;
   private final String _viSite;
   private final EndpointProtocol _protocol;

   public SearchCriteria(URI serviceType, String viSite, EndpointProtocol protocolOrNull) {
      _serviceType = serviceType;
      _viSite = viSite;
      _protocol = protocolOrNull;
   }

   public URI getServiceType() {
      return _serviceType;
   }

   public String getViSite() {
      return _viSite;
   }

   public EndpointProtocol getProtocol() {
      return _protocol;
   }
}
