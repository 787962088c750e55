package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.jgit.lib.Repository;

public class HandlerRegistry {
    
    private static ConcurrentHashMap<String, RequestHandler> handlers =
        new ConcurrentHashMap<String, RequestHandler>();
    
    public static RequestHandler register(String paramName, RequestHandler handler) {
        return handlers.put(paramName, handler);
    }
    
    public static RequestHandler unregister(String paramName) {
        return handlers.remove(paramName);
    }

    public static Set<String> getNames() {
        return handlers.keySet();
    }

    public static boolean isRegistered(String paramName) {
        return handlers.containsKey(paramName);
    }
    
    public static StreamPump handle(String paramName, Repository repository, InputStream in, OutputStream out) throws IOException {
        RequestHandler handler = handlers.get(paramName);
        return (handler == null ? null : handler.handle(repository, in, out));
    }

}
