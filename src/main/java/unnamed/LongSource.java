package unnamed;

/** An endless source of long values, drawn one at a time (what `RandomSources` hands its generators). */
public interface LongSource {
    long next();
}
