// Stand-in for the strongSwan Android client's LocalCertificateKeyStoreProvider (not served here):
// a security provider offering the KeyStore type "LocalCertificateStore" (LocalCertificateKeyStoreSpi).
package org.strongswan.android.security;

import java.security.Provider;

public class LocalCertificateKeyStoreProvider extends Provider {
    public LocalCertificateKeyStoreProvider() {
        super("LocalCertificateKeyStoreProvider", 1.0, "KeyStore of certificates kept in the app's files");
        put("KeyStore.LocalCertificateStore", LocalCertificateKeyStoreSpi.class.getName());
    }
}
