/*
 * Abstract main-screen binding that keeps final references to six views: the anchor and
 * delete-zone floating action buttons, the bottom navigation view, a frame layout, the root
 * coordinator layout and a card view. The constructor takes its views positionally, in the same
 * order the implementation casts them out of its bindings array.
 */
package com.ellavia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final FloatingActionButton anchorView;

    public final BottomNavigationView bottomNavigationView;

    public final FloatingActionButton deleteZone;

    public final FrameLayout oneAi;

    public final CoordinatorLayout coordinatorLayout;

    public final CardView toastDetail;

    /**
     * Parameters are matched by position, so adding or reordering a view means changing this
     * signature and the implementation's cast list together.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView aiButton, FloatingActionButton anchorView, BottomAppBar bottomAppBar,
            BottomNavigationView bottomNavigationView, FloatingActionButton deleteZone,
            AppCompatTextView messageTxt, FragmentContainerView navHostFragment,
            AppCompatButton okButton, FrameLayout oneAi, CoordinatorLayout coordinatorLayout,
            CardView toastDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorView = anchorView;
        this.bottomNavigationView = bottomNavigationView;
        this.deleteZone = deleteZone;
        this.oneAi = oneAi;
        this.coordinatorLayout = coordinatorLayout;
        this.toastDetail = toastDetail;
    }
}
