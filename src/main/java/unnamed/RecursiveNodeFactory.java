/*
 * Registers a JGit merge strategy named recursive on top of StrategyResolve, whose factory methods
 * each build a MergeBaseResolver from an inserter and config or from a repository.
 */
package unnamed;

import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.merge.StrategyResolve;
import org.eclipse.jgit.merge.ThreeWayMerger;

public class RecursiveNodeFactory extends StrategyResolve
{
    @Override
    public ThreeWayMerger newMerger(final ObjectInserter objectInserter, final Config configSource) {
        return new MergeBaseResolver(objectInserter, configSource);
    }
    
    @Override
    public ThreeWayMerger newMerger(final Repository repository, final boolean inCore) {
        return new MergeBaseResolver(repository, inCore);
    }
    
    @Override
    public ThreeWayMerger newMerger(final Repository repository) {
        // The single-argument form builds a merger with inCore set to false.
        return new MergeBaseResolver(repository, false);
    }
    
    @Override
    public String getName() {
        return "recursive";
    }
}
