/*
 * Bridges a platform ValueAnimator's per-frame update callback to an androidx
 * ViewPropertyAnimatorUpdateListener held in the listener field.
 */
package app.compat;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {

    public final ViewPropertyAnimatorUpdateListener listener;

    public AnimatorUpdateAdapter(ViewPropertyAnimatorUpdateListener paramViewPropertyAnimatorUpdateListener, View paramView) {
        this.listener = paramViewPropertyAnimatorUpdateListener;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator paramValueAnimator) {
        // Each animation frame causes one call on the wrapped listener, and neither the animator
        // nor its current value is passed along.
        this.listener.a();
    }
}
