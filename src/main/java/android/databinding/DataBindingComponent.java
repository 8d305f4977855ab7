package android.databinding;

/**
 * The component type the data binding runtime passes to every binding. The app declares no binding
 * adapters of its own that need instances, so it is empty.
 */
public interface DataBindingComponent {
}
