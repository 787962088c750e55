package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

/** Finds the merge base of start commits, leaving out the commits of a log. */
public interface MergeFinder {

	Optional<RevCommit> findMergeBase(Collection<RevCommit> startCommits, Stream<RevCommit> log)
			throws MissingObjectException, IncorrectObjectTypeException, IOException;
}
