/*
 * Renders an HR notification from five LiveData fields of its view model: the loaded flag swaps
 * the veil list for the scrolling content, the subject fills the detail text, the file name fills
 * and shows the title, the video path shows the player, and the body text goes into the web view.
 * Each LiveData owns one dirty bit (bodyText 0x1, fileName 0x2, videoPath 0x4, isLoaded 0x8,
 * subject 0x10); a new view model sets 0x20 and a full invalidation 0x40. executeBindings re-reads
 * a field only when its own bit, 0x20 or 0x40 is set, so one changed value touches only its views.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaPlayerView;
import com.ellavia.inbox.details.hrNotification.HrNotificationVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public class FragmentHrNotificationBindingImpl extends FragmentHrNotificationBinding {

    /**
     * The card with id cv_deatils is the one view listed here, at slot 7, where the constructor
     * reads it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_deatils, 7);
    }
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView detailText;

    public FragmentHrNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, then list, scroll view, detail text, web view, player and
        // title at 1 to 6, and the card at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentHrNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the five LiveData registrations, ids 0 to 4, made in
        // executeBindings.
        super(bindingComponent, root, 5
            , (MaterialCardView) bindings[7]
            , (VeilRecyclerFrameView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (EllaViaPlayerView) bindings[5]
            , (WebView) bindings[4]
            );
        this.veilList.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.scrollView = (NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.detailText = (AppCompatTextView) bindings[3];
        this.detailText.setTag(null);
        this.playerView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 alone falls inside every per-field mask (0x61 through 0x70), so the next
                // pass rebuilds all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewModel is rejected with false and changes nothing.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((HrNotificationVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable HrNotificationVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every per-field mask, so swapping the view model, even to null,
            // re-reads all five fields and moves their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 follow the registration order in executeBindings: bodyText, fileName,
        // videoPath, isLoaded, subject. Only a BR._all change sets the bit, and returning true
        // lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                // viewModel.bodyText
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel.fileName
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // viewModel.videoPath
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                // viewModel.isLoaded
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                // viewModel.subject
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelSubject = null;
        LiveData viewModelFileName = null;
        java.lang.String viewModelVideoPathGetValue2 = null;
        java.lang.String viewModelFileNameGetValue1 = null;
        LiveData viewModelVideoPath = null;
        boolean viewModelVideoPathGetValueIsEmptyViewVisibilityGONE6 = false;
        LiveData viewModelIsLoaded = null;
        java.lang.String viewModelSubjectGetValue3 = null;
        HrNotificationVm viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadedGetValue4 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadedGetValue5 = false;
        boolean viewModelFileNameGetValueIsEmptyViewVisibilityGONE7 = false;
        java.lang.String viewModelBodyTextGetValue9 = null;
        LiveData viewModelBodyText = null;

        // 0x7f is the union of all bits; with none set nothing is read, and since every later mask
        // is a subset of it, no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bodyText
                            viewModelBodyText = viewModel.bodyText;
                        }
                        // Registering a null LiveData, as when the view model is null, releases
                        // the observer held at id 0.
                        updateLiveDataRegistration(0, viewModelBodyText);

                        if (viewModelBodyText != null) {
                            // read viewModel.bodyText.getValue()
                            viewModelBodyTextGetValue9 = (java.lang.String) viewModelBodyText.getValue();
                        }
                }
                // Example: a file name of null or "" counts as length 0, so the title is hidden;
                // "a.pdf" has length 5 and is shown.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fileName
                            viewModelFileName = viewModel.fileName;
                        }
                        updateLiveDataRegistration(1, viewModelFileName);

                        if (viewModelFileName != null) {
                            // read viewModel.fileName.getValue()
                            viewModelFileNameGetValue1 = (java.lang.String) viewModelFileName.getValue();
                        }

                        // visible only when the file name is not empty
                        viewModelFileNameGetValueIsEmptyViewVisibilityGONE7 = (viewModelFileNameGetValue1 != null ? viewModelFileNameGetValue1.length() : 0) > 0;
                }
                // Example: a null path counts as length 0 and hides the player.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.videoPath
                            viewModelVideoPath = viewModel.videoPath;
                        }
                        updateLiveDataRegistration(2, viewModelVideoPath);

                        if (viewModelVideoPath != null) {
                            // read viewModel.videoPath.getValue()
                            viewModelVideoPathGetValue2 = (java.lang.String) viewModelVideoPath.getValue();
                        }

                        // visible only when the video path is not empty
                        viewModelVideoPathGetValueIsEmptyViewVisibilityGONE6 = (viewModelVideoPathGetValue2 != null ? viewModelVideoPathGetValue2.length() : 0) > 0;
                }
                // isLoaded is unboxed once and then negated, so a null value counts as not loaded:
                // the veil list gets true and the scroll view false, and a true value swaps them.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoaded
                            viewModelIsLoaded = viewModel.isLoaded;
                        }
                        updateLiveDataRegistration(3, viewModelIsLoaded);

                        if (viewModelIsLoaded != null) {
                            // read viewModel.isLoaded.getValue()
                            viewModelIsLoadedGetValue = (java.lang.Boolean) viewModelIsLoaded.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoaded.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadedGetValue4 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadedGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoaded.getValue()))
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadedGetValue5 = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadedGetValue4));
                }
                // The subject goes to detailText, not titleText; titleText carries the file name.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subject
                            viewModelSubject = viewModel.subject;
                        }
                        updateLiveDataRegistration(4, viewModelSubject);

                        if (viewModelSubject != null) {
                            // read viewModel.subject.getValue()
                            viewModelSubjectGetValue3 = (java.lang.String) viewModelSubject.getValue();
                        }
                }
        }
        // Views are written only for bits set in the snapshot, so a value unchanged since the last
        // pass is not pushed again.
        if ((dirtyFlags & 0x68L) != 0) {

            BaseAdapter.setVisibleGone(this.veilList, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadedGetValue5);
            BaseAdapter.setVisibleGone(this.scrollView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadedGetValue4);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Visibility is set before the text, and a hidden title still receives the value, null
            // included.
            BaseAdapter.setVisibleGone(this.titleText, viewModelFileNameGetValueIsEmptyViewVisibilityGONE7);
            TextViewBindingAdapter.setText(this.titleText, viewModelFileNameGetValue1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.detailText, viewModelSubjectGetValue3);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BaseAdapter.setVisibleGone(this.playerView, viewModelVideoPathGetValueIsEmptyViewVisibilityGONE6);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The body is handed to the web view as read, null included; how it is rendered is
            // left to loadWebviewContent.
            TextBindingAdapter.loadWebviewContent(this.webView, viewModelBodyTextGetValue9);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
