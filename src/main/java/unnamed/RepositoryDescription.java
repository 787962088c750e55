/*
 * Names a repository, with equality and hash based on the name when it is set and on object
 * identity when it is null.
 */
package unnamed;

public class RepositoryDescription {
    private final String repositoryName;

    public RepositoryDescription() {
        this(null);
    }

    public RepositoryDescription(String repositoryName) {
        this.repositoryName = repositoryName;
    }

    public String getRepositoryName() {
        return this.repositoryName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RepositoryDescription) {
            String str = getRepositoryName();
            String obj2 = ((RepositoryDescription) obj).getRepositoryName();
            // A non-null name is compared with equals, so a null name on the other side gives
            // false.
            if (str != null) {
                return str.equals(obj2);
            }
            // With a null name, only the same instance is equal, even if the other name is also
            // null.
            if (this == obj) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Falls back to the identity hash for a null name, which matches the identity-only
        // equality.
        return getRepositoryName() != null ? getRepositoryName().hashCode() : System.identityHashCode(this);
    }

    public String toString() {
        return "DfsRepositoryDescription[" + getRepositoryName() + "]";
    }
}
