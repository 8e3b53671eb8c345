// Stand-in for androidx.databinding:databinding-runtime, which is not served here. The app's layouts use no
// instance binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
