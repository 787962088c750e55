/*
 * JGit repository builder whose fluent setters return RepoRef; it adds no members.
 */
package unnamed;

import org.eclipse.jgit.lib.BaseRepositoryBuilder;
import org.eclipse.jgit.lib.Repository;

public class RepoRef extends BaseRepositoryBuilder<RepoRef, Repository> {
}
