/*
 * Builds a JGit DfsRepository subclass through a fluent builder that holds reader options and a
 * repository description instead of local file paths. Callers set any values they want, then call
 * setup, which fills each value still null with a default; a concrete subclass then creates the
 * repository in build. Every file-location setter accepts only null, and alternate object
 * directories are always refused.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.internal.storage.dfs.DfsReaderOptions;
import org.eclipse.jgit.internal.storage.dfs.DfsRepository;
import org.eclipse.jgit.lib.BaseRepositoryBuilder;

public abstract class AdRequestBuilder<B extends AdRequestBuilder, R extends DfsRepository> extends BaseRepositoryBuilder<B, R> {

    private DfsReaderOptions mParams;
    private RepositoryDescription options;

    public DfsReaderOptions getParams() {
        return mParams;
    }

    public B setParams(DfsReaderOptions params) {
        mParams = params;
        return self();
    }

    public RepositoryDescription getOptions() {
        return options;
    }

    public B setOptions(RepositoryDescription options) {
        this.options = options;
        return self();
    }

    @Override
    public B setup() throws IllegalArgumentException, IOException {
        super.setup();
        if (getParams() == null) {
            setParams(new DfsReaderOptions());
        }
        if (getOptions() == null) {
            setOptions(new RepositoryDescription());
        }
        return self();
    }

    @Override
    public B setGitDir(File cacheFile) {
        if (cacheFile != null) {
            throw new IllegalArgumentException();
        }
        return self();
    }

    @Override
    public B setObjectDirectory(File tempFile) {
        if (tempFile != null) {
            throw new IllegalArgumentException();
        }
        return self();
    }

    @Override
    public B setWorkTree(File dataFile) {
        if (dataFile != null) {
            throw new IllegalArgumentException();
        }
        return self();
    }

    @Override
    public B setIndexFile(File outputFile) {
        if (outputFile != null) {
            throw new IllegalArgumentException();
        }
        return self();
    }

    @Override
    public B addAlternateObjectDirectory(File file) {
        // Throws even for null, unlike the path setters above.
        throw new UnsupportedOperationException(JGitText.get().unsupportedAlternates);
    }

    @Override
    public abstract R build() throws IOException;
}
