/*
 * Declares a callback that performs a receive over JGit types. It gets a context bundling a pack
 * parser, reference update commands, a filter, statistics and a dry-run flag, plus a set of object
 * ids and a progress sink. The nested context is a plain mutable holder with no checks. Every
 * field stays null or false until a caller sets it, so a handler relies on the caller filling it
 * in before receive is invoked.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.PackParser;
import org.eclipse.jgit.transport.ReceiveCommand;

/**
 * 处理接收操作的接口。
 */
public interface ReceiveHandler {
    /**
     * 执行接收操作。
     *
     * @param context
     *            接收操作的上下文。
     * @param haves
     *            对象 ID 集合。
     * @param progress
     *            接收进度。
     * @throws IOException
     *             如果发生 I/O 错误。
     */
    void receive(ReceiveContext context, Set<ObjectId> haves,
            ReceiveProgress progress)
                    throws IOException;

    /**
     * {@link ReceiveHandler#receive} 方法使用的上下文类。
     */
    public static class ReceiveContext {
        private ReceiveStatistics statistics;
        private PackParser parser;
        private ReceiveFilter filter;
        /**
         * The list given to setCommands is stored as is, so the caller and the handler share the
         * same list object.
         */
        private List<ReceiveCommand> commands;
        /**
         * Defaults to false, so a context describes a real receive unless setDryRun(true) is
         * called.
         */
        private boolean dryRun;


        public List<ReceiveCommand> getCommands() {
            return commands;
        }

        public void setDryRun(boolean dryRun) {
            this.dryRun = dryRun;
        }

        public void setFilter(ReceiveFilter filter) {
            this.filter = filter;
        }

        public ReceiveStatistics getStatistics() {
            return statistics;
        }

        public void setCommands(List<ReceiveCommand> commands) {
            this.commands = commands;
        }


        public PackParser getParser() {
            return parser;
        }

        public ReceiveFilter getFilter() {
            return filter;
        }

        public boolean isDryRun() {
            return dryRun;
        }

        public void setParser(PackParser parser) {
            this.parser = parser;
        }

        public void setStatistics(ReceiveStatistics statistics) {
            this.statistics = statistics;
        }
    }
}
