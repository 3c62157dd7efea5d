package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding's ViewBinding (androidx.databinding:viewbinding, not served): the
 * interface the view-binding classes of the libraries implement (the veil list's item binding), its root view.
 */
public interface ViewBinding {
    View getRoot();
}
