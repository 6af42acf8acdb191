package com.vmware.identity.util;

import com.vmware.identity.providers.KeyStoreProviderImpl;
import com.vmware.identity.providers.SolutionUserHokTokenProviderImpl;
import com.vmware.vcenter.trust.VcTrusts;
import com.vmware.vcenter.trust.VcTrustsTypes;

import java.util.List;

/**
 * Client of the vCenter trust service: lists the vc-trusts and reads one.
 * It is handed the key store and the solution user's token providers it is to connect with.
 */
public class VapiClient {

    private final KeyStoreProviderImpl keyStoreProvider;
    private final SolutionUserHokTokenProviderImpl tokenProvider;

    public VapiClient(KeyStoreProviderImpl keyStoreProvider, SolutionUserHokTokenProviderImpl tokenProvider) {
        this.keyStoreProvider = keyStoreProvider;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Returns summaries only; call getVcTrustInfo for each domain to get its signing chains, group
     * map and label.
     */
    public List<VcTrustsTypes.Summary> doVcTrustsList() {
        return VcTrusts.list();
    }

    /**
     * The domain is the value a Summary's getDomain() returns.
     */
    public VcTrustsTypes.Info getVcTrustInfo(String domain) {
        return VcTrusts.get(domain);
    }
}
