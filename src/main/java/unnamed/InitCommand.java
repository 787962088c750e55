/*
 * Creates or opens a Git repository on disk and returns it wrapped as a Git object. Callers
 * configure it through the chained setters, which check the directory, git dir and bare settings
 * against each other before storing them. call() feeds these settings into a FileRepositoryBuilder
 * and falls back to environment values and the user.dir directory. It creates the repository only
 * when its object database does not exist yet.
 */
package unnamed;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.lib.BaseRepositoryBuilder;
import org.eclipse.jgit.storage.file.FileRepositoryBuilder;
import org.eclipse.jgit.util.FS;
import org.eclipse.jgit.util.SystemReader;
import org.eclipse.jgit.lib.Repository;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.concurrent.Callable;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;

public class InitCommand implements Callable<Git> {

	private File directory;

	private boolean bare;

	private FS fs;

	private File gitDir;

	/**
	 * Checks that directory and git dir fit the bare mode: in bare mode a set
	 * git dir must equal the directory, otherwise it must differ from it.
	 */
	private static void checkDirs(File directory, File gitDir, boolean bare) throws IllegalStateException {
		if (directory != null) {
			if (bare) {
				if (gitDir != null && ! gitDir.equals(directory)) {
					throw new IllegalStateException(MessageFormat.format(
							SettingsHolder.getInstance().gitDirMismatchMessage, gitDir,
							directory));
				}
			} else if (gitDir != null && gitDir.equals(directory)) {
				throw new IllegalStateException(MessageFormat.format(
						SettingsHolder.getInstance().sameDirConflictMessage, gitDir,
						directory));
			}
		}
	}

	@Override
	public Git call() throws GitAPIException {
		try {
			BaseRepositoryBuilder<FileRepositoryBuilder, Repository> builder = new FileRepositoryBuilder();
			if (this.bare) {
				builder.setBare();
			}
			if (this.fs != null) {
				builder.setFS(this.fs);
			}
			// Environment values are read before the explicit git dir is applied, so a git dir set
			// on the command overrides one taken from the environment.
			builder.readEnvironment();
			if (this.gitDir != null) {
				builder.setGitDir(this.gitDir);
			} else {
				// The environment's git dir, possibly null, is stored in the field, so the
				// non-bare branch below defaults to directory/.git only when neither source gave
				// one.
				this.gitDir = builder.getGitDir();
			}
			if (this.directory != null) {
				if (this.bare) {
					// A bare repository has no work tree, so the directory itself becomes the git
					// dir.
					builder.setGitDir(directory);
				} else {
					builder.setWorkTree(this.directory);
					if(this.gitDir == null) {
						builder.setGitDir(new File(this.directory, ".git"));
					}
				}
			} else if (builder.getGitDir() == null) {
				String userDir = SystemReader.getInstance().getProperty("user.dir");
				File workdir = new File(userDir != null ? userDir : ".");
				builder.setGitDir(this.bare ? workdir : new File(workdir, ".git"));
			} else if(!this.bare) {
				String userDir = SystemReader.getInstance().getProperty("user.dir");
				builder.setWorkTree(new File(userDir != null ? userDir : "."));
			}
			Repository repository = builder.build();
			// An existing repository is opened as it is; only a missing object database leads to
			// create.
			if (!repository.getObjectDatabase().exists()) {
				repository.create(this.bare);
			}
			return Git.wrap(repository);
		} catch (IOException e) {
			throw new JGitInternalException(e.getMessage(), e);
		}
	}

	public InitCommand setDirectory(File dir) throws IllegalStateException {
		// The check runs before assignment, so a rejected value leaves the command unchanged.
		checkDirs(dir, gitDir, bare);
		this.directory = dir;
		return this;
	}

	public InitCommand setBare(boolean isBare) {
		checkDirs(directory, gitDir, isBare);
		this.bare = isBare;
		return this;
	}

	public InitCommand setFs(FS fs) {
		this.fs = fs;
		return this;
	}

	public InitCommand setGitDir(File gitDir) throws IllegalStateException {
		checkDirs(directory, gitDir, bare);
		this.gitDir = gitDir;
		return this;
	}
}
