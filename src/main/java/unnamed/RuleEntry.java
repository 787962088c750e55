package unnamed;

import org.eclipse.jgit.util.StringUtils;

/**
 * One entry of a {@link ResourceMatcher}: a value stored under a section ({@link #first}), an
 * optional subsection ({@link #second}) and a name ({@link #third}). Sections and names match
 * regardless of case, subsections only with the same case.
 */
public class RuleEntry {

	public final String first;

	public final String second;

	public final String third;

	public final String value;

	public RuleEntry(String first, String second, String third, String value) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.value = value;
	}

	public boolean matches(String section, String subsection, String name) {
		return matchesPrefix(section, subsection) && equalIgnoringCase(third, name);
	}

	public boolean matchesPrefix(String section, String subsection) {
		return equalIgnoringCase(first, section)
				&& (second == null ? subsection == null : second.equals(subsection));
	}

	private static boolean equalIgnoringCase(String a, String b) {
		if (a == null || b == null) {
			return a == b;
		}
		return StringUtils.equalsIgnoreCase(a, b);
	}
}
