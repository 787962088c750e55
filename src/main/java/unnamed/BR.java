package unnamed;

/** Ids of the bindable variables of the app's data-binding layouts, as the data-binding processor numbers them. */
public class BR {
    public static final int _all = 0;
    public static final int all = _all;
    public static final int boundView = 1;
    public static final int clickListener = 2;
    public static final int contentView = 3;
    public static final int currentView = 4;
    public static final int searchResult = 5;
    public static final int view = 6;
    public static final int viewModel = 7;
}
