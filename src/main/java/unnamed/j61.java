package unnamed;

import org.eclipse.jgit.api.MergeResult;
import org.eclipse.jgit.api.RebaseResult;

public class j61 {
    private final ConfigNode fetchResult;
    private final String branch;
    private final MergeResult mergeResult;
    private final RebaseResult rebaseResult;

    public j61(ConfigNode configNode, String str, MergeResult mergeResult) {
        this.fetchResult = configNode;
        this.branch = str;
        this.mergeResult = mergeResult;
        this.rebaseResult = null;
    }

    public ConfigNode getFetchResult() {
        return this.fetchResult;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ConfigNode configNode = this.fetchResult;
        if (configNode != null) {
            sb.append(configNode.toString());
        } else {
            sb.append("No fetch result");
        }
        sb.append("\n");
        MergeResult mergeResult2 = this.mergeResult;
        if (mergeResult2 != null) {
            sb.append(mergeResult2.toString());
        } else {
            RebaseResult rebaseResult2 = this.rebaseResult;
            if (rebaseResult2 != null) {
                sb.append(rebaseResult2.toString());
            } else {
                sb.append("No update result");
            }
        }
        return sb.toString();
    }

    public MergeResult getMergeResult() {
        return this.mergeResult;
    }

    public String getBranch() {
        return this.branch;
    }

    public RebaseResult getRebaseResult() {
        return this.rebaseResult;
    }

    public boolean isSuccessful2() {
        MergeResult mergeResult2 = this.mergeResult;
        if (mergeResult2 != null) {
            return mergeResult2.getMergeStatus().isSuccessful();
        }
        RebaseResult rebaseResult2 = this.rebaseResult;
        if (rebaseResult2 != null) {
            return rebaseResult2.getStatus().isSuccessful();
        }
        return true;
    }

    public j61(ConfigNode configNode, String str, RebaseResult rebaseResult2) {
        this.fetchResult = configNode;
        this.branch = str;
        this.mergeResult = null;
        this.rebaseResult = rebaseResult2;
    }
}
