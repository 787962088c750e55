/*
 * Keeps a process-wide registry of merge options keyed by name, filled by the static initializer
 * with five built-in instances. Registration, lookup and listing all lock on the class, so they
 * can be called from any thread. Subclasses supply the name and three ways to build an
 * AbstractMergeFinder: from an inserter and config, from a repository, or from a repository with
 * an in-core flag.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.HashMap;

public abstract class MergeOption {
    public static final MergeOption OURS = new OursOption("ours", 0);
    public static final MergeOption THEIRS = new OursOption("theirs", 1);
    /**
     * Static fields are initialized in declaration order before the static block runs, so this map
     * already exists when the block registers OURS and THEIRS, even though those two are created
     * earlier.
     */
    private static final HashMap<String, MergeOption> REGISTRY = new HashMap();
    public static final MergeDriver BINARY_DRIVER = new BinaryMergeDriver();
    public static final MergeDriver TEXT_DRIVER = new TextMergeDriver();
    public static final MergeDriver RECURSIVE_DRIVER = new RecursiveNodeFactory();

    /**
     * Returns a new array each call; its order follows HashMap iteration, not registration order.
     */
    public static synchronized MergeOption[] values() {
        synchronized (MergeOption.class) {
            HashMap<String, MergeOption> hashMap = REGISTRY;
            MergeOption[] options = new MergeOption[hashMap.size()];
            hashMap.values().toArray(options);
            return options;
        }
    }

    /**
     * A duplicate name throws IllegalArgumentException and leaves the first registration in place.
     */
    public static synchronized void register(String name, MergeOption option) {
        synchronized (MergeOption.class) {
            HashMap<String, MergeOption> hashMap = REGISTRY;
            if (hashMap.containsKey(name)) {
                throw new IllegalArgumentException(MessageFormat.format(MessageTexts.get().nameAlreadyRegistered, name));
            }
            hashMap.put(name, option);
        }
    }

    public abstract String getName();

    public abstract AbstractMergeFinder mergeWithSettings(ObjectInserter inserter, ConfigSource config);

    public abstract AbstractMergeFinder mergeSimple(Repository repository);

    public abstract AbstractMergeFinder merge(Repository repository, boolean inCore);

    /**
     * Returns null for an unregistered name.
     */
    public static synchronized MergeOption fromName(String name) {
        MergeOption fromName;
        synchronized (MergeOption.class) {
            fromName = REGISTRY.get(name);
        }
        return fromName;
    }

    public static void registerOption(MergeOption option) {
        register(option.getName(), option);
    }

    static {
        registerOption(OURS);
        registerOption(THEIRS);
        registerOption(BINARY_DRIVER);
        registerOption(TEXT_DRIVER);
        registerOption(RECURSIVE_DRIVER);
    }
}
