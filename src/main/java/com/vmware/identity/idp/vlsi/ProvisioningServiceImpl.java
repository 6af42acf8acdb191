/*
 * Exposes IDP provisioning as a VMOMI managed object: creating an IDP, listing its services and
 * deleting it. Each request is passed to an IdpManagement delegate. Each operation wraps its work
 * in a VmodlEnhancer method object that supplies an audit message, an audit id and the call
 * itself. invokeVmodlMethod then runs that object against the caller's future, using this class's
 * logger. Create and list return sets of internal service objects, which the private converters
 * copy into VMOMI IdpService and ServiceEndpoint arrays, encoding each endpoint's trust anchor
 * certificate on the way.
 */
package com.vmware.identity.idp.vlsi;

import com.vmware.identity.admin.vlsi.util.VmodlEnhancer;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vim.binding.idp.provision.IdpService;
import com.vmware.vim.binding.idp.provision.ProvisioningService;
import com.vmware.vim.binding.idp.provision.ServiceEndpoint;
import com.vmware.vim.idp.IdpManagement;
import com.vmware.vim.idp.exception.DuplicateIdpNameException;
import com.vmware.vim.idp.exception.IdpNotFoundException;
import com.vmware.vim.idp.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.util.CertificateUtil;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.util.Set;

public final class ProvisioningServiceImpl extends ManagedObjectBase implements ProvisioningService
{
    private final static IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(ProvisioningServiceImpl.class);

    /**
     * Does all the provisioning work; this class only adapts arguments, results and audit data.
     */
    private final IdpManagement _delegate;

    public ProvisioningServiceImpl(String moId, AdapterServer server, IdpManagement delegate)
    {
        super(moId, server);

        assert delegate != null;
        _delegate = delegate;
    }


    @Override
    public void createIdp(final String idpName, final String adminUser, final String adminPass, Future<IdpService[]> future)
    {
        VmodlEnhancer.invokeVmodlMethod(
            new VmodlEnhancer.VmodlMethod<IdpService[]>() {

                @Override public String getAuditLog() throws Exception
                {
                    // The audit message names the IDP and the admin user but leaves out the
                    // password.
                    return String.format("Creating IDP '%s' with administrator user '%s'", idpName, adminUser);
                }

                @Override public String getAuditId()
                {
                    // Create and delete share this audit id. Listing passes an empty one.
                    return "com.vmware.sso.Provisioning";
                }

                @Override public IdpService[] call() throws DuplicateIdpNameException, NotAuthenticatedException
                {
                    Set<com.vmware.vim.idp.IdpService> services =
                            _delegate.createIdp(idpName, adminUser, adminPass.toCharArray());
                    return toVmodl(services);
                }

            },
            future,
            log);
    }

    @Override
    public void listServices(final String idpName, Future<IdpService[]> future)
    {
        VmodlEnhancer.invokeVmodlMethod(
            new VmodlEnhancer.VmodlMethod<IdpService[]>() {

                @Override public String getAuditLog() throws Exception
                {
                    return String.format("Listing services for IDP '%s'", idpName);
                }

                @Override public String getAuditId()
                {
                    // Listing passes an empty audit id, unlike the two operations that change
                    // state.
                    return "";
                }

                @Override public IdpService[] call() throws IdpNotFoundException, NotAuthenticatedException
                {
                    Set<com.vmware.vim.idp.IdpService> services = _delegate.listServices(idpName);
                    return toVmodl(services);
                }

            },
            future,
            log);
    }

    @Override
    public void deleteIdp(final String idpName, Future<Void> future)
    {
        VmodlEnhancer.invokeVmodlMethod(
            new VmodlEnhancer.VmodlMethod<Void>() {

                @Override public String getAuditLog() throws Exception
                {
                    return String.format("Deleting IDP '%s'", idpName);
                }

                @Override public String getAuditId()
                {
                    return "com.vmware.sso.Provisioning";
                }

                @Override public Void call() throws IdpNotFoundException, NotAuthenticatedException
                {
                    _delegate.deleteIdp(idpName);
                    // Void has no instances, so null is the only value the future can be given.
                    return null;
                }
            },
            future,
            log);
    }


    //
    // Private (converters)
    //

    private static IdpService[] toVmodl(Set<com.vmware.vim.idp.IdpService> services)
    {
        // The array is sized from the set, so an empty set gives an empty array. The order follows
        // the set's iteration order.
        IdpService[] vmodlData = new IdpService[services.size()];

        int i = 0;
        // Each service's endpoint set is converted one level down by toVmodlEndpoints. That gives
        // services with no endpoints an empty endpoint array.
        for(com.vmware.vim.idp.IdpService svc : services) {
            IdpService vmodlSvc = new IdpService();
            vmodlSvc.setType(svc.getType());
            vmodlSvc.setEndpoints(toVmodlEndpoints(svc.getEndpoints()));

            vmodlData[i++] = vmodlSvc;
        }

        return vmodlData;
    }

    private static ServiceEndpoint[] toVmodlEndpoints(Set<com.vmware.vim.idp.IdpService.Endpoint> endpoints)
    {
        ServiceEndpoint[] vmodlData = new ServiceEndpoint[endpoints.size()];

        int i = 0;
        for(com.vmware.vim.idp.IdpService.Endpoint ep : endpoints) {
            ServiceEndpoint vmodlEp = new ServiceEndpoint();
            vmodlEp.setUrl(ep.getUrl());
            // The trust anchor certificate is carried to the client as the encoded form produced
            // by CertificateUtil, not as a certificate object.
            vmodlEp.setSslTrustAnchor(
                CertificateUtil.encodeCertificate(ep.getSslTrustAnchor()));

            vmodlData[i++] = vmodlEp;
        }

        return vmodlData;
    }

}
