/*
 * Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, which no registry
 * serves). The project's bindings only pass it along; no adapter instance is asked of it.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
