package app.certificates;

import annotations.NonNull2;
import annotations.Nullable2;

import java.security.cert.X509Certificate;

/**
 * Takes a certificate marked non-null. The result is marked nullable, so callers must handle null.
 */
public interface CertificateProcessor {

    /**
     * Process a given certificate.
     *
     * @param x509Certificate Certificate to process
     */
    @Nullable2
    X509Certificate process(@NonNull2 X509Certificate x509Certificate);
}
