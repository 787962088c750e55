package unnamed;

/**
 * The driver of an ad strategy ({@link AbstractAdStrategy#setRequester}): the default waterfall ({@link AdLoadTask}),
 * the bidding one ({@link BidController}) or the automatic pool ({@link AdBiddingLoader2}); written from the calls
 * the strategy makes on it.
 */
public interface AdRequest3 {

    /** Before the strategy loads its loaders: false when the driver has already taken over (an empty strategy). */
    boolean canLoad();

    /** What the strategy runs once its load time is over. */
    Runnable getLoadTask();

    /** Every loader of the strategy has answered: go on with the loaders at hand. */
    void stopWaiting();

    /** No loader is ready and there is room for more: the driver's next step, started once. */
    void requestMore();

    /** The strategy's loaders have all ended. */
    void release();

    /** Hands the result on: to the strategy's waterfall, else to the strategy itself. */
    void dispatchResult();
}
