/*
 * Chains several JGit credential providers and asks them in the order given, so the first one that
 * supports the requested items and fills every one of them supplies the answer. supports and
 * isInteractive report true when any one provider does. All three methods return false when the
 * list is empty.
 */
package unnamed;
import org.eclipse.jgit.transport.CredentialsProvider;
import org.eclipse.jgit.transport.CredentialItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.URIish;

public class CompositeCredentialProvider extends CredentialsProvider {

    private List<CredentialsProvider> providers;

    /**
     * The varargs array is copied into a new list, so later changes to the caller's array do not
     * change the order or set of providers.
     */
    public CompositeCredentialProvider(CredentialsProvider... providers) {
        this.providers = new ArrayList<>(Arrays.asList(providers));
    }
    @Override
    public boolean get(URIish uri, CredentialItem... items) throws UnsupportedCredentialItem {
        for (CredentialsProvider p : this.providers) {
            if (p.supports(items)) {
                if (!p.get(uri, items)) {
                    // A failed interactive provider ends the whole search with false, while a
                    // failed non-interactive one just passes the turn to the next provider.
                    if (p.isInteractive()) {
                        return false;
                    }
                    continue;
                }
                // a provider that left an item unfilled does not count; try the next one
                if (isAnyNull(items)) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean isInteractive() {
        Iterator<CredentialsProvider> iterator = this.providers.iterator();

        CredentialsProvider p;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            p = iterator.next();
        } while(!p.isInteractive());

        return true;
    }
    @Override
    public boolean supports(CredentialItem... items) {
        Iterator<CredentialsProvider> iterator = this.providers.iterator();

        CredentialsProvider p;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            p = iterator.next();
        } while(!p.supports(items));

        return true;
    }
}
