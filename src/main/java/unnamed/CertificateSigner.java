/*
 * Interface pairing two JGit repository operations: one returns a string from a repository and a
 * long, the other returns a push-certificate NonceStatus.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.PushCertificate;

public interface CertificateSigner {
    String signRequest(Repository repository, long sz) throws IllegalStateException;

    PushCertificate.NonceStatus validateNonce(String str, String str2, Repository repository, boolean z, int i);
}
