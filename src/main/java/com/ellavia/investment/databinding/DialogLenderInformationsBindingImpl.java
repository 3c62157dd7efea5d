/*
 * Binds a dialog's views to a LenderInfoVm. Ten LiveData fields on the view model feed four input
 * fields, a title, a footer, a label and a done button. Four inverse listeners write edited input
 * text back into the view model's firstText to fourthText. Every change, whether a LiveData
 * update, a new viewModel or a full invalidation, only sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, re-reads just the affected values and
 * pushes them into the views. The constructor ends with invalidateAll, so the first pass also sets
 * the static texts and input listeners, which no later pass touches unless invalidateAll runs
 * again.
 */
package com.ellavia.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.investment.propose.LenderInfoVm;

import app.ui.text.BindingHelpers;

/**
 * Bits 0x1 to 0x200 of mDirtyFlags each stand for one observed LiveData, in the same order as
 * local field ids 0 to 9 in onFieldChange; 0x400 marks a new viewModel and 0x800 a full
 * invalidation. Higher bits, from 0x1000 up, are set only on the local copy inside
 * executeBindings, to record which side of each zero test was taken.
 */
public class DialogLenderInformationsBindingImpl extends DialogLenderInformationsBinding  {

    /**
     * Lists views that carry an id but no binding expression, with their fixed slots 9 to 12 in
     * the array that mapBindings fills. The private constructor casts those slots to the layout
     * and divider views it hands to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_lt, 9);
        sViewsWithIds.put(R.id.cl_possession_date, 10);
        sViewsWithIds.put(R.id.fromDateSetting, 11);
        sViewsWithIds.put(R.id.toLine, 12);
    }

    // Two-way binding: writes the input text back into viewModel.firstText
    public InverseBindingListener addressInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs when the addressInput text changes, through the listener attached in
            // executeBindings. The new text goes to firstText, and it is dropped without error if
            // no viewModel is set or getFirstText returns null.
            String value = TextBindingAdapter.getInputValue(DialogLenderInformationsBindingImpl.this.addressInput);
            LenderInfoVm viewModel = DialogLenderInformationsBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFirstText = viewModel.getFirstText();
                if (viewModelFirstText != null) {
                    viewModelFirstText.setValue(value);
                }
            }
        }
    };
    // Two-way binding: writes the input text back into viewModel.secondText
    public InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same path for nameInput, whose text lands in secondText, the same LiveData that
            // executeBindings reads back into nameInput.
            String value = TextBindingAdapter.getInputValue(DialogLenderInformationsBindingImpl.this.nameInput);
            LenderInfoVm viewModel = DialogLenderInformationsBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSecondText = viewModel.getSecondText();
                if (viewModelSecondText != null) {
                    viewModelSecondText.setValue(value);
                }
            }
        }
    };
    // Two-way binding: writes the input text back into viewModel.thirdText
    public InverseBindingListener panInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // panInput text goes to thirdText, matching the forward binding of panInput from
            // thirdText.
            String value = TextBindingAdapter.getInputValue(DialogLenderInformationsBindingImpl.this.panInput);
            LenderInfoVm viewModel = DialogLenderInformationsBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelThirdText = viewModel.getThirdText();
                if (viewModelThirdText != null) {
                    viewModelThirdText.setValue(value);
                }
            }
        }
    };
    // Two-way binding: writes the input text back into viewModel.fourthText
    public InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // phoneInput text goes to fourthText, the LiveData that executeBindings reads back
            // into phoneInput.
            String value = TextBindingAdapter.getInputValue(DialogLenderInformationsBindingImpl.this.phoneInput);
            LenderInfoVm viewModel = DialogLenderInformationsBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFourthText = viewModel.getFourthText();
                if (viewModelFourthText != null) {
                    viewModelFourthText.setValue(value);
                }
            }
        }
    };

    public DialogLenderInformationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 13-slot array. Slot 0 is the root layout,
        // slots 1 to 8 hold the eight views whose tags the private constructor clears, and slots 9
        // to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DialogLenderInformationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells ViewDataBinding how many local observable fields to track. It matches slots
        // 0 to 9 used with updateLiveDataRegistration and onFieldChange, so adding an observed
        // field means changing all three together.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[4]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the layout tags that mapBindings used to find the bound views; the root instead
        // receives the binding itself via setRootTag.
        this.addressInput.setTag(null);
        this.footerText.setTag(null);
        this.labelText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nameInput.setTag(null);
        this.panInput.setTag(null);
        this.phoneInput.setTag(null);
        this.doneBtn.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Must come last so every view field is assigned before the scheduled executeBindings runs
        // with the 0x800 bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit suffices: every mask tested in executeBindings includes 0x800, so this
                // single bit re-runs every section, including the one-time text and listener
                // setup.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, and any non-zero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id changes nothing and returns
        // false. A value of another type fails at the cast with ClassCastException.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.viewModel = (com.ellavia.investment.propose.LenderInfoVm) variable;
            synchronized(this) {
                // 0x400 is part of every read mask, so the next pass re-fetches all ten LiveData
                // from the new view model and re-points each observer slot. With a null viewModel
                // every read is null, and safeUnbox turns those into 0 or false where a number or
                // flag is needed.
                mDirtyFlags |= 0x400L;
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
        // localFieldId is the slot given to updateLiveDataRegistration: 0 dayValue, 1 firstText, 2
        // monthValue, 3 yearValue, 4 dateText, 5 thirdText, 6 fourthText, 7 secondText, 8
        // dateError, 9 selectedYear. A true return makes ViewDataBinding request a rebind, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDayValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMonthValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelYearValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelThirdText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFourthText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSecondText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDateError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSelectedYear((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDayValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDayValue, int fieldId) {
        // LiveData observers report each change as BR._all, so only that id marks bit 0x1 dirty.
        // Returning true is what triggers the rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMonthValue, int fieldId) {
        // Bit 0x4 feeds both the addressInput error binding and the done-button chain through mask
        // 0xf0d.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelYearValue, int fieldId) {
        // Bit 0x8 feeds the phoneInput error binding and the last zero test for the done button.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateText, int fieldId) {
        // Bit 0x10 drives the title drawable and the footer text and visibility.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThirdText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFourthText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDateError, int fieldId) {
        // Bit 0x100 drives labelText visibility and the final not-dateError term of the done
        // button.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedYear(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedYear, int fieldId) {
        // Bit 0x200 drives the panInput error binding and the third zero test.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Bits are taken and cleared under the lock before any value is read. A LiveData change
        // that arrives mid-pass therefore sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, and a read section whose mask misses keeps that
        // default. Each view update below is guarded by the same mask as the section that fills
        // its value, so defaults never reach a view from a skipped read.
        java.lang.Integer viewModelDayValueGet = null;
        boolean viewModelMonthValueIsZero2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedYear = null;
        boolean viewModelMonthValueIsZero1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDayValue = null;
        java.lang.String viewModelFirstTextGet = null;
        com.ellavia.investment.propose.LenderInfoVm viewModel = this.viewModel;
        java.lang.Integer viewModelMonthValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstText = null;
        java.lang.String viewModelDateTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMonthValue = null;
        boolean viewModelMonthValueIsZero = false;
        java.lang.String viewModelThirdTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelYearValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateText = null;
        boolean isDateError = false;
        java.lang.String viewModelFourthTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDateError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFourthText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondText = null;
        java.lang.String viewModelSecondTextGet = null;
        java.lang.Integer viewModelSelectedYearGet = null;
        java.lang.Boolean viewModelDateErrorGet = null;
        java.lang.Integer viewModelYearValueGet = null;
        boolean viewModelMonthValueIsZero3 = false;
        boolean viewModelDateTextGetJavaLangObjectNullInt01 = false;
        android.graphics.drawable.Drawable titleTextViewAndroidRDrawableTransparentBgTitleTextViewAndroidRDrawableIcCalendar = null;

        // 0xfff covers all twelve real dirty bits; with none set, the whole read phase is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


                // Mask 0xc01 means dayValue, viewModel or full invalidation. Each read section
                // below follows this pattern: one LiveData bit plus 0xc00.
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dayValue
                            viewModelDayValue = viewModel.getDayValue();
                        }
                        // Re-points observer slot 0 at the current dayValue LiveData, even when it
                        // is null, so later changes arrive through onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelDayValue);


                        if (viewModelDayValue != null) {
                            // read viewModel.dayValue.getValue()
                            viewModelDayValueGet = viewModelDayValue.getValue();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firstText
                            viewModelFirstText = viewModel.getFirstText();
                        }
                        updateLiveDataRegistration(1, viewModelFirstText);


                        if (viewModelFirstText != null) {
                            // read viewModel.firstText.getValue()
                            viewModelFirstTextGet = viewModelFirstText.getValue();
                        }
                }
                // 0xf0d combines the bits of every input to the done-button test: dayValue,
                // monthValue, yearValue, dateError, selectedYear, viewModel and full invalidation.
                // monthValue is therefore re-read whenever any of them changes.
                if ((dirtyFlags & 0xf0dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.monthValue
                            viewModelMonthValue = viewModel.getMonthValue();
                        }
                        updateLiveDataRegistration(2, viewModelMonthValue);


                        if (viewModelMonthValue != null) {
                            // read viewModel.monthValue.getValue()
                            viewModelMonthValueGet = viewModelMonthValue.getValue();
                        }


                        // safeUnbox maps a null Integer to 0, so a missing monthValue counts as
                        // zero here.
                        viewModelMonthValueIsZero = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelMonthValueGet)) == (0);
                    // The local bits 0x200000 and 0x100000 record the outcome. Only 0x200000 lets
                    // the dayValue test below run, which short-circuits the and-chain.
                    if((dirtyFlags & 0xf0dL) != 0) {
                        if(viewModelMonthValueIsZero) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.yearValue
                            viewModelYearValue = viewModel.getYearValue();
                        }
                        updateLiveDataRegistration(3, viewModelYearValue);


                        if (viewModelYearValue != null) {
                            // read viewModel.yearValue.getValue()
                            viewModelYearValueGet = viewModelYearValue.getValue();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dateText
                            viewModelDateText = viewModel.getDateText();
                        }
                        updateLiveDataRegistration(4, viewModelDateText);


                        if (viewModelDateText != null) {
                            // read viewModel.dateText.getValue()
                            viewModelDateTextGet = viewModelDateText.getValue();
                        }


                        // read viewModelDateTextGet.length() > 0
                        viewModelDateTextGetJavaLangObjectNullInt01 = (viewModelDateTextGet != null ? viewModelDateTextGet.length() : 0) > (0);
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(viewModelDateTextGetJavaLangObjectNullInt01) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // A null or empty dateText counts as empty. For example, "" gives length 0, so
                    // the flag is false and the title gets the ic_calendar drawable; any non-empty
                    // text selects transparent_bg.
                    if (viewModelDateTextGetJavaLangObjectNullInt01) {
                            titleTextViewAndroidRDrawableTransparentBgTitleTextViewAndroidRDrawableIcCalendar = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.transparent_bg);
                    }
                    else {
                            titleTextViewAndroidRDrawableTransparentBgTitleTextViewAndroidRDrawableIcCalendar = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.ic_calendar);
                    }
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.thirdText
                            viewModelThirdText = viewModel.getThirdText();
                        }
                        updateLiveDataRegistration(5, viewModelThirdText);


                        if (viewModelThirdText != null) {
                            // read viewModel.thirdText.getValue()
                            viewModelThirdTextGet = viewModelThirdText.getValue();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fourthText
                            viewModelFourthText = viewModel.getFourthText();
                        }
                        updateLiveDataRegistration(6, viewModelFourthText);


                        if (viewModelFourthText != null) {
                            // read viewModel.fourthText.getValue()
                            viewModelFourthTextGet = viewModelFourthText.getValue();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondText
                            viewModelSecondText = viewModel.getSecondText();
                        }
                        updateLiveDataRegistration(7, viewModelSecondText);


                        if (viewModelSecondText != null) {
                            // read viewModel.secondText.getValue()
                            viewModelSecondTextGet = viewModelSecondText.getValue();
                        }
                }
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dateError
                            viewModelDateError = viewModel.getDateError();
                        }
                        updateLiveDataRegistration(8, viewModelDateError);


                        if (viewModelDateError != null) {
                            // read viewModel.dateError.getValue()
                            viewModelDateErrorGet = viewModelDateError.getValue();
                        }


                        // safeUnbox turns a null Boolean into false, so a missing dateError reads
                        // as no error.
                        isDateError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDateErrorGet);
                }
                if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedYear
                            viewModelSelectedYear = viewModel.getSelectedYear();
                        }
                        updateLiveDataRegistration(9, viewModelSelectedYear);


                        if (viewModelSelectedYear != null) {
                            // read viewModel.selectedYear.getValue()
                            viewModelSelectedYearGet = viewModelSelectedYear.getValue();
                        }
                }
        }
        // Runs only when monthValue was zero. dayValue is read again here because the 0xc01
        // section may not have run on this pass.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dayValue
                    viewModelDayValue = viewModel.getDayValue();
                }
                updateLiveDataRegistration(0, viewModelDayValue);


                if (viewModelDayValue != null) {
                    // read viewModel.dayValue.getValue()
                    viewModelDayValueGet = viewModelDayValue.getValue();
                }


                // Holds whether dayValue unboxes to 0, with null counting as 0.
                viewModelMonthValueIsZero1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelDayValueGet)) == (0);
        }
        // Folds the day test into the chain: it stays true only if both monthValue and dayValue
        // are zero, and 0x2000 or 0x1000 records the result for the selectedYear step. Outside
        // mask 0xf0d it is forced false.
        if ((dirtyFlags & 0xf0dL) != 0) {
                // read viewModelMonthValueIsZero ? viewModelMonthValueIsZero1 : false
                if(!viewModelMonthValueIsZero) {
                    viewModelMonthValueIsZero1 = false;
                }
                if(viewModelMonthValueIsZero1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }
        else {
                viewModelMonthValueIsZero1 = false;
        }
        // Third link: selectedYear is consulted only when month and day were both zero.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedYear
                    viewModelSelectedYear = viewModel.getSelectedYear();
                }
                updateLiveDataRegistration(9, viewModelSelectedYear);


                if (viewModelSelectedYear != null) {
                    // read viewModel.selectedYear.getValue()
                    viewModelSelectedYearGet = viewModelSelectedYear.getValue();
                }


                viewModelMonthValueIsZero2 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedYearGet)) == (0);
        }
        // After this step the flag is true only if month, day and selectedYear all unbox to 0, and
        // 0x8000 lets the yearValue test run.
        if ((dirtyFlags & 0xf0dL) != 0) {
                // read viewModelMonthValueIsZero1 ? viewModelMonthValueIsZero2 : false
                if(!viewModelMonthValueIsZero1) {
                    viewModelMonthValueIsZero2 = false;
                }
                if(viewModelMonthValueIsZero2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }
        else {
                viewModelMonthValueIsZero2 = false;
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.yearValue
                    viewModelYearValue = viewModel.getYearValue();
                }
                updateLiveDataRegistration(3, viewModelYearValue);


                if (viewModelYearValue != null) {
                    // read viewModel.yearValue.getValue()
                    viewModelYearValueGet = viewModelYearValue.getValue();
                }


                // Last numeric link: yearValue must also unbox to 0 for 0x80000 to be set.
                viewModelMonthValueIsZero3 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelYearValueGet)) == (0);
        }
        if ((dirtyFlags & 0xf0dL) != 0) {
                // read viewModelMonthValueIsZero2 ? viewModelMonthValueIsZero3 : false
                if(!viewModelMonthValueIsZero2) {
                    viewModelMonthValueIsZero3 = false;
                }
                if(viewModelMonthValueIsZero3) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
        }
        else {
                viewModelMonthValueIsZero3 = false;
        }
        // Final enabled state for doneBtn, false unless every step of the chain passes.
        boolean isDateErrorViewModelMonthValueIsZero2ViewModelMonthValueIsZero1 = false;
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateError
                    viewModelDateError = viewModel.getDateError();
                }
                updateLiveDataRegistration(8, viewModelDateError);


                // When the dateError LiveData is present, its current value is read again. A null
                // LiveData or null value counts as no error.
                isDateError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDateError != null ? viewModelDateError.getValue() : viewModelDateErrorGet);
                // read !isDateError
                isDateErrorViewModelMonthValueIsZero2ViewModelMonthValueIsZero1 = !isDateError;
        }
        // Keeps the flag false when the chain did not reach its end. Example: month 0, day 0,
        // selectedYear 0, year 0 and dateError false set 0x200000, 0x2000, 0x8000 and 0x80000, so
        // doneBtn is enabled. With selectedYear 3 the chain stops at 0x4000, yearValue and
        // dateError are not read, and the button is disabled.
        if ((dirtyFlags & 0xf0dL) == 0 || !viewModelMonthValueIsZero3) {
                isDateErrorViewModelMonthValueIsZero2ViewModelMonthValueIsZero1 = false;
        }
        // Runs only on full invalidation: field labels are set from string resources and the
        // inverse listeners are attached, so swapping the viewModel does not re-attach them. The
        // listeners read this.viewModel at change time, so they still follow a new view model.
        if ((dirtyFlags & 0x800L) != 0) {
                BindingHelpers.setTextFromResource(this.titleText, com.ellavia.domain.R.string.possession_date, this.titleText);
                com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.addressInput, addressInputandroidTextAttrChanged);
                BindingHelpers.setFieldTextFromResource(this.addressInput, com.ellavia.domain.R.string.lender_name, this.addressInput);
                com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.nameInput, nameInputandroidTextAttrChanged);
                BindingHelpers.setFieldTextFromResource(this.nameInput, com.ellavia.domain.R.string.lender_pan, this.nameInput);
                com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.panInput, panInputandroidTextAttrChanged);
                BindingHelpers.setFieldTextFromResource(this.panInput, com.ellavia.domain.R.string.owner_name, this.panInput);
                com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.phoneInput, phoneInputandroidTextAttrChanged);
                BindingHelpers.setFieldTextFromResource(this.phoneInput, com.ellavia.domain.R.string.property_address, this.phoneInput);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                // Both the title's end drawable and the footer depend on whether dateText is
                // non-empty. footerText shows the raw dateText, null included.
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.titleText, titleTextViewAndroidRDrawableTransparentBgTitleTextViewAndroidRDrawableIcCalendar);
                com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.footerText, viewModelDateTextGetJavaLangObjectNullInt01);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0xf0dL) != 0) {
                com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.doneBtn, isDateErrorViewModelMonthValueIsZero2ViewModelMonthValueIsZero1);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
                // labelText visibility follows dateError directly, with null counted as false.
                com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.labelText, isDateError);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                // Each input gets two bindings: an Integer from the view model for its error
                // message and a String for its value. addressInput pairs monthValue with
                // firstText.
                com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.addressInput, viewModelMonthValueGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.addressInput, viewModelFirstTextGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
                // nameInput pairs dayValue with secondText.
                com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.nameInput, viewModelDayValueGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
                com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.nameInput, viewModelSecondTextGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
                // panInput pairs selectedYear with thirdText.
                com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.panInput, viewModelSelectedYearGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.panInput, viewModelThirdTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
                // phoneInput pairs yearValue with fourthText.
                com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.phoneInput, viewModelYearValueGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.phoneInput, viewModelFourthTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
