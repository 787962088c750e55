package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.URIish;

public class CompositeCredentialProvider extends CredentialProvider {

    private List<CredentialProvider> providers;

    public CompositeCredentialProvider(CredentialProvider... providers) {
        this.providers = new ArrayList<>(Arrays.asList(providers));
    }
    @Override
    public boolean get(URIish uri, SecretHolder... items) throws UnsupportedCredentialItem {
        for (CredentialProvider p : this.providers) {
            if (p.supports(items)) {
                if (!p.get(uri, items)) {
                    if (p.isInteractive()) {
                        return false;
                    }
                    continue;
                }
                // a provider that left an item unfilled does not count; try the next one
                if (containsNull(items)) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean isInteractive() {
        Iterator iterator = this.providers.iterator();

        CredentialProvider p;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            p = (CredentialProvider)iterator.next();
        } while(!p.isInteractive());

        return true;
    }
    @Override
    public boolean supports(SecretHolder... items) {
        Iterator iterator = this.providers.iterator();

        CredentialProvider p;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            p = (CredentialProvider)iterator.next();
        } while(!p.supports(items));

        return true;
    }
}
