// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (not served here):
// the holder of binding adapters a binding may be given. The app's bindings need none.
package androidx.databinding;

public interface DataBindingComponent {
}
