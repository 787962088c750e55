package unnamed;

public class RepoRef extends RepoBuilderBase<RepoRef, GitRepository> {
}
