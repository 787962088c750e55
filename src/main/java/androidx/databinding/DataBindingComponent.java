package androidx.databinding;

/**
 * The app's binding-adapter component, which the data-binding processor writes from the app's binding adapters.
 * The app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
