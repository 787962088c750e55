package unnamed;

import java.util.regex.Pattern;

import org.eclipse.jgit.errors.InvalidPatternException;
import org.eclipse.jgit.ignore.internal.Strings;

public class RegexIgnoreRule extends PathPatternRule {

    public final Pattern pattern2 = Strings.convertGlob(subPattern);

    public RegexIgnoreRule(String pattern, Character slash, boolean negation) throws InvalidPatternException {
        super(pattern, slash, negation, false);
    }

    @Override
    public boolean regionMatches(String path, int startIncl, int endExcl) {
        return pattern2.matcher(path.substring(startIncl, endExcl)).matches();
    }

}
