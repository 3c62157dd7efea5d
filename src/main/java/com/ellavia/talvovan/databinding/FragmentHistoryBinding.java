/*
 * Abstract binding for the history layout. It keeps the history list view and a bindable
 * HistoryVm, and leaves setViewModel to the subclass.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.talvovan.HistoryVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentHistoryBinding extends ViewDataBinding {

    public final VeilRecyclerFrameView historyList;

    @Bindable
    public HistoryVm viewModel;

    /**
     * The title view is accepted here but not stored.
     */
    public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VeilRecyclerFrameView historyList, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyList = historyList;
    }

    public abstract void setViewModel(HistoryVm viewModel);
}
