/*
 * Represents one attributes line: a path pattern plus whitespace-separated attribute tokens. The
 * constructor parses the attributes, normalizes the pattern and compiles it once through
 * PatternCompiler. Normalizing turns a trailing slash into the directory-only flag and anchors a
 * pattern that has a slash in the middle with a leading slash. matches then hands each non-empty
 * path to that compiled PathFilter2. All fields are final, so a rule does not change after
 * construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jgit.attributes.Attribute;
import org.eclipse.jgit.errors.InvalidPatternException;

public class AttributesRule {
    private static final String WHITESPACE_PATTERN = "[ \t\r]"; //$NON-NLS-1$

    private final String pattern;

    private final PathFilter2 matcher;

    private final boolean directoryOnly;

    private final boolean matchBasename;

    private final List<Attribute> attributes;

    public AttributesRule(
            String pattern,
            String attrs
    ) {
        attributes = parseAttributes(attrs);
        // A trailing slash is removed before compiling and remembered as directoryOnly, so
        // "build/" is stored as "build".
        if (pattern.endsWith("/")) {
            pattern = pattern.substring(0, pattern.length() - 1);
            directoryOnly = true;
        } else {
            directoryOnly = false;
        }
        // With no slash the pattern may match a name at any depth (matchBasename). A slash
        // anywhere but the start anchors it, so "a/b" becomes "/a/b", while "/a" is already
        // anchored and kept as is.
        int slashIdx = pattern.indexOf('/');
        if (slashIdx < 0) {
            matchBasename = true;
        } else if (slashIdx == 0) {
            matchBasename = false;
        } else {
            matchBasename = false;
            pattern = "/" + pattern;
        }
        // An InvalidPatternException is swallowed and matcher stays PathFilter2.NONE, so a bad
        // pattern still yields a rule that carries its attributes.
        PathFilter2 result = PathFilter2.NONE;
        try {
            result = PatternCompiler.compile(pattern, '/', directoryOnly);
        } catch (InvalidPatternException e) {
        }
        matcher = result;
        this.pattern = pattern;
    }


    /**
     * Splits on space, tab or carriage return. "-name" gives UNSET, "!name" gives UNSPECIFIED,
     * "key=value" gives a valued attribute and a bare name gives SET; a lone "-", a lone "!" or
     * "=value" is dropped. Example: "text -diff eol=lf" yields text SET, diff UNSET and eol with
     * value lf.
     */
    private static List<Attribute> parseAttributes(String line) {
        ArrayList<Attribute> list = new ArrayList<Attribute>();
        String[] attrs = line.split(AttributesRule.WHITESPACE_PATTERN);
        for (String attr : attrs) {
            attr = attr.trim();
            if (attr.length() == 0) continue;
            if (attr.startsWith("-")) {
                if (attr.length() > 1)
                    list.add(new Attribute(attr.substring(1), Attribute.State.UNSET));
            } else if (attr.startsWith("!")) {
                if (attr.length() > 1)
                    list.add(new Attribute(attr.substring(1),
                            Attribute.State.UNSPECIFIED));
            } else {
                int idx = attr.indexOf('=');
                if (idx == -1) {
                    list.add(new Attribute(attr, Attribute.State.SET));
                } else {
                    String key = attr.substring(0, idx);
                    if (key.length() > 0) {
                        String val = attr.substring(idx + 1);
                        list.add(new Attribute(key, val));
                    }
                }
            }
        }
        return list;
    }

    /**
     * Gets list of attributes.
     *
     * @return a list of Attribute objects.
     */
    public List<Attribute> getAttributes() {
        // Callers get a read-only view over the internal list.
        return Collections.unmodifiableList(attributes);
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        StringBuilder r = new StringBuilder();
        r.append(pattern);
        for (Attribute a : attributes) {
            r.append(" ").append(a); //$NON-NLS-1$
        }
        return r.toString();
    }

    /**
     * @return true if pattern ends with a "/"
     */
    public boolean isDirectoryOnly() {
        return directoryOnly;
    }

    public String getPattern() {
        return pattern;
    }

    /**
     * A null or empty path never reaches the matcher and always gives false.
     */
    public boolean matches(String path, boolean assumeDirectory) {
        if (path == null) {
            return false;
        }
        if (path.length() == 0) {
            return false;
        }
        return matcher.matchDir(path, assumeDirectory, true);
    }

    public boolean isMatchBasename() {
        return matchBasename;
    }
}
