/*
 * Handles login and logout for the IDP VMOMI service by passing each request, with its future, to
 * a session manager base typed with IDP provisioning roles. Everything about the session itself
 * happens in that base object.
 */
package com.vmware.identity.idp.vlsi;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.vlsi.SessionManagerBase;
import com.vmware.vim.binding.idp.SessionManager;
import com.vmware.vim.binding.sso.admin.RoleManagementService;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

public class SessionManagerImpl extends ManagedObjectBase implements SessionManager
{
    /**
     * The field is static, so every SessionManagerImpl instance shares one delegate and one
     * logger.
     */
    private static final SessionManagerBase<RoleManagementService.IDPProvisioningRole> _delegate =
            new SessionManagerBase<RoleManagementService.IDPProvisioningRole>(
                DiagnosticsLoggerFactory.getLogger(SessionManagerImpl.class));

    public SessionManagerImpl(String moId, AdapterServer server)
    {
        super(moId, server);
    }

    @Override
    public void login(Future<Void> future)
    {
        // The delegate is given the caller's future, and completing it is left to the delegate.
        _delegate.login(future);
    }

    @Override
    public void logout(Future<Void> future)
    {
        _delegate.logout(future);
    }
}
