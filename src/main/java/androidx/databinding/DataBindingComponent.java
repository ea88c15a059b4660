package androidx.databinding;

/**
 * The binding adapters' component, which the data-binding compiler writes for an app. This app
 * binds no layout through data binding, so it has no adapters to list.
 */
public interface DataBindingComponent {
}
