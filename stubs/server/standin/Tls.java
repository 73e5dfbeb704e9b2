// Backend stand-in: its own certificate. A self-signed RSA certificate naming every stand-in host is
// made with BouncyCastle on the first start and kept in the run folder (keystore.p12 for the server,
// truststore.p12 for the app's JVM), so later starts and the app agree on it.
package standin;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Tls {
    static final char[] PASSWORD = "changeit".toCharArray();

    static SSLContext context(Path dir, List<String> hosts) throws Exception {
        Path keys = dir.resolve("keystore.p12"), trust = dir.resolve("truststore.p12"), names = dir.resolve("cert-hosts.txt");
        String wanted = String.join("\n", hosts);
        if (!Files.exists(keys) || !Files.exists(trust) || !Files.exists(names) || !Files.readString(names).equals(wanted)) make(keys, trust, hosts);
        Files.writeString(names, wanted);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keys)) { ks.load(in, PASSWORD); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void make(Path keys, Path trust, List<String> hosts) throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(2048);
        KeyPair kp = kpg.generateKeyPair();
        X500Name name = new X500Name("CN=backend stand-in");
        long now = System.currentTimeMillis();
        JcaX509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now), new Date(now - 86_400_000L),
                new Date(now + 3650L * 86_400_000L), name, kp.getPublic());
        List<GeneralName> sans = new ArrayList<>();
        for (String h : hosts) sans.add(new GeneralName(GeneralName.dNSName, h));
        sans.add(new GeneralName(GeneralName.iPAddress, "127.0.0.1"));
        b.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(sans.toArray(new GeneralName[0])));
        b.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        X509Certificate cert = new JcaX509CertificateConverter().getCertificate(b.build(new JcaContentSignerBuilder("SHA256withRSA").build(kp.getPrivate())));
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setKeyEntry("standin", kp.getPrivate(), PASSWORD, new Certificate[]{cert});
        try (OutputStream out = Files.newOutputStream(keys)) { ks.store(out, PASSWORD); }
        KeyStore ts = KeyStore.getInstance("PKCS12");
        ts.load(null, null);
        ts.setCertificateEntry("standin", cert);
        try (OutputStream out = Files.newOutputStream(trust)) { ts.store(out, PASSWORD); }
    }

    private Tls() { }
}
