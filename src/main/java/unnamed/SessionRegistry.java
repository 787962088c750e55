package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 会话日志注册表工厂（SessionRegistry）
 */
public class SessionRegistry implements LoggerFactory {
    public final Map<String, MdcMap> sessions = new HashMap<>();
    public final LinkedBlockingQueue<LoggingEvent> eventQueue = new LinkedBlockingQueue<>();
    public boolean closed =false;

    public SessionRegistry() {
    }

    @Override
    public synchronized LogBase getSession(String sessionId) {
        MdcMap session = sessions.get(sessionId);
        if (session == null) {
            session = new MdcMap(sessionId,eventQueue,closed);
            sessions.put(sessionId, session);
        }
        return session;
    }
    public void close(){
        closed=true;
    }
    public  LinkedBlockingQueue<LoggingEvent> getEventQueue(){
        return eventQueue;
    }
    public void reset() {
        sessions.clear();
        eventQueue.clear();
    }

    public List<String> getSessionIds() {
        return new ArrayList<>(sessions.keySet());
    }
    public List<MdcMap> getSessions(){
        return new ArrayList<>(sessions.values());
    }
}
