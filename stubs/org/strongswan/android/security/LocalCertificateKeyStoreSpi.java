// Stand-in for the strongSwan Android client's local certificate store (not served here): the
// KeyStoreSpi behind the "LocalCertificateStore" type. Certificates only, each kept DER-encoded in
// its own file under the app's files dir, named by its alias; written as soon as it is set.
package org.strongswan.android.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import my.vpn.ip.App;

public class LocalCertificateKeyStoreSpi extends KeyStoreSpi {
    private static final String DIRECTORY = "certificates";

    private File directory() {
        return new File(App.getContextOrCreate().getFilesDir(), DIRECTORY);
    }

    /**
     * The file of an alias, or null for a name that is not a plain file name.
     */
    private File file(String alias) {
        if (alias == null || alias.isEmpty() || alias.startsWith(".") || alias.contains(File.separator)) {
            return null;
        }
        return new File(directory(), alias);
    }

    private List<String> aliasList() {
        String[] names = directory().list();
        List<String> aliases = names == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names));
        Collections.sort(aliases);
        return aliases;
    }

    /**
     * The alias a certificate gets when none is given: the SHA-1 of its encoded form, in hex.
     */
    private static String aliasOf(Certificate cert) throws Exception {
        // Aliases here are the bare hex digest; strongSwan's local store puts "local:" in front of
        // each alias it hands out.
        StringBuilder alias = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(cert.getEncoded())) {
            alias.append(String.format("%02x", b));
        }
        return alias.toString();
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) throws IOException {
        if (stream != null) {
            throw new IOException("LocalCertificateStore loads from its own files only");
        }
        File dir = directory();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) throws IOException {
        throw new UnsupportedOperationException("entries are written when set");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        try {
            File file = file(alias == null ? aliasOf(cert) : alias);
            if (file == null) {
                throw new KeyStoreException("invalid alias " + alias);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(cert.getEncoded());
            }
        } catch (KeyStoreException e) {
            throw e;
        } catch (Exception e) {
            throw new KeyStoreException(e);
        }
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        File file = file(alias);
        if (file == null || !file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            return CertificateFactory.getInstance("X.509").generateCertificate(in);
        } catch (IOException | CertificateException e) {
            return null;
        }
    }

    @Override
    public void engineDeleteEntry(String alias) throws KeyStoreException {
        File file = file(alias);
        if (file != null && file.isFile() && !file.delete()) {
            throw new KeyStoreException("cannot delete " + alias);
        }
    }

    @Override
    public Enumeration<String> engineAliases() {
        return Collections.enumeration(aliasList());
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        File file = file(alias);
        return file != null && file.isFile();
    }

    @Override
    public int engineSize() {
        return aliasList().size();
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        return engineContainsAlias(alias);
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        return false;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        for (String alias : aliasList()) {
            if (cert.equals(engineGetCertificate(alias))) {
                return alias;
            }
        }
        return null;
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        File file = file(alias);
        return file != null && file.isFile() ? new Date(file.lastModified()) : null;
    }

    @Override
    public Key engineGetKey(String alias, char[] password) {
        return null;
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        return null;
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
            throws KeyStoreException {
        throw new KeyStoreException("LocalCertificateStore holds certificates only");
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        throw new KeyStoreException("LocalCertificateStore holds certificates only");
    }
}
