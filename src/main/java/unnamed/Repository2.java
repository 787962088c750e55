package unnamed;

import org.eclipse.jgit.lib.RefDatabase;
import org.eclipse.jgit.lib.Repository;

/**
 * A ref database that tells the repository it belongs to (JGit's {@code RefTreeDatabase} keeps that package-private):
 * {@link FailingRefUpdate} hands it out as its ref database and reads its repository from it.
 */
public abstract class Repository2 extends RefDatabase {
	public abstract Repository getRepository();
}
