/*
 * Process-wide registry that maps a filter command name to a RequestHandler in a
 * ConcurrentHashMap, so any thread can register and look up handlers. handle sends a repository
 * and stream pair to the handler registered under that name, and returns null when none is
 * registered.
 */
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
    
    /**
     * Returns the handler previously registered under the name, or null. A null name or handler
     * makes ConcurrentHashMap throw.
     */
    public static RequestHandler register(String filterCommandName, RequestHandler handler) {
        return handlers.put(filterCommandName, handler);
    }
    
    public static RequestHandler unregister(String filterCommandName) {
        return handlers.remove(filterCommandName);
    }

    public static Set<String> getNames() {
        // Returns a live key view, so later registrations and removals show up in it.
        return handlers.keySet();
    }

    public static boolean isRegistered(String filterCommandName) {
        return handlers.containsKey(filterCommandName);
    }
    
    public static StreamPump handle(String filterCommandName, Repository repository, InputStream in, OutputStream out) throws IOException {
        RequestHandler handler = handlers.get(filterCommandName);
        return (handler == null ? null : handler.handle(repository, in, out));
    }

}
