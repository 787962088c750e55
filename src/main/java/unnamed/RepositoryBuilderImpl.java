/*
 * Builds a file-based JGit Repository from a git directory. The static build sets the directory,
 * lets readEnvironment fill in settings from the environment, then calls the overridden build.
 * That method opens a FileRepository on getGitDir and, when mustExist is set, throws
 * RepositoryNotFoundException if its object database does not exist.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.internal.storage.file.FileRepository;
import org.eclipse.jgit.lib.BaseRepositoryBuilder;
import org.eclipse.jgit.lib.Repository;

/** A more friendly Repository construction helper. */
public class RepositoryBuilderImpl extends
        BaseRepositoryBuilder<RepositoryBuilderImpl, Repository> {


    public static Repository build(File gitDir) throws IOException {
        return new RepositoryBuilderImpl().setGitDir(gitDir).readEnvironment().build();
    }

    /** Create a repository builder. */

    public RepositoryBuilderImpl() {
        // Do nothing.
    }

    @Override
    public Repository build() throws IOException {
        FileRepository repo = new FileRepository(getGitDir());
        if (isMustExist() && !repo.getObjectDatabase().exists())
            throw new RepositoryNotFoundException(getGitDir());
        return repo;
    }
}
