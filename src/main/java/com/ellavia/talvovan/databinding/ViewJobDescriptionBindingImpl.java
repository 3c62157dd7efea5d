/*
 * Copies a TalvoVanDetailVm's LiveData values onto a description web view, an icon, four
 * label/value detail rows and a link row, and switches each one with BaseAdapter.setVisibleGone. A
 * call to setVm, invalidateAll or a LiveData change sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then snapshots and clears those bits, re-reads only the LiveData whose
 * bits are set, and re-registers each one in its observer slot. Only after that does it push the
 * values into views. In these methods every read or write of the flags runs inside
 * synchronized(this), so setters on another thread cannot lose a bit.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;

/**
 * Concrete binding that shows a TalvoVanDetailVm. Each observed LiveData owns one bit of
 * mDirtyFlags, and executeBindings re-reads and re-applies only the parts whose bits are set. Bit
 * numbers, local field ids and the masks in executeBindings must change together, or a value lands
 * on the wrong view.
 */
public class ViewJobDescriptionBindingImpl extends ViewJobDescriptionBinding {

    /**
     * Gives the two views that have ids but no binding expression the fixed slots 13 and 14. Those
     * slots come after the root in slot 0 and the tagged views in slots 1 to 12.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.heading, 13);
        sViewsWithIds.put(com.ellavia.android.R.id.divider, 14);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 15-slot array: the root, twelve bound
     * views, the heading and the divider. The private constructor unpacks that array.
     */
    public ViewJobDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * The slot indices must agree with sViewsWithIds and with the layout's tags. The value 13
     * passed to super is the number of observable slots, one for each LiveData handled in
     * onFieldChange cases 0 to 12.
     */
    private ViewJobDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.webkit.WebView) bindings[2]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // mapBindings used these tags to find the views, and clearing them leaves each view's tag
        // free. The root container in slot 0 has no field, so it is cast and cleared directly.
        this.descriptionWebView.setTag(null);
        this.iconView.setTag(null);
        this.firstDetailLabel.setTag(null);
        this.firstDetailValue.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.linkValue.setTag(null);
        this.secondDetailLabel.setTag(null);
        this.secondDetailValue.setTag(null);
        this.thirdDetailLabel.setTag(null);
        this.thirdDetailValue.setTag(null);
        this.fourthDetailLabel.setTag(null);
        this.fourthDetailValue.setTag(null);
        this.linkLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first full pass. Without it the views would keep their layout defaults until
        // some LiveData changed.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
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
            setVm((com.ellavia.talvovan.detail.TalvoVanDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable com.ellavia.talvovan.detail.TalvoVanDetailVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Property observers hear about the new variable first; the rebind is only requested, not
        // run here.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsDescriptionVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsSecondDetailVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsLinkVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmDescriptionContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSecondDetailText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsFourthDetailVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsFirstDetailVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmIsIconHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmThirdDetailText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmFirstDetailText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmLinkText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmIsThirdDetailVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmFourthDetailText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only when fieldId is BR._all, the id that LiveData changes arrive
     * with. Example: a change in slot 0 sets 0x1, and the next pass re-reads only the description
     * visibility.
     */
    private boolean onChangeVmIsDescriptionVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDescriptionVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSecondDetailVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSecondDetailVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLinkVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLinkVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescriptionContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmDescriptionContent, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondDetailText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSecondDetailText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFourthDetailVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFourthDetailVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFirstDetailVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFirstDetailVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7's bit 0x80 drives the inverted icon visibility that executeBindings computes.
     */
    private boolean onChangeVmIsIconHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsIconHidden, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThirdDetailText(androidx.lifecycle.MutableLiveData<java.lang.String> VmThirdDetailText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstDetailText(androidx.lifecycle.MutableLiveData<java.lang.String> VmFirstDetailText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10's bit also re-runs the String.format step, so the link text is rebuilt from the
     * resource template on every change.
     */
    private boolean onChangeVmLinkText(androidx.lifecycle.MutableLiveData<java.lang.String> VmLinkText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsThirdDetailVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsThirdDetailVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFourthDetailText(androidx.lifecycle.MutableLiveData<java.lang.String> VmFourthDetailText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When vm is null, every LiveData reference below stays null. The registrations then drop
        // their observers, booleans fall to false and texts to null, so every toggled view ends up
        // gone.
        com.ellavia.talvovan.detail.TalvoVanDetailVm Vm = mVm;
        boolean descriptionVisible = false;
        java.lang.String descriptionContent = null;
        boolean iconVisible = false;
        boolean firstDetailVisible = false;
        java.lang.String firstDetailText = null;
        boolean linkVisible = false;
        java.lang.String underlinedLinkText = null;
        boolean secondDetailVisible = false;
        java.lang.String secondDetailText = null;
        boolean thirdDetailVisible = false;
        java.lang.String thirdDetailText = null;
        boolean fourthDetailVisible = false;
        java.lang.String fourthDetailText = null;

        // 0x7fff covers bits 0 to 14. When none of them is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x6001 is bit 0, bit 13 and bit 14 together. A slot-0 change (0x1), a new vm
            // (0x2000) or invalidateAll (0x4000) each enters this block, while a slot-3 change
            // (0x8) does not.
            if ((dirtyFlags & 0x6001L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> VmIsDescriptionVisible = null;
                if (Vm != null) {
                    VmIsDescriptionVisible = Vm.getJobDescriptionVisible();
                }
                // Registering slot 0 replaces whatever LiveData held that slot before, so after a
                // vm swap the old vm's value no longer triggers rebinds. Under the data-binding
                // library, LiveData updates only arrive once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, VmIsDescriptionVisible);
                // safeUnbox turns a null or unset value into false, so the web view stays gone
                // until the value is true.
                descriptionVisible = safeUnbox(VmIsDescriptionVisible != null ? VmIsDescriptionVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSecondDetailVisible = null;
                if (Vm != null) {
                    VmIsSecondDetailVisible = Vm.getQualificationVisible();
                }
                updateLiveDataRegistration(1, VmIsSecondDetailVisible);
                secondDetailVisible = safeUnbox(VmIsSecondDetailVisible != null ? VmIsSecondDetailVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLinkVisible = null;
                if (Vm != null) {
                    VmIsLinkVisible = Vm.getJobAttachmentVisible();
                }
                updateLiveDataRegistration(2, VmIsLinkVisible);
                linkVisible = safeUnbox(VmIsLinkVisible != null ? VmIsLinkVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> VmDescriptionContent = null;
                if (Vm != null) {
                    VmDescriptionContent = Vm.getJobDescriptionBodyHtml();
                }
                updateLiveDataRegistration(3, VmDescriptionContent);
                // A missing LiveData or an unset value leaves descriptionContent null, and that
                // null is still passed to loadWebviewContent.
                if (VmDescriptionContent != null) {
                    descriptionContent = VmDescriptionContent.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> VmSecondDetailText = null;
                if (Vm != null) {
                    VmSecondDetailText = Vm.getQualifications();
                }
                updateLiveDataRegistration(4, VmSecondDetailText);
                if (VmSecondDetailText != null) {
                    secondDetailText = VmSecondDetailText.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> VmIsFourthDetailVisible = null;
                if (Vm != null) {
                    VmIsFourthDetailVisible = Vm.getSalaryVisible();
                }
                updateLiveDataRegistration(5, VmIsFourthDetailVisible);
                fourthDetailVisible = safeUnbox(VmIsFourthDetailVisible != null ? VmIsFourthDetailVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> VmIsFirstDetailVisible = null;
                if (Vm != null) {
                    VmIsFirstDetailVisible = Vm.getExperienceVisibleView();
                }
                updateLiveDataRegistration(6, VmIsFirstDetailVisible);
                firstDetailVisible = safeUnbox(VmIsFirstDetailVisible != null ? VmIsFirstDetailVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> VmIsIconHidden = null;
                if (Vm != null) {
                    VmIsIconHidden = Vm.getLoading();
                }
                updateLiveDataRegistration(7, VmIsIconHidden);
                // the icon is shown while the flag is false or unset
                iconVisible = !safeUnbox(VmIsIconHidden != null ? VmIsIconHidden.getValue() : null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> VmThirdDetailText = null;
                if (Vm != null) {
                    VmThirdDetailText = Vm.getSkillsName();
                }
                updateLiveDataRegistration(8, VmThirdDetailText);
                if (VmThirdDetailText != null) {
                    thirdDetailText = VmThirdDetailText.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> VmFirstDetailText = null;
                if (Vm != null) {
                    VmFirstDetailText = Vm.getExpYear();
                }
                updateLiveDataRegistration(9, VmFirstDetailText);
                if (VmFirstDetailText != null) {
                    firstDetailText = VmFirstDetailText.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> VmLinkText = null;
                if (Vm != null) {
                    VmLinkText = Vm.getDocumentFileName();
                }
                updateLiveDataRegistration(10, VmLinkText);
                // Unlike the other texts, the link text always goes through the format step, even
                // when the value is null.
                java.lang.String VmLinkTextValue = VmLinkText != null ? VmLinkText.getValue() : null;
                // fill the underline template with the link text
                underlinedLinkText = java.lang.String.format(this.linkValue.getResources().getString(com.ellavia.domain.R.string.underline), VmLinkTextValue);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> VmIsThirdDetailVisible = null;
                if (Vm != null) {
                    VmIsThirdDetailVisible = Vm.getRequiredSkillsVisible();
                }
                updateLiveDataRegistration(11, VmIsThirdDetailVisible);
                thirdDetailVisible = safeUnbox(VmIsThirdDetailVisible != null ? VmIsThirdDetailVisible.getValue() : null);
            }
            // 0x7000 is bit 12 plus the vm and invalidate bits, the same pattern as the other
            // masks.
            if ((dirtyFlags & 0x7000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> VmFourthDetailText = null;
                if (Vm != null) {
                    VmFourthDetailText = Vm.getSalaryRange();
                }
                updateLiveDataRegistration(12, VmFourthDetailText);
                if (VmFourthDetailText != null) {
                    fourthDetailText = VmFourthDetailText.getValue();
                }
            }
        }
        // Each view update uses the same mask as the block that read its value. Locals left at
        // their defaults from a skipped read are therefore never written to views.
        if ((dirtyFlags & 0x6001L) != 0) {
            BaseAdapter.setVisibleGone(this.descriptionWebView, descriptionVisible);
        }
        // On a full pass the visibility is set first and the content is loaded after it.
        if ((dirtyFlags & 0x6008L) != 0) {
            TextBindingAdapter.loadWebviewContent(this.descriptionWebView, descriptionContent);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            BaseAdapter.setVisibleGone(this.iconView, iconVisible);
        }
        // A row's label and value share one flag, so they always show or hide together.
        if ((dirtyFlags & 0x6040L) != 0) {
            BaseAdapter.setVisibleGone(this.firstDetailLabel, firstDetailVisible);
            BaseAdapter.setVisibleGone(this.firstDetailValue, firstDetailVisible);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstDetailValue, firstDetailText);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // The link label and the link value are switched together from slot 2's value.
            BaseAdapter.setVisibleGone(this.linkValue, linkVisible);
            BaseAdapter.setVisibleGone(this.linkLabel, linkVisible);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkValue, underlinedLinkText);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            BaseAdapter.setVisibleGone(this.secondDetailLabel, secondDetailVisible);
            BaseAdapter.setVisibleGone(this.secondDetailValue, secondDetailVisible);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondDetailValue, secondDetailText);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            BaseAdapter.setVisibleGone(this.thirdDetailLabel, thirdDetailVisible);
            BaseAdapter.setVisibleGone(this.thirdDetailValue, thirdDetailVisible);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdDetailValue, thirdDetailText);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            BaseAdapter.setVisibleGone(this.fourthDetailLabel, fourthDetailVisible);
            BaseAdapter.setVisibleGone(this.fourthDetailValue, fourthDetailVisible);
        }
        // The last row's text uses mask 0x7000, which matches its read block.
        if ((dirtyFlags & 0x7000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthDetailValue, fourthDetailText);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isDescriptionVisible
        flag 1 (0x2L): vm.isSecondDetailVisible
        flag 2 (0x4L): vm.isLinkVisible
        flag 3 (0x8L): vm.descriptionContent
        flag 4 (0x10L): vm.secondDetailText
        flag 5 (0x20L): vm.isFourthDetailVisible
        flag 6 (0x40L): vm.isFirstDetailVisible
        flag 7 (0x80L): vm.isIconHidden
        flag 8 (0x100L): vm.thirdDetailText
        flag 9 (0x200L): vm.firstDetailText
        flag 10 (0x400L): vm.linkText
        flag 11 (0x800L): vm.isThirdDetailVisible
        flag 12 (0x1000L): vm.fourthDetailText
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): null
    flag mapping end*/
}
