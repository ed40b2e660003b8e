package androidx.databinding;

/** What the data-binding compiler generates into the app: the component that hands out binding adapters (none are instance methods here). */
public interface DataBindingComponent {
}
