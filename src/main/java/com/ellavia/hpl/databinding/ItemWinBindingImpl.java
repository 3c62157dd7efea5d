/*
 * Binds a ContestResult to a win item that shows a badge, a team icon, a team description, an
 * unnamed text view held as mboundView3, reward points, a total-win count and a "<team> Won"
 * label. Only the contestResult variable is tracked (bit 0x1), with 0x2 marking a full
 * invalidation. No observed fields exist, so onFieldChange always returns false. Whenever either
 * bit is set, executeBindings reads every value and writes every view in one group. Whether the
 * result string equals "WIN" decides which views are shown.
 */
package com.ellavia.hpl.databinding;

import app.util.UiHelpers;

import android.view.View;

import com.ellavia.android.R;

public class ItemWinBindingImpl extends ItemWinBinding  {

    /**
     * Slots 8 to 14 hold views that have ids but no bound expression, after bound slots 0 to 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.viewTopBg, 9);
        sViewsWithIds.put(R.id.viewBottomBg, 10);
        sViewsWithIds.put(R.id.ivWin, 11);
        sViewsWithIds.put(R.id.tvWin, 12);
        sViewsWithIds.put(R.id.ivReward, 13);
        sViewsWithIds.put(R.id.tvReward, 14);
    }
    /**
     * A bound view with no id, so the superclass has no field for it; it is kept here for
     * executeBindings.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemWinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots, one for each index from 0 to 14 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ItemWinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.ivTopBadge.setTag(null);
        this.ivTeamIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 3 is cast and stored here because it is not passed to the superclass constructor.
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTeamDescription.setTag(null);
        this.tvRewardPoint.setTag(null);
        this.tvTotalWin.setTag(null);
        this.tvWonLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full rebind because executeBindings checks the mask 0x3.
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
        // 11 is the variable id of contestResult
        if (com.ellavia.domain.BR.item == variableId) {
            setContestResult((com.ellavia.domain.model.hpl.ContestResult) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setContestResult(com.ellavia.domain.model.hpl.ContestResult ContestResult) {
        // The field is set before the dirty bit, so a rebind that sees bit 0x1 reads the new
        // value.
        this.mContestResult = ContestResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can need a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setContestResult call made during
        // binding triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contestResultTeamDescription = null;
        com.ellavia.domain.model.hpl.ContestResult contestResult = mContestResult;
        int contestResultTotalWin = 0;
        java.lang.String UIBindingAdaptersJavaLangStringTeamDescriptionWon = null;
        int contestResultTotalRewardPoint = 0;
        java.lang.String contestResultTotalWinJavaLangStringValueOfContestResultTotalWin = null;
        java.lang.String contestResultTotalRewardPointJavaLangStringValueOfContestResultTotalRewardPoint = null;
        java.lang.String contestResultResult = null;
        boolean contestResultResultEqualsWIN = false;
        boolean contestResultResultEqualsWINContestResultResultEqualsWIN0 = false;
        java.lang.String contestResultTeamIconImage = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null contestResult leaves the strings null and both counts 0. The label then
                // reads "null Won", because Java string concatenation turns null into "null", and
                // both counts show "0".
                if (contestResult != null) {
                    // read contestResult.teamDescription
                    contestResultTeamDescription = contestResult.getTeamDescription();
                    // read contestResult.teamIconImage
                    contestResultTeamIconImage = contestResult.getTeamIconImage();
                    // read contestResult.result
                    contestResultResult = contestResult.getResult();
                    // read contestResult.totalWin
                    contestResultTotalWin = contestResult.getTotalWin();
                    // read contestResult.totalRewardPoint
                    contestResultTotalRewardPoint = contestResult.getTotalRewardPoint();
                }


                // read contestResultTeamDescription + " Won"
                UIBindingAdaptersJavaLangStringTeamDescriptionWon = contestResultTeamDescription + " Won";
                // read String.valueOf(contestResultTotalWin)
                contestResultTotalWinJavaLangStringValueOfContestResultTotalWin = java.lang.String.valueOf(contestResultTotalWin);
                // read String.valueOf(contestResultTotalRewardPoint)
                contestResultTotalRewardPointJavaLangStringValueOfContestResultTotalRewardPoint = java.lang.String.valueOf(contestResultTotalRewardPoint);
                // The comparison is exact and case-sensitive: "WIN" gives true, while "win" or a
                // null result gives false, which makes the negated flag true.
                if (contestResultResult != null) {
                    // read contestResult.result.equals("WIN")
                    contestResultResultEqualsWIN = contestResultResult.equals("WIN");
                }


                // read !contestResult.result.equals("WIN")
                contestResultResultEqualsWINContestResultResultEqualsWIN0 = !contestResultResultEqualsWIN;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // ivTopBadge and mboundView3 get the negated WIN flag, while tvTeamDescription and
            // tvWonLabel get the flag itself. mboundView3 uses the same setVisibleGone adapter as
            // tvTeamDescription and tvWonLabel, so it is always in the opposite state to them.
            com.ellavia.essentials.databinding.BaseAdapter.setInvisible(this.ivTopBadge, contestResultResultEqualsWINContestResultResultEqualsWIN0);
            com.ellavia.essentials.databinding.TextBindingAdapter.loadNetworkUrl(this.ivTeamIcon, contestResultTeamIconImage);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.mboundView3, contestResultResultEqualsWINContestResultResultEqualsWIN0);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.tvTeamDescription, contestResultResultEqualsWIN);
            // Both counts are shown as decimal strings, for example 250 becomes "250".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardPoint, contestResultTotalRewardPointJavaLangStringValueOfContestResultTotalRewardPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalWin, contestResultTotalWinJavaLangStringValueOfContestResultTotalWin);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.tvWonLabel, contestResultResultEqualsWIN);
            // tvWonLabel gets both its visibility and its text, such as "Lions Won" for the team
            // description "Lions".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWonLabel, UIBindingAdaptersJavaLangStringTeamDescriptionWon);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contestResult
        flag 1 (0x2L): null
    flag mapping end*/
}
