// Stand-in for the strongSwan Android client's TrustedCertificateEntry (not served here): a CA
// certificate together with its alias in the store.
package org.strongswan.android.security;

import java.security.cert.X509Certificate;

public class TrustedCertificateEntry {
    private final String mAlias;
    private final X509Certificate mCert;

    public TrustedCertificateEntry(String alias, X509Certificate cert) {
        mAlias = alias;
        mCert = cert;
    }
}
