package unnamed;

/** One ad network (a source of ads), as the ad loaders name it. */
public abstract class AdRequest {
    /** The network's name. */
    public abstract String getSourceType();
}
