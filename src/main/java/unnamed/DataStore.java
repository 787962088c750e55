package unnamed;

/** The store that {@link SdkManager} hands out ({@link SdkManager#getStore}). */
public interface DataStore {
}
