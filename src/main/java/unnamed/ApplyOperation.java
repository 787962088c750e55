package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jgit.api.ApplyResult;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.diff.DiffAlgorithm;
import org.eclipse.jgit.diff.DiffEntry;
import org.eclipse.jgit.diff.DiffFormatter;
import org.eclipse.jgit.diff.RenameDetector;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.treewalk.EmptyTreeIterator;
import org.eclipse.jgit.treewalk.TreeWalk;

/**
 * Applies the changes that one commit made against its base to the work tree and index, as a patch, and commits
 * them (written from ApplyCommitCommand, its caller).
 * <p>
 * The base is the first of the given bases, or else the commit's first parent; a root commit is applied against the
 * empty tree. The commit message is the one given, or else the applied commit's own.
 */
public class ApplyOperation implements AutoCloseable {
	private final Repository repository;

	private final String message;

	private final RevWalk walk;

	private DiffAlgorithm diffAlgorithm;

	private RenameDetector renameDetector;

	private boolean noCommit;

	private ObjectId commitId;

	private ObjectId baseId;

	public ApplyOperation(Repository repository, String message) {
		this.repository = repository;
		this.message = message;
		this.walk = new RevWalk(repository);
	}

	public void setDiffAlgorithm(DiffAlgorithm diffAlgorithm) {
		this.diffAlgorithm = diffAlgorithm;
	}

	public void setRenameDetector(RenameDetector renameDetector) {
		this.renameDetector = renameDetector;
	}

	public void setNoCommit(boolean noCommit) {
		this.noCommit = noCommit;
	}

	public void setCommitAndBases(ObjectId commit, Collection<ObjectId> bases) {
		setCommitAndBase(bases.isEmpty() ? null : bases.iterator().next(), commit);
	}

	public void setCommitAndBase(ObjectId base, ObjectId commit) {
		this.baseId = base;
		this.commitId = commit;
	}

	/** Nothing is applied; only the commit is made. */
	public void setEmptyCommit() {
		this.baseId = null;
		this.commitId = null;
	}

	public ApplyResult apply() throws IOException, GitAPIException {
		List<DiffEntry> entries = Collections.emptyList();
		RevCommit commit = null;
		ByteArrayOutputStream patch = new ByteArrayOutputStream();
		if (commitId != null) {
			commit = walk.parseCommit(commitId);
			ObjectId base = baseId;
			if (base == null && commit.getParentCount() > 0) {
				base = commit.getParent(0);
			}
			try (TreeWalk tw = new TreeWalk(repository); DiffFormatter formatter = new DiffFormatter(patch)) {
				if (base == null) {
					tw.addTree(new EmptyTreeIterator());
				} else {
					tw.addTree(walk.parseCommit(base).getTree());
				}
				tw.addTree(commit.getTree());
				tw.setRecursive(true);
				entries = DiffEntry.scan(tw);
				if (renameDetector != null) {
					renameDetector.reset();
					renameDetector.addAll(entries);
					entries = renameDetector.compute();
				}
				formatter.setRepository(repository);
				if (diffAlgorithm != null) {
					formatter.setDiffAlgorithm(diffAlgorithm);
				}
				formatter.format(entries);
			}
		}
		try (Git git = new Git(repository)) {
			ApplyResult result = git.apply().setPatch(new ByteArrayInputStream(patch.toByteArray())).call();
			for (DiffEntry entry : entries) {
				if (entry.getChangeType() == DiffEntry.ChangeType.DELETE || entry.getChangeType() == DiffEntry.ChangeType.RENAME) {
					git.rm().setCached(true).addFilepattern(entry.getOldPath()).call();
				}
				if (entry.getChangeType() != DiffEntry.ChangeType.DELETE) {
					git.add().addFilepattern(entry.getNewPath()).call();
				}
			}
			if (!noCommit) {
				String text = message != null ? message : commit != null ? commit.getFullMessage() : null;
				git.commit().setMessage(text).setAllowEmpty(true).call();
			}
			return result;
		}
	}

	@Override
	public void close() {
		walk.close();
	}
}
