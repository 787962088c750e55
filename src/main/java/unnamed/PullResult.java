package unnamed;

import org.eclipse.jgit.api.MergeResult;
import org.eclipse.jgit.api.RebaseResult;

public class PullResult {
    private final ConfigNode fetchResult;
    private final String branch;
    private final MergeResult mergeResult;
    private final RebaseResult rebaseResult;

    public PullResult(ConfigNode fetchResult, String branch, MergeResult mergeResult) {
        this.fetchResult = fetchResult;
        this.branch = branch;
        this.mergeResult = mergeResult;
        this.rebaseResult = null;
    }

    public ConfigNode getFetchResult() {
        return this.fetchResult;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.fetchResult != null) {
            sb.append(this.fetchResult.toString());
        } else {
            sb.append("No fetch result");
        }
        sb.append("\n");
        if (this.mergeResult != null) {
            sb.append(this.mergeResult.toString());
        } else {
            if (this.rebaseResult != null) {
                sb.append(this.rebaseResult.toString());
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

    public boolean isSuccessful() {
        if (this.mergeResult != null) {
            return this.mergeResult.getMergeStatus().isSuccessful();
        }
        if (this.rebaseResult != null) {
            return this.rebaseResult.getStatus().isSuccessful();
        }
        return true;
    }

    public PullResult(ConfigNode fetchResult, String branch, RebaseResult rebaseResult) {
        this.fetchResult = fetchResult;
        this.branch = branch;
        this.mergeResult = null;
        this.rebaseResult = rebaseResult;
    }
}
