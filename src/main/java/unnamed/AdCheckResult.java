package unnamed;

/** The result of checking a loaded ad (written from its caller, BidAdLoader2, which retries while it is not valid). */
public interface AdCheckResult {
    boolean isValid();
}
