/*
 * Tests VcTrustUtil.getSTSTrust, which for a tenant and a certificate finds the VcTrusts entry
 * whose chain holds that certificate and, only when the tenant stores an STS trust for that
 * domain, returns it filled with the entry's label, signing chains and group claim mappings. Group
 * names in an entry are resolved to identifiers through an in-memory directory started once for
 * the class. Before each test both stores are cleared and the tenant gets a stored trust for
 * a.local.
 */
package com.vmware.identity.sts.util;

import static examples.VcTrustExample.TENANT;
import static examples.VcTrustExample.selfSignedPem;
import static examples.VcTrustExample.x509;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.vmware.identity.idm.STSTrust;
import com.vmware.identity.idm.TokenClaimAttribute;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vcenter.certificate_management.X509CertChain;
import com.vmware.vcenter.trust.VcTrusts;
import com.vmware.vcenter.trust.VcTrustsTypes;
import examples.VcTrustExample;

import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VcTrustUtilTest {

    /**
     * Claim type used as the key of every group mapping.
     */
    private static final String GROUP_CLAIM = "http://rsa.com/schemas/attr-names/2009/01/GroupIdentity";
    private static InMemoryDirectoryServer directory;
    private static String pemA;

    @BeforeAll
    static void startDirectory() throws Exception {
        // "Adm*" holds an LDAP wildcard character, so a lookup that left it unescaped would also
        // match Admins.
        directory = VcTrustExample.startDirectory(TENANT, Map.of(
                "Admins", "S-1-5-21-1-2-3-500", "Adm*", "S-1-5-21-1-2-3-501", "Ops", "S-1-5-21-1-2-3-502"));
        pemA = selfSignedPem("a");
    }

    @AfterAll
    static void stopDirectory() {
        directory.shutDown(true);
    }

    @BeforeEach
    void clearStores() {
        VcTrusts.clear();
        CasIdmClient.clear();
        // Without this stored trust getSTSTrust returns null even when a VcTrusts entry matches,
        // as the c.local case at 709 shows.
        CasIdmClient.addTenantData(TENANT).stsTrusts.add(new STSTrust("a.local"));
    }

    private static void putTrust(String domain, List<String> chain, Map<String, List<String>> groups) {
        // Each entry gets the label "label " plus its domain and a single chain.
        VcTrusts.put(domain, new VcTrustsTypes.Info("label " + domain, List.of(new X509CertChain(chain)), groups));
    }

    @Test
    void updatesTheStoredTrustOfTheMatchingVcTrust() throws Exception {
        putTrust("b.local", List.of(selfSignedPem("b")), Map.of());
        putTrust("a.local", List.of(pemA), Map.of("admins@a.local", List.of("Admins", "Adm*")));

        // b.local's chain does not hold pemA, so a.local's entry is the one used.
        STSTrust trust = new VcTrustUtil().getSTSTrust(TENANT, x509(pemA));

        assertEquals("a.local", trust.getDomainId());
        assertEquals("label a.local", trust.getAlias());
        // Chains come back as parsed certificates: one chain holding one certificate.
        assertEquals(List.of(List.of(x509(pemA))), trust.getSigningCertificateChains());
        // "Adm*" is escaped in the filter: it finds its own group only, not "Admins" too
        assertEquals(Map.of(new TokenClaimAttribute(GROUP_CLAIM, "a.local\\admins"),
                List.of("S-1-5-21-1-2-3-500", "S-1-5-21-1-2-3-501")), trust.getTokenClaimGroupMappings());
    }

    @Test
    void nullWithoutAMatchingVcTrustOrStoredTrust() throws Exception {
        String pemC = selfSignedPem("c");
        putTrust("c.local", List.of(pemC), Map.of());
        // pemA matches no entry here; pemC matches c.local, but the tenant stores no trust for it.
        assertNull(new VcTrustUtil().getSTSTrust(TENANT, x509(pemA)));
        assertNull(new VcTrustUtil().getSTSTrust(TENANT, x509(pemC)));
    }

    @Test
    void unreadablePemsAreSkippedInAChain() throws Exception {
        // Entries that do not parse as certificates are dropped and the chain keeps only pemA.
        putTrust("a.local", List.of("no pem", "-----BEGIN CERTIFICATE-----@@-----END CERTIFICATE-----",
                "-----BEGIN CERTIFICATE-----AAAA-----END CERTIFICATE-----", pemA), Map.of());
        STSTrust trust = new VcTrustUtil().getSTSTrust(TENANT, x509(pemA));
        assertEquals(List.of(List.of(x509(pemA))), trust.getSigningCertificateChains());
    }

    @Test
    void aGroupTheDirectoryLacksIsSkippedAndAnUnknownDomainGivesNull() throws Exception {
        putTrust("a.local", List.of(pemA), Map.of("ops", List.of("Ops", "Nobody")));
        assertEquals(Map.of(new TokenClaimAttribute(GROUP_CLAIM, null), List.of("S-1-5-21-1-2-3-502")),
                new VcTrustUtil().getSTSTrust(TENANT, x509(pemA)).getTokenClaimGroupMappings());
        // a tenant whose domain the directory does not hold
        putTrust("a.local", List.of(pemA), Map.of("ops", List.of("Ops")));
        // This tenant stores a trust for a.local, but the directory does not hold its domain, so
        // the result is null while TENANT still gets its trust.
        CasIdmClient.addTenantData("other.local").stsTrusts.add(new STSTrust("a.local"));
        assertNull(new VcTrustUtil().getSTSTrust("other.local", x509(pemA)));
        assertEquals("a.local", new VcTrustUtil().getSTSTrust(TENANT, x509(pemA)).getDomainId());
    }
}
