package unnamed;

/** An endless source of int values, drawn one at a time (what `RandomSources` hands its generators). */
public interface IntSource {
    int next();
}
