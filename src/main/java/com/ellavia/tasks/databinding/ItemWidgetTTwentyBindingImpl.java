/*
 * Binds a WidgetItem.TTwenty item to a contest card. The card shows the contest name, date and
 * share-point text, the result's total win, rank and overall rank, and a last-updated line.
 * setVariable or setTTwenty marks bit 0 of mDirtyFlags and asks for a rebind, and the
 * constructor's invalidateAll marks bit 1. executeBindings later takes and clears those flags
 * under the object's lock. It then walks TTwenty to T20Summery to T20Contest and T20ContestResult,
 * checking for null at each step, and writes the derived values to their views. The result's
 * updated flag shows or hides both the stats block and the last-updated line.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.widgets.T20Contest;
import com.ellavia.domain.model.widgets.T20ContestResult;
import com.ellavia.domain.model.widgets.T20Summery;
import com.ellavia.domain.model.widgets.WidgetItem;
import com.ellavia.essentials.databinding.BaseAdapter;

public class ItemWidgetTTwentyBindingImpl extends ItemWidgetTTwentyBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills, for the three views found by id
     * rather than by binding tag. Slots 10, 11 and 12 are cast in the private constructor to a
     * ConstraintLayout, an AppCompatImageView and an AppCompatTextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clT_twenty, 10);
        sViewsWithIds.put(R.id.ivInbox, 11);
        sViewsWithIds.put(R.id.shareLinkedin, 12);
    }
    // bit 0 (0x1L): tTwenty changed, bit 1 (0x2L): full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Views reached only through this class, taken from slots 6, 7 and 8 of the bindings array.
     */
    public final AppCompatTextView totalWinView;
    public final AppCompatTextView rankView;
    public final AppCompatTextView overallRankView;

    public ItemWidgetTTwentyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into 13 slots, with slot 0 as the root. Each slot
        // number must match its cast in the private constructor, or the cast throws
        // ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemWidgetTTwentyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (LinearLayoutCompat) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings read from these views.
        this.statsLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.totalWinView = (AppCompatTextView) bindings[6];
        this.totalWinView.setTag(null);
        this.rankView = (AppCompatTextView) bindings[7];
        this.rankView.setTag(null);
        this.overallRankView = (AppCompatTextView) bindings[8];
        this.overallRankView.setTag(null);
        this.valueOneText.setTag(null);
        this.valueThreeText.setTag(null);
        this.valueFourText.setTag(null);
        this.valueFiveText.setTag(null);
        this.valueSixText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks a full rebind so the first pass fills the views even before any item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by just the
                // full-rebind bit. executeBindings masks with 0x3L, so bit 1 alone still triggers
                // a complete bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left from the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the BR.item id is accepted, and a value that is not a WidgetItem.TTwenty throws
        // ClassCastException in the cast. Returning false for any other id tells the caller that
        // this layout has no such variable.
        if (com.ellavia.domain.BR.item == variableId) {
            setTTwenty((WidgetItem.TTwenty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTTwenty(WidgetItem.TTwenty TTwenty) {
        // The reference is stored before the dirty bit is set, so the pass that the rebind request
        // triggers reads the new item.
        this.mTTwenty = TTwenty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first; the views themselves change only when executeBindings
        // runs.
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass sets
            // its bit again and schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        WidgetItem.TTwenty tTwenty = mTTwenty;
        // Bit 0 (item set) and bit 1 (full rebind) lead to the same full recompute, so either one
        // refreshes every view below.
        long flagsToBind = dirtyFlags & 0x3L;
        // Initialized here because only the bind branch below assigns these two.
        boolean tTwentyTTwentySummeryTTwentyContestResultIsUpdatedBoolean = false;
        String tTwentyTTwentySummeryTTwentyContestResultTotalWinValue = null;
        String tTwentyTTwentySummeryTTwentyContestResultOverallRankValue;
        String tTwentyTTwentySummeryTTwentyContestResultRankValue;
        String tTwentyTTwentySummeryTTwentyContestContestName;
        String lastUpdatedText;
        String tTwentyTTwentySummeryTTwentyContestDateValue;
        String toEarnText;

        if (flagsToBind != 0) {
            T20Summery tTwentyTTwentySummery;
            // A null item becomes a null summary, which in turn nulls the contest and the result.
            // An unset item therefore clears the texts instead of failing.
            if (tTwenty != null) {
                tTwentyTTwentySummery = tTwenty.getT20Summery();
            } else {
                tTwentyTTwentySummery = null;
            }
            T20ContestResult tTwentyTTwentySummeryTTwentyContestResult;
            T20Contest tTwentyTTwentySummeryTTwentyContest;
            if (tTwentyTTwentySummery != null) {
                tTwentyTTwentySummeryTTwentyContestResult = tTwentyTTwentySummery.getT20ContestResult();
                tTwentyTTwentySummeryTTwentyContest = tTwentyTTwentySummery.getT20Contest();
            } else {
                tTwentyTTwentySummeryTTwentyContest = null;
                tTwentyTTwentySummeryTTwentyContestResult = null;
            }
            Boolean tTwentyTTwentySummeryTTwentyContestResultIsUpdated;
            String tTwentyTTwentySummeryTTwentyContestResultLastUpdatedValue;
            // With no result, every text taken from it becomes null and isUpdated stays a null
            // Boolean.
            if (tTwentyTTwentySummeryTTwentyContestResult != null) {
                tTwentyTTwentySummeryTTwentyContestResultOverallRankValue = tTwentyTTwentySummeryTTwentyContestResult.getOverallRankValue();
                tTwentyTTwentySummeryTTwentyContestResultRankValue = tTwentyTTwentySummeryTTwentyContestResult.getRankValue();
                tTwentyTTwentySummeryTTwentyContestResultIsUpdated = tTwentyTTwentySummeryTTwentyContestResult.isUpdated();
                tTwentyTTwentySummeryTTwentyContestResultTotalWinValue = tTwentyTTwentySummeryTTwentyContestResult.getTotalWinValue();
                tTwentyTTwentySummeryTTwentyContestResultLastUpdatedValue = tTwentyTTwentySummeryTTwentyContestResult.getLastUpdatedValue();
            } else {
                tTwentyTTwentySummeryTTwentyContestResultLastUpdatedValue = null;
                tTwentyTTwentySummeryTTwentyContestResultOverallRankValue = null;
                tTwentyTTwentySummeryTTwentyContestResultRankValue = null;
                tTwentyTTwentySummeryTTwentyContestResultIsUpdated = null;
                tTwentyTTwentySummeryTTwentyContestResultTotalWinValue = null;
            }
            // Kept as an Object and left null when there is no contest; it is used only as a
            // format argument.
            Object tTwentyTTwentySummeryTTwentyContestSharePoint = null;
            if (tTwentyTTwentySummeryTTwentyContest != null) {
                tTwentyTTwentySummeryTTwentyContestDateValue = tTwentyTTwentySummeryTTwentyContest.getDateValue();
                tTwentyTTwentySummeryTTwentyContestContestName = tTwentyTTwentySummeryTTwentyContest.getContestName();
                tTwentyTTwentySummeryTTwentyContestSharePoint = tTwentyTTwentySummeryTTwentyContest.getSharePoint();
            } else {
                tTwentyTTwentySummeryTTwentyContestDateValue = null;
                tTwentyTTwentySummeryTTwentyContestContestName = null;
            }
            // safeUnbox turns a null Boolean into false, so a missing result gives false to both
            // visibility calls.
            tTwentyTTwentySummeryTTwentyContestResultIsUpdatedBoolean = ViewDataBinding.safeUnbox(tTwentyTTwentySummeryTTwentyContestResultIsUpdated);
            // The string resource is the format pattern and is read through the target view's
            // resources. A missing last-updated value is passed as null, which String.format
            // renders as the text null for a %s placeholder.
            lastUpdatedText = String.format(this.valueFiveText.getResources().getString(com.ellavia.domain.R.string.last_update), tTwentyTTwentySummeryTTwentyContestResultLastUpdatedValue);
            // The share point is passed as a plain Object, so it is formatted by whatever
            // conversion the pattern uses for it.
            toEarnText = String.format(this.valueOneText.getResources().getString(com.ellavia.domain.R.string.to_earn_10_points), tTwentyTTwentySummeryTTwentyContestSharePoint);
        } else {
            // These values only satisfy definite assignment, because the apply block below is
            // skipped whenever nothing is dirty.
            toEarnText = null;
            tTwentyTTwentySummeryTTwentyContestDateValue = null;
            tTwentyTTwentySummeryTTwentyContestResultOverallRankValue = null;
            tTwentyTTwentySummeryTTwentyContestResultRankValue = null;
            lastUpdatedText = null;
            tTwentyTTwentySummeryTTwentyContestContestName = null;
        }

        if (flagsToBind != 0) {
            // statsLayout and valueFiveText receive the same updated flag, so the stats and the
            // last-updated text are switched together.
            BaseAdapter.setVisibleGone(this.statsLayout, tTwentyTTwentySummeryTTwentyContestResultIsUpdatedBoolean);
            TextViewBindingAdapter.setText(this.totalWinView, tTwentyTTwentySummeryTTwentyContestResultTotalWinValue);
            TextViewBindingAdapter.setText(this.rankView, tTwentyTTwentySummeryTTwentyContestResultRankValue);
            TextViewBindingAdapter.setText(this.overallRankView, tTwentyTTwentySummeryTTwentyContestResultOverallRankValue);
            TextViewBindingAdapter.setText(this.valueOneText, toEarnText);
            TextViewBindingAdapter.setText(this.valueThreeText, tTwentyTTwentySummeryTTwentyContestDateValue);
            // The contest name is written to both valueFourText and valueSixText.
            TextViewBindingAdapter.setText(this.valueFourText, tTwentyTTwentySummeryTTwentyContestContestName);
            BaseAdapter.setVisibleGone(this.valueFiveText, tTwentyTTwentySummeryTTwentyContestResultIsUpdatedBoolean);
            // The text is written even when the updated flag is false, so it is already current if
            // the view is shown later.
            TextViewBindingAdapter.setText(this.valueFiveText, lastUpdatedText);
            TextViewBindingAdapter.setText(this.valueSixText, tTwentyTTwentySummeryTTwentyContestContestName);
        }
    }
}
