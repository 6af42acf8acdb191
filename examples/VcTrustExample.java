package examples;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.RDN;
import com.unboundid.util.ssl.cert.PublicKeyAlgorithmIdentifier;
import com.unboundid.util.ssl.cert.SignatureAlgorithmIdentifier;
import com.vmware.identity.idm.STSTrust;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.identity.providers.KeyStoreProviderImpl;
import com.vmware.identity.providers.SolutionUserHokTokenProviderImpl;
import com.vmware.identity.saml.DefaultSamlAuthorityFactory;
import com.vmware.identity.sts.util.VcTrustUtil;
import com.vmware.identity.util.VapiClient;
import com.vmware.identity.util.VcTrustCache;
import com.vmware.vcenter.certificate_management.X509CertChain;
import com.vmware.vcenter.trust.VcTrusts;
import com.vmware.vcenter.trust.VcTrustsTypes;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

/**
 * The vc-trust helpers against an in-memory directory on localhost and the in-memory vCenter trust service:
 * the tenant's STS trust updated from the vc-trust its signing certificate belongs to, then the trust cache.
 * Its static helpers are shared with the tests.
 */
public final class VcTrustExample {

    public static final String TENANT = "vsphere.local";
    /**
     * startDirectory uses this DN twice: as the bind credential the directory accepts, and as the
     * user the IDM is told to bind with.
     */
    private static final String ADMIN = "cn=Administrator,cn=Users,dc=vsphere,dc=local";

    public static void main(String[] args) throws Exception {
        CasIdmClient.clear();
        // addTenantData returns the tenant's data; its stsTrusts list gets one trust, for
        // vc-a.local, the domain whose certificate is looked up below.
        CasIdmClient.addTenantData(TENANT).stsTrusts.add(new STSTrust("vc-a.local"));
        InMemoryDirectoryServer directory = startDirectory(TENANT, Map.of(
                "Administrators", "S-1-5-21-100-200-300-544", "Operators", "S-1-5-21-100-200-300-1104"));
        // Each call makes a new key pair, so the two PEM certificates differ and only certA
        // belongs to vc-a.
        String certA = selfSignedPem("vc-a"), certB = selfSignedPem("vc-b");
        // Each registry entry holds a display name, one chain of one certificate, and a map from a
        // claim to directory group names. vc-a maps to both groups, vc-b to Operators only.
        VcTrusts.put("vc-a.local", new VcTrustsTypes.Info("vCenter A", List.of(new X509CertChain(List.of(certA))),
                Map.of("admins@vc-a.local", List.of("Administrators", "Operators"))));
        VcTrusts.put("vc-b.local", new VcTrustsTypes.Info("vCenter B", List.of(new X509CertChain(List.of(certB))),
                Map.of("ops@vc-b.local", List.of("Operators"))));

        System.out.println("getSTSTrust for vc-a's signing certificate:");
        System.out.println("  " + describe(new VcTrustUtil().getSTSTrust(TENANT, x509(certA))));

        VcTrustCache cache = VcTrustCache.getInstance(new CasIdmClient(), new DefaultSamlAuthorityFactory());
        // The refresh is given a VapiClient built over a key store provider and a solution-user
        // token provider, each over a new CasIdmClient.
        cache.refreshTrustCache(new VapiClient(new KeyStoreProviderImpl(),
                new SolutionUserHokTokenProviderImpl(new CasIdmClient(), new DefaultSamlAuthorityFactory())));
        System.out.println("the trust cache after a refresh:");
        for (STSTrust trust : VcTrustCache.getVctrusts()) {
            System.out.println("  " + describe(trust));
        }
        System.exit(0); // the cache's refresh thread runs for as long as the JVM does; the directory stops with it
    }

    /** Starts a directory on localhost holding the tenant's domain and groups (name to SID) and points the IDM's settings at it. */
    public static InMemoryDirectoryServer startDirectory(String tenant, Map<String, String> groups) throws Exception {
        // Each dot in the tenant starts a new dc component, so vsphere.local becomes
        // dc=vsphere,dc=local.
        String base = "dc=" + tenant.replace(".", ",dc=");
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(base);
        // A null schema turns off schema checking, so entries such as a group carrying a binary
        // objectSid are accepted as they are.
        config.setSchema(null);
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), 0, null));
        config.addAdditionalBindCredentials(ADMIN, "secret");
        InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
        // The base entry and the Builtin container are added before the groups, because each
        // group's DN sits under them.
        server.add("dn: " + base, "objectClass: domain");
        server.add("dn: cn=Builtin," + base, "objectClass: container");
        for (Map.Entry<String, String> group : groups.entrySet()) {
            // Building the DN from an RDN escapes special characters in the group name, so the
            // name stays a single DN component.
            Entry entry = new Entry(new RDN("cn", group.getKey()) + ",cn=Builtin," + base);
            entry.addAttribute("objectClass", "group");
            entry.addAttribute("sAMAccountName", group.getKey());
            entry.addAttribute("objectSid", sidBytes(group.getValue()));
            server.add(entry);
        }
        server.startListening();
        // The URL is set only after startListening, because the port picked for port 0 is known
        // only then.
        System.setProperty("idm.systemDomain.uris", "ldap://localhost:" + server.getListenPort());
        System.setProperty("idm.directory.user", ADMIN);
        System.setProperty("idm.directory.password", "secret");
        return server;
    }

    /** The binary form of a SID given as text (S-1-5-21-...), as a directory stores objectSid. */
    static byte[] sidBytes(String sid) {
        // For S-1-5-21-100-200-300-544 the split gives 8 parts, so there are 8 − 3 = 5
        // sub-authorities and the buffer holds 8 + 4 × 5 = 28 bytes.
        String[] parts = sid.split("-");
        ByteBuffer bytes = ByteBuffer.allocate(8 + 4 * (parts.length - 3));
        // Byte 0 is the revision (1 in the example) and byte 1 the sub-authority count (5).
        bytes.put(Byte.parseByte(parts[1])).put((byte) (parts.length - 3));
        long authority = Long.parseLong(parts[2]);
        // The authority fills bytes 2 to 7 as 48 bits, most significant byte first: 5 becomes 00
        // 00 00 00 00 05.
        for (int shift = 40; shift >= 0; shift -= 8) {
            bytes.put((byte) (authority >>> shift));
        }
        // Only the sub-authorities are little-endian, so the byte order switches after the
        // authority has been written.
        bytes.order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 3; i < parts.length; i++) {
            // Parsing as long and casting to int keeps the 32-bit pattern of values above
            // Integer.MAX_VALUE, up to 4294967295.
            bytes.putInt((int) Long.parseLong(parts[i]));
        }
        return bytes.array();
    }

    /** A new self-signed certificate, valid for a day, as PEM text. */
    public static String selfSignedPem(String cn) throws Exception {
        long now = System.currentTimeMillis();
        // The certificate is valid from one minute before now to one day after now. The call
        // returns the certificate with its key pair; only the certificate is kept, turned into PEM
        // text.
        return com.unboundid.util.ssl.cert.X509Certificate.generateSelfSignedCertificate(
                SignatureAlgorithmIdentifier.SHA_256_WITH_RSA, PublicKeyAlgorithmIdentifier.RSA, 2048,
                new DN("cn=" + cn), now - 60_000, now + 86_400_000).getFirst().toPEMString();
    }

    public static X509Certificate x509(String pem) throws Exception {
        // PEM text is plain ASCII, so US-ASCII bytes are enough for the certificate factory.
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
    }

    /**
     * A null trust prints as "null". Otherwise each signing chain prints as a list of its subject
     * names, with the chains run together, followed by the claim-to-group mappings.
     */
    private static String describe(STSTrust trust) {
        if (trust == null) {
            return "null";
        }
        StringBuilder chains = new StringBuilder();
        for (List<X509Certificate> chain : trust.getSigningCertificateChains()) {
            chains.append(chain.stream().map(c -> c.getSubjectX500Principal().getName()).toList());
        }
        return trust.getDomainId() + " alias=" + trust.getAlias() + " chains=" + chains
                + " groups=" + trust.getTokenClaimGroupMappings();
    }
}
