package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jgit.transport.ServiceMayNotContinueException;

public class CompositeHook implements Hook {
    private final List<? extends Hook> hooks;

    private CompositeHook(List<? extends Hook> hooks) {
        this.hooks =
                Collections.unmodifiableList(hooks);
    }

    public static Hook combine(List<? extends Hook> hooks) {
        List<Hook> filteredHooks = hooks.stream().filter(hook -> !hook.equals(Hook.NOOP))
                .collect(Collectors.toList());

        if (filteredHooks.isEmpty()) {
            return Hook.NOOP;
        } else if (filteredHooks.size() == 1) {
            return filteredHooks.get(0);
        } else {
            return new CompositeHook(filteredHooks);
        }
    }

    @Override
    public void onFetch(FetchRequest2 req) throws ServiceMayNotContinueException {
        for (Hook hook : hooks) {
            hook.onFetch(req);
        }
    }

    @Override
    public void onStrategy(StrategyOptions opt) throws ServiceMayNotContinueException {
        for (Hook hook : hooks) {
            hook.onStrategy(opt);
        }
    }

    @Override
    public void onLsRefs(LsRefsRequest req) throws ServiceMayNotContinueException {
        for (Hook hook : hooks) {
            hook.onLsRefs(req);
        }
    }
}
