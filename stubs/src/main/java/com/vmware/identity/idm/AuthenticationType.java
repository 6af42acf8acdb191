// Stand-in for the IDM server's AuthenticationType (how a directory connection binds); the IDM server is not available here.
package com.vmware.identity.idm;

/** How a directory connection authenticates: a simple bind with user and password, or none. */
public enum AuthenticationType {
   PASSWORD,
   ANONYMOUS
}
