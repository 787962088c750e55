package unnamed;

import java.io.File;
import java.io.IOException;

import org.eclipse.jgit.errors.RepositoryNotFoundException;

/** A more friendly Repository construction helper. */
public class RepositoryBuilderImpl extends
        BaseBuilder<RepositoryBuilderImpl, Repository> {


    public static Repository build(File gitDir) throws IOException {
        return new RepositoryBuilderImpl().setGitDir(gitDir).useEnvironment().build();
    }

    /** Create a repository builder. */

    public RepositoryBuilderImpl() {
        // Do nothing.
    }

    @Override
    public Repository build() throws IOException {
        FileRepository repo = new FileRepository(getGitDir());
        if (isMustExist() && !repo.getObjectDirectory().exists())
            throw new RepositoryNotFoundException(getNotFoundMessage());
        return repo;
    }
}
