package unnamed;

/**
 * Creates an HlsFactory for the given media item.
 */
public interface ContentFactory {
    HlsFactory create(MediaItem mediaItem);
}
