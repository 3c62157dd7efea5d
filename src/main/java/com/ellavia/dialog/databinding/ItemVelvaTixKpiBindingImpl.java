/*
 * Binds a PerformanceReviewVelvaTix item, plus two strings set through setKpiTarget and
 * setKpiAchievement, to a card of text views. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings copies and clears the bits under the lock, reads the
 * item's flags and records which branch each boolean takes as extra bits on its local copy. It
 * fetches only the message and performance-name getters those bits call for, then writes each view
 * group only when its input bits are set.
 */
package com.ellavia.dialog.databinding;

import app.util.UiHelpers;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;

public class ItemVelvaTixKpiBindingImpl extends ItemVelvaTixKpiBinding  {

    /**
     * Assigns array slots 10 to 21 to views looked up by id. The private constructor's casts
     * depend on these exact positions.
     */
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.cl_top_lt, 10);
        sViewsWithIds.put(R.id.cl_bottom_lt, 13);
        sViewsWithIds.put(R.id.cl_requested_on, 14);
        sViewsWithIds.put(R.id.cl_approved_on, 15);
        sViewsWithIds.put(R.id.tv_approved_on, 16);
        sViewsWithIds.put(R.id.tv_check_in, 17);
        sViewsWithIds.put(R.id.tvType, 18);
        sViewsWithIds.put(R.id.devider, 19);
        sViewsWithIds.put(R.id.ll_requested, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
    }

    /**
     * Bits set by callers are 0x1 for the item, 0x2 for kpiTarget, 0x4 for kpiAchievement and 0x8
     * for a full rebind. Bits 0x10 and up are never stored in this field; executeBindings adds
     * them only to its local copy to remember which way a boolean went.
     */
    public long dirtyFlags = -1L;

    public ItemVelvaTixKpiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private  ItemVelvaTixKpiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // bindings[0], the root ConstraintLayout, is passed fifth. Each cast must line up with the
        // base constructor's parameter order.
        super(bindingComponent, root,0, (androidx.appcompat.widget.AppCompatTextView) bindings[9]
, (androidx.appcompat.widget.AppCompatImageView) bindings[11]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
, (android.view.View) bindings[19]
, (android.view.View) bindings[12]
, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
, (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
, (androidx.appcompat.widget.AppCompatTextView) bindings[16]
, (androidx.appcompat.widget.AppCompatTextView) bindings[6]
, (androidx.appcompat.widget.AppCompatTextView) bindings[17]
, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
, (androidx.appcompat.widget.AppCompatTextView) bindings[21]
, (androidx.appcompat.widget.AppCompatTextView) bindings[18]
, (androidx.appcompat.widget.AppCompatTextView) bindings[8]
);
        this.mboundView5.setTag(null);
        this.mboundView0.setTag(null);
        this.kpiProgress.setTag(null);
        this.performanceDate.setTag(null);
        this.tvTarget.setTag(null);
        this.dateText.setTag(null);
        this.commentText.setTag(null);
        this.progressText.setTag(null);
        this.tvLabel.setTag(null);
        this.tvunit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every guard mask used later (0x9, 0xa and 0xd), so the next
                // pass writes all views.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted: item goes to setVelvaTix, label to setKpiTarget and position to
        // setKpiAchievement. Any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (com.ellavia.domain.BR.item == variableId) {
            setVelvaTix((com.ellavia.domain.model.performancereview.PerformanceReviewVelvaTix) variable);
        }
        else if (com.ellavia.domain.BR.label == variableId) {
            setKpiTarget((java.lang.String) variable);
        }
        else if (com.ellavia.domain.BR.position == variableId) {
            setKpiAchievement((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVelvaTix(com.ellavia.domain.model.performancereview.PerformanceReviewVelvaTix VelvaTix) {
        this.mVelvaTix = VelvaTix;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    @Override
    public final void setKpiTarget(java.lang.String KpiTarget) {
        this.mKpiTarget = KpiTarget;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.label);
        super.requestRebind();
    }
    @Override
    public final void setKpiAchievement(java.lang.String KpiAchievement) {
        this.mKpiAchievement = KpiAchievement;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.position);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ellavia.domain.model.performancereview.PerformanceReviewVelvaTix velvaTix = mVelvaTix;
        java.lang.String kpiTarget = mKpiTarget;
        java.lang.String kpiAchievement = mKpiAchievement;

        boolean velvaTixLessMessage = false;
        boolean velvaTixLessPerformanceBoolean;
        boolean velvaTixShowLessPerMessageMoreBtn;
        boolean velvaTixShowLessMessageMoreBtn;
        java.lang.String velvaTixInitiativeDate;
        java.lang.String velvaTixFeedbackByName;
        java.lang.String velvaTixInitiativeTypeDisplayName;
        java.lang.String velvaTixCompletePercentage;
        java.lang.String performanceSeeMoreText;
        java.lang.String kpiAchievementPrefix;
        java.lang.String messageSeeMoreText;

        // 0xd joins the item, achievement and full-rebind bits, which are all the inputs of
        // commentText. If only the achievement changed, the inner 0x9 block is skipped and its
        // values fall back to false or null. Those defaults never reach a view, because the views
        // fed by them are also written only under 0x9.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (velvaTix != null) {
                    velvaTixFeedbackByName = velvaTix.getFeedbackByName();
                    velvaTixShowLessMessageMoreBtn = velvaTix.getShowLessMessageMoreBtn();
                    velvaTixCompletePercentage = velvaTix.getCompletePercentage();
                    velvaTixInitiativeTypeDisplayName = velvaTix.getInitiativeTypeDisplayName();
                    velvaTixInitiativeDate = velvaTix.getInitiativeDate();
                    velvaTixShowLessPerMessageMoreBtn = velvaTix.getShowLessPerMessageMoreBtn();
                    velvaTixLessPerformanceBoolean = velvaTix.isLessPerformance();
                }
                else {
                    velvaTixShowLessMessageMoreBtn = false;
                    velvaTixShowLessPerMessageMoreBtn = false;
                    velvaTixLessPerformanceBoolean = false;
                    velvaTixFeedbackByName = null;
                    velvaTixCompletePercentage = null;
                    velvaTixInitiativeTypeDisplayName = null;
                    velvaTixInitiativeDate = null;
                }
                // 0x80 or 0x40 records whether showLessPerMessageMoreBtn is true or false, and
                // 0x20 or 0x10 records the same for lessPerformance.
                if((dirtyFlags & 0x9L) != 0) {
                    if(velvaTixShowLessPerMessageMoreBtn) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(velvaTixLessPerformanceBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // lessPerformance picks a getter only when 0x80 is set. True sets 0x800 for
                // getPerformanceNameLess, and false sets 0x400 for getPerformanceNameMore.
                if((dirtyFlags & 0x80L) != 0) {
                    if(!velvaTixLessPerformanceBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // When lessPerformance is true, the performance label uses see_more; when false,
                // it uses less. Both strings are read from performanceDate's resources.
                performanceSeeMoreText = ((velvaTixLessPerformanceBoolean) ? this.performanceDate.getResources().getString(com.ellavia.domain.R.string.see_more) : this.performanceDate.getResources().getString(com.ellavia.domain.R.string.less));
            }
            else {
                velvaTixShowLessMessageMoreBtn = false;
                velvaTixShowLessPerMessageMoreBtn = false;
                velvaTixLessPerformanceBoolean = false;
                performanceSeeMoreText = null;
                velvaTixFeedbackByName = null;
                velvaTixCompletePercentage = null;
                velvaTixInitiativeTypeDisplayName = null;
                velvaTixInitiativeDate = null;
            }

            // lessMessage is read whenever 0xd is set, including an achievement-only change,
            // because commentText must choose between the full and the limited initiative message.
            if (velvaTix != null) {
                // read performanceDetails.lessMessage
                velvaTixLessMessage = velvaTix.isLessMessage();
            }
            // 0x200 requests getLimitedInitiativeMessage and 0x100 requests getInitiativeMessage.
            if((dirtyFlags & 0xdL) != 0) {
                if(velvaTixLessMessage) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(velvaTixLessMessage) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read kpiAchievement + ". "
            kpiAchievementPrefix = kpiAchievement + ". ";
            // The message label reads see_more when lessMessage is true and less otherwise. The
            // prefix built just above uses string concatenation, so a null kpiAchievement becomes
            // "null. ".
            if ((dirtyFlags & 0x9L) != 0) {
                messageSeeMoreText = ((velvaTixLessMessage) ? (this.kpiProgress.getResources().getString(com.ellavia.domain.R.string.see_more)) : (this.kpiProgress.getResources().getString(com.ellavia.domain.R.string.less)));
            }
            else {
                messageSeeMoreText = null;
            }
        }
        else {
            velvaTixShowLessMessageMoreBtn = false;
            velvaTixShowLessPerMessageMoreBtn = false;
            velvaTixLessPerformanceBoolean = false;
            kpiAchievementPrefix = null;
            messageSeeMoreText = null;
            performanceSeeMoreText = null;
            velvaTixFeedbackByName = null;
            velvaTixCompletePercentage = null;
            velvaTixInitiativeTypeDisplayName = null;
            velvaTixInitiativeDate = null;
        }

        // read @string/linked + " " + kpiTarget
        java.lang.String linkedKpiTargetText = ((dirtyFlags & 0xaL) != 0) ? this.progressText.getResources().getString(com.ellavia.domain.R.string.linked) + " " + kpiTarget : null;

        java.lang.String velvaTixPerformanceNameLess;
        java.lang.String velvaTixPerformanceNameMore;
        java.lang.String velvaTixInitiativeMessage;
        java.lang.String velvaTixLimitedInitiativeMessage;
        // 0xf40 is the union of 0x40, 0x100, 0x200, 0x400 and 0x800. Each getter runs only when
        // its branch bit is set and the item is non-null. For example, with lessMessage false,
        // getInitiativeMessage is the only one of the two message getters called.
        if ((dirtyFlags & 0xf40L) != 0) {
            velvaTixPerformanceNameLess = ((dirtyFlags & 0x800L) != 0 && velvaTix != null) ? velvaTix.getPerformanceNameLess() : null;
            velvaTixPerformanceNameMore = ((dirtyFlags & 0x440L) != 0 && velvaTix != null) ? velvaTix.getPerformanceNameMore() : null;
            velvaTixInitiativeMessage = ((dirtyFlags & 0x100L) != 0 && velvaTix != null) ? velvaTix.getInitiativeMessage() : null;
            velvaTixLimitedInitiativeMessage = ((dirtyFlags & 0x200L) != 0 && velvaTix != null) ? velvaTix.getLimitedInitiativeMessage() : null;
        }
        else {
            velvaTixLimitedInitiativeMessage = null;
            velvaTixPerformanceNameLess = null;
            velvaTixPerformanceNameMore = null;
            velvaTixInitiativeMessage = null;
        }

        // read (kpiAchievement + ". ") + (performanceDetails.lessMessage ? performanceDetails.limitedInitiativeMessage : performanceDetails.initiativeMessage)
        java.lang.String commentTextValue = ((dirtyFlags & 0xdL) != 0) ? kpiAchievementPrefix + (!velvaTixLessMessage ? velvaTixInitiativeMessage : velvaTixLimitedInitiativeMessage) : null;

        // Button flag true and lessPerformance true give 0x80 and 0x800, so performanceNameLess is
        // used. Flag true and lessPerformance false give 0x400, so performanceNameMore is used.
        // Flag false gives 0x40, and the override below also picks performanceNameMore. Without
        // 0x9 the result is null and tvLabel is not written.
        java.lang.String performanceNameText = ((dirtyFlags & 0x80L) != 0) ? ((velvaTixLessPerformanceBoolean) ? velvaTixPerformanceNameLess : velvaTixPerformanceNameMore) : null;
        if ((dirtyFlags & 0x9L) != 0) {
            if (!velvaTixShowLessPerMessageMoreBtn) {
                performanceNameText = velvaTixPerformanceNameMore;
            }
        }
        else {
            performanceNameText = null;
        }

        // mboundView5 shows the initiative date, tvTarget the complete percentage, dateText the
        // feedback-by name, tvLabel the performance name and tvunit the type display name.
        // kpiProgress and performanceDate carry the two see-more labels, and setVisibleGone
        // receives showLessMessageMoreBtn and showLessPerMessageMoreBtn for them.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, velvaTixInitiativeDate);
            BaseAdapter.setVisibleGone(this.kpiProgress, velvaTixShowLessMessageMoreBtn);
            TextViewBindingAdapter.setText(this.kpiProgress, messageSeeMoreText);
            BaseAdapter.setVisibleGone(this.performanceDate, velvaTixShowLessPerMessageMoreBtn);
            TextViewBindingAdapter.setText(this.performanceDate, performanceSeeMoreText);
            TextViewBindingAdapter.setText(this.tvTarget, velvaTixCompletePercentage);
            TextViewBindingAdapter.setText(this.dateText, velvaTixFeedbackByName);
            TextViewBindingAdapter.setText(this.tvLabel, performanceNameText);
            TextViewBindingAdapter.setText(this.tvunit, velvaTixInitiativeTypeDisplayName);
        }
        // commentText is the achievement prefix plus one message. For example, achievement "Met",
        // lessMessage false and initiativeMessage "Ran workshop" give "Met. Ran workshop".
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.commentText, commentTextValue);
        }
        // progressText is the linked string, a space and kpiTarget. It is rewritten only when the
        // target changed or on a full rebind, and a null target is appended as "null".
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.progressText, linkedKpiTargetText);
        }
    }
}
