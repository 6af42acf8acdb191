package com.vmware.vim.lookup;

/**
 * Protocol an endpoint of a legacy lookup service registration speaks. On the wire (the VMODL types) a protocol is
 * carried as its constant's name.
 */
public enum EndpointProtocol {
   /**
    * The wire carries the constant's name, so renaming a constant changes what is sent and
    * accepted.
    */
   vmomi, wsTrust, rest, http
}
