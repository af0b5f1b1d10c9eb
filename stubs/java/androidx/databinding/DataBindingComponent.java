/* Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served here). */
package androidx.databinding;

public interface DataBindingComponent {
}
