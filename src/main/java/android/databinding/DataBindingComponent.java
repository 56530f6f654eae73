package android.databinding;

/**
 * Holds the instance binding adapters of the app. The app has none, so it declares no getters;
 * bindings only pass it on.
 */
public interface DataBindingComponent {
}
