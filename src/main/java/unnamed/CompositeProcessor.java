/*
 * Fans one onEvent call out to several EventListener3 instances. combine returns the smallest
 * equivalent listener: NOOP when nothing remains after filtering, the single listener when one
 * remains, and otherwise a composite.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class CompositeProcessor implements EventListener3 {

	private final List<EventListener3> processors;

	private CompositeProcessor(List<EventListener3> processors) {
		this.processors = Collections.unmodifiableList(processors);
	}

	/**
	 * Combine multiple processors into a single processor.
	 *
	 * @param processors to combine
	 * @return single composite processor
	 */
	public static EventListener3 combine(List<EventListener3> processors) {
		// The test calls each listener's own equals against NOOP, so any listener whose equals
		// accepts NOOP is removed as well.
		List<EventListener3> m = processors.stream().filter(processor -> !processor.equals(EventListener3.NOOP))
				.collect(Collectors.toList());

		if (m.isEmpty()) {
			return EventListener3.NOOP;
		}
		if (m.size() == 1) {
			return m.get(0);
		}
		return new CompositeProcessor(m);
	}

	@Override
	public void onEvent(PackStatsView stats) {
		// Calls listeners in list order; an exception from one listener stops the loop, so the
		// later listeners miss that event.
		for (EventListener3 processor : processors) {
			processor.onEvent(stats);
		}
	}
}
