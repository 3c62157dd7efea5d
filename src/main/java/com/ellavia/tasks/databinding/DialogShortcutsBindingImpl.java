/*
 * Binds the shortcuts dialog's views to a ShortcutsVm by observing two LiveData values: a loading
 * flag and the shortcut list. The change handlers and setViewModel OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings takes and clears those bits under the lock, re-reads the
 * LiveData it needs and sets visibility. The content layout and secondary button show when the
 * list has items, the loading view follows the flag, and the empty-state layout shows only when
 * the list is null or empty and loading is false.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.tasks.shortcuts.ShortcutsVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class DialogShortcutsBindingImpl extends DialogShortcutsBinding {

    /**
     * Places the header, close button and title, which are located by id, in slots 7-9 of the
     * 10-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 7);
        sViewsWithIds.put(R.id.btn_close, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }

    /**
     * Filled from slot 4 in this class; its visibility is recomputed whenever any source bit is
     * dirty.
     */
    public final ConstraintLayout emptyStateLayout;
    // Bits 0-1: observed LiveData fields, bit 2: view model, bit 3: initial bind
    public long mDirtyFlags;

    public DialogShortcutsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DialogShortcutsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (EllaViaButton) bindings[5]
                , (AppCompatImageView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (EllaViaButton) bindings[6]
                , (RecyclerView) bindings[3]
                , (VeilRecyclerFrameView) bindings[1]
                , (AppCompatTextView) bindings[9]
        );
        // -1 keeps every bit dirty during construction until invalidateAll assigns the
        // initial-bind bit.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.secondaryButton.setTag(null);
        Object rootLayout = bindings[0];
        ((ConstraintLayout) rootLayout).setTag(null);
        this.emptyStateLayout = (ConstraintLayout) bindings[4];
        this.emptyStateLayout.setTag(null);
        this.shortcutsList.setTag(null);
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is included in every mask used by executeBindings, so this single bit makes it
            // rewrite all the views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((ShortcutsVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ShortcutsVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is part of every mask, so both LiveData are fetched again from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the loading flag and index 1 the shortcut list, matching the
        // updateLiveDataRegistration calls. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShortcuts((LiveData<List<?>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // Only a BR._all notification marks bit 0x1; any other id returns false.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShortcuts(LiveData<List<?>> ViewModelShortcuts, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step, so a change that arrives mid-pass sets
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        ShortcutsVm viewModel = mViewModel;
        long viewModelFlags = dirtyFlags & 0xfL;
        boolean showEmptyState = false;
        List viewModelShortcutsD = null;
        MutableLiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingD;
        boolean shortcutsEmpty;
        boolean hasShortcuts;
        boolean isLoading;

        if (viewModelFlags != 0) {
                // 0xd means the initial bind, a new view model, or a loading change.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            viewModelIsLoading = viewModel.isLoading();
                        } else {
                            viewModelIsLoading = null;
                        }
                        updateLiveDataRegistration(0, viewModelIsLoading);
                        if (viewModelIsLoading != null) {
                            viewModelIsLoadingD = viewModelIsLoading.getValue();
                        } else {
                            viewModelIsLoadingD = null;
                        }
                        // safeUnbox turns a null loading value into false.
                        isLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingD);
                } else {
                        isLoading = false;
                        viewModelIsLoading = null;
                        viewModelIsLoadingD = null;
                }

                LiveData viewModelShortcuts;
                if (viewModel != null) {
                    // The list is read whenever any bit is set, even when only the loading flag
                    // changed, because the empty-state decision needs it.
                    viewModelShortcuts = viewModel.getShortcuts();
                } else {
                    viewModelShortcuts = null;
                }
                updateLiveDataRegistration(1, viewModelShortcuts);
                if (viewModelShortcuts != null) {
                    viewModelShortcutsD = (List) viewModelShortcuts.getValue();
                }
                // A null list counts as size 0, so it is treated as empty. For example, an empty
                // list sets 0x20 and a list of three items sets 0x10.
                shortcutsEmpty = (viewModelShortcutsD != null ? viewModelShortcutsD.size() : 0) == 0;
                if (shortcutsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
                // Only meaningful under the 0xe mask, which is the same mask that applies it to
                // the views below.
                hasShortcuts = (dirtyFlags & 0xeL) != 0
                        && (viewModelShortcutsD != null ? viewModelShortcutsD.size() : 0) != 0;
        } else {
            shortcutsEmpty = false;
            hasShortcuts = false;
            isLoading = false;
            viewModelShortcutsD = null;
            viewModelIsLoadingD = null;
        }

        boolean notLoading;
        // 0x20 marks an empty list. The loading flag is fetched again here because, when only the
        // list changed, the 0xd block above skipped it.
        if ((dirtyFlags & 0x20L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(0, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingD = viewModelIsLoading.getValue();
                }
                isLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingD);
                notLoading = !isLoading;
        } else {
            notLoading = false;
        }

        long emptyStateFlags = 0xfL & dirtyFlags;
        if (emptyStateFlags != 0 && shortcutsEmpty) {
            // For example, an empty list while loading is true leaves the empty state hidden; the
            // same list with loading false shows it.
            showEmptyState = notLoading;
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // Runs only on a full rebind; both buttons are always enabled.
                TextBindingAdapter.bindEnable(this.actionButton, true);
                TextBindingAdapter.bindEnable(this.secondaryButton, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                BaseAdapter.setVisibleGone(this.contentLayout, hasShortcuts);
                BaseAdapter.setVisibleGone(this.secondaryButton, hasShortcuts);
                // The list is passed as read, which may be null, whenever the list, the view model
                // or the initial bind is dirty.
                TaskBindingAdapterKt.setShortcutItemsList(this.shortcutsList, viewModelShortcutsD);
        }
        if (emptyStateFlags != 0) {
                BaseAdapter.setVisibleGone(this.emptyStateLayout, showEmptyState);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // The loading view is shown from the same unboxed flag, so a null value hides it.
                BaseAdapter.setVisibleGone(this.loadingView, isLoading);
        }
    }
}
