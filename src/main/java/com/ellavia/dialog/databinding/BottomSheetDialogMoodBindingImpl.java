/*
 * Binds a mood-rating bottom sheet's views to a MoodVm: five tappable rating tiles with icons, a
 * chip list of reasons, a comment field, an anonymous checkbox, a heading and a subtitle.
 * setVariable and onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates just the views whose inputs changed. Tile taps
 * come back through _internalCallbackOnClick as a source id and become a selectRating call. The
 * checkbox and comment field write user edits back into the view model's LiveData through the two
 * inverse listeners.
 */
package com.ellavia.dialog.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.dialog.generated.callback.OnClickListener;
import com.ellavia.dialog.mood.MoodVm;
import com.ellavia.domain.model.tasks.MoodRating;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.essentials.widget.EllaViaInputTextField;

import java.util.List;

/**
 * Implementing the listener interface lets the five OnClickListener instances route every tap back
 * into _internalCallbackOnClick along with their source id.
 */
public class BottomSheetDialogMoodBindingImpl extends BottomSheetDialogMoodBinding implements OnClickListener.Listener {

    /**
     * Maps the two views that have ids but no binding expressions, emojiLy and close, to slots 18
     * and 19 of the bindings array, so mapBindings finds them by id; the other slots are found
     * through binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the checkbox state back to the view model.
    public InverseBindingListener checkboxInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The checked state is read first; the view model and its LiveData are looked up only
            // afterwards.
            boolean checked = BottomSheetDialogMoodBindingImpl.this.checkBox.isChecked();
            MoodVm moodVm = BottomSheetDialogMoodBindingImpl.this.mMoodVm;
            // A missing view model or LiveData silently drops the change, so a toggle made before
            // setVariable is not stored anywhere.
            if (moodVm != null) {
                MutableLiveData<Boolean> anonymous = moodVm.getAnonymous();
                if (anonymous != null) {
                    anonymous.setValue(checked);
                }
            }
        }
    };

    // Writes the entered comment back to the view model.
    public InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the text through the same TextBindingAdapter that pushes commentValue into the
            // field during executeBindings, so the two form a two-way binding on comment.
            String text = TextBindingAdapter.getInputText(BottomSheetDialogMoodBindingImpl.this.inputField);
            MoodVm moodVm = BottomSheetDialogMoodBindingImpl.this.mMoodVm;
            // As with the checkbox, the edit is dropped while no view model or comment LiveData
            // exists.
            if (moodVm != null) {
                MutableLiveData<String> comment = moodVm.getComment();
                if (comment != null) {
                    comment.setValue(text);
                }
            }
        }
    };

    // Bits 0-7: view model LiveData fields, bit 8: view model, bit 9: one-time bindings.
    public long mDirtyFlags = -1L;
    /**
     * Each listener carries a source id from 1 to 5, and the number in the field name differs from
     * it: mCallback8 has id 2 (POOR), mCallback11 has id 5 (EXCELLENT).
     */
    public final OnClickListener mCallback8;
    public final OnClickListener mCallback11;
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback10;
    public final OnClickListener mCallback7;

    static {
        // Slots 18 and 19 follow slots 0 to 17, which hold the root and the bound views, which is
        // why mapBindings is asked for 20 entries.
        sViewsWithIds.put(R.id.emojiLy, 18);
        sViewsWithIds.put(R.id.close, 19);
    }

    public BottomSheetDialogMoodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Looks up all 20 views in one pass and hands the array to the private constructor, which
        // casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private BottomSheetDialogMoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed LiveData fields, matching local field ids 0 to 7 in
        // onFieldChange and updateLiveDataRegistration; the slot order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 8
            , (AppCompatCheckBox) bindings[16]
            , (EllaViaButton) bindings[17]
            , (AppCompatImageView) bindings[19]
            , (EllaViaInputTextField) bindings[15]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (NestedScrollView) bindings[12]
            , (EllaViaChipsLayout) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving each view's
        // tag empty.
        this.checkBox.setTag(null);
        this.actionButton.setTag(null);
        this.inputField.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.buttonsLayout.setTag(null);
        this.scrollView.setTag(null);
        this.chipsLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Source ids 1 to 5 map to TERRIBLE, POOR, GOOD, GREAT and EXCELLENT in
        // _internalCallbackOnClick.
        mCallback8 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 3);
        // Schedules the first binding pass before any view model is known.
        invalidateAll();
    }

    // Source ids match the click listeners created in the constructor.
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        MoodVm moodVm;
        MoodRating rating;
        // Every branch re-reads mMoodVm and returns when it is null, so a tap before setVariable
        // does nothing; an unknown id also returns without a call.
        if (sourceId == 1) {
            moodVm = mMoodVm;
            if (moodVm == null) {
                return;
            }
            rating = MoodRating.TERRIBLE;
        } else if (sourceId == 2) {
            moodVm = mMoodVm;
            if (moodVm == null) {
                return;
            }
            rating = MoodRating.POOR;
        } else if (sourceId == 3) {
            moodVm = mMoodVm;
            if (moodVm == null) {
                return;
            }
            rating = MoodRating.GOOD;
        } else if (sourceId == 4) {
            moodVm = mMoodVm;
            if (moodVm == null) {
                return;
            }
            rating = MoodRating.GREAT;
        } else if (sourceId == 5) {
            moodVm = mMoodVm;
            if (moodVm == null) {
                return;
            }
            rating = MoodRating.EXCELLENT;
        } else {
            return;
        }
        // The tap changes no view here; views change only when the view model's LiveData later
        // reports a change.
        moodVm.selectRating(rating);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the one-time bit 0x200 alone. Every 0x3xx mask
                // in executeBindings includes that bit, so the pass still runs each branch; with
                // no view model, each LiveData read yields null and views get defaults such as an
                // unchecked box.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row share
        // one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the one-time bit left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the binding variable id of the view model.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // Any object under this id is cast to MoodVm, so a wrong type throws
            // ClassCastException. Null is accepted: the getters then fall back to null and the
            // next pass drops the old LiveData observers. Bit 0x100 is in every 0x3xx mask, so a
            // new view model makes the next pass re-read and re-register all eight LiveData
            // fields.
            mMoodVm = (MoodVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration; returning true marks the
        // matching dirty bit and lets the base class schedule a rebind. For example, a comment
        // change arrives as id 2, sets 0x4, and the next pass refreshes only the input field
        // through the 0x304 mask.
        switch (localFieldId) {
            case 0 :
                return onChangeMoodVmAnonymous((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeMoodVmRemarks((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeMoodVmComment((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeMoodVmEmployeeName((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeMoodVmReasons((LiveData<?>) object, fieldId);
            case 5 :
                return onChangeMoodVmFrequent((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeMoodVmSelectedPosition((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeMoodVmSelectedRating((MutableLiveData<MoodRating>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoodVmAnonymous(MutableLiveData<Boolean> moodVmAnonymous, int fieldId) {
        // Only a change reported as BR._all sets the bit; any other field id leaves the flags
        // alone and returns false.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoodVmRemarks(MutableLiveData<String> moodVmRemarks, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoodVmComment(MutableLiveData<String> moodVmComment, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 has no view block of its own. It is part of the 0x328 mask, so a name change
     * re-enters the frequent block, which then leads to the subtitle being rebuilt.
     */
    private boolean onChangeMoodVmEmployeeName(MutableLiveData<String> moodVmEmployeeName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Typed as LiveData<?> because the pass only reads its value as a raw List for the chips.
     */
    private boolean onChangeMoodVmReasons(LiveData<?> moodVmReasons, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoodVmFrequent(MutableLiveData<Boolean> moodVmFrequent, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoodVmSelectedPosition(MutableLiveData<Integer> moodVmSelectedPosition, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoodVmSelectedRating(MutableLiveData<MoodRating> moodVmSelectedRating, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A LiveData change that lands while this pass
        // runs then sets fresh bits and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so a setVariable arriving mid-pass takes effect on the next pass.
        MoodVm moodVm = this.mMoodVm;
        String tagsHeading;
        String commentValue;
        Drawable greatIcon;
        List reasonsValue;
        boolean isGreat;
        boolean anonymousValue;
        boolean ratingSelected;
        boolean frequentValue;
        boolean isGood;
        Drawable excellentIcon;
        Drawable goodIcon;
        boolean selectedPositionIsZero;
        boolean isExcellent;
        Drawable poorIcon;
        Integer selectedPositionValue;
        boolean isTerrible;
        boolean isPoor;
        Drawable terribleIcon;

        // 0x3ff covers bits 0 to 9. When none is set, the else branch gives each value a default
        // and no view block below runs, because each of their masks fails too.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // Each block runs when its own LiveData bit, the view model bit 0x100 or the one-time
            // bit 0x200 is set. Re-calling updateLiveDataRegistration moves the observer for field
            // id 0 onto the current LiveData.
            if ((dirtyFlags & 0x301L) != 0L) {
                LiveData<Boolean> anonymous;
                if (moodVm != null) {
                    anonymous = moodVm.getAnonymous();
                } else {
                    anonymous = null;
                }
                updateLiveDataRegistration(0, anonymous);
                // safeUnbox turns a null value into false, so the box shows unchecked until a
                // value exists.
                anonymousValue = ViewDataBinding.safeUnbox(anonymous != null ? anonymous.getValue() : null);
            } else {
                anonymousValue = false;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                LiveData<String> remarks;
                if (moodVm != null) {
                    remarks = moodVm.getRemarks();
                } else {
                    remarks = null;
                }
                updateLiveDataRegistration(1, remarks);
                String remarksValue = remarks != null ? remarks.getValue() : null;
                // The heading is the mood_tags_heading format filled with the remarks value, using
                // the title view's resources.
                tagsHeading = String.format(this.titleText.getResources().getString(com.ellavia.domain.R.string.mood_tags_heading), remarksValue);
            } else {
                tagsHeading = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                LiveData<String> comment;
                if (moodVm != null) {
                    comment = moodVm.getComment();
                } else {
                    comment = null;
                }
                updateLiveDataRegistration(2, comment);
                if (comment != null) {
                    commentValue = comment.getValue();
                } else {
                    commentValue = null;
                }
            } else {
                commentValue = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData reasons;
                if (moodVm != null) {
                    reasons = moodVm.getReasons();
                } else {
                    reasons = null;
                }
                updateLiveDataRegistration(4, reasons);
                if (reasons != null) {
                    reasonsValue = (List) reasons.getValue();
                } else {
                    reasonsValue = null;
                }
            } else {
                reasonsValue = null;
            }
            // Mask 0x328 covers employee name (0x8) and frequent (0x20), so a name change alone
            // also enters here and re-reads frequent.
            long frequentDirty = dirtyFlags & 0x328L;
            if (frequentDirty != 0L) {
                LiveData<Boolean> frequent;
                if (moodVm != null) {
                    frequent = moodVm.getFrequent();
                } else {
                    frequent = null;
                }
                updateLiveDataRegistration(5, frequent);
                frequentValue = ViewDataBinding.safeUnbox(frequent != null ? frequent.getValue() : null);
                if (frequentDirty != 0L) {
                    // Chooses between the two subtitle formats below.
                    if (frequentValue) {
                        // These two bits exist only in this local copy and are never stored back
                        // in mDirtyFlags. Exactly one of them is set, and it chooses mood_title or
                        // mood_title_today below.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                frequentValue = false;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData<Integer> selectedPosition;
                if (moodVm != null) {
                    selectedPosition = moodVm.getSelectedPosition();
                } else {
                    selectedPosition = null;
                }
                updateLiveDataRegistration(6, selectedPosition);
                if (selectedPosition != null) {
                    selectedPositionValue = selectedPosition.getValue();
                } else {
                    selectedPositionValue = null;
                }
                // safeUnbox maps a null position to 0, so a missing position counts as zero; a
                // position of 2 gives false.
                selectedPositionIsZero = ViewDataBinding.safeUnbox(selectedPositionValue) == 0;
            } else {
                selectedPositionIsZero = false;
                selectedPositionValue = null;
            }
            long ratingDirty = dirtyFlags & 0x380L;
            if (ratingDirty != 0L) {
                LiveData<MoodRating> selectedRating;
                if (moodVm != null) {
                    selectedRating = moodVm.getSelectedRating();
                } else {
                    selectedRating = null;
                }
                updateLiveDataRegistration(7, selectedRating);
                MoodRating rating;
                if (selectedRating != null) {
                    rating = selectedRating.getValue();
                } else {
                    rating = null;
                }
                // Each flag compares against one enum constant, so at most one of the five is
                // true.
                isGreat = rating == MoodRating.GREAT;
                isPoor = rating == MoodRating.POOR;
                isGood = rating == MoodRating.GOOD;
                isExcellent = rating == MoodRating.EXCELLENT;
                isTerrible = rating == MoodRating.TERRIBLE;
                ratingSelected = rating != MoodRating.NONE;
                if (ratingDirty != 0L) {
                    // The bit pairs from 0x400 up to 0x200000 record, in this local copy only,
                    // which branch each icon took.
                    dirtyFlags |= isGreat ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x380L) != 0L) {
                    dirtyFlags |= isPoor ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x380L) != 0L) {
                    dirtyFlags |= isGood ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x380L) != 0L) {
                    dirtyFlags |= isExcellent ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x380L) != 0L) {
                    dirtyFlags |= isTerrible ? 0x200000L : 0x100000L;
                }
                // Each image switches between its selected and plain drawable: firstImage for
                // EXCELLENT, secondImage for GOOD, thirdImage for GREAT, fourthImage for POOR,
                // fifthImage for TERRIBLE.
                greatIcon = AppCompatResources.getDrawable(this.thirdImage.getContext(),
                        isGreat ? R.drawable.great_selected : R.drawable.ic_great);
                poorIcon = AppCompatResources.getDrawable(this.fourthImage.getContext(),
                        isPoor ? R.drawable.poor_selected : R.drawable.ic_poor);
                goodIcon = AppCompatResources.getDrawable(this.secondImage.getContext(),
                        isGood ? R.drawable.good_selected : R.drawable.ic_good);
                if (isExcellent) {
                    excellentIcon = AppCompatResources.getDrawable(this.firstImage.getContext(), R.drawable.excellent_selected);
                } else {
                    excellentIcon = AppCompatResources.getDrawable(this.firstImage.getContext(), R.drawable.ic_excellent);
                }
                if (isTerrible) {
                    terribleIcon = AppCompatResources.getDrawable(this.fifthImage.getContext(), R.drawable.terrible_selected);
                } else {
                    terribleIcon = AppCompatResources.getDrawable(this.fifthImage.getContext(), R.drawable.ic_terrible);
                }
            } else {
                // These defaults are never shown, because the icon view block uses the same 0x380
                // mask that failed here.
                terribleIcon = null;
                excellentIcon = null;
                poorIcon = null;
                goodIcon = null;
                isPoor = false;
                isExcellent = false;
                isTerrible = false;
                greatIcon = null;
                ratingSelected = false;
                isGreat = false;
                isGood = false;
            }
        } else {
            // Nothing in 0x3ff is dirty, so every view block below is skipped; these defaults only
            // give each local a definite value.
            terribleIcon = null;
            excellentIcon = null;
            poorIcon = null;
            goodIcon = null;
            isPoor = false;
            isGood = false;
            isExcellent = false;
            anonymousValue = false;
            isTerrible = false;
            greatIcon = null;
            ratingSelected = false;
            isGreat = false;
            frequentValue = false;
            tagsHeading = null;
            commentValue = null;
            selectedPositionValue = null;
            selectedPositionIsZero = false;
            reasonsValue = null;
        }
        String moodTitle;
        String subtitleValue;
        // Entered only after the frequent block set 0x10000 or 0x20000, so the employee name is
        // read and observed under id 3 only as part of a subtitle update.
        if ((dirtyFlags & 0x30000L) != 0L) {
            LiveData<String> employeeName;
            if (moodVm != null) {
                employeeName = moodVm.getEmployeeName();
            } else {
                employeeName = null;
            }
            updateLiveDataRegistration(3, employeeName);
            String employeeNameValue;
            if (employeeName != null) {
                employeeNameValue = employeeName.getValue();
            } else {
                employeeNameValue = null;
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                // With frequent true, the subtitle is built from mood_title and the employee name.
                moodTitle = String.format(this.subtitleText.getResources().getString(com.ellavia.domain.R.string.mood_title), employeeNameValue);
            } else {
                moodTitle = null;
            }
            // With frequent false, it is built from mood_title_today; only one of the two strings
            // is formatted per pass.
            subtitleValue = (dirtyFlags & 0x10000L) != 0L
                    ? String.format(this.subtitleText.getResources().getString(com.ellavia.domain.R.string.mood_title_today), employeeNameValue) : null;
        } else {
            subtitleValue = null;
            moodTitle = null;
        }
        // Uses the same 0x328 mask as the frequent block. When frequent is true, subtitleValue
        // takes the mood_title text; otherwise it keeps the today text.
        long subtitleDirty = dirtyFlags & 0x328L;
        if (subtitleDirty != 0L) {
            if (frequentValue) {
                subtitleValue = moodTitle;
            }
        } else {
            // Outside that mask the subtitle is not touched, since the text block below checks the
            // same mask.
            subtitleValue = null;
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            // Runs when the anonymous value, the view model or the one-time bit changed.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, anonymousValue);
        }
        // One-time wiring on bit 0x200: the two inverse listeners, the comments hint, a max length
        // of 1000 and the five tile listeners. The tiles map firstLayout to EXCELLENT,
        // secondLayout to GOOD, thirdLayout to GREAT, buttonsLayout to POOR and contentLayout to
        // TERRIBLE.
        if ((dirtyFlags & 0x200L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkboxInverseListener);
            TextBindingAdapter.setInputListeners(this.inputField, textInverseListener);
            EllaViaInputTextField inputField = this.inputField;
            TextBindingAdapter.bindInputHint(inputField, inputField.getResources().getString(com.ellavia.domain.R.string.comments));
            TextBindingAdapter.bindMaxLength(this.inputField, 1000);
            this.firstLayout.setOnClickListener(mCallback11);
            this.secondLayout.setOnClickListener(mCallback7);
            this.thirdLayout.setOnClickListener(mCallback10);
            this.buttonsLayout.setOnClickListener(mCallback8);
            this.contentLayout.setOnClickListener(mCallback6);
        }
        // The action button and scroll view are shown when ratingSelected is true; each tile is
        // marked selected for the same rating its click listener sends.
        if ((dirtyFlags & 0x380L) != 0L) {
            BaseAdapter.setVisible(this.actionButton, ratingSelected);
            TextBindingAdapter.bindViewSelected(this.firstLayout, isExcellent);
            TextBindingAdapter.bindViewSelected(this.secondLayout, isGood);
            TextBindingAdapter.bindViewSelected(this.thirdLayout, isGreat);
            ImageViewBindingAdapter.setImageDrawable(this.firstImage, excellentIcon);
            ImageViewBindingAdapter.setImageDrawable(this.secondImage, goodIcon);
            ImageViewBindingAdapter.setImageDrawable(this.thirdImage, greatIcon);
            ImageViewBindingAdapter.setImageDrawable(this.fourthImage, poorIcon);
            ImageViewBindingAdapter.setImageDrawable(this.fifthImage, terribleIcon);
            TextBindingAdapter.bindViewSelected(this.buttonsLayout, isPoor);
            BaseAdapter.setVisible(this.scrollView, ratingSelected);
            TextBindingAdapter.bindViewSelected(this.contentLayout, isTerrible);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            // The button is enabled only when the position unboxes to 0, and the same position is
            // handed to bindErrorMsgIdField.
            this.actionButton.setEnable(selectedPositionIsZero);
            TextBindingAdapter.bindErrorMsgIdField(this.inputField, selectedPositionValue);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            TextBindingAdapter.bindInputValue(this.inputField, commentValue);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            // A null list is passed through when there is no view model or no reasons value.
            BaseAdapter.setChipsets(this.chipsLayout, reasonsValue);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, tagsHeading);
        }
        if (subtitleDirty != 0L) {
            // Uses the subtitleDirty value computed above, which is the same 0x328 mask that chose
            // the text.
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
    }
}
