/*
 * Shows a Question's text in questionView. setQuestion, or setVariable with the item id, stores
 * the value, sets dirty bit 0 and requests a rebind. executeBindings then snapshots and clears the
 * flags under the lock and, when bit 0 or 1 is set, copies getQuestion() into the view. The title
 * view is found through the id map but gets no value here.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

public class ItemQuestionBindingImpl extends ItemQuestionBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title needs an id entry and lands in slot 2 of the 3-slot array; slot 1,
        // questionView, is mapped without an id.
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 2);
    }

    public ItemQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.questionView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false, telling the caller this layout does not use that
        // variable.
        if (com.ellavia.domain.BR.item == variableId) {
            setQuestion((com.ellavia.domain.model.inbox.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setQuestion(com.ellavia.domain.model.inbox.Question Question) {
        this.mQuestion = Question;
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
            // Copying and zeroing the flags inside the lock means a setQuestion that arrives
            // mid-bind sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionQuestion = null;
        com.ellavia.domain.model.inbox.Question question = mQuestion;

        // Mask 0x3 covers bit 0 (new question) and bit 1 (full rebind). After construction the
        // flags are 0x2, and after setQuestion they include 0x1, so both pass. With a null
        // question the text passed on stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (question != null) {
                    // read question.getQuestion()
                    questionQuestion = question.getQuestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, questionQuestion);
        }
    }
    // Bit 0: question changed, bit 1: full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
