package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler writes this interface for every app, with
 * one getter per class that holds instance binding adapters; this app's layouts use only static
 * adapters, so it declares none, and the bindings receive it only to pass it on.
 */
public interface DataBindingComponent {
}
