package unnamed;

public final class Delegate implements ContentFactory {
    public final HlsFactory delegate;

    public Delegate(HlsFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the same delegate on every call, after preparing it with this data.
     */
    @Override
    public final HlsFactory create(final ContentItem data) {
        FactoryBinder.Companion.prepare(delegate, data);
        return delegate;
    }
}
