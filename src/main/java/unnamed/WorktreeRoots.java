/*
 * Reads the core attributes-file setting of the repository, resolves it to a path and registers it
 * as a root in a new PropertyListReader through ListFileLoader.INS.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.CoreConfig;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.util.FS;

public class WorktreeRoots extends PropertyListReader {

    public final Repository repository;

    public WorktreeRoots(Repository repo) {
        this.repository = repo;
    }

    public PropertyListReader getWorktreeRoots() throws IOException {
        PropertyListReader result = new PropertyListReader();
        FS resolver = repository.getFS();
        String path = repository.getConfig().get(CoreConfig.KEY).getAttributesFile();
        // Paths starting with "~/" are resolved under the user's home directory; any other path is
        // resolved with a null base.
        if(path != null) {
            // "~/" 开头的路径相对于用户主目录解析
            ListFileLoader.INS.addRoot(result, path.startsWith("~/") ?
                    resolver.resolve(resolver.userHome(), path.substring(2)) : resolver.resolve(null, path));
        }
        // Callers get null rather than an empty reader when no entry was added.
        return result.getEntries().isEmpty() ? null : result;
    }
}
