package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.CoreConfig;

public class WorktreeRoots extends PropertyListReader {

    public final Repository repository;

    public WorktreeRoots(Repository repo) {
        this.repository = repo;
    }

    public PropertyListReader getWorktreeRoots() throws IOException {
        PropertyListReader result = new PropertyListReader();
        FileResolver resolver = repository.getFileResolver();
        String path = repository.getConfig().get(CoreConfig.KEY).O8〇oO8〇88bbtx();
        if(path != null) {
            // "~/" 开头的路径相对于用户主目录解析
            ListFileLoader.INS.addRoot(result, path.startsWith("~/") ?
                    resolver.resolve(resolver.getHomeDir(), path.substring(2)) : resolver.resolve(null, path));
        }
        return result.getEntries().isEmpty() ? null : result;
    }
}
