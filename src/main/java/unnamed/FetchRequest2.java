/*
 * Describes one fetch request: the object ids and ref names wanted, the have, shallow, depth,
 * deepen and FilterSpec state handed to the FetchRequest base, and flags and string lists such as
 * filters, client capabilities, server options and packfile URI protocols. Callers get an empty
 * Builder from builder(), fill its collections and fields through chained add and set methods or
 * directly, then call build(), which hands them to the constructor. The getters return the stored
 * lists themselves. Four lists are wrapped with Collections.unmodifiableList, which yields views,
 * so later builder changes still show through them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.FilterSpec;

public final class FetchRequest2 extends FetchRequest {
   /**
    * Kept in insertion order and may hold duplicates, since Builder collects wants in an ArrayList
    * and does no deduplication.
    */
   private final List<ObjectId> wantIds;

   private final List<String> refNames;

   private final boolean thinPack;

   /**
    * Plain filter strings, held apart from the FilterSpec passed to the base class; build()
    * supplies an unmodifiable view of the builder's list.
    */
   @NonNull
   private final List<String> filters;

   private final boolean sendDone;

   @NonNull
   private final List<String> clientCapabilities;

   @NonNull
   private final List<String> serverOptions;

   private final boolean sidebandAll;

   @NonNull
   private final List<String> packfileUriProtocols;

   /**
    * Arguments follow a different order from the base constructor, so the super call reorders
    * them. Only wantIds, refNames and filters are checked with requireNonNull, throwing
    * NullPointerException on null; clientCapabilities, serverOptions and packfileUriProtocols are
    * stored exactly as given.
    */
   public FetchRequest2(
      @NonNull List<ObjectId> wantIds,
      @NonNull List<String> refNames,
      @NonNull Set<ObjectId> haveIds,
      @NonNull Set<ObjectId> shallowIds,
      int deepenSince,
      @NonNull List<String> deepenNotRefs,
      int depth,
      @NonNull FilterSpec filter,
      boolean thinPack,
      @NonNull Set<String> capabilities,
      @Nullable String agentName,
      @NonNull List<String> filters,
      boolean sendDone,
      @NonNull List<String> clientCapabilities,
      @NonNull List<String> serverOptions,
      boolean sidebandAll,
      @NonNull List<String> packfileUriProtocols
   ) {
      // FetchRequest takes depth before shallowIds and takes deepenSince after capabilities,
      // unlike this constructor's own parameter order.
      super(haveIds, depth, shallowIds, filter, capabilities, deepenSince, deepenNotRefs, agentName);
      this.wantIds = Objects.requireNonNull(wantIds);
      this.refNames = Objects.requireNonNull(refNames);
      this.thinPack = thinPack;
      this.filters = Objects.requireNonNull(filters);
      this.sendDone = sendDone;
      this.clientCapabilities = clientCapabilities;
      this.serverOptions = serverOptions;
      this.sidebandAll = sidebandAll;
      this.packfileUriProtocols = packfileUriProtocols;
   }

   /**
    * Returns a new, empty Builder on each call; the Builder constructor is private, so this is the
    * way to obtain one.
    */
   public static FetchRequest2.Builder builder() {
      return new FetchRequest2.Builder();
   }

   @NonNull
   public List<ObjectId> getWantIds() {
      return this.wantIds;
   }

   @NonNull
   public List<String> getRefNames() {
      return this.refNames;
   }

   public boolean isSendDone() {
      return this.sendDone;
   }

   public boolean isThinPack() {
      return this.thinPack;
   }

   @NonNull
   public List<String> getFilters() {
      return this.filters;
   }

   @NonNull
   public List<String> getClientCapabilities() {
      return this.clientCapabilities;
   }

   @NonNull
   public List<String> getServerOptions() {
      return this.serverOptions;
   }

   public boolean isSidebandAll() {
      return this.sidebandAll;
   }

   @NonNull
   public List<String> getPackfileUriProtocols() {
      return this.packfileUriProtocols;
   }

   /**
    * Mutable accumulator. Every field is public, so callers can also edit the collections or set
    * flags directly instead of using the chained methods.
    */
   public static final class Builder {
      public final List<ObjectId> wantIds = new ArrayList<>();

      public final List<String> refNames = new ArrayList<>();

      @Nullable
      public String agentName;

      public boolean thinPack;

      /**
       * A HashSet, so adding the same id twice keeps one copy and insertion order is not
       * preserved; shallowIds and capabilities behave the same way.
       */
      public final Set<ObjectId> haveIds = new HashSet<>();

      /**
       * Defaults to 0 until setDepth is called; deepenSince likewise starts at 0.
       */
      public int depth;

      public final Set<ObjectId> shallowIds = new HashSet<>();

      public final List<String> deepenNotRefs = new ArrayList<>();

      public int deepenSince;

      public final Set<String> capabilities = new HashSet<>();

      /**
       * Starts as FilterSpec.NO_FILTER, so build() never passes a null filter unless the public
       * field is assigned null directly.
       */
      public FilterSpec filter = FilterSpec.NO_FILTER;

      public final List<String> filters = new ArrayList<>();

      public final List<String> clientCapabilities = new ArrayList<>();

      public boolean sendDone;

      public final List<String> serverOptions = new ArrayList<>();

      public boolean sidebandAll;

      public final List<String> packfileUriProtocols = new ArrayList<>();

      private Builder() {
      }

      public FetchRequest2.Builder addWant(ObjectId objectId) {
         this.wantIds.add(objectId);
         return this;
      }

      public FetchRequest2.Builder addRefName(String name) {
         this.refNames.add(name);
         return this;
      }

      public FetchRequest2.Builder addHave(ObjectId id) {
         this.haveIds.add(id);
         return this;
      }

      public FetchRequest2.Builder addShallow(ObjectId id) {
         this.shallowIds.add(id);
         return this;
      }

      public FetchRequest2.Builder setDepth(int depth) {
         this.depth = depth;
         return this;
      }

      /**
       * Stores its argument in deepenSince, not in depth.
       */
      public FetchRequest2.Builder setDeepenSince(int depth) {
         this.deepenSince = depth;
         return this;
      }

      public FetchRequest2.Builder addCapability(String capability) {
         this.capabilities.add(capability);
         return this;
      }

      public FetchRequest2.Builder addDeepenNotRef(String ref) {
         this.deepenNotRefs.add(ref);
         return this;
      }

      /**
       * Rejects null at once with NullPointerException, leaving the previous filter in place.
       */
      public FetchRequest2.Builder setFilter(@NonNull FilterSpec filter) {
         this.filter = Objects.requireNonNull(filter);
         return this;
      }

      public FetchRequest2.Builder addFilter(@NonNull String filter) {
         this.filters.add(filter);
         return this;
      }

      public FetchRequest2.Builder setAgentName(@Nullable String agentName) {
         this.agentName = agentName;
         return this;
      }

      public FetchRequest2.Builder addClientCapability(@NonNull String feature) {
         this.clientCapabilities.add(feature);
         return this;
      }

      public FetchRequest2.Builder setSendDone(boolean sendDone) {
         this.sendDone = sendDone;
         return this;
      }

      public FetchRequest2.Builder addServerOption(@NonNull String option) {
         this.serverOptions.add(option);
         return this;
      }

      public FetchRequest2.Builder setSidebandAll(boolean sidebandAll) {
         this.sidebandAll = sidebandAll;
         return this;
      }

      public FetchRequest2.Builder addPackfileUriProtocol(@NonNull String protocol) {
         this.packfileUriProtocols.add(protocol);
         return this;
      }

      /**
       * Only turns the flag on; turning it off again requires writing the public thinPack field.
       */
      public FetchRequest2.Builder enableThinPack() {
         this.thinPack = true;
         return this;
      }

      public int getDepth() {
         return this.depth;
      }

      public int getDeepenSince() {
         return this.deepenSince;
      }

      /**
       * True once any deepen-not ref has been added, whatever its value.
       */
      public boolean hasDeepenNotRefs() {
         return !this.deepenNotRefs.isEmpty();
      }

      /**
       * Each call creates a new request that holds the builder's own wantIds and refNames lists,
       * plus views of four others. For example, calling build() and then addWant(x) makes x appear
       * in the earlier request's getWantIds(), because both refer to the same ArrayList.
       */
      public FetchRequest2 build() {
         return new FetchRequest2(
            this.wantIds,
            this.refNames,
            this.haveIds,
            this.shallowIds,
            this.deepenSince,
            this.deepenNotRefs,
            this.depth,
            this.filter,
            this.thinPack,
            this.capabilities,
            this.agentName,
            Collections.unmodifiableList(this.filters),
            this.sendDone,
            Collections.unmodifiableList(this.clientCapabilities),
            Collections.unmodifiableList(this.serverOptions),
            this.sidebandAll,
            Collections.unmodifiableList(this.packfileUriProtocols)
         );
      }
   }
}
