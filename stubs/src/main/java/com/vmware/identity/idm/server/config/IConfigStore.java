// Stand-in for the IDM server's IConfigStore (only getSTSTrusts); the IDM server is not available here.
package com.vmware.identity.idm.server.config;

import com.vmware.identity.idm.STSTrust;

import java.util.Collection;

/** The IDM server's store of the tenants' configuration. */
public interface IConfigStore {

   /** The tenant's STS trusts, each a fresh copy of the stored one; empty for an unknown tenant. */
   Collection<STSTrust> getSTSTrusts(String tenantName) throws Exception;
}
