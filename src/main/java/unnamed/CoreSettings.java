/*
 * Reads the core section of a JGit Config once, in the constructor, into final fields and exposes
 * them through getters. Later changes to that Config are not seen by an existing instance. FACTORY
 * is the Config.SectionParser that builds instances, so callers can obtain one through Config.get.
 */
package unnamed;
import org.eclipse.jgit.lib.Config;

import org.eclipse.jgit.lib.CoreConfig;

public class CoreSettings {

    private final boolean fileMode;
    private final CoreConfig.AutoCRLF autoCrlf;
    private final CoreConfig.EOL eol;
    private final CoreConfig.CheckStat checkStat;
    private final CoreConfig.SymLinks symLinks;
    private final CoreConfig.HideDotFiles hideDotFiles;
    private final boolean dirNoGitLinks;

    public static final Config.SectionParser<CoreSettings> FACTORY =
            (source) -> new CoreSettings(source);

    private CoreSettings(Config accessor) {
        // Unlike the other keys, this one is read without a subsection argument. A missing key
        // gives true; each missing enum key gives the default passed beside it.
        fileMode = accessor.getBoolean("core", "filemode", true);
        autoCrlf = accessor.getEnum("core", null, "autocrlf",
                CoreConfig.AutoCRLF.FALSE);
        eol = accessor
                .getEnum("core", null, "eol", CoreConfig.EOL.NATIVE);
        checkStat = accessor.getEnum("core", null, "checkstat",
                CoreConfig.CheckStat.DEFAULT);
        symLinks = accessor
                .getEnum("core", null, "symlinks", CoreConfig.SymLinks.TRUE);
        hideDotFiles = accessor.getEnum("core", null, "hidedotfiles",
                CoreConfig.HideDotFiles.DOTGITONLY);
        // Git config key names match without regard to case, so this mixed-case name also finds a
        // lowercase entry.
        dirNoGitLinks = accessor.getBoolean("core", null, "dirNoGitLinks",
                false);
    }

    public CoreConfig.AutoCRLF getAutoCrlf() {
        return autoCrlf;
    }

    public boolean getDirNoGitLinks() {
        return dirNoGitLinks;
    }

    public CoreConfig.EOL getEol() {
        return eol;
    }

    public boolean getFileMode() {
        return fileMode;
    }

    public CoreConfig.CheckStat getCheckStat() {
        return checkStat;
    }

    public CoreConfig.HideDotFiles getHideDotFiles() {
        return hideDotFiles;
    }

    public CoreConfig.SymLinks getSymLinks() {
        return symLinks;
    }
}
