// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, not served by the
// registry): the type every generated binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
