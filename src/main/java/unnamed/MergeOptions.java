package unnamed;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.Config;

import java.io.IOException;

import org.eclipse.jgit.api.MergeCommand;
import org.eclipse.jgit.api.MergeCommand.FastForwardMode;

/**
 * Parse and expose options of "git merge" ("ff", "no-ff", "ff-only",
 * "--squash", "--no-commit").
 */
public class MergeOptions {

	/**
	 * Create a new merge options instance.
	 *
	 * @param head repository whose current branch is looked up
	 * @return a new instance of a merge options with the configuration being
	 *         read from the repository's config, or the defaults
	 */
	public static MergeOptions fromConfig(Repository head) {
		try {
			String branch = head.getBranch();
			if (branch != null)
				return head.getConfig().get(
						keyFor(branch));
		} catch (IOException e) {
			// ignore and return defaults
		}
		return new MergeOptions();
	}

	private static MergeCommand.FastForwardMode parseFastForwardMode(
			Config source,
			String[] mergeopts) {
		// the first of the mergeopts naming a fast forward mode wins,
		// otherwise merge.ff decides
		for (String opt : mergeopts)
			for (FastForwardMode mode : FastForwardMode.values())
				if (mode.matchConfigValue(opt))
					return mode;
		return MergeCommand.FastForwardMode.valueOf(source.getEnum(
				"merge", null, ("ff"),
				FastForwardMode.Merge.TRUE));
	}

	private static boolean containsOption(String boolOption,
			String[] mergeOptions) {
		for (String entry : mergeOptions)
			if (boolOption.equals(entry))
				return true;
		return false;
	}

	private static String[] readMergeOptions(String head,
			Config cfg) {
		String mergeOptions = cfg.getString(
				"branch", head, ("mergeoptions"));
		return mergeOptions != null ? mergeOptions.split("\\s") : new String[0];
	}

	public static class MergeOptionsKey
			implements Config.SectionParser<MergeOptions> {
		private final String configValue;

		/**
		 * Create new instance using config file option branch.[branch name].
		 * @param configValue branch name
		 */
		public MergeOptionsKey(String configValue) {
			this.configValue = configValue;
		}

		@Override
		public boolean equals(Object obj) {
			return obj instanceof MergeOptionsKey?
					configValue.equals(((MergeOptionsKey) obj).configValue) :
					false;
		}

		@Override
		public int hashCode() {
			return configValue.hashCode();
		}

		@Override
		public MergeOptions parse(Config cfg) {
			return new MergeOptions(configValue, cfg);
		}
	}

	/**
	 * Create new instance representing a config file option branch.[branch name].
	 *
	 * @param branch branch name
	 */
	public static final Config.SectionParser<MergeOptions> keyFor(
			final String branch) {
		return new MergeOptionsKey(branch);
	}

	private final FastForwardMode fastForwardMode;

	private final boolean squash;

	private final boolean commit;

	private MergeOptions(String head, Config cfg) {
		String[] mergeopts = readMergeOptions(head, cfg);
		fastForwardMode = parseFastForwardMode(cfg, mergeopts);
				
		squash = containsOption("--squash", mergeopts);
		commit = !containsOption("--no-commit", mergeopts);
	}

	/**
	 * Get fast-forward mode.
	 *
	 * @return fast-forward mode
	 */
	public FastForwardMode getFastForwardMode() {
		return fastForwardMode;
	}

	/**
	 * True if commit action is true.
	 *
	 * @return true unless --no-commit is set
	 */
	public boolean isCommit() {
		return commit;
	}

	/**
	 * True if squash option is true.
	 *
	 * @return true if squash option is true
	 */
	public boolean isSquash() {
		return squash;
	}

	private MergeOptions() {
		fastForwardMode = FastForwardMode.FF;
		squash = false;
		commit = true;
	}
}
