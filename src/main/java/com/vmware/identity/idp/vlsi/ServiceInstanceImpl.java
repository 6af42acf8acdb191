/*
 * Root managed object of the IDP VMOMI service. It hands out the ServiceContent it was given at
 * construction, and retrieveServiceContent completes each caller's future with that same object.
 */
package com.vmware.identity.idp.vlsi;

import com.vmware.vim.binding.idp.ServiceContent;
import com.vmware.vim.binding.idp.ServiceInstance;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

public class ServiceInstanceImpl extends ManagedObjectBase implements ServiceInstance
{
    private final ServiceContent _serviceContent;

    public ServiceInstanceImpl(String moId, AdapterServer server,
            ServiceContent serviceContent)
    {
        super(moId, server);
        // Stored as given without a null check, so a null content would be returned to callers as
        // null.
        _serviceContent = serviceContent;
    }

    @Override
    public void retrieveServiceContent(Future<ServiceContent> future)
    {
        future.set(_serviceContent);
    }
}
