/*
 * Shows a T20Summery in the T20 item. The rank and overall-rank strings from its contest result go
 * into mboundView1 and mboundView2, and the contest's share point is formatted into the
 * to_earn_10_points string for earnPointsText. setT20Summery, also reached through setVariable
 * with BR.item, sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings rewrites all
 * three texts when either bit is set and observes nothing, so changes inside the summary appear
 * only after one of those calls.
 */
package com.ellavia.hpl.databinding;

import android.view.View;

import com.ellavia.android.R;

public class ItemTTwntyBindingImpl extends ItemTTwntyBinding {

    /**
     * Slots 4 to 6 are views found by id; slots 1 to 3 are the three bound texts, and slot 0 is
     * the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.llInfo, 5);
        sViewsWithIds.put(R.id.shareLinkedin, 6);
    }
    public long mDirtyFlags = -1L;
    /**
     * Bound texts the parent type does not expose: slot 1 gets the rank value and slot 2 the
     * overall rank value.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemTTwntyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots, one more than the highest index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemTTwntyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional: slot 3 becomes earnPointsText and slot 6 shareLinkedin,
        // following the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.earnPointsText.setTag(null);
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
        if (com.ellavia.domain.BR.item == variableId) {
            setT20Summery((com.ellavia.domain.model.widgets.T20Summery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setT20Summery(com.ellavia.domain.model.widgets.T20Summery T20Summery) {
        // Accepts null; executeBindings then sets null rank texts and formats with a null share
        // point.
        this.mT20Summery = T20Summery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so this always declines.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String t20SummeryT20ContestResultRankValue = null;
        java.lang.String t20SummeryT20ContestResultOverallRankValue = null;
        java.lang.String rootViewContextGetStringTo_earn_10_pointsT20SummeryT20ContestSharePoint = null;
        com.ellavia.domain.model.widgets.T20Summery t20Summery = mT20Summery;
        com.ellavia.domain.model.widgets.T20Contest t20SummeryT20Contest = null;
        com.ellavia.domain.model.widgets.T20ContestResult t20SummeryT20ContestResult = null;
        java.lang.Object t20SummeryT20ContestSharePoint = null;

        // Each level is null-checked on its own. A summary with a result but no contest still
        // shows both ranks, and its share point is then null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (t20Summery != null) {
                    // read t20Summery.t20Contest
                    t20SummeryT20Contest = t20Summery.getT20Contest();
                    // read t20Summery.t20ContestResult
                    t20SummeryT20ContestResult = t20Summery.getT20ContestResult();
                }

                // Rank values are already Strings and are set unchanged; they stay null when the
                // summary or its result is missing.
                if (t20SummeryT20ContestResult != null) {
                    // read t20Summery.t20ContestResult.rankValue
                    t20SummeryT20ContestResultRankValue = t20SummeryT20ContestResult.getRankValue();
                    // read t20Summery.t20ContestResult.overallRankValue
                    t20SummeryT20ContestResultOverallRankValue = t20SummeryT20ContestResult.getOverallRankValue();
                }
                if (t20SummeryT20Contest != null) {
                    // read t20Summery.t20Contest.sharePoint
                    t20SummeryT20ContestSharePoint = t20SummeryT20Contest.getSharePoint();
                }

                // read String.format(getString(R.string.to_earn_10_points), t20Summery.t20Contest.sharePoint)
                rootViewContextGetStringTo_earn_10_pointsT20SummeryT20ContestSharePoint = java.lang.String.format(this.earnPointsText.getResources().getString(com.ellavia.domain.R.string.to_earn_10_points), t20SummeryT20ContestSharePoint);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, t20SummeryT20ContestResultRankValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, t20SummeryT20ContestResultOverallRankValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnPointsText, rootViewContextGetStringTo_earn_10_pointsT20SummeryT20ContestSharePoint);
        }
    }
}
