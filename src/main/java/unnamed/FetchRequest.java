/*
 * Holds the parameters of a fetch request as public final fields, each also returned by a getter.
 * These are the object ids the client already has, depth, shallow ids, filter, capabilities,
 * deepen-since value, deepen-not refs and agent. The constructor rejects null for every reference
 * argument except agent. Collections are stored as given, not copied, so later changes by the
 * caller show through.
 */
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
    public final Set<ObjectId> haveIds;

    public final int depth;

    public final Set<ObjectId> shallowIds;

    public final FilterSpec filter;

    public final Set<String> capabilities;

    public final List<String> deepenNotRefs;

    @Nullable
    public final String agent;

    public final int deepenSince;

    public FetchRequest(@NonNull Set<ObjectId> haveIds, int depth, @NonNull Set<ObjectId> shallowIds, @NonNull FilterSpec filter, @NonNull Set<String> capabilities, int deepenSince, @NonNull List<String> deepenNotRefs, @Nullable String agent) {
        super();
        // requireNonNull throws NullPointerException while building the object if any of these
        // arguments is null.
        this.haveIds = Objects.requireNonNull(haveIds);
        // depth and deepenSince are stored with no range check, so any int is accepted.
        this.depth = depth;
        this.shallowIds = Objects.requireNonNull(shallowIds);
        this.filter = Objects.requireNonNull(filter);
        this.capabilities = Objects.requireNonNull(capabilities);
        this.deepenSince = deepenSince;
        this.deepenNotRefs = Objects.requireNonNull(deepenNotRefs);
        // agent alone may be null, and getAgent then returns null.
        this.agent = agent;
    }

    @Nullable
    public String getAgent() {
        return this.agent;
    }

    public int getDepth() {
        return this.depth;
    }

    @NonNull
    public Set<ObjectId> getShallowIds() {
        return this.shallowIds;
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
    public List<String> getDeepenNotRefs() {
        return this.deepenNotRefs;
    }

    public int getDeepenSince() {
        return this.deepenSince;
    }

    @NonNull
    public Set<ObjectId> getHaveIds() {
        // Returns the stored set itself, so changes made through it affect this request.
        return this.haveIds;
    }
}
