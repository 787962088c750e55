package unnamed;

/** What {@link DownloadListener} extends; its callers call none of its members. */
public interface DownloadEventBase {
}
