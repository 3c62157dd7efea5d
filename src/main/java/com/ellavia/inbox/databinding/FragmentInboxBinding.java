/*
 * Declares the inbox screen's binding: the view-model slot and the header icon, title text,
 * swipe-refresh layout and task list views, which a concrete binding fills through the
 * constructor. setViewModel is left abstract so the subclass can mark its dirty bits and request a
 * rebind.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.inbox.InboxVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentInboxBinding extends ViewDataBinding {

    @Bindable
    public InboxVm mViewModel;

    @NonNull
    public final AppCompatImageView headerIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final VerticalSwipeRefreshLayout swipeLayout;

    @NonNull
    public final VeilRecyclerFrameView taskList;

    public FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView headerIcon, AppCompatTextView titleText, ConstraintLayout header, VerticalSwipeRefreshLayout swipeLayout, VeilRecyclerFrameView taskList, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIcon = headerIcon;
        this.titleText = titleText;
        this.swipeLayout = swipeLayout;
        this.taskList = taskList;
    }

    public abstract void setViewModel(@Nullable InboxVm viewModel);

}
