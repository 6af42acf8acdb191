package com.vmware.identity.providers;

import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.identity.saml.DefaultSamlAuthorityFactory;

/**
 * Provides the solution user's holder-of-key token for the vAPI client, from the IDM and the SAML authority.
 * Only its construction is used here.
 */
public class SolutionUserHokTokenProviderImpl {

    private final CasIdmClient idmClient;
    private final DefaultSamlAuthorityFactory samlAuthorityFactory;

    /**
     * Both arguments are stored as given and not checked for null here; the fields are final, so
     * they cannot be replaced afterwards.
     */
    public SolutionUserHokTokenProviderImpl(CasIdmClient idmClient, DefaultSamlAuthorityFactory samlAuthorityFactory) {
        this.idmClient = idmClient;
        this.samlAuthorityFactory = samlAuthorityFactory;
    }
}
