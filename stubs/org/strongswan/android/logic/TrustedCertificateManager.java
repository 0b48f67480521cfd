// Stand-in for the strongSwan Android client's TrustedCertificateManager (not served here): reads
// the CA certificates of the "LocalCertificateStore" key store once and keeps them until reset().
package org.strongswan.android.logic;

import android.util.Log;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

public class TrustedCertificateManager {
    private static final String TAG = "TrustedCertificateManager";
    private static TrustedCertificateManager sInstance;

    /**
     * Where a certificate comes from; the app keeps its CA in its own local store.
     */
    public enum TrustedCertificateSource {
        LOCAL,
    }

    private Map<String, X509Certificate> mLocal;

    public static synchronized TrustedCertificateManager getInstance() {
        if (sInstance == null) {
            sInstance = new TrustedCertificateManager();
        }
        return sInstance;
    }

    /**
     * Reads the store unless it was read since the last reset(); a failed read is tried again next
     * time.
     */
    public synchronized TrustedCertificateManager load() {
        if (mLocal == null) {
            Map<String, X509Certificate> certs = new LinkedHashMap<>();
            try {
                KeyStore store = KeyStore.getInstance("LocalCertificateStore");
                store.load(null, null);
                Enumeration<String> aliases = store.aliases();
                while (aliases.hasMoreElements()) {
                    String alias = aliases.nextElement();
                    Certificate cert = store.getCertificate(alias);
                    if (cert instanceof X509Certificate) {
                        certs.put(alias, (X509Certificate) cert);
                    }
                }
                mLocal = certs;
            } catch (Exception e) {
                Log.e(TAG, "cannot read LocalCertificateStore", e);
            }
        }
        return this;
    }

    public synchronized void reset() {
        mLocal = null;
    }

    /**
     * The loaded certificates of the source by alias (a copy; empty before load()).
     */
    public synchronized Map<String, X509Certificate> getCACertificates(TrustedCertificateSource source) {
        Map<String, X509Certificate> certs = new LinkedHashMap<>();
        if (source == TrustedCertificateSource.LOCAL && mLocal != null) {
            certs.putAll(mLocal);
        }
        return certs;
    }
}
