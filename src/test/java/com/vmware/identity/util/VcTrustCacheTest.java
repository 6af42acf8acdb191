/*
 * Checks that VcTrustCache turns the trusts registered in VcTrusts into STSTrust objects. Each
 * trust's group names are resolved to SIDs through an in-memory directory. start() resets the
 * static IDM tenant data and the VcTrusts registry, then registers three domains, and both tests
 * read that shared static state. Test 1 refreshes the cache directly and checks every field. Test
 * 2 resets the cache to null and waits for getInstance's own thread to fill it again, so the order
 * annotation is needed.
 */
package com.vmware.identity.util;

import static examples.VcTrustExample.TENANT;
import static examples.VcTrustExample.selfSignedPem;
import static examples.VcTrustExample.x509;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.vmware.identity.idm.STSTrust;
import com.vmware.identity.idm.TokenClaimAttribute;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.identity.saml.DefaultSamlAuthorityFactory;
import com.vmware.vcenter.certificate_management.X509CertChain;
import com.vmware.vcenter.trust.VcTrusts;
import com.vmware.vcenter.trust.VcTrustsTypes;
import examples.VcTrustExample;

import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Method order matters: test 2 leaves a refresh thread running that rewrites the static cache, so
 * it must come last.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class VcTrustCacheTest {

    private static InMemoryDirectoryServer directory;
    private static String pemA;

    @BeforeAll
    static void start() throws Exception {
        // Only Admins and Ops exist in the directory, mapped to these SIDs; test 1 expects exactly
        // these values, and the group Nobody used by bad.local is absent.
        directory = VcTrustExample.startDirectory(TENANT, Map.of("Admins", "S-1-5-21-1-2-3-500", "Ops", "S-1-5-21-1-2-3-502"));
        // Clearing first makes TENANT the first tenant added, which addTenantData records as the
        // default tenant.
        CasIdmClient.clear();
        CasIdmClient.addTenantData(TENANT);
        VcTrusts.clear();
        pemA = selfSignedPem("a");
        VcTrusts.put("a.local", new VcTrustsTypes.Info("A", List.of(new X509CertChain(List.of(pemA))),
                Map.of("admins@a.local", List.of("Admins"), "ops", List.of("Ops"))));
        VcTrusts.put("b.local", new VcTrustsTypes.Info("B", List.of(), Map.of()));
        // bad.local maps to a group the directory lacks, which exercises the skip path checked at
        // the end of test 1.
        VcTrusts.put("bad.local", new VcTrustsTypes.Info("Bad", List.of(), Map.of("x@bad.local", List.of("Nobody"))));
    }

    @AfterAll
    static void stop() {
        directory.shutDown(true);
    }

    @Test
    @Order(1)
    void refreshBuildsEveryTrustSkippingAnUnknownGroup() throws Exception {
        new VcTrustCache(TENANT).refreshTrustCache(new VapiClient(null, null));

        List<STSTrust> trusts = VcTrustCache.getVctrusts();
        // The expected order is the order of the VcTrusts.put calls.
        assertEquals(List.of("a.local", "b.local", "bad.local"), trusts.stream().map(STSTrust::getDomainId).toList());
        STSTrust a = trusts.get(0);
        assertEquals("A", a.getAlias());
        assertEquals(List.of(List.of(x509(pemA))), a.getSigningCertificateChains());
        String claim = "http://rsa.com/schemas/attr-names/2009/01/GroupIdentity";
        // a key that is no UPN gets a claim without value
        assertEquals(Map.of(new TokenClaimAttribute(claim, "a.local\\admins"), List.of("S-1-5-21-1-2-3-500"),
                new TokenClaimAttribute(claim, null), List.of("S-1-5-21-1-2-3-502")), a.getTokenClaimGroupMappings());
        assertEquals(Map.of(new TokenClaimAttribute(claim, "bad.local\\x"), List.of()),
                trusts.get(2).getTokenClaimGroupMappings());
    }

    @Test
    @Order(2) // last: the refresh thread it starts runs on
    void getInstanceFillsTheCacheThroughItsThread() throws Exception {
        // The cast picks the List constructor; passing null empties the static cache so the poll
        // below can see the thread's fill.
        new VcTrustCache((List<STSTrust>) null);
        VcTrustCache.getInstance(new CasIdmClient(), new DefaultSamlAuthorityFactory());
        // Polls at most 100 times at 100 ms, about 10 s; if the cache is still null, size() below
        // throws NullPointerException.
        for (int i = 0; i < 100 && VcTrustCache.getVctrusts() == null; i++) {
            Thread.sleep(100);
        }
        assertEquals(3, VcTrustCache.getVctrusts().size());
    }
}
