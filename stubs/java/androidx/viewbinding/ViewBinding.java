/* Stand-in for the ViewBinding runtime (androidx.databinding:viewbinding is not served here). */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
