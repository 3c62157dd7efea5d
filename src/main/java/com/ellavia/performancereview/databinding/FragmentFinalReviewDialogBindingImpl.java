/*
 * Keeps the final review dialog's views in step with FinalReviewVm in both directions. Setting the
 * view model or invalidating sets bit 0 of mDirtyFlags. Each of the 13 LiveData the view model
 * exposes is registered in a local field slot, and when one changes, onFieldChange sets bit
 * slot+1, so executeBindings rewrites only the views tied to that bit. In the other direction, the
 * eight inverse listeners, installed on full passes, copy a radio group's selection or an input's
 * text back into the matching MutableLiveData. The index helpers map 0 to 3 in the same order for
 * views and LiveData, so one index names a matching pair.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.performancereview.finalreview.FinalReviewVm;

import java.util.List;

/**
 * The final review dialog's binding. Its layout, fragment_final_review_dialog, holds the 27 views of
 * the base binding in the order of its constructor, each by slot. It binds the view model's training
 * rows to listOne and increment rows to listTwo (the trainingItems and incrementAmountItems adapters),
 * the four yes/no answers both ways to the radio groups (One: promotion, Two: training, Three:
 * increment, Four: pay component) and the four text answers both ways to the inputs (One: overall
 * comment, Two: override rating, Three: promotion remarks, Four: increment amount), with their errors.
 */
public class FragmentFinalReviewDialogBindingImpl extends FragmentFinalReviewDialogBinding {

    /**
     * The 13 slots are: 0 and 1 for the two lists, 2 to 5 for the yes/no answers, 6 to 9 for the
     * text answers and 10 to 12 for the three errors; slot n maps to dirty bit n+1.
     */
    private static final int FIELD_COUNT = 13;

    /**
     * Bit 0 means a full rebind (a new view model or invalidateAll), and bits 1 to 13 mean that
     * one LiveData changed; the all-ones start value is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * These are created as fields once super returns, so they exist when the first bind installs
     * them; each lambda reads mFinalReviewVm when it fires, so it follows later view model
     * changes.
     */
    private final InverseBindingListener promotionAttrChanged = radioListener(0);
    private final InverseBindingListener trainingAttrChanged = radioListener(1);
    private final InverseBindingListener incrementAttrChanged = radioListener(2);
    private final InverseBindingListener payComponentAttrChanged = radioListener(3);
    private final InverseBindingListener overallCommentAttrChanged = inputListener(0);
    private final InverseBindingListener overrideRatingAttrChanged = inputListener(1);
    private final InverseBindingListener promotionRemarksAttrChanged = inputListener(2);
    private final InverseBindingListener incrementAmountAttrChanged = inputListener(3);

    public FragmentFinalReviewDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 28-slot array; slot 0 is not passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, null));
    }

    private FragmentFinalReviewDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, FIELD_COUNT
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[5]
                , (com.ellavia.essentials.widget.EllaViaRadioGroup) bindings[6]
                , (com.ellavia.essentials.widget.EllaViaRadioGroup) bindings[7]
                , (com.ellavia.essentials.widget.EllaViaRadioGroup) bindings[8]
                , (com.ellavia.essentials.widget.EllaViaRadioGroup) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[15]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[16]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[17]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[18]
                , (com.google.android.material.card.MaterialCardView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (android.view.View) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        );
        // Clears every mapped view's tag, slot 0 included, once the views are held.
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable id is not checked: any id with a null or FinalReviewVm value sets the view
        // model, and only a value of another type returns false.
        if (variable == null || variable instanceof FinalReviewVm) {
            setFinalReviewVm((FinalReviewVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFinalReviewVm(@Nullable FinalReviewVm finalReviewVm) {
        this.mFinalReviewVm = finalReviewVm;
        synchronized (this) {
            // ORs in bit 0 so that changes already pending from LiveData slots are kept.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // For example, a change in slot 10 (overallCommentError) sets 1 << 11 = 0x800, the bit
            // the 0x801 check in executeBindings looks for; returning true makes the base class
            // schedule a rebind.
            mDirtyFlags |= 0x1L << (localFieldId + 1);
        }
        return true;
    }

    private EllaViaRadioGroup radioGroup(int index) {
        switch (index) {
            case 0: return ratingGroupOne;
            case 1: return ratingGroupTwo;
            case 2: return ratingGroupThree;
            // Any index other than 0 to 2 falls through to the fourth group; input, answer and
            // text use the same fallback.
            default: return ratingGroupFour;
        }
    }

    private EllaViaInputTextField2 input(int index) {
        switch (index) {
            case 0: return inputOne;
            case 1: return inputTwo;
            case 2: return inputThree;
            default: return inputFour;
        }
    }

    private static LiveData<String> answer(FinalReviewVm vm, int index) {
        switch (index) {
            case 0: return vm.getPromotionDesignation();
            case 1: return vm.getTrainingName();
            case 2: return vm.getIncrementType();
            default: return vm.getPayComponent();
        }
    }

    private static LiveData<String> text(FinalReviewVm vm, int index) {
        switch (index) {
            case 0: return vm.getOverallComment();
            case 1: return vm.getOverrideRating();
            case 2: return vm.getPromotionRemarks();
            default: return vm.getIncrementAmount();
        }
    }

    /**
     * The view model's getters must return MutableLiveData, or the cast throws when the user
     * changes a selection; with no view model set, the change is dropped.
     */
    private InverseBindingListener radioListener(final int index) {
        return () -> {
            FinalReviewVm vm = mFinalReviewVm;
            if (vm != null) {
                ((MutableLiveData<String>) answer(vm, index)).setValue(TextBindingAdapter.getSelected(radioGroup(index)));
            }
        };
    }

    private InverseBindingListener inputListener(final int index) {
        return () -> {
            FinalReviewVm vm = mFinalReviewVm;
            if (vm != null) {
                ((MutableLiveData<String>) text(vm, index)).setValue(TextBindingAdapter.getInputValue(input(index)));
            }
        };
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinalReviewVm vm = mFinalReviewVm;
        // Each LiveData is (re)registered in its slot; a null view model drops the previous one's.
        LiveData<?>[] fields = new LiveData<?>[FIELD_COUNT];
        if (vm != null) {
            fields[0] = vm.getTrainingItems();
            fields[1] = vm.getIncrementAmountItems();
            // Fills the answers at slots 2+i and the texts at 6+i in one loop, in the same index
            // order the helpers use.
            for (int i = 0; i < 4; i++) {
                fields[2 + i] = answer(vm, i);
                fields[6 + i] = text(vm, i);
            }
            fields[10] = vm.getOverallCommentError();
            fields[11] = vm.getRatingError();
            fields[12] = vm.getAmountError();
        }
        for (int i = 0; i < FIELD_COUNT; i++) {
            updateLiveDataRegistration(i, fields[i]);
        }
        // The listeners are installed only on full passes, because they read the view model when
        // they fire and need no replacing when a single LiveData changes.
        if ((dirtyFlags & 0x1L) != 0) {
            TextBindingAdapter.setSelectionListeners(ratingGroupOne, promotionAttrChanged);
            TextBindingAdapter.setSelectionListeners(ratingGroupTwo, trainingAttrChanged);
            TextBindingAdapter.setSelectionListeners(ratingGroupThree, incrementAttrChanged);
            TextBindingAdapter.setSelectionListeners(ratingGroupFour, payComponentAttrChanged);
            TextBindingAdapter.setInputListeners(inputOne, overallCommentAttrChanged);
            TextBindingAdapter.setInputListeners(inputTwo, overrideRatingAttrChanged);
            TextBindingAdapter.setInputListeners(inputThree, promotionRemarksAttrChanged);
            TextBindingAdapter.setInputListeners(inputFour, incrementAmountAttrChanged);
        }
        // Returning here, after the registrations, leaves the views showing the previous model's
        // values.
        if (vm == null) {
            return;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The mask 0x3 means a full pass or a change in slot 0 (bit 1); the raw List cast
            // passes the value on unchecked.
            PerformanceReviewBindingAdapterKt.setTrainingItems(listOne, (List) vm.getTrainingItems().getValue());
        }
        // 0x5 pairs bit 0 with bit 2, the bit for the incrementAmountItems slot.
        if ((dirtyFlags & 0x5L) != 0) {
            PerformanceReviewBindingAdapterKt.setIncrementAmountItems(listTwo, (List) vm.getIncrementAmountItems().getValue());
        }
        for (int i = 0; i < 4; i++) {
            // For i = 0 the radio mask is 0x1 | 0x8 (slot 2), and for i = 3 it is 0x1 | 0x40 (slot
            // 5); the input masks start at 0x80 for slot 6.
            if ((dirtyFlags & (0x1L | (0x1L << (3 + i)))) != 0) {
                TextBindingAdapter.bindSelected(radioGroup(i), answer(vm, i).getValue());
            }
            if ((dirtyFlags & (0x1L | (0x1L << (7 + i)))) != 0) {
                TextBindingAdapter.bindInputValue(input(i), text(vm, i).getValue());
            }
        }
        // The three errors go to inputs One, Two and Four; 0x1001 and 0x2001 cover slots 11 and 12
        // in the same way.
        if ((dirtyFlags & 0x801L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(inputOne, vm.getOverallCommentError().getValue());
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(inputTwo, vm.getRatingError().getValue());
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(inputFour, vm.getAmountError().getValue());
        }
    }
}
