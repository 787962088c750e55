/*
 * Merges a list of JGit protocol V2 hooks into one hook. combine drops every entry equal to the
 * default hook. It then returns the default hook when none remain, the sole remaining hook when
 * one remains, or a composite that forwards each callback to its hooks in list order. A hook that
 * throws ServiceMayNotContinueException ends the loop, so hooks after it are not called for that
 * request.
 */
package unnamed;
import org.eclipse.jgit.transport.CapabilitiesV2Request;
import org.eclipse.jgit.transport.FetchV2Request;
import org.eclipse.jgit.transport.LsRefsV2Request;
import org.eclipse.jgit.transport.ProtocolV2Hook;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jgit.transport.ServiceMayNotContinueException;

public class CompositeHook implements ProtocolV2Hook {
    private final List<? extends ProtocolV2Hook> hooks;

    private CompositeHook(List<? extends ProtocolV2Hook> hooks) {
        // Only combine calls this private constructor, and it passes the list it has just
        // collected, so this read-only view is the only reference to that list.
        this.hooks =
                Collections.unmodifiableList(hooks);
    }

    public static ProtocolV2Hook combine(List<? extends ProtocolV2Hook> hooks) {
        List<ProtocolV2Hook> filteredHooks = hooks.stream().filter(hook -> !hook.equals(ProtocolV2Hook.DEFAULT))
                .collect(Collectors.toList());

        if (filteredHooks.isEmpty()) {
            return ProtocolV2Hook.DEFAULT;
        } else if (filteredHooks.size() == 1) {
            return filteredHooks.get(0);
        } else {
            return new CompositeHook(filteredHooks);
        }
    }

    @Override
    public void onFetch(FetchV2Request req) throws ServiceMayNotContinueException {
        for (ProtocolV2Hook hook : hooks) {
            hook.onFetch(req);
        }
    }

    @Override
    public void onCapabilities(CapabilitiesV2Request opt) throws ServiceMayNotContinueException {
        for (ProtocolV2Hook hook : hooks) {
            hook.onCapabilities(opt);
        }
    }

    @Override
    public void onLsRefs(LsRefsV2Request req) throws ServiceMayNotContinueException {
        for (ProtocolV2Hook hook : hooks) {
            hook.onLsRefs(req);
        }
    }
}
