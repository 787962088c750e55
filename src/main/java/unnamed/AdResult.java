package unnamed;

/** The result of one position's ad load, as its load callback hears it. */
public class AdResult {
}
