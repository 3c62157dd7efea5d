/*
 * Binds the inbox detail bottom bar (action buttons, a card and a container layout) to the
 * DetailVm held in mDetailVm. setVariable and five LiveData slots (0 UI state model, 1 cancel
 * flag, 2 content flag, 3 header flag, 4 busy flag) each OR one bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and recomputes only the
 * groups whose masks they hit. Bit 0x40 from invalidateAll is in every group mask. Bit 0x20 from a
 * new view model is in every mask except the 0x40-only block, so it re-reads and re-registers all
 * five LiveData.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import com.ellavia.android.R;

public class InboxDetailBottomViewBindingImpl extends InboxDetailBottomViewBinding {

    /**
     * Maps the layout id of moreBtnView to slot 9 of the bindings array so mapBindings can find
     * that view by id; slots 0 to 8 are located without this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moreBtnView, 9);
    }

    public InboxDetailBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 10-element array (slots 0 to 9), which the private
        // constructor unpacks into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private InboxDetailBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observed local fields, matching the LiveData ids 0 to 4
        // used by updateLiveDataRegistration and onFieldChange; observing another LiveData needs
        // this count raised too.
        super(bindingComponent, root, 5
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[8]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[6]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[5]
            );
        // Clearing the tags removes the binding tags mapBindings used to locate these views.
        this.firstActionButton.setTag(null);
        this.secondActionButton.setTag(null);
        this.thirdActionButton.setTag(null);
        this.fourthActionButton.setTag(null);
        this.bottomLayout.setTag(null);
        this.cardView.setTag(null);
        this.containerLayout.setTag(null);
        this.fifthActionButton.setTag(null);
        this.sixthActionButton.setTag(null);
        // Stores this binding on root so the data binding utilities can return it for that view
        // later.
        setRootTag(root);
        // Marks every group dirty and schedules the first executeBindings, so the views are filled
        // even before a view model is set; with mDetailVm still null each value falls back to 0 or
        // false.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here: 0x40 is in every mask tested in
                // executeBindings, so any bit it overwrites would have been recomputed anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change not yet applied; executeBindings zeroes the field, so this
            // returns false until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 23 is the binding variable id of the detail view model
            if (com.ellavia.domain.BR.viewModel == variableId) {
                this.mDetailVm = (com.ellavia.talvovan.DetailVm) variable;
                synchronized(this) {
                    // Bit 0x20 is in the masks 0x61, 0x62, 0x64, 0x68 and 0x70, so every LiveData
                    // is re-read from the new view model and its observer moved onto it.
                    mDirtyFlags |= 0x20L;
                }
                // notifyPropertyChanged informs observers of the bindable view model field, and
                // requestRebind then schedules executeBindings; any other variable id skips both
                // and returns false.
                notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
                super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each case reaches the
        // handler that owns that slot's bit: 0 -> 0x1, 1 -> 0x2, 2 -> 0x4, 3 -> 0x8, 4 -> 0x10.
        // Returning true asks the base class to rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailVm0Model((androidx.lifecycle.MutableLiveData<com.ellavia.talvovan.model.InboxDetailUiStateModel>) object, fieldId);
            case 1 :
                return onChangeDetailVm1IsCancel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDetailVm4IsContentVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDetailVm3IsHeaderVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDetailVm2IsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailVm0Model(androidx.lifecycle.MutableLiveData<com.ellavia.talvovan.model.InboxDetailUiStateModel> DetailVmModel, int fieldId) {
        // LiveData observers report a change with BR._all as the field id, so this branch is taken
        // on every value change; only the dirty bit is set here, and the views are updated later
        // in executeBindings.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVm1IsCancel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailVmIsCancel, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVm4IsContentVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailVmIsContentVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVm3IsHeaderVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailVmIsHeaderVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailVm2IsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailVmIsBusy, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use, so a change
        // arriving during the pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int detailVmModelMoreLeftBtnInt0 = 0;
        boolean detailVmIsCancelGetValue = false;
        boolean detailVmIsContentVisibleGetValue = false;
        com.ellavia.talvovan.model.InboxDetailUiStateModel detailVmModelValue = null;
        int detailVmModelLeftBtnInt0 = 0;
        androidx.lifecycle.LiveData<com.ellavia.talvovan.model.InboxDetailUiStateModel> detailVmModel = null;
        Integer detailVmModelMoreRightBtn = null;
        boolean detailVmIsHeaderVisibleGetValue = false;
        Integer detailVmModelRightBtn = null;
        com.ellavia.talvovan.DetailVm detailVm = mDetailVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> detailVmIsCancel = null;
        Integer detailVmModelSingleButton = null;
        int detailVmModelRightBtnInt0 = 0;
        boolean detailVmIsBusyGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> detailVmIsContentVisible = null;
        boolean detailVmIsCancelGetValueNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> detailVmIsHeaderVisible = null;
        Integer detailVmModelMoreLeftBtn = null;
        int detailVmModelMoreRightBtnInt0 = 0;
        int detailVmModelSingleButtonInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> detailVmIsBusy = null;
        Integer detailVmModelLeftBtn = null;

        // 0x7f covers bits 0 to 6; when none are set no LiveData is read, and every view block
        // below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // UI state group. Example: a new model value posted to slot 0 sets 0x1; 0x1 & 0x61 is
            // non-zero, so the five button text ids are re-read while the four flag groups are
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                        if (detailVm != null) {
                            // read detailVm.getUiStateLiveData()
                            detailVmModel = detailVm.getUiStateLiveData();
                        }
                    // Re-registering moves the slot-0 observer onto whatever LiveData the view
                    // model now returns; null, when no view model is set, leaves the slot
                    // unobserved.
                    updateLiveDataRegistration(0, detailVmModel);
                        if (detailVmModel != null) {
                            // read detailVm.getUiStateLiveData().getValue()
                            detailVmModelValue = detailVmModel.getValue();
                        }

                        if (detailVmModelValue != null) {
                            // read detailVm.getUiStateLiveData().getValue().moreLeftBtn
                            detailVmModelMoreLeftBtn = detailVmModelValue.getMoreLeftBtn();
                            // read detailVm.getUiStateLiveData().getValue().rightBtn
                            detailVmModelRightBtn = detailVmModelValue.getRightBtn();
                            // read detailVm.getUiStateLiveData().getValue().leftBtn
                            detailVmModelLeftBtn = detailVmModelValue.getLeftBtn();
                            // read detailVm.getUiStateLiveData().getValue().moreRightBtn
                            detailVmModelMoreRightBtn = detailVmModelValue.getMoreRightBtn();
                            // read detailVm.getUiStateLiveData().getValue().singleButton
                            detailVmModelSingleButton = detailVmModelValue.getSingleButton();
                        }

                // unboxed button texts, 0 where the model has none
                detailVmModelMoreLeftBtnInt0 = androidx.databinding.ViewDataBinding.safeUnbox(detailVmModelMoreLeftBtn);
                detailVmModelRightBtnInt0 = androidx.databinding.ViewDataBinding.safeUnbox(detailVmModelRightBtn);
                detailVmModelLeftBtnInt0 = androidx.databinding.ViewDataBinding.safeUnbox(detailVmModelLeftBtn);
                detailVmModelMoreRightBtnInt0 = androidx.databinding.ViewDataBinding.safeUnbox(detailVmModelMoreRightBtn);
                detailVmModelSingleButtonInt0 = androidx.databinding.ViewDataBinding.safeUnbox(detailVmModelSingleButton);
            }
            // Cancel group for slot 1 (0x2). It yields both the cancel flag and its negation,
            // which later drive cardView and sixthActionButton in opposite directions.
            if ((dirtyFlags & 0x62L) != 0) {


                if ((dirtyFlags & 0x62L) != 0) {
                        if (detailVm != null) {
                            // read detailVm.isCancel
                            detailVmIsCancel = detailVm.isCancelVisible();
                        }
                    updateLiveDataRegistration(1, detailVmIsCancel);
                        // A null LiveData and a null value both end as false, so with no view
                        // model the negated value below is true.
                        if (detailVmIsCancel != null) {
                            // read detailVm.isCancelVisible().getValue()
                            detailVmIsCancelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(detailVmIsCancel.getValue());
                        }

                    // read !detailVm.isCancelVisible().getValue()
                    detailVmIsCancelGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(!detailVmIsCancelGetValue);
                }
            }
            // Content group for slot 2 (0x4); its unboxed value later decides whether
            // fifthActionButton is enabled.
            if ((dirtyFlags & 0x64L) != 0) {


                if ((dirtyFlags & 0x64L) != 0) {
                        if (detailVm != null) {
                            // read detailVm.isContentVisible()
                            detailVmIsContentVisible = detailVm.isContentVisible();
                        }
                    updateLiveDataRegistration(2, detailVmIsContentVisible);
                        if (detailVmIsContentVisible != null) {
                            // read detailVm.isContentVisible().getValue()
                            detailVmIsContentVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(detailVmIsContentVisible.getValue());
                        }
                }
            }
            // Header group for slot 3 (0x8); its value ends up deciding whether firstActionButton
            // is enabled.
            if ((dirtyFlags & 0x68L) != 0) {


                if ((dirtyFlags & 0x68L) != 0) {
                        if (detailVm != null) {
                            // read detailVm.isHeaderVisible()
                            detailVmIsHeaderVisible = detailVm.isHeaderVisible();
                        }
                    updateLiveDataRegistration(3, detailVmIsHeaderVisible);
                        if (detailVmIsHeaderVisible != null) {
                            // read detailVm.isHeaderVisible().getValue()
                            detailVmIsHeaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(detailVmIsHeaderVisible.getValue());
                        }
                }
            }
            // Busy group for slot 4 (0x10). detailVmIsBusyGetValue is overwritten with its own
            // negation at the end, so containerLayout receives not-busy: busy true gives false,
            // and a missing view model or value gives true.
            if ((dirtyFlags & 0x70L) != 0) {


                if ((dirtyFlags & 0x70L) != 0) {
                        if (detailVm != null) {
                            // read detailVm.isBusy()
                            detailVmIsBusy = detailVm.isBusy();
                        }
                    updateLiveDataRegistration(4, detailVmIsBusy);
                        if (detailVmIsBusy != null) {
                            // read detailVm.isBusy().getValue()
                            detailVmIsBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(detailVmIsBusy.getValue());
                        }

                    // read !detailVm.isBusy().getValue()
                    detailVmIsBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!detailVmIsBusyGetValue);
                }
            }
        }
        // Text ids from the model: first <- rightBtn, second <- moreRightBtn, fourth <-
        // moreLeftBtn, fifth <- leftBtn, sixth <- singleButton; thirdActionButton gets no text
        // binding.
        if ((dirtyFlags & 0x61L) != 0) {

                com.ellavia.essentials.databinding.TextBindingAdapter.bindBtnTextId(this.firstActionButton, detailVmModelRightBtnInt0);
                com.ellavia.essentials.databinding.TextBindingAdapter.bindBtnTextId(this.secondActionButton, detailVmModelMoreRightBtnInt0);
                com.ellavia.essentials.databinding.TextBindingAdapter.bindBtnTextId(this.fourthActionButton, detailVmModelMoreLeftBtnInt0);
                com.ellavia.essentials.databinding.TextBindingAdapter.bindBtnTextId(this.fifthActionButton, detailVmModelLeftBtnInt0);
                com.ellavia.essentials.databinding.TextBindingAdapter.bindBtnTextId(this.sixthActionButton, detailVmModelSingleButtonInt0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.firstActionButton, detailVmIsHeaderVisibleGetValue);
        }
        // Runs only when 0x40 is set, which includes construction: these four buttons are enabled
        // with a constant true and are not touched by later model or flag changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.secondActionButton, true);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.thirdActionButton, true);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.fourthActionButton, true);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.sixthActionButton, true);
        }
        // cardView receives the negated cancel flag and sixthActionButton the flag itself; for
        // instance, cancel true passes false to the card and true to the button.
        if ((dirtyFlags & 0x62L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.cardView, detailVmIsCancelGetValueNot);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.sixthActionButton, detailVmIsCancelGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.containerLayout, detailVmIsBusyGetValue);
        }
        // fifthActionButton's enabled state follows isContentVisible, and a null view model passes
        // false.
        if ((dirtyFlags & 0x64L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.fifthActionButton, detailVmIsContentVisibleGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailVm.getUiStateLiveData()
        flag 1 (0x2L): detailVm.isCancel
        flag 2 (0x4L): detailVm.isContentVisible()
        flag 3 (0x8L): detailVm.isHeaderVisible()
        flag 4 (0x10L): detailVm.isBusy()
        flag 5 (0x20L): detailVm
        flag 6 (0x40L): null
    flag mapping end*/
}
