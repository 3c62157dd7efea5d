/*
 * Binds a goal feedback template title row to its title item. setTitleItem, also reached through
 * setVariable with BR.item, stores the item, sets bit 0x1 and schedules a bind, and invalidateAll
 * sets bit 0x2. executeBindings takes the flags under the lock and picks one value for the title
 * text: the item's title when it has no question number, otherwise a question number formatted
 * through a string resource. That value goes to TextBindingAdapter.bindIdOrText.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.goals.model.GoalFeedbackTemplateItem;

public class ItemGoalFeedbackTemplateTitleBindingImpl extends ItemGoalFeedbackTemplateTitleBinding {

    // Bit 0x1: title item changed, bit 0x2: full rebind requested.
    public long mDirtyFlags = -1L;

    public ItemGoalFeedbackTemplateTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots, the root layout at 0 and the title text view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemGoalFeedbackTemplateTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.titleLayout.setTag(null);
        this.titleText.setTag(null);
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

    /**
     * Only BR.item is handled, with the value cast to the title item type. Any other id returns
     * false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setTitleItem((com.ellavia.goals.model.GoalFeedbackTemplateItem.GoalFeedbackTemplateItemTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before bit 0x1 is set so the scheduled bind reads it, then BR.item
     * listeners are notified.
     */
    @Override
    public final void setTitleItem(GoalFeedbackTemplateItem.GoalFeedbackTemplateItemTitle TitleItem) {
        this.mTitleItem = TitleItem;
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

    /**
     * Copies and zeroes the flags inside the lock, so a setter running during this pass marks
     * another pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GoalFeedbackTemplateItem.GoalFeedbackTemplateItemTitle titleItem = mTitleItem;
        long titleItemFlags = dirtyFlags & 0x3L;
        Integer questionNumber;
        boolean questionNumberMissing;
        if (titleItemFlags != 0L) {
            // A null item is treated like one with no question number.
            if (titleItem != null) {
                questionNumber = titleItem.getQuestionNumber();
            } else {
                questionNumber = null;
            }
            // This choice decides which of bits 0x8 and 0x4 is added below, and so which value is
            // computed.
            questionNumberMissing = questionNumber == null;
            // Bit 0x8: plain title is shown, bit 0x4: formatted question number is shown.
            if (titleItemFlags != 0L) {
                if (questionNumberMissing) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            questionNumberMissing = false;
            questionNumber = null;
        }
        // Read only on the plain-title path, and null when there is no item.
        Integer title = (0x8L & dirtyFlags) != 0L && titleItem != null ? titleItem.getTitle() : null;
        // Formatted only when a question number exists. For example, question number 3 is passed
        // as the single argument to the resource pattern.
        String formattedQuestionNumber = (0x4L & dirtyFlags) != 0L
                ? String.format(this.titleText.getResources().getString(R.string.formatted_ques_number), questionNumber)
                : null;
        long bindFlags = dirtyFlags & 0x3L;
        // A missing question number sends the title, which is null when there is no item;
        // otherwise the formatted string is sent.
        Object textIdOrText = bindFlags != 0L ? questionNumberMissing ? title : formattedQuestionNumber : null;
        if (bindFlags != 0L) {
            TextBindingAdapter.bindIdOrText(this.titleText, textIdOrText);
        }
    }
}
