package androidx.databinding;

/**
 * The data binding compiler writes this interface with one getter per class that holds instance
 * binding adapters. The app has none, so it is empty.
 */
public interface DataBindingComponent {
}
