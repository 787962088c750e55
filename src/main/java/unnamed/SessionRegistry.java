/*
 * Implements slf4j's ILoggerFactory by caching one SubstituteLogger per name, all feeding the
 * shared eventQueue that getEventQueue exposes for draining. Only getLogger is synchronized;
 * close, reset and the listing methods touch the map and flag without locking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.event.SubstituteLoggingEvent;
import org.slf4j.helpers.SubstituteLogger;

/**
 * 会话日志注册表工厂（SessionRegistry）
 */
public class SessionRegistry implements ILoggerFactory {
    public final Map<String, SubstituteLogger> sessions = new HashMap<>();
    public final LinkedBlockingQueue<SubstituteLoggingEvent> eventQueue = new LinkedBlockingQueue<>();
    public boolean closed =false;

    public SessionRegistry() {
    }

    @Override
    public synchronized Logger getLogger(String sessionId) {
        SubstituteLogger session = sessions.get(sessionId);
        if (session == null) {
            // The closed value is copied at creation, so close() affects only loggers created
            // after it.
            session = new SubstituteLogger(sessionId,eventQueue,closed);
            sessions.put(sessionId, session);
        }
        return session;
    }
    public void close(){
        closed=true;
    }
    public  LinkedBlockingQueue<SubstituteLoggingEvent> getEventQueue(){
        return eventQueue;
    }
    /**
     * Clears both structures; loggers already handed out still hold the same queue object and keep
     * adding to it.
     */
    public void reset() {
        sessions.clear();
        eventQueue.clear();
    }

    /**
     * Both list methods return new ArrayList snapshots, so changing them does not touch the map.
     */
    public List<String> getSessionIds() {
        return new ArrayList<>(sessions.keySet());
    }
    public List<SubstituteLogger> getSessions(){
        return new ArrayList<>(sessions.values());
    }
}
