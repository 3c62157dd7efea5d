/*
 * Binds an InfoItemQA to two text views by formatting its key into a question string resource and
 * its value into an answer string resource. The setter stores the item, sets dirty bit 0 and
 * schedules a rebind. executeBindings snapshots and clears the bits under the binding's lock.
 * Whenever bit 0 or 1 was set, it formats and applies both texts in one pass.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.domain.R;
import com.ellavia.domain.model.feedback.CommonFeedbackItems;

public class ItemFeedbackCommonInfoQaBindingImpl extends ItemFeedbackCommonInfoQaBinding  {

    // bit 0: item changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView answerText;

    public ItemFeedbackCommonInfoQaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 questionText and 2 answerText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemFeedbackCommonInfoQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.questionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.answerText = (AppCompatTextView) bindings[2];
        this.answerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, so the next pass reformats both texts.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is handled; other ids return false and leave the item
        // unchanged.
        if (com.ellavia.domain.BR.item == variableId) {
            setInfoItemQA((CommonFeedbackItems.InfoItemQA) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setInfoItemQA(CommonFeedbackItems.InfoItemQA InfoItemQA) {
        this.mInfoItemQA = InfoItemQA;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CommonFeedbackItems.InfoItemQA infoItemQA = mInfoItemQA;
        String infoItemQAValue2 = null;
        String questionquessionStringQuestionFormatInfoItemQAKey = null;
        String questionAnswertextFormatStringAnswerInfoItemQAValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                String infoItemQAKey = null;
                // With a null item, both format calls still run and receive null for the key and
                // the value.
                if (infoItemQA != null) {
                    infoItemQAValue2 = infoItemQA.getValue();
                    infoItemQAKey = infoItemQA.getKey();
                }
                // Each format string is resolved through the view's own Resources, so the text
                // follows that view's configuration. A format string whose placeholders don't
                // match a String argument makes String.format throw during the binding pass.
                questionAnswertextFormatStringAnswerInfoItemQAValue = String.format(answerText.getResources().getString(R.string.answer), infoItemQAValue2);
                questionquessionStringQuestionFormatInfoItemQAKey = String.format(questionText.getResources().getString(R.string.quession), infoItemQAKey);
        }
        // This guard repeats the one above, so either bit 0 or bit 1 updates both views together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.questionText, questionquessionStringQuestionFormatInfoItemQAKey);
            TextViewBindingAdapter.setText(this.answerText, questionAnswertextFormatStringAnswerInfoItemQAValue);
        }
    }
}
