package unnamed;

/**
 * An event that a waterfall ({@link ChainAdLoader}) sends to the strategy observing it ({@link AbstractAdStrategy#update}):
 * its type, the waterfall that sent it and, for a price event, the price reached.
 */
public class AdEvent {
    public final String type;
    public ChainAdLoader source;
    public double price;

    public AdEvent(String type) {
        this.type = type;
    }
}
