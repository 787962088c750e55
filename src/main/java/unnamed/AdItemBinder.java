/*
 * Holds an AdSource and, when bound to an AdEventHandler, passes itself to the handler's
 * handleEvent so the handler can read the source.
 */
package unnamed;

public class AdItemBinder extends ModelHolder<AdEventHandler> {

    private final AdSource source;

    public AdItemBinder(AdSource source) {
        this.source = source;
    }

    @Override
    public Class<AdEventHandler> getModelClass() {
        return AdEventHandler.class;
    }

    @Override
    public void bind(AdEventHandler viewModel) {
        viewModel.handleEvent(this);
    }

    public AdSource getSource() {
        return source;
    }
}
