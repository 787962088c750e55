/*
 * Resolves repository names for a JGit server. It looks first in repositories registered in
 * memory, then searches the base directories in order. Names that look like absolute or escaping
 * paths are rejected up front. A repository found on disk is returned only if export is allowed,
 * either by the exportAll flag or by a git-daemon-export-ok file in its directory. Otherwise it is
 * closed before the exception is thrown. The registry and the base path list use concurrent
 * collections, so registration can run alongside lookups.
 */
package unnamed;
import org.eclipse.jgit.lib.RepositoryCache;
import org.eclipse.jgit.util.FS;
import org.eclipse.jgit.lib.Repository;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public class RepositoryResolver<C> implements org.eclipse.jgit.transport.resolver.RepositoryResolver<C> {
	private final Map<String, Repository> repositories =
			new ConcurrentHashMap<>();

	private final Collection<File> basePaths = new CopyOnWriteArrayList<>();

	private volatile boolean exportAll;

	/**
	 * Rejects empty names, backslashes, absolute paths, a leading ../ and any /../, /./ or //
	 * inside. For example "a/../b" and "/srv/x" fail, while "team/app" passes.
	 */
	private static boolean isUnsafePath(String path) {
		if (path.length() == 0) {
			return true;
		}
		if (path.indexOf('\\') >= 0) {
			return true;
		}
		if (new File(path).isAbsolute()) {
			return true;
		}
		if (path.startsWith("../")) { //$NON-NLS-1$
			return true;
		}
		if (path.contains("/../")) { //$NON-NLS-1$
			return true;
		}
		if (path.contains("/./")) { //$NON-NLS-1$
			return true;
		}
		if (path.contains("//")) { //$NON-NLS-1$
			return true;
		}
		return false;
	}

	/**
	 * Appends .git unless it is already there, so "app" and "app.git" map to one registry key.
	 */
	private static String ensureGitSuffix(String name) {
		if (name.endsWith(".git")) {
			return name;
		} else {
			StringBuilder b = new StringBuilder(name);
			b.append(".git");
			return b.toString();
		}
	}

	public boolean isExported(
		C req, String name, Repository db)
			throws IOException {
		if (isExportAll()) {
			return true;
		} else if (db.getDirectory() != null) {
			File ok = new File(db.getDirectory(), "git-daemon-export-ok"); //$NON-NLS-1$
			return ok.exists();
		}
		return false;
	}

	public void addBasePath(File basePath) {
		basePaths.add(basePath);
	}

	@Override
	public Repository open(C req, String name)
			throws RepositoryNotFoundException, ServiceNotEnabledException {
		if (isUnsafePath(name)) {
			throw new RepositoryNotFoundException(name);
		}

		// A registered repository wins over the disk search, and each hit increments its open
		// count, so each caller holds one use to release with close.
		Repository db = repositories.get(ensureGitSuffix(name));
		if (db != null) {
			db.incrementOpen();
			return db;
		}
		for (File f : basePaths) {
			// resolve returns null when this base holds no repository by that name, and the search
			// moves on to the next base; the first base that matches is used.
			File d = RepositoryCache.FileKey.resolve(new File(f, name), FS.DETECTED);
			if (d != null) {
				Repository dstDb;
				try {
					dstDb = RepositoryCache.open(RepositoryCache.FileKey.lenient(d, FS.DETECTED), true);
				} catch (IOException e) {
					throw new RepositoryNotFoundException(name, e);
				}
				try {
					if (!isExported(req, name, dstDb)) {
						throw new ServiceNotEnabledException();
					}
					return dstDb;
				} catch (RuntimeException | IOException err) {
					dstDb.close();
					throw new RepositoryNotFoundException(name, err);
				} catch (ServiceNotEnabledException err) {
					dstDb.close();
					throw err;
				}
			}
		}

		// With exactly one base path, the cause names the full path that was tried.
		if (basePaths.size() == 1) {
			File d = new File(basePaths.iterator().next(), name);
			throw new RepositoryNotFoundException(name, new RepositoryNotFoundException(d));
		}
		throw new RepositoryNotFoundException(name);
	}

	public void register(String name, Repository db) {
		repositories.put(ensureGitSuffix(name), db);
	}

	public boolean isExportAll() {
		return exportAll;
	}

	public void setExportAll(boolean export) {
		exportAll = export;
	}

	public RepositoryResolver() {
	}

	public RepositoryResolver(File basePath, boolean exportAll) {
		this();
		addBasePath(basePath);
		setExportAll(exportAll);
	}
}
