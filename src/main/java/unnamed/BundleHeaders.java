/*
 * Extends the JGit pack transport interface with a bundle signature constant.
 */
package unnamed;
import org.eclipse.jgit.transport.PackTransport;

public interface BundleHeaders extends PackTransport {
	String BUNDLE_V2_SIGNATURE = "# v2 git bundle";
}
