package unnamed;

/**
 * 任务执行器
 * <p>
 * 在 run 中把会话的键和任务规范的数据交给会话的处理器。
 */
public final class TaskRunnable implements Runnable {

    /** 会话包对象 */
    public final SessionPacket session;

    /** 任务规范对象 */
    public final TaskSpec spec;

    /**
     * 构造函数
     * 
     * @param session 会话包对象
     * @param spec 任务规范对象
     */
    public TaskRunnable(SessionPacket session, TaskSpec spec) {
        this.session = session;
        this.spec = spec;
    }

    /**
     * 执行任务
     * 调用 session 的处理器处理任务规范中的数据
     */
    @Override
    public final void run() {
        SessionPacket session = this.session;
        // The session key is read when run executes, not at construction, and is passed with the
        // spec's input and output to the session's handler.
        session.handler.handle(SessionPacket.getKey(session), spec.getInput(), spec.getOutput());
    }
}
