// Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime (not
// served). The app declares no instance binding adapters, so the binding classes only pass a
// component (always null here) through their constructors.
package androidx.databinding;

public interface DataBindingComponent {
}
