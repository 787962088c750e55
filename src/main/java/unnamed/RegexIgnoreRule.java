/*
 * Ignore rule that tests a path range against a regex converted from the rule's subPattern with
 * JGit's Strings.convertGlob.
 */
package unnamed;

import java.util.regex.Pattern;

import org.eclipse.jgit.errors.InvalidPatternException;
import org.eclipse.jgit.ignore.internal.Strings;

public class RegexIgnoreRule extends PathPatternRule {

    /**
     * Initialized after the super constructor returns, so it sees whatever subPattern that
     * constructor set.
     */
    public final Pattern regex = Strings.convertGlob(subPattern);

    public RegexIgnoreRule(String pattern, Character slash, boolean dirOnly) throws InvalidPatternException {
        super(pattern, slash, dirOnly, false);
    }

    @Override
    public boolean regionMatches(String path, int startIncl, int endExcl) {
        // matches requires the whole substring from startIncl up to endExcl to match, not just a
        // prefix.
        return regex.matcher(path.substring(startIncl, endExcl)).matches();
    }

}
