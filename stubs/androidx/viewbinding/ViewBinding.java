// Stand-in for androidx.databinding:viewbinding (no registry serves it): the interface that a
// library's generated view bindings implement (androidveil's item binding, for the team and home lists).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
