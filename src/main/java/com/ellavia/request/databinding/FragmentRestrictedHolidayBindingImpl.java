/*
 * Binds a restricted-holiday request screen to a RestrictedHolidayVm. It observes seven LiveData
 * fields of the view model plus an included header binding, and pushes their values into the
 * header title, a holiday-type picker row, two count texts, an optional comment field and a submit
 * button. setVariable and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads just the affected LiveData,
 * re-registers observers under the same local ids onFieldChange switches on, and updates only the
 * views whose inputs changed. Typed comment text flows back through textChangeListener, and taps
 * on the type row, footer or submit button are routed by source id to the view model.
 */
package com.ellavia.request.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.request.generated.callback.OnClickListener;
import com.ellavia.request.restricted_holiday.RestrictedHolidayVm;

import app.ui.text.BindingHelpers;

public class FragmentRestrictedHolidayBindingImpl extends FragmentRestrictedHolidayBinding implements OnClickListener.Listener {

    /**
     * sIncludes sizes the binding array at 19 slots and places the request_header layout, included
     * inside the root view at slot 0, at slot 8. sViewsWithIds gives views known only by id slots
     * 9 to 18, so the slot numbers in the constructor casts must match these tables.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"request_header"},
            new int[] {8},
            new int[] {R.layout.request_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailView, 9);
        sViewsWithIds.put(R.id.detailText, 10);
        sViewsWithIds.put(R.id.req_Text, 11);
        sViewsWithIds.put(R.id.notice, 12);
        sViewsWithIds.put(R.id.view_please_fill, 13);
        sViewsWithIds.put(R.id.fromLy, 14);
        sViewsWithIds.put(R.id.please_fill, 15);
        sViewsWithIds.put(R.id.holiday_type, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.cl_submit, 18);
    }

    // Writes the text typed into the comment field back to the view model.
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs on every edit of the input field; a null view model or a null comment LiveData
            // drops the value without error.
            String value = TextBindingAdapter.getInputValue(inputField);
            RestrictedHolidayVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> comment = viewModel.getComment();
                if (comment != null) {
                    comment.setValue(value);
                }
            }
        }
    };

    // Bits 0-7: observed LiveData fields and the header; 0x100: view model; 0x200: static bindings;
    // higher bits: derived conditions.
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Click callbacks with source ids 2, 3 and 1 respectively; _internalCallbackOnClick switches
     * on those ids, so the footer (2) and the type row (1) both open the type list and the submit
     * button (3) submits.
     */
    public final OnClickListener mCallback15;
    public final OnClickListener mCallback17;
    public final OnClickListener mCallback16;

    public FragmentRestrictedHolidayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 19-slot array using layout tags, the
        // include table and the id table; the private constructor then unpacks that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRestrictedHolidayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count, one slot per observed source: ids 0 to 7 in
        // onFieldChange, where id 4 is the header.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[18]
            , (EllaViaInputTextField2) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (View) bindings[17]
            , (AppCompatTextView) bindings[5]
            , (ConstraintLayout) bindings[14]
            , (RequestHeaderBinding) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[16]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[11]
            , (EllaViaButton) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[13]
            );
        // Clears the lookup tags that mapBindings relied on, now that each view is held in a
        // field.
        this.inputField.setTag(null);
        this.fieldLabel.setTag(null);
        // Links the header binding to this one as its container.
        setContainedBinding(this.headerInclude);
        this.dateText.setTag(null);
        this.reasonText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitText.setTag(null);
        this.submitButton.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so they already exist when the first
        // executeBindings attaches them under the 0x200 bit.
        mCallback15 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 3);
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the static bit 0x200 is set, but it belongs to every field mask used in
                // executeBindings (0x3ef, 0x38b, 0x302 and the rest), so a full rebind re-reads
                // every field and reattaches the listeners.
                mDirtyFlags = 0x200L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the header still has bindings
        // to run.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (headerInclude.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the header's observers follow the same lifecycle owner as this binding.
        headerInclude.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. mViewModel is assigned directly, and bit 0x100,
        // which belongs to every field mask, forces all view-model LiveData to be re-read and
        // re-registered on the next pass; any other id returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            mViewModel = (RestrictedHolidayVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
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
        // localFieldId matches the first argument of updateLiveDataRegistration in
        // executeBindings: 0 typeName, 1 comment, 2 availedCount, 3 showComment, 5
        // typeErrorVisible, 6 totalCount and 7 selectedIndex, with 4 for the header; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelComment((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAvailedCount((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowComment((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeHeaderInclude((RequestHeaderBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTypeErrorVisible((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTotalCount((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedIndex((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeName(MutableLiveData<String> ViewModelTypeName, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id is ignored and
        // reported as unhandled, and the same holds for each handler below.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(MutableLiveData<String> ViewModelComment, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailedCount(MutableLiveData<String> ViewModelAvailedCount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowComment(MutableLiveData<Boolean> ViewModelShowComment, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInclude(RequestHeaderBinding HeaderInclude, int fieldId) {
        // Header changes set 0x10, which lies outside 0x3ef, so they start a rebind pass without
        // re-reading any view-model field; executeBindingsOn at the end of that pass lets the
        // header update itself.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeErrorVisible(MutableLiveData<Boolean> ViewModelTypeErrorVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCount(MutableLiveData<String> ViewModelTotalCount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(MutableLiveData<Integer> ViewModelSelectedIndex, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId)
    {
        // The view model is read once, so a tap while it is null does nothing.
        RestrictedHolidayVm viewModel = mViewModel;
        switch(sourceId) {
            case 3: {
                if (viewModel != null) {
                    viewModel.submit();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.showTypes();
                }
                break;
            }
            // Source id 2 comes from the footer text that shows the chosen type, and it reopens
            // the same type list as the type row.
            case 2: {
                if (viewModel != null) {
                    viewModel.showTypes();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RestrictedHolidayVm viewModel = mViewModel;
        boolean hasTypeName = false;
        Drawable typeDrawable;
        LiveData<String> viewModelComment;
        String comment;
        boolean showComment;
        boolean typeErrorVisible;
        String totalCount;
        LiveData<Boolean> viewModelShowComment;
        String typeName;
        LiveData<Integer> viewModelSelectedIndex;
        Boolean showCommentValue;
        String availedCount;
        Integer selectedIndex;

        // 0x3ef covers every bit except the header's 0x10; when only that bit is dirty, all locals
        // take their defaults and no view-model getter is called.
        if ((dirtyFlags & 0x3efL) != 0) {
            // 0x38b groups the inputs of the submit-enabled rule (typeName, comment, showComment,
            // selectedIndex, view model, static), so typeName is read whenever any of them
            // changed.
            if ((dirtyFlags & 0x38bL) != 0) {
                LiveData<String> viewModelTypeName;
                if (viewModel != null) {
                    viewModelTypeName = viewModel.getTypeName();
                } else {
                    viewModelTypeName = null;
                }
                // Re-registering under id 0 on each pass keeps onFieldChange observing the current
                // LiveData and drops the old one when the view model is replaced.
                updateLiveDataRegistration(0, viewModelTypeName);
                if (viewModelTypeName != null) {
                    typeName = viewModelTypeName.getValue();
                } else {
                    typeName = null;
                }
                // A type counts as chosen only when its text is non-null and non-empty; an empty
                // string gives false, the same as null.
                if ((typeName != null ? typeName.length() : 0) > 0) {
                    hasTypeName = true;
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    dirtyFlags |= hasTypeName ? 0x800L : 0x400L;
                }
                // Bit 0x20000 records that a type is chosen in this pass and gates the later
                // showComment and submit steps; 0x10000 records that none is.
                if ((dirtyFlags & 0x38bL) != 0) {
                    if (hasTypeName) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    // The arrow-down icon marks the row as not yet chosen; once a type is set it
                    // is replaced by a transparent background.
                    typeDrawable = AppCompatResources.getDrawable(this.dateText.getContext(),
                            hasTypeName ? R.drawable.transparent_bg : R.drawable.ic_arrow_down);
                } else {
                    typeDrawable = null;
                }
            } else {
                hasTypeName = false;
                typeName = null;
                typeDrawable = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    viewModelComment = viewModel.getComment();
                } else {
                    viewModelComment = null;
                }
                updateLiveDataRegistration(1, viewModelComment);
                if (viewModelComment != null) {
                    comment = viewModelComment.getValue();
                } else {
                    comment = null;
                }
            } else {
                viewModelComment = null;
                comment = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<String> viewModelAvailedCount;
                if (viewModel != null) {
                    viewModelAvailedCount = viewModel.getAvailedCount();
                } else {
                    viewModelAvailedCount = null;
                }
                updateLiveDataRegistration(2, viewModelAvailedCount);
                if (viewModelAvailedCount != null) {
                    availedCount = viewModelAvailedCount.getValue();
                } else {
                    availedCount = null;
                }
            } else {
                availedCount = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    viewModelShowComment = viewModel.getShowComment();
                } else {
                    viewModelShowComment = null;
                }
                updateLiveDataRegistration(3, viewModelShowComment);
                if (viewModelShowComment != null) {
                    showCommentValue = viewModelShowComment.getValue();
                } else {
                    showCommentValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing value hides the comment
                // field.
                showComment = ViewDataBinding.safeUnbox(showCommentValue);
                // When a type is chosen, showComment selects 0x2000 (the comment must be checked)
                // or 0x1000.
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (showComment) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                showComment = false;
                viewModelShowComment = null;
                showCommentValue = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Boolean> viewModelTypeErrorVisible;
                if (viewModel != null) {
                    viewModelTypeErrorVisible = viewModel.getTypeErrorVisible();
                } else {
                    viewModelTypeErrorVisible = null;
                }
                updateLiveDataRegistration(5, viewModelTypeErrorVisible);
                typeErrorVisible = ViewDataBinding.safeUnbox(
                        viewModelTypeErrorVisible != null ? viewModelTypeErrorVisible.getValue() : null);
            } else {
                typeErrorVisible = false;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<String> viewModelTotalCount;
                if (viewModel != null) {
                    viewModelTotalCount = viewModel.getTotalCount();
                } else {
                    viewModelTotalCount = null;
                }
                updateLiveDataRegistration(6, viewModelTotalCount);
                if (viewModelTotalCount != null) {
                    totalCount = viewModelTotalCount.getValue();
                } else {
                    totalCount = null;
                }
            } else {
                totalCount = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                } else {
                    viewModelSelectedIndex = null;
                }
                updateLiveDataRegistration(7, viewModelSelectedIndex);
                if (viewModelSelectedIndex != null) {
                    selectedIndex = viewModelSelectedIndex.getValue();
                } else {
                    selectedIndex = null;
                }
            } else {
                selectedIndex = null;
                viewModelSelectedIndex = null;
            }
        } else {
            typeErrorVisible = false;
            showComment = false;
            hasTypeName = false;
            selectedIndex = null;
            viewModelSelectedIndex = null;
            viewModelShowComment = null;
            viewModelComment = null;
            comment = null;
            typeDrawable = null;
            typeName = null;
            totalCount = null;
            availedCount = null;
            showCommentValue = null;
        }
        // Reads showComment again whenever a type is chosen, because the submit rule needs it even
        // when only typeName or selectedIndex changed and the 0x308 branch above was skipped.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                viewModelShowComment = viewModel.getShowComment();
            }
            updateLiveDataRegistration(3, viewModelShowComment);
            showComment = ViewDataBinding.safeUnbox(
                    viewModelShowComment != null ? viewModelShowComment.getValue() : showCommentValue);
            if (showComment) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }
        // Submit starts enabled, and each step below can only turn it off. A type must be chosen,
        // and when the comment field is shown the comment must be non-empty with selectedIndex 0.
        // Example: typeName "Casual", showComment true and comment "" give hasComment false and
        // commentValid false, so submit is disabled; comment "x" with selectedIndex 0 enables it.
        boolean submitEnabled = true;
        boolean hasComment;
        // The comment is fetched here because the 0x302 branch runs only when the comment or view
        // model changed, yet a showComment toggle on its own must still check it.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelComment = viewModel.getComment();
            }
            updateLiveDataRegistration(1, viewModelComment);
            if (viewModelComment != null) {
                comment = viewModelComment.getValue();
            }
            hasComment = (comment != null ? comment.length() : 0) > 0;
            if (hasComment) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        } else {
            hasComment = false;
        }
        boolean commentValid;
        // selectedIndex is read only for a non-empty comment; a null value unboxes to 0 and
        // therefore passes.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                viewModelSelectedIndex = viewModel.getSelectedIndex();
            }
            updateLiveDataRegistration(7, viewModelSelectedIndex);
            if (viewModelSelectedIndex != null) {
                selectedIndex = viewModelSelectedIndex.getValue();
            }
            commentValid = ViewDataBinding.safeUnbox(selectedIndex) == 0;
        } else {
            commentValid = false;
        }
        // Keeps commentValid false whenever the comment was not checked in this pass or is empty.
        if ((dirtyFlags & 0x2000L) == 0 || !hasComment) {
            commentValid = false;
        }
        // Without a chosen type (0x20000 clear) submit is off; with a chosen type and no comment
        // field shown it stays on.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (showComment) {
                submitEnabled = commentValid;
            }
        } else {
            submitEnabled = false;
        }
        // enableFlags is zero when none of the submit inputs changed, and then bindEnable is
        // skipped and the button keeps its current state.
        long enableFlags = dirtyFlags & 0x38bL;
        if (enableFlags == 0 || !hasTypeName) {
            submitEnabled = false;
        }
        if ((dirtyFlags & 0x308L) != 0) {
            BaseAdapter.setVisibleGone(this.inputField, showComment);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // selectedIndex is passed to the input field through bindErrorMsgIdValidated whenever
            // it or the view model changes.
            TextBindingAdapter.bindErrorMsgIdValidated(this.inputField, selectedIndex);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextBindingAdapter.bindInputValue(this.inputField, comment);
        }
        // These bindings run only on a full invalidate, so the text listener, label text, header
        // title and the three click listeners are attached once rather than on every field change.
        if ((dirtyFlags & 0x200L) != 0) {
            TextBindingAdapter.setInputListeners(this.inputField, textChangeListener);
            BindingHelpers.setFieldTextFromResource(this.inputField, com.ellavia.domain.R.string.comments_, this.inputField);
            this.headerInclude.setTitle(getRoot().getResources().getString(com.ellavia.domain.R.string.restricted_holiday_request));
            BindingHelpers.setTextFromResource(this.dateText, com.ellavia.domain.R.string.holiday_type, this.dateText);
            this.dateText.setOnClickListener(mCallback16);
            this.submitButton.setOnClickListener(mCallback17);
            this.footerText.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            BaseAdapter.setVisibleGone(this.fieldLabel, typeErrorVisible);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Called on view-model or full rebinds only, not when a single LiveData bit changes.
            this.headerInclude.flush();
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.dateText, typeDrawable);
            // The footer shows the chosen type name and is toggled by hasTypeName; tapping it
            // reopens the type list.
            BaseAdapter.setVisibleGone(this.footerText, hasTypeName);
            TextViewBindingAdapter.setText(this.footerText, typeName);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.reasonText, totalCount);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.submitText, availedCount);
        }
        if (enableFlags != 0) {
            TextBindingAdapter.bindEnable(this.submitButton, submitEnabled);
        }
        // Runs any pending header bindings after this binding's own views are updated.
        executeBindingsOn(this.headerInclude);
    }
}
