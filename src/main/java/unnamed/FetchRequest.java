package unnamed;
import org.eclipse.jgit.transport.FilterSpec;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;

/**
 * Base class for fetch requests.
 *
 * 拉取请求的基础类
 */
public abstract class FetchRequest {
    public final Set<ObjectId> wantIds;

    public final int depth;

    public final Set<ObjectId> haveIds;

    public final FilterSpec filter;

    public final Set<String> capabilities;

    public final List<String> refs;

    @Nullable
    public final String cursor;

    public final int flags;

    public FetchRequest(@NonNull Set<ObjectId> wantIds, int depth, @NonNull Set<ObjectId> haveIds, @NonNull FilterSpec filter, @NonNull Set<String> capabilities, int flags, @NonNull List<String> refs, @Nullable String cursor) {
        super();
        this.wantIds = Objects.requireNonNull(wantIds);
        this.depth = depth;
        this.haveIds = Objects.requireNonNull(haveIds);
        this.filter = Objects.requireNonNull(filter);
        this.capabilities = Objects.requireNonNull(capabilities);
        this.flags = flags;
        this.refs = Objects.requireNonNull(refs);
        this.cursor = cursor;
    }

    @Nullable
    public String getCursor() {
        return this.cursor;
    }

    public int getDepth() {
        return this.depth;
    }

    @NonNull
    public Set<ObjectId> getHaveIds() {
        return this.haveIds;
    }

    @NonNull
    public FilterSpec getFilter() {
        return this.filter;
    }

    @NonNull
    public Set<String> getCapabilities() {
        return this.capabilities;
    }

    @NonNull
    public List<String> getRefs() {
        return this.refs;
    }

    public int getFlags() {
        return this.flags;
    }

    @NonNull
    public Set<ObjectId> getWantIds() {
        return this.wantIds;
    }
}
