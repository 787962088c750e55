/*
 * Single-method hook taking a ReceivePack and its receive commands; NO_OP ignores both.
 */
package unnamed;
import org.eclipse.jgit.transport.ReceivePack;

import java.util.Collection;

import org.eclipse.jgit.transport.ReceiveCommand;

public interface ReceiveHook2 {
    ReceiveHook2 NO_OP = (value, commands) -> {
        // do nothing
    };

    void onPreReceive(ReceivePack value, Collection<ReceiveCommand> commands);
}
