package com.vmware.identity.saml;

/**
 * The STS's factory of SAML authorities. Only passed on here.
 */
public class DefaultSamlAuthorityFactory {
}
