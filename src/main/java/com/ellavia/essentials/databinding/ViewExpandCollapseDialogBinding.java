/*
 * Gives code direct access to the seven views of the expand-collapse dialog layout, each held in a
 * final field that the constructor sets once.
 */
package com.ellavia.essentials.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of view_expand_collapse_dialog: an app bar holding the expanded content and the toolbar with
 * the collapsed content, the main content under it and a bottom container.
 */
public abstract class ViewExpandCollapseDialogBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final FrameLayout bottomContainer;
    public final FrameLayout collapsedContainer;
    public final FrameLayout expandedContainer;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout mainContainer;
    public final Toolbar toolbar;

    /**
     * Each argument is stored as given, with no null check. The order follows field names
     * alphabetically except for coordinatorLayout, which comes after expandedContainer, so callers
     * must match this list rather than sort by name.
     */
    public ViewExpandCollapseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, FrameLayout bottomContainer, FrameLayout collapsedContainer,
            FrameLayout expandedContainer, CoordinatorLayout coordinatorLayout, FrameLayout mainContainer,
            Toolbar toolbar) {
        // ViewDataBinding must receive the binding component, the root and the observed-field
        // count before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomContainer = bottomContainer;
        this.collapsedContainer = collapsedContainer;
        this.expandedContainer = expandedContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.mainContainer = mainContainer;
        this.toolbar = toolbar;
    }
}
