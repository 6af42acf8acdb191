/*
 * Decides whether a caller may invoke an IDP provisioning method, using the role-based
 * authorizer's checks with IDP provisioning roles. The base class gets a privilege resolver built
 * on the same server IMS, plus the fault objects to use for unauthenticated callers, missing
 * permission and bad credentials. This class adds only the IDP name that checks are made against.
 * That name is the identity manager's default tenant, fetched on the first call and then reused by
 * every later call.
 */
package com.vmware.identity.idp.vlsi;

import com.vmware.identity.admin.server.ims.AdminServerIms;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.identity.vlsi.RoleBasedAuthorizer;
import com.vmware.vim.binding.idp.fault.InvalidCredentials;
import com.vmware.vim.binding.idp.fault.NoPermission;
import com.vmware.vim.binding.idp.fault.NotAuthenticated;
import com.vmware.vim.sso.admin.RoleManagement;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.vmomi.server.Activation;

public final class IdpAuthorizer extends RoleBasedAuthorizer<RoleManagement.IDPProvisioningRole>
{
    private final static IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(IdpAuthorizer.class);

    private final CasIdmClient _idmClient;
    /**
     * Null until the first successful getIdpName call, and not changed after that.
     */
    private String _systemIdpName;

    public IdpAuthorizer(
        AdminServerIms serverIms,
        CasIdmClient casIdmClient)
    {
        // The resolver maps method privileges and token roles. The three fault instances are what
        // the base class reports on authorization failures.
        super(
            serverIms,
            new IdpPrivilegeResolver(serverIms),
            new NotAuthenticated(),
            new NoPermission(),
            new InvalidCredentials());

        // A null client is rejected here, so getIdpName can call it without a check.
        ValidateUtil.validateNotNull(casIdmClient, "casIdmClient");
        _idmClient = casIdmClient;
    }


    /**
     * Returns the system IDP name, lazily resolved once as the default tenant.
     */
    @Override
    protected String getIdpName(Activation ac)
    {
        if (_systemIdpName == null) {
            // The second null check inside the lock stops threads that arrive together on the
            // first call from each querying the default tenant.
            synchronized (this) {
                if (_systemIdpName == null) {
                    try {
                        _systemIdpName = _idmClient.getDefaultTenant();
                    }
                    catch (Exception e) {
                        // A failed lookup is logged and rethrown unchecked. The field stays null,
                        // so the next call tries the lookup again.
                        log.error(e.getMessage(), e);
                        throw new IllegalStateException(e);
                    }
                }
            }
        }

        return _systemIdpName;
    }
}
