/*
 * Defines a lookup that returns a non-null Settings2 for a space key, group and key. EMPTY is
 * supplied as a ready-made result that holds no values.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.jgit.annotations.NonNull;

public interface SettingsSource {
	@NonNull
	Settings2 getSettings(@NonNull String spaceKey, int group, String key);

	/**
	 * Answers with empty immutable lists and maps, and with null from getValue, so an
	 * implementation can return it rather than null to meet the NonNull contract.
	 */
	public static final Settings2 EMPTY = new Settings2() {
		@Override
		public List<String> getValues(String name) {
			return Collections.emptyList();
		}

		@NonNull
		@Override
		public Map<String, String> getOptions() {
			return Collections.emptyMap();
		}

		@NonNull
		@Override
		public Map<String, List<String>> getMultiOptions() {
			return Collections.emptyMap();
		}

		@Override
		public String getValue(String name) {
			return null;
		}
	};

	/**
	 * Only the two option maps are marked NonNull; getValue and getValues carry no such promise.
	 */
	public interface Settings2 {

		@NonNull
		public Map<String, String> getOptions();

		@NonNull
		public Map<String, List<String>> getMultiOptions();

		String getValue(String name);

		List<String> getValues(String name);


	}
}
