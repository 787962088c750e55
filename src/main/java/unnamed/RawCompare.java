package unnamed;

/** Ref-name helpers of the packed-refs reader. */
final class RawCompare {

	private RawCompare() {
	}

	/** A ref prefix as a tree path: without its closing slash. */
	static String normalize(String prefix) {
		return prefix.endsWith("/") ? prefix.substring(0, prefix.length() - 1) : prefix;
	}

	/** Where a ref of this name lies in a ref tree: names under refs/ without it, other names after "..". */
	static String refPath(String name) {
		return name.startsWith("refs/") ? name.substring("refs/".length()) : ".." + name;
	}
}
