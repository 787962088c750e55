package unnamed;

/** An endless source of double values, drawn one at a time (what `RandomSources` hands its generators). */
public interface DoubleSource {
    double next();
}
