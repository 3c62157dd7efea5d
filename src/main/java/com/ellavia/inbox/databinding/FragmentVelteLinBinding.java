package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.inbox.details.profile.VelteLinVm;

/**
 * Holds the recycler and status views plus the bound VelteLinVm. Subclasses implement
 * setViewModel, which both stores the model and schedules a rebind.
 */
public abstract class FragmentVelteLinBinding extends ViewDataBinding {
    @NonNull
    public final com.skydoves.androidveil.VeilRecyclerFrameView recyclerView;
    @NonNull
    public final AppCompatTextView statusText;
    /**
     * Set it through setViewModel. A direct assignment raises no dirty bit.
     */
    @Bindable
    public VelteLinVm mViewModel;

    public final com.skydoves.androidveil.VeilRecyclerFrameView details;

    public FragmentVelteLinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.skydoves.androidveil.VeilRecyclerFrameView recyclerView
        , AppCompatTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.details = recyclerView;
        this.statusText = statusText;
    }
    public abstract void setViewModel(@Nullable VelteLinVm viewModel);

    // the screen's names: its view model and the veiled list of changes
    @Nullable
    public VelteLinVm getViewModel() {
        return mViewModel;
    }
}
