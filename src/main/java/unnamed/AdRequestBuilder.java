package unnamed;

import java.io.File;
import java.io.IOException;

public abstract class AdRequestBuilder<B extends AdRequestBuilder, R extends RepoData> extends RepositoryBuilder<B, R> {

    private AdParams mParams;
    private RepositoryDescription options;

    public AdParams getParams() {
        return mParams;
    }

    public B setParams(AdParams params) {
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
    public B prepare() throws IllegalArgumentException, IOException {
        super.prepare();
        if (getParams() == null) {
            setParams(new AdParams());
        }
        if (getOptions() == null) {
            setOptions(new RepositoryDescription());
        }
        return self();
    }

    @Override
    public B withCacheFile(File cacheFile) {
        if (cacheFile != null) {
            throw new IllegalArgumentException();
        }
        return self();
    }

    @Override
    public B withTempFile(File tempFile) {
        if (tempFile != null) {
            throw new IllegalArgumentException();
        }
        return self();
    }

    @Override
    public B withDataFile(File dataFile) {
        if (dataFile != null) {
            throw new IllegalArgumentException();
        }
        return self();
    }

    @Override
    public B withOutputFile(File outputFile) {
        if (outputFile != null) {
            throw new IllegalArgumentException();
        }
        return self();
    }

    @Override
    public B withFileUnsupported(File file) {
        throw new UnsupportedOperationException(Messages.get().unsupportedOperation);
    }

    @Override
    public abstract R build() throws IOException;
}
