/*
 * Binds the announcement screen to an AnnouncementVm by observing four LiveData values: loading
 * state, body, attachment file name and video path. Each value has its own dirty bit (0x1 to 0x8);
 * the view model has 0x10 and a full rebind has 0x20. A LiveData emission sets only its own bit
 * through onFieldChange. A new view model or invalidateAll sets a bit that every block tests. This
 * lets executeBindings recompute only the views tied to what changed. The loading value switches
 * between the shimmer frame and the scroll content. The file name and video path show their views
 * only when non-empty, and the body is loaded into the web view.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class FragmentAnnouncementBindingImpl extends FragmentAnnouncementBinding  {

    /**
     * Holds the scroll container at slot 2, which is visible exactly when loading is false.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView2;

    public FragmentAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: root layout 0, loading frame 1, scroll view 2, web view 3, player 4 and
        // attachment text 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private FragmentAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares four local fields, one per observed LiveData. Their indices 0 to 3 match the
        // cases in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.ellavia.essentials.widget.EllaViaPlayerView) bindings[4]
            , (android.webkit.WebView) bindings[3]
            );
        this.loadingView.setTag(null);
        this.descriptionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.playerView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every block mask (0x31, 0x32, 0x34, 0x38) includes 0x20, so this bit alone
                // recomputes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.inbox.details.AnnouncementVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.ellavia.inbox.details.AnnouncementVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every block mask also includes 0x10, so swapping the model re-reads all four
            // LiveData and re-registers observers on the new ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits. The index picks the bit to set, and a true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAnnouncementBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVideoPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // LiveData changes arrive with BR._all, so any emission sets the loading bit; other ids
        // are ignored.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnnouncementBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAnnouncementBody, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFileName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoPath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoPath, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        com.ellavia.inbox.details.AnnouncementVm viewModel = mViewModel;
        java.lang.String viewModelAnnouncementBodyGetValue = null;
        boolean viewModelFileNameGetValueLengthInt0 = false;
        androidx.lifecycle.LiveData viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean safeUnboxViewModelIsLoadingGetValue = false;
        boolean viewModelIsLoadingGetValueViewModelIsLoadingGetValueNotViewModelIsLoadingGetValue = false;
        java.lang.String viewModelFileNameGetValue = null;
        androidx.lifecycle.LiveData viewModelAnnouncementBody = null;
        androidx.lifecycle.LiveData viewModelFileName = null;
        androidx.lifecycle.LiveData viewModelVideoPath = null;
        java.lang.String viewModelVideoPathGetValue = null;
        boolean viewModelVideoPathGetValueLengthInt0 = false;

        // 0x3f is the union of all six bits, so nothing runs when no flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, when the loading LiveData emits it sets 0x1. Then 0x1 & 0x31 is
            // non-zero, while 0x1 & 0x32, 0x34 and 0x38 are zero, so only the loading views are
            // touched.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getLoaderState();
                    }
                    // Pointing registration 0 at the current LiveData drops the observer on any
                    // previous model's LiveData. With a null model, null is passed and nothing is
                    // observed in this slot.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = (java.lang.Boolean) viewModelIsLoading.getValue();
                    }

                    // safeUnbox turns a null value into false, so before the first emission the
                    // shimmer is hidden and the content is shown.
                    safeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    // read !viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValueViewModelIsLoadingGetValueNotViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!safeUnboxViewModelIsLoadingGetValue));
            }

            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.announcementBody
                        viewModelAnnouncementBody = viewModel.getAnnouncementBody();
                    }
                    updateLiveDataRegistration(1, viewModelAnnouncementBody);


                    if (viewModelAnnouncementBody != null) {
                        // read viewModel.announcementBody.getValue()
                        viewModelAnnouncementBodyGetValue = (java.lang.String) viewModelAnnouncementBody.getValue();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.fileName
                        viewModelFileName = viewModel.getFileName();
                    }
                    updateLiveDataRegistration(2, viewModelFileName);


                    if (viewModelFileName != null) {
                        // read viewModel.fileName.getValue()
                        viewModelFileNameGetValue = (java.lang.String) viewModelFileName.getValue();
                    }


                    // read viewModel.fileName.getValue().length() > 0
                    viewModelFileNameGetValueLengthInt0 = (viewModelFileNameGetValue != null ? viewModelFileNameGetValue.length() : 0) > 0;
            }

            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.videoPath
                        viewModelVideoPath = viewModel.getVideoPath();
                    }
                    updateLiveDataRegistration(3, viewModelVideoPath);




                    if (viewModelVideoPath != null) {
                        // read viewModel.videoPath.getValue()
                        viewModelVideoPathGetValue = (java.lang.String) viewModelVideoPath.getValue();
                    }


                    // read viewModel.videoPath.getValue().length() > 0
                    viewModelVideoPathGetValueLengthInt0 = (viewModelVideoPathGetValue != null ? viewModelVideoPathGetValue.length() : 0) > 0;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both views get opposite flags from one snapshot of the loading value.
            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.loadingView, safeUnboxViewModelIsLoadingGetValue);
            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.mboundView2, viewModelIsLoadingGetValueViewModelIsLoadingGetValueNotViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.descriptionText, viewModelFileNameGetValueLengthInt0);
            // Visibility is set before the text. With a null name, the text is set to null while
            // the view is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelFileNameGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.playerView, viewModelVideoPathGetValueLengthInt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs last, after the visibility changes, and only when the body bit, the model bit
            // or the full-rebind bit is set. A null body is passed through as is.
            com.ellavia.essentials.databinding.TextBindingAdapter.loadWebviewContent(this.webView, viewModelAnnouncementBodyGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.announcementBody
        flag 2 (0x4L): viewModel.fileName
        flag 3 (0x8L): viewModel.videoPath
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
