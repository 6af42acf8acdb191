/*
 * Exposes single sign-on domain management as a remote managed object. Each public method wraps
 * its work in an anonymous VmodlMethod that supplies an audit message, an audit id and a call()
 * body. It hands that VmodlMethod, the caller's Future and the class logger to
 * VmodlEnhancer.invokeVmodlMethod. Inside call(), createDelegate uses the Future to find the
 * identity provider name and fetches that provider's DomainManagement from the shared
 * AdminServerIms. The arguments are converted from binding types to admin-layer types, the request
 * is forwarded, and any result is converted back. The only state is the AdminServerIms and the
 * certificate manager reference, both fixed at construction, so no call depends on an earlier one.
 */
package com.vmware.identity.admin.vlsi;

import com.vmware.identity.admin.server.ims.AdminServerIms;
import com.vmware.identity.admin.vlsi.util.VlsiUtil;
import com.vmware.identity.admin.vlsi.util.VmodlEnhancer;
import com.vmware.identity.admin.vlsi.util.VmodlEnhancer.VmodlMethod;
import com.vmware.identity.admin.vlsi.util.VmodlTypeConvertions;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.vim.binding.sso.admin.ConfigurationManagementService;
import com.vmware.vim.binding.sso.admin.DomainManagementService;
import com.vmware.vim.binding.sso.admin.Domains;
import com.vmware.vim.binding.sso.admin.ExternalDomainDetails;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.sso.admin.DomainManagement;
import com.vmware.vim.sso.admin.ExternalDomain;
import com.vmware.vim.sso.admin.exception.DirectoryServiceConnectionException;
import com.vmware.vim.sso.admin.exception.DomainNotFoundException;
import com.vmware.vim.sso.admin.exception.DuplicateDomainNameException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Managed object whose methods complete the supplied Future instead of returning a value. Every
 * method except getSslCertificateManager goes through VmodlEnhancer.invokeVmodlMethod with an
 * audit message and an audit id.
 */
public class DomainManagementServiceImpl extends ManagedObjectBase implements DomainManagementService {

    /**
     * One logger is shared by every method and passed to invokeVmodlMethod with each VmodlMethod.
     */
    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger( DomainManagementServiceImpl.class );

    /**
     * Source of the per-provider DomainManagement delegates; only createDelegate reads it.
     */
    private final AdminServerIms _serverIms;
    /**
     * Returned unchanged by getSslCertificateManager; no other method reads it.
     */
    private final ManagedObjectReference _sslCertMgrMoRef;

    /**
     * moId and server go to ManagedObjectBase. The two other arguments are kept for the object's
     * lifetime and must not be null.
     */
    public DomainManagementServiceImpl( String moId, AdapterServer server, AdminServerIms serverIms, ManagedObjectReference sslCertMgrMoRef ) {

        super( moId, server );

        // These checks run only when assertions are enabled. Otherwise a null is stored and shows
        // up later, either in createDelegate or as a null result from getSslCertificateManager.
        assert serverIms != null;
        assert sslCertMgrMoRef != null;
        _serverIms = serverIms;
        _sslCertMgrMoRef = sslCertMgrMoRef;
    }

    /**
     * Tests a connection to a directory service without storing anything. The authentication type
     * string, the credentials and the certificate strings are each converted from their binding
     * form before the delegate is called. The Future gets no value on success.
     */
    @Override
    public void probeConnectivity( final URI serviceUri, final String authenticationType,
            final AuthenticationCredentails authnCredentials, final String[] certificates,
            final Future<Void> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<Void>() {

            @Override
            public String getAuditLog() {
                return String.format( "Probing connectivity to '%s'", serviceUri );
            }

            @Override
            public String getAuditId() {
                // Operations that only read or test return an empty id here. Operations that
                // change settings return the shared DomainManagement id.
                return "";
            }

            @Override
            public Void call() throws DirectoryServiceConnectionException, NotAuthenticatedException {

                // The delegate is looked up inside call() on every invocation, so it always
                // belongs to the provider named by this request's Future.
                DomainManagement delegate = createDelegate( future );
                delegate.probeConnectivity( serviceUri,
                        VmodlTypeConvertions.domainAuthnTypeFromVmodl( authenticationType ),
                        VmodlTypeConvertions.fromVmodl( authnCredentials ),
                        VmodlTypeConversions.certificatesFromVmodl( certificates ) );
                return null;
            }
        }, future, log );
    }

    /**
     * Registers an external identity source. serverType must exactly match the name of an
     * ExternalDomain.Type constant, because Enum.valueOf is case-sensitive. It throws
     * IllegalArgumentException for an unknown name and NullPointerException for null, and both are
     * raised inside call().
     */
    @Override
    public void addExternalDomain( final String serverType, final String domainName, final String domainAlias,
            final ExternalDomainDetails details, final String authenticationType,
            final AuthenticationCredentails authnCredentials, final Future<Void> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<Void>() {

            @Override
            public String getAuditLog() {
                // The audit text names only the domain and its alias; details and credentials stay
                // out of the log.
                return String.format( "Adding external domain with name '%s' and alias '%s'", domainName, domainAlias );
            }

            @Override
            public String getAuditId() {
                // Changing operations in this class all return this same id, so their audit
                // records group under one id.
                return "com.vmware.sso.DomainManagement";
            }

            @Override
            public Void call() throws DirectoryServiceConnectionException, DuplicateDomainNameException,
                    NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                delegate.addExternalDomain(
                        ExternalDomain.Type.valueOf( serverType ),
                        domainName,
                        domainAlias,
                        VmodlTypeConvertions.fromVmodl( details ),
                        VmodlTypeConvertions.domainAuthnTypeFromVmodl( authenticationType ),
                        VmodlTypeConvertions.fromVmodl( authnCredentials ) );
                return null;
            }
        }, future, log );
    }

    /**
     * Forwards the name unchanged. Unlike addExternalDomain, no type, details or credentials are
     * converted. call() declares DuplicateDomainNameException, but not
     * DirectoryServiceConnectionException.
     */
    @Override
    public void registerLocalOSDomain(final String domainName, final Future<Void> future) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<Void>() {

            @Override
            public String getAuditLog() {
                return String.format( "Registering local OS domain '%s'", domainName );
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.DomainManagement";
            }

            @Override
            public Void call() throws DuplicateDomainNameException, NotAuthenticatedException {

                DomainManagement delegate = createDelegate(future);
                delegate.registerLocalOSDomain(domainName);
                return null;
            }
        }, future, log );
    }

    /**
     * Fetches every domain from the delegate and converts the result to the binding Domains type
     * with VmodlTypeConvertions.toVmodl before completing the Future.
     */
    @Override
    public void getDomains( final Future<Domains> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<Domains>() {

            @Override
            public String getAuditLog() {
                return "Getting the domains";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public Domains call() throws NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                return VmodlTypeConvertions.toVmodl( delegate.getDomains() );
            }
        }, future, log );
    }

    /**
     * The result type is written fully qualified because the simple name ExternalDomain already
     * refers to the imported admin-layer type that addExternalDomain uses.
     */
    @Override
    public void findExternalDomain( final String name,
            final Future<com.vmware.vim.binding.sso.admin.ExternalDomain> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<com.vmware.vim.binding.sso.admin.ExternalDomain>() {

            @Override
            public String getAuditLog() {
                return String.format( "Finding external domain '%s'", name );
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public com.vmware.vim.binding.sso.admin.ExternalDomain call() throws NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                return VmodlTypeConvertions.toVmodl( delegate.findExternalDomain( name ) );
            }
        }, future, log );
    }

    /**
     * Stores the brand name through the delegate. The square brackets in the audit text make
     * leading or trailing spaces visible; for example " X " logs as [ X ].
     */
    @Override
    public void setBrandName( final String brandName, final Future<Void> future  ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<Void>() {

            @Override
            public String getAuditLog() throws Exception {
                return String.format( "Setting brand name to [%s]", brandName );
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.DomainManagement";
            }

            @Override
            public Void call() throws NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                delegate.setBrandName( brandName );
                return null;
            }
        }, future, log );
    }

    /**
     * Passes the delegate's string straight to the Future, with no conversion.
     */
    @Override
    public void getBrandName( final Future<String> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<String>() {

            @Override
            public String getAuditLog() throws Exception {
                return "Getting brand name";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public String call() throws NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                return delegate.getBrandName();
            }
        }, future, log );
    }

    /**
     * Stores the banner text as given. Setting the title, the content and the checkbox flag are
     * separate calls below, each with its own audit entry.
     */
    @Override
    public void setLogonBanner( final String logonBanner, final Future<Void> future  ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<Void>() {

            @Override
            public String getAuditLog() throws Exception {
                return String.format( "Setting logon banner to [%s]", logonBanner);
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.DomainManagement";
            }

            @Override
            public Void call() throws NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                delegate.setLogonBanner( logonBanner );
                return null;
            }
        }, future, log );
    }

    /**
     * Returns the delegate's banner string unchanged.
     */
    @Override
    public void getLogonBanner( final Future<String> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<String>() {

            @Override
            public String getAuditLog() throws Exception {
                return "Getting logon banner";
            }

            @Override
            public String getAuditId() {
                return "";
            }

           @Override
            public String call() throws NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                return delegate.getLogonBanner();
            }
        }, future, log );
    }

    /**
     * Stores only the title; it goes through its own delegate method, not through setLogonBanner.
     */
    @Override
    public void setLogonBannerTitle( final String logonBannerTitle, final Future<Void> future  ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<Void>() {

            @Override
            public String getAuditLog() throws Exception {
                return String.format( "Setting logon banner title to [%s]", logonBannerTitle);
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.DomainManagement";
            }

            @Override
            public Void call() throws NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                delegate.setLogonBannerTitle( logonBannerTitle );
                return null;
            }
        }, future, log );
    }

    /**
     * Returns the delegate's title string unchanged.
     */
    @Override
    public void getLogonBannerTitle( final Future<String> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<String>() {

            @Override
            public String getAuditLog() throws Exception {
                return "Getting logon banner title";
            }

            @Override
            public String getAuditId() {
                return "";
            }

           @Override
            public String call() throws NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                return delegate.getLogonBannerTitle();
            }
        }, future, log );
    }

    /**
     * Stores the banner body. The whole content is copied into the audit text, so long content
     * makes a long audit message.
     */
    @Override
    public void setLogonBannerContent( final String logonBannerContent, final Future<Void> future  ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<Void>() {

            @Override
            public String getAuditLog() throws Exception {
                return String.format( "Setting logon banner content to [%s]", logonBannerContent);
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.DomainManagement";
            }

            @Override
            public Void call() throws NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                delegate.setLogonBannerContent( logonBannerContent );
                return null;
            }
        }, future, log );
    }

    /**
     * Returns the delegate's content string unchanged.
     */
    @Override
    public void getLogonBannerContent( final Future<String> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<String>() {

            @Override
            public String getAuditLog() throws Exception {
                return "Getting logon banner content";
            }

            @Override
            public String getAuditId() {
                return "";
            }

           @Override
            public String call() throws NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                return delegate.getLogonBannerContent();
            }
        }, future, log );
    }

    /**
     * Takes a boxed Boolean, so the caller can send null. A null is passed on as is, and the audit
     * text then reads [null].
     */
    @Override
    public void setLogonBannerCheckboxFlag(
            final Boolean enableLogonBannerCheckbox, final Future<Void> future  ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<Void>() {

            @Override
            public String getAuditLog() throws Exception {
                return String.format( "Setting logon banner checkbox to [%s]", enableLogonBannerCheckbox);
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.DomainManagement";
            }

            @Override
            public Void call() throws NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                delegate.setLogonBannerCheckboxFlag( enableLogonBannerCheckbox );
                return null;
            }
        }, future, log );
    }

    /**
     * Returns the delegate's Boolean unchanged, boxed; no default is filled in.
     */
    @Override
    public void getLogonBannerCheckboxFlag( final Future<Boolean> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<Boolean>() {

            @Override
            public String getAuditLog() throws Exception {
                return "Getting logon banner checkbox";
            }

            @Override
            public String getAuditId() {
                return "";
            }

           @Override
            public Boolean call() throws NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                return delegate.getLogonBannerCheckboxFlag();
            }
        }, future, log );
    }

    /**
     * Carries no payload; only the audit message and id record the request.
     */
    @Override
    public void disableLogonBanner( final Future<Void> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<Void>() {

            @Override
            public String getAuditLog() throws Exception {
                return "Disabling logon banner";
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.DomainManagement";
            }

            @Override
            public Void call() throws NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                delegate.disableLogonBanner();
                return null;
            }
        }, future, log );
    }

    /**
     * Returns the delegate's Boolean as the Future's value, with no conversion.
     */
    @Override
    public void isLogonBannerDisabled( final Future<Boolean> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<Boolean>() {

            @Override
            public String getAuditLog() throws Exception {
                return "Checking if logon banner is disabled";
            }

            @Override
            public String getAuditId() {
                return "";
            }

           @Override
            public Boolean call() throws NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                return delegate.isLogonBannerDisabled();
            }
        }, future, log );
    }

    /**
     * call() declares no checked exception. It compiles only because the delegate's
     * getSystemDomainName declares none either.
     */
    @Override
    public void getSystemDomainName( final Future<String> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<String>() {

            @Override
            public String getAuditLog() {
                return "Getting system domain name";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public String call() {

                DomainManagement delegate = createDelegate( future );
                return delegate.getSystemDomainName();
            }
        }, future, log );
    }

    /**
     * Unlike getSystemDomainName, call() here declares NotAuthenticatedException.
     */
    @Override
    public void getLocalOSDomainName( final Future<String> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<String>() {

            @Override
            public String getAuditLog() {
                return "Getting local OS domain name";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public String call() throws NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                return delegate.getLocalOSDomainName();
            }
        }, future, log );
    }

    /**
     * details is converted twice: once to format the audit text and once for the delegate. The
     * audit message therefore shows the converted admin-layer object's string form. call()
     * declares DomainNotFoundException for a name the delegate does not accept.
     */
    @Override
    public void updateExternalDomainDetails( final String name,
            final ExternalDomainDetails details, final Future<Void> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<Void>() {

            @Override
            public String getAuditLog() {
                return String.format( "Updating external domain '%s' details to '%s'",
                        name, VmodlTypeConvertions.fromVmodl( details ) );
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.DomainManagement";
            }

            @Override
            public Void call() throws DomainNotFoundException, NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                delegate.updateExternalDomainDetails( name, VmodlTypeConvertions.fromVmodl( details ) );
                return null;
            }
        }, future, log );
    }

    /**
     * The audit text names only the new authentication type, not the domain or the credentials.
     * call() declares DomainNotFoundException and DirectoryServiceConnectionException as well as
     * NotAuthenticatedException.
     */
    @Override
    public void updateExternalDomainAuthnType( final String name,
            final String authnType, final AuthenticationCredentails authnCredentials,
            final Future<Void> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<Void>() {

            @Override
            public String getAuditLog() {
                return String.format( "Updating external domain authentication type to '%s'", authnType );
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.DomainManagement";
            }

            @Override
            public Void call() throws DomainNotFoundException, DirectoryServiceConnectionException, NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                delegate.updateExternalDomainAuthnType(
                        name,
                        VmodlTypeConvertions.domainAuthnTypeFromVmodl( authnType ),
                        VmodlTypeConvertions.fromVmodl( authnCredentials ) );
                return null;
            }
        }, future, log );
    }

    /**
     * Forwards the name unchanged. The audit text uses "domain", not "external domain", because
     * the delegate gets only a name.
     */
    @Override
    public void deleteDomain( final String name, final Future<Void> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<Void>() {

            @Override
            public String getAuditLog() {
                return String.format( "Deleting domain '%s'", name );
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.DomainManagement";
            }

            @Override
            public Void call() throws DomainNotFoundException, NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                delegate.deleteDomain( name );
                return null;
            }
        }, future, log );
    }

    /**
     * Completes the Future at once, on the calling thread, with the stored reference. It skips
     * invokeVmodlMethod, so it makes no audit message or id, creates no delegate and does not use
     * the Future to find a provider.
     */
    @Override
    public void getSslCertificateManager( final Future<ManagedObjectReference> future ) {

        future.set( _sslCertMgrMoRef );
    }

    @Override
    public void setDefaultDomains( final String [] domainNames, final Future<Void> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<Void>() {

            @Override
            public String getAuditLog() {
                // Arrays.deepToString renders a null array as the text null and an empty array as
                // [], so both cases still produce an audit message.
                return "Setting default domains to " + Arrays.deepToString(domainNames);
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.DomainManagement";
            }

            @Override
            public Void call() throws DomainNotFoundException, DuplicateDomainNameException, NotAuthenticatedException {

                // A null or empty array becomes an immutable empty list, and any other array
                // becomes a fixed-size list view over it in the same order. For example,
                // {"d1","d2"} gives [d1, d2], while null or {} gives []. The delegate is never
                // given null.
                List<String> domains = ( (domainNames != null) && (domainNames.length != 0) ?
                        Arrays.asList( domainNames ) : Collections.<String> emptyList() );

                DomainManagement delegate = createDelegate( future );
                delegate.setDefaultDomains( domains );
                return null;
            }
        }, future, log );
    }

    /**
     * Returns the default domain names as an array. An empty result is reported differently from a
     * non-empty one.
     */
    @Override
    public void getDefaultDomains( final Future<String []> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<String []>() {

            @Override
            public String getAuditLog() {
                return "Getting default domains";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public String[] call() throws NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                List<String> defaultDomains = delegate.getDefaultDomains();
                // An empty list becomes null, not a zero-length array. For example, [d1, d2]
                // becomes {d1, d2} in a presized array, while [] becomes null. The list is
                // dereferenced here, so the delegate must not return null.
                return ( !defaultDomains.isEmpty() ?
                        defaultDomains.toArray( new String[ defaultDomains.size() ] ) : null );
            }
        }, future, log );
    }

    /**
     * Like getSystemDomainName, call() declares no checked exception, so the delegate's
     * getSystemTenantName declares none either.
     */
    @Override
    public void getSystemTenantName( final Future<String> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<String>() {

            @Override
            public String getAuditLog() {
                return "Getting system tenant name";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public String call() {

                DomainManagement delegate = createDelegate( future );
                return delegate.getSystemTenantName();
            }
        }, future, log );
    }

    /**
     * The delegate's Boolean result is the Future's value. The audit text lists the suffix before
     * the domain, the reverse of the argument order.
     */
    @Override
    public void registerUpnSuffix( final String domainName, final String upnSuffix, final Future<Boolean> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<Boolean>() {

            @Override
            public String getAuditLog() {
                return String.format( "Register UPN Suffix [%s] for domain [%s]", upnSuffix, domainName );
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.DomainManagement";
            }

            @Override
            public Boolean call() throws DomainNotFoundException, NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                return delegate.registerUpnSuffix( domainName, upnSuffix );
            }
        }, future, log );
    }

    /**
     * Mirrors registerUpnSuffix: same audit id, same argument order to the delegate, and the
     * delegate's Boolean becomes the Future's value.
     */
    @Override
    public void unRegisterUpnSuffix( final String domainName, final String upnSuffix, final Future<Boolean> future) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<Boolean>() {

            @Override
            public String getAuditLog() {
                return String.format( "Unregister UPN Suffix [%s] for domain [%s]", upnSuffix, domainName );
            }

            @Override
            public String getAuditId() {
                return "com.vmware.sso.DomainManagement";
            }

            @Override
            public Boolean call() throws DomainNotFoundException, NotAuthenticatedException {

                DomainManagement delegate = createDelegate( future );
                return delegate.unRegisterUpnSuffix( domainName, upnSuffix );
            }
        }, future, log );

    }

    /**
     * future is not declared final, yet the anonymous class can still read it because it is never
     * reassigned and so is effectively final.
     */
    @Override
    public void getUpnSuffixes( final String domainName, Future<String []> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<String []>() {

            @Override
            public String getAuditLog() {
                return String.format( "retrieve all UPN Suffix for domain [%s]", domainName);
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public String[] call() throws DomainNotFoundException, NotAuthenticatedException {

                Set<String> result = createDelegate( future )
                        .getUpnSuffixes( domainName );
                // A null set gives null, but an empty set gives a zero-length array, which differs
                // from getDefaultDomains. toArray(new String[0]) sizes the array itself, and the
                // element order follows the set's iteration order.
                return (result != null ? result.toArray( new String [0] ) : null);
            }
        }, future, log );

    }

    /**
     * Fetches the certificate chain presented at host:ldapsPort and converts it to the binding
     * CertificateChain. call() declares Exception, so any checked failure from the delegate or the
     * conversion passes out of call().
     */
    @Override
    public void getSslIdentity( final String host, final int ldapsPort,
            final Future<ConfigurationManagementService.CertificateChain> future ) {

        VmodlEnhancer.invokeVmodlMethod( new VmodlMethod<ConfigurationManagementService.CertificateChain>() {

            @Override
            public String getAuditLog() throws Exception {
                // %d formats the int port; for example, host h with port 636 logs as [h:636].
                return String.format( "retrieve CertificateChain of identity provider at LDAPS endpoint [%s:%d]", host, ldapsPort );
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public ConfigurationManagementService.CertificateChain call() throws Exception {

                DomainManagement delegate = createDelegate( future );
                return VmodlTypeConvertions.toVmodl( delegate.getSslIdentity( host, ldapsPort ) );
            }
        }, future, log );

    }

    /**
     * Gets the identity provider name from the invocation's Future through VlsiUtil.getIdpName and
     * returns that provider's DomainManagement from _serverIms. It is called anew inside every
     * call(), so this class keeps no delegate between requests.
     */
    private DomainManagement createDelegate( Future<?> future ) {
        return _serverIms.getDomainManagement( VlsiUtil.getIdpName( future ) );
    }
}
