package com.vmware.identity.providers;

/**
 * Provides the key store the vAPI client connects with. Only its construction is used here.
 */
public class KeyStoreProviderImpl {
}
