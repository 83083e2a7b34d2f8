package androidx.databinding;

/**
 * The app's binding component. All of the app's binding adapters are static, so it declares no
 * getters.
 */
public interface DataBindingComponent {
}
