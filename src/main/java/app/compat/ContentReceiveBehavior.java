/*
 * Acts as the androidx receive-content behaviour for a view by passing the offered content
 * straight through.
 */
package app.compat;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

public final class ContentReceiveBehavior implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat a(ContentInfoCompat paramContentInfoCompat) {
        WeakHashMap<View, ViewPropertyAnimatorCompat> viewAnimators = ViewCompat.a_3;
        // Returning the same object rather than null tells the caller that none of the content was
        // consumed, so the caller keeps handling all of it.
        return paramContentInfoCompat;
    }
}
