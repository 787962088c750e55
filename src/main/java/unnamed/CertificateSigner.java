package unnamed;

import org.eclipse.jgit.transport.PushCertificate;

public interface CertificateSigner {
    String signRequest(RepositoryContext repository, long sz) throws IllegalStateException;

    PushCertificate.NonceStatus validateNonce(String str, String str2, RepositoryContext repository, boolean z, int i);
}
