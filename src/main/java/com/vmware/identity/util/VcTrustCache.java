/*
 * Keeps a process-wide list of STSTrust objects built from vCenter trust data, refreshed by a
 * background thread. getInstance builds the single instance, whose constructor creates the shared
 * VapiClient once, reads the default tenant and starts TrustCacheThread. That thread repeatedly
 * calls refreshTrustCache, which lists trusts, fetches each trust's info, parses its PEM signing
 * chains into X509 certificates and resolves its group map to objectSid values through an LDAP
 * search of the system domain. The finished list replaces the volatile static field in one
 * assignment, so getVctrusts readers see either the whole old list or the whole new one.
 */
package com.vmware.identity.util;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.AuthenticationType;
import com.vmware.identity.idm.InvalidArgumentException;
import com.vmware.identity.idm.STSTrust;
import com.vmware.identity.idm.TokenClaimAttribute;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.identity.idm.server.ServerUtils;
import com.vmware.identity.idm.server.config.IConfigStore;
import com.vmware.identity.idm.server.config.IdmServerConfig;
import com.vmware.identity.idm.server.provider.LdapConnectionPool;
import com.vmware.identity.idm.server.provider.PooledLdapConnection;
import com.vmware.identity.idm.server.provider.PooledLdapConnectionIdentity;
import com.vmware.identity.interop.ldap.ILdapConnectionEx;
import com.vmware.identity.interop.ldap.ILdapEntry;
import com.vmware.identity.interop.ldap.ILdapMessage;
import com.vmware.identity.interop.ldap.LdapScope;
import com.vmware.identity.interop.ldap.LdapValue;
import com.vmware.identity.interop.ldap.NoSuchObjectLdapException;
import com.vmware.identity.providers.KeyStoreProviderImpl;
import com.vmware.identity.providers.SolutionUserHokTokenProviderImpl;
import com.vmware.identity.saml.DefaultSamlAuthorityFactory;
import com.vmware.vcenter.certificate_management.X509CertChain;
import com.vmware.vcenter.trust.VcTrustsTypes;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;

public class VcTrustCache {

    private static final IDiagnosticsLogger logger = DiagnosticsLoggerFactory.getLogger( VcTrustCache.class );

    /**
     * Static and shared by all instances; the private constructor creates it only while it is
     * still null.
     */
    private static VapiClient vapiClient;
    private String defaultTenantName;
    private IConfigStore configStore;

    /**
     * Guarded by the synchronized getInstance, which sets it only after the constructor returns
     * without throwing.
     */
    private static VcTrustCache instance = null;

    /**
     * Stays null until the first refresh completes or the public constructor assigns it; each
     * refresh swaps in a new list instead of changing the old one.
     */
    private static volatile List<STSTrust> vctrusts;

    /**
     * Sets only the tenant name: no client is built, no refresh thread starts and the cached list
     * is not touched.
     */
    VcTrustCache(String defaultTenantName) {
        this.defaultTenantName = defaultTenantName;
    }


    /**
     * Although written through this, the target is the static field, so building any instance this
     * way replaces the list every getVctrusts caller sees.
     */
    public VcTrustCache(List<STSTrust> trusts){
        this.vctrusts = trusts;
    }

    /**
     * The client must exist before the thread starts, because the thread receives it. An exception
     * is rethrown, so getInstance leaves instance null and the next call tries again.
     */
    private VcTrustCache(CasIdmClient idmClient, DefaultSamlAuthorityFactory samlAuth) throws Exception {
        if (vapiClient == null) {
            KeyStoreProviderImpl ksProvider = new KeyStoreProviderImpl();
            try {
                SolutionUserHokTokenProviderImpl solUserProvider = new SolutionUserHokTokenProviderImpl(idmClient, samlAuth);
                vapiClient = new VapiClient(ksProvider, solUserProvider);
            } catch (Exception e) {
                logger.error("Bad log message: ", e);
                throw e;
            }
        }

        // Read before the thread starts, because every refresh uses it for the LDAP base DN and
        // the pooled connection identity.
        defaultTenantName = idmClient.getDefaultTenant();

        Thread certCacheThread = new TrustCacheThread(vapiClient);
        certCacheThread.start();
    }

    /**
     * Only the first successful call uses its arguments; later calls return the existing instance,
     * so one refresh thread runs per process.
     */
    public static synchronized VcTrustCache getInstance(CasIdmClient idmClient, DefaultSamlAuthorityFactory samlAuth) throws Exception {
        if(instance == null) {
            instance =  new VcTrustCache(idmClient, samlAuth);
        }
        return  instance;
    }


    /**
     * A null info gives an empty list. Chains keep their order, but unparsable or expired
     * certificates are dropped, so a chain can come back shorter or empty.
     */
    private List<List<X509Certificate>> getSigningCertChains(VcTrustsTypes.Info trustInfo) {
        if (trustInfo == null) {
            return Collections.EMPTY_LIST;
        }
        Iterator<X509CertChain> itr = trustInfo.getSigningCertChains().iterator();

        List<List<X509Certificate>> signingCertChains = new ArrayList<>(trustInfo.getSigningCertChains().size());

        while (itr.hasNext()) {
            X509CertChain chain = itr.next();
            signingCertChains.add(getCertsFromChain(chain));
        }
        return signingCertChains;
    }

    private List <X509Certificate> getCertsFromChain(X509CertChain chain) {
        if (chain == null) {
            return Collections.emptyList();
        }
        List<String> certsPem = chain.getCertChain();

        List<X509Certificate> xCerts = new ArrayList<>(certsPem.size());
        for (String pem : certsPem) {
            X509Certificate xCert = getX509CertFromPemString(pem);
            if (xCert != null) {
                xCerts.add(xCert);
            }
        }
        return xCerts;
    }

    private X509Certificate getX509CertFromPemString(String pem) {
        // DOTALL lets the reluctant group span line breaks; only the first BEGIN/END pair in the
        // string is used.
        Pattern pattern = Pattern.compile("-----BEGIN CERTIFICATE-----(.+?)-----END CERTIFICATE-----", Pattern.DOTALL);
        Matcher matcher = pattern.matcher(pem);
        if (!matcher.find()) {
            logger.warn("PEM text did not contain a certificate between begin and end tags: {}", pem);
            return null;
        }
        String base64Text = matcher.group(1);
        // Whitespace is removed because the basic Base64 decoder rejects line breaks inside the
        // body.
        base64Text = base64Text.replaceAll("\\s+", ""); // remove all whitespace
        byte[] certificateBytes;
        try {
            certificateBytes = Base64.getDecoder().decode(base64Text.getBytes(StandardCharsets.UTF_8));
        } catch (IllegalArgumentException iae) {
            logger.warn("Failed to decode Base64 content in certificate: {}", base64Text, iae);
            return null;
        }
        try (InputStream in = new ByteArrayInputStream(certificateBytes)) {
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            Certificate cert = certFactory.generateCertificate(in);
            if (!(cert instanceof X509Certificate)) {
                throw new CertificateException("Certificate not an instance of X509Certificate: " + cert);
            }
            X509Certificate x509cert = (X509Certificate) cert;
            // Expired or not-yet-valid certificates throw here and are caught below, so they are
            // returned as null and skipped by the caller.
            x509cert.checkValidity();
            return x509cert;
        } catch (IOException | CertificateException e) {
            logger.error("Not able to generate X509Certificate from pem string: {}", e.getLocalizedMessage(), e);
            return null;
        }
    }

    /**
     * One pooled connection serves every group lookup and is returned when the try block ends. An
     * exception from any lookup aborts the whole mapping, and refreshTrustCache then leaves that
     * trust out of the new list.
     */
    private Map<TokenClaimAttribute, List<String>> getTokenMapping(VcTrustsTypes.Info trustInfo) throws Exception {
        Map<String, List<String>> groupMap =  trustInfo.getGroupMap();
        Map<TokenClaimAttribute, List<String>> tokenClaimMappings = new HashMap<>();

        try (PooledLdapConnection pooledConn = borrowConnectionVmdir()) {
            ILdapConnectionEx conn = pooledConn.getConnection();

            for (Map.Entry<String, List<String>> entry: groupMap.entrySet()) {
                String claimName = "http://rsa.com/schemas/attr-names/2009/01/GroupIdentity";
                // A key that is not of the form name@domain yields a null claim value.
                String claimValue = getNetBios(entry.getKey());

                TokenClaimAttribute tokenClaim = new TokenClaimAttribute(claimName, claimValue);
                List<String> groupSidList = new ArrayList<>(entry.getValue().size());

                for (String groupName: entry.getValue()) {
                    // The base DN is rebuilt on each lookup; for tenant "vsphere.local" it is
                    // "dc=vsphere,dc=local". Groups with no match return null and are left out of
                    // the list.
                    String groupSid = getObjectSidByGroupName(conn, getDomainDn(defaultTenantName), groupName);
                    if (groupSid != null) {
                        groupSidList.add(groupSid);
                    }
                }
                tokenClaimMappings.put(tokenClaim, groupSidList);
            }
        }
        return tokenClaimMappings;
    }

    /**
     * Returns null when no group matches, but throws when more than one matches, when the base
     * object does not exist, or when the single match has no objectSid value.
     */
    private String getObjectSidByGroupName(ILdapConnectionEx conn, String domainDn, String groupName) throws InvalidArgumentException {
        String objectSid = null;
        ILdapMessage message = null;
        String excStr = "ObjectSid for " + groupName + " cannot be located.";
        // The group name is escaped so characters such as * or ( in it cannot change the filter's
        // structure.
        String filter = "(&(objectClass=group)(sAMAccountName="+ escapeLdapFilterValue(groupName) +"))";
        try {
            message = conn.search(domainDn, LdapScope.SCOPE_SUBTREE, filter, new String[] {"objectSid"}, true);

            ILdapEntry[] entries = message.getEntries();

            if (entries == null || entries.length == 0) {
                logger.warn("{} (0) entries found.", excStr);
                return null;
            }

            if (entries.length > 1) {
                throw new InvalidArgumentException(String.format("Error locating ObjectSid for %s. (1) entry is expected but (%d) entries found.", groupName, entries.length));
            }

            ILdapEntry entry = entries[0];

            // Only the first objectSid value is used.
            LdapValue value = getFirst(entry.getAttributeValues("objectSid"));

            objectSid = value != null ? value.toString() : null;

        }catch (NoSuchObjectLdapException e) {
            throw new InvalidArgumentException(String.format("%s Error: %s", excStr, e.getMessage()));
        } finally {
            // Runs on every path, including the early null return and the thrown exceptions, so
            // the search result is always released.
            if (message != null) {
                message.close();
            }
        }

        if (objectSid == null) {
            throw new InvalidArgumentException(excStr);
        }

        return objectSid;
    }

    // Escapes LDAP filter special characters (RFC 4515) in an assertion value
    private static String escapeLdapFilterValue(String value) {
        // For example "a*(b)" becomes "a\2a\28b\29"; other characters pass through unchanged.
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            switch (c) {
                case '\\':
                    sb.append("\\5c");
                    break;
                case '*':
                    sb.append("\\2a");
                    break;
                case '(':
                    sb.append("\\28");
                    break;
                case ')':
                    sb.append("\\29");
                    break;
                case '\0':
                    sb.append("\\00");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Returns null for both a null and an empty array, so callers need one null check.
     */
    private <T> T getFirst(T[] arr) {
        return arr != null && arr.length != 0 ? arr[0] : null;
    }

    /**
     * Uses the configured directory account without global catalog and without certificates; if
     * the config lists no URIs, borrowConnection throws.
     */
    private PooledLdapConnection borrowConnectionVmdir() throws Exception {
        IdmServerConfig config = IdmServerConfig.getInstance();
        ArrayList<String> connStrings = new ArrayList<>();
        if (config.getSystemDomainConnectionInfo() != null) {
            for (URI connUri : config.getSystemDomainConnectionInfo()) {
                connStrings.add(connUri.toString());
            }
        }

        return borrowConnection(connStrings, config.getDirectoryConfigStoreUserName(), config.getDirectoryConfigStorePassword(), config.getDirectoryConfigStoreAuthType(), false, null);
    }

    private PooledLdapConnection borrowConnection(
            Collection<String> connStrings,
            String userName,
            String password,
            AuthenticationType authType,
            boolean useGc,
            Collection<X509Certificate> certs)
            throws Exception {
        // Preset so an empty list fails with a clear message; each failed borrow below replaces
        // it, so the last failure is what gets thrown.
        Exception latestEx = new Exception("Must specify at least one connection string");

        if (connStrings == null || connStrings.isEmpty())
        {
            throw latestEx;
        }

        LdapConnectionPool ldapConnectionPool = LdapConnectionPool.getInstance();
        Collection<URI> connectionUris = ServerUtils.toURIObjects(connStrings);

        // URIs are tried in order and the first one that yields a pooled connection wins.
        for (URI connectionString : connectionUris) {
            PooledLdapConnectionIdentity.Builder builder = new PooledLdapConnectionIdentity.Builder(connectionString.toString(), authType);

            builder.setTenantName(defaultTenantName).setUsername(userName).setPassword(password).setUseGCPort(useGc);
            boolean isLdaps = connectionString.getScheme().equalsIgnoreCase("ldaps");
            // Trusted certificates are set only for the ldaps scheme and only when some are given.
            if (isLdaps && certs != null) {
                builder.setIdsTrustedCertificates(certs);
                builder.setTenantTrustedCertificates(certs);
            }

            PooledLdapConnectionIdentity pooledLdapConnectionIdentity = builder.build();
            try {
                ILdapConnectionEx conn = ldapConnectionPool.borrowConnection(pooledLdapConnectionIdentity);
                return new PooledLdapConnection(conn, pooledLdapConnectionIdentity, ldapConnectionPool);
            } catch (Exception e) {
                logger.error(e);
                latestEx = e;
            }
        }

        throw latestEx;
    }

    /**
     * For "a.b.c" the loop builds "dc=a,dc=b,dc=c," and the substring drops the trailing comma.
     */
    private String getDomainDn(String domainName) {
        if (domainName == null || domainName.isEmpty()) {
            throw new RuntimeException("Domain name cannot be an empty String or null value");
        }
        String domainDn = "";
        String domainSplit[] = domainName.split("\\.");

        for (String s : domainSplit) {
            domainDn += "dc=" + s + ",";
        }

        domainDn = domainDn.substring(0, domainDn.length() - 1);

        return domainDn;
    }

    /**
     * True only for exactly one '@'; "a@b@c" and "abc" are both rejected.
     */
    private boolean isUpn(String name) {
        return StringUtils.countMatches(name, "@") == 1;
    }

    private String getDomainFromUpn(String upn) {
        // split drops trailing empty strings, so "user@" gives one token and null, while "@dom"
        // gives an empty name and "dom".
        String tokens[] = upn.split("@");

        if (tokens.length != 2) {
            return null;
        }
        return tokens[1];
    }

    private String getNameFromUpn(String upn) {
        String tokens[] = upn.split("@");

        if (tokens.length != 2) {
            return null;
        }
        return tokens[0];
    }

    private String getNetBios(String key) {
        String netBiosName = null;

        if (isUpn(key)) {
            String name = getNameFromUpn(key);
            String domain = getDomainFromUpn(key);

            Validate.notNull(name, "name is null");
            Validate.notNull(domain, "domain is null");

            netBiosName = domain + "\\" + name;
        }

        return netBiosName;
    }

    // Return the trusts data
    public static List<STSTrust> getVctrusts() {
        if (vctrusts == null) {
            logger.debug("VcTrusts is null");
        }
        return vctrusts;
    }

    /**
     * Builds a fresh list and assigns it only after every trust has been tried. A null or empty
     * trust listing still replaces the cache with an empty list, while a failure of the listing
     * itself keeps the previous list.
     */
    public void refreshTrustCache(VapiClient client){

        List<STSTrust>  trusts = new ArrayList<STSTrust>();

        try {
            List<VcTrustsTypes.Summary> vcTrusts = client.doVcTrustsList();

            if (vcTrusts != null && !vcTrusts.isEmpty()){
                for (VcTrustsTypes.Summary vcTrust: vcTrusts) {
                    String domainId = vcTrust.getDomain();
                    try {
                        VcTrustsTypes.Info trustInfo = client.getVcTrustInfo(domainId);
                        STSTrust stsTrust = new STSTrust(domainId);
                        stsTrust.setSigningCertificateChains(getSigningCertChains(trustInfo));
                        stsTrust.setTokenClaimGroupMappings(getTokenMapping(trustInfo));
                        stsTrust.setAlias(trustInfo.getLabel());
                        trusts.add(stsTrust);
                    } catch (Exception ex) {
                        logger.error("Cannot update trust for: " + domainId, ex);
                    }
                }
            }
            vctrusts = trusts;
        } catch (Exception e) {
            logger.error("Refresh thread failed to retreive Vctrusts.", e);
        }
    }

    /**
     * Inner, non-static class so run can call refreshTrustCache on the enclosing instance, which
     * holds the tenant name.
     */
    class TrustCacheThread extends  Thread {
        VapiClient client;

        TrustCacheThread(VapiClient client) {
            this.client = client;
        }

        @Override
        public void run() {
            // The loop ends only when interrupted; an interrupt raised during a refresh is noticed
            // at the next sleep, which throws at once when the flag is set.
            while (true) {
                logger.debug("Update vctrust certs cache");

                refreshTrustCache(client);
                try {
                    // The 15-second pause is measured from the end of one refresh, so slow LDAP or
                    // API calls stretch the interval between refreshes.
                    Thread.sleep(15000);
                } catch( InterruptedException e ) {
                    logger.error("TrustCacheThread is interrupted!");
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
