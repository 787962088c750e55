package unnamed;

import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.ObjectWalk;

/** The commit walk that the filters and merge-base finders of this package run in. */
public class CommitSource extends ObjectWalk {

	public CommitSource(Repository repository) {
		super(repository);
	}

	public CommitSource(ObjectReader reader) {
		super(reader);
	}
}
