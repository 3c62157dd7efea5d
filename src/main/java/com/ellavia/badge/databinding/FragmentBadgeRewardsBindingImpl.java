/*
 * Binds the badge-and-rewards screen layout to a BadgeRewardsVm. setVm stores the view model and
 * requests a rebind; executeBindings then reads the view model's LiveData values and pushes them
 * into tab selections, list adapters, visibility and text. Each observed LiveData is registered
 * under a local field id from 0 to 11, and its change callback sets bit 1 << id in dirtyFlags, so
 * a pass re-evaluates only the expressions whose bits are set. Two InverseBindingListeners carry
 * tab selections back into the view model. The two included progress bindings are invalidated,
 * rebound and given the lifecycle owner together with this binding.
 */
package com.ellavia.badge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.android.R;
import com.ellavia.badge.BadgeRewardsVm;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.ItemBottomProgressBinding;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;

import java.util.List;

public class FragmentBadgeRewardsBindingImpl extends FragmentBadgeRewardsBinding
{
    /**
     * Filled in the static block; mapBindings uses it to build the nested progress bindings inside
     * the bindings array.
     */
    public static final IncludedLayouts includes;
    /**
     * Maps view ids to binding-array indexes 19 to 30, for views that have an id but no binding
     * expression, so mapBindings still places them in the array.
     */
    public static final SparseIntArray viewsWithIds;
    public final EllaViaEmptyView badgesEmptyView;
    public final EllaViaEmptyView pointsEmptyView;
    /**
     * Pending-change bits: 0x1 to 0x800 match local field ids 0 to 11, 0x1000 marks a new view
     * model and 0x2000 a full invalidate. Every read and write holds synchronized(this).
     */
    public long dirtyFlags;

    static
    {
        // 31 is the total slot count of the bindings array, indexes 0 to 30.
        includes = new IncludedLayouts(31);
        IncludedLayouts includedLayouts = includes;
        String[] strings = new String[1];
        strings[0] = "item_bottom_progress";
        int indexes[] = new int[1];
        indexes[0] = 17;
        int layouts[] = new int[1];
        layouts[0] = R.layout.item_bottom_progress;
        // The view at index 4 includes item_bottom_progress, whose binding is stored at index 17;
        // the next call does the same for index 9 and slot 18.
        includedLayouts.setIncludes(4, strings, indexes, layouts);
        includes.setIncludes(9, new String[]
                        {
                                "item_bottom_progress"
                        },
                new int[]
                        {
                                18
                        },
                new int[]
                        {
                                R.layout.item_bottom_progress
                        });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header, 19);
        viewsWithIds.put(R.id.backIcon, 20);
        viewsWithIds.put(com.ellavia.domain.R.id.title, 21);
        viewsWithIds.put(R.id.swipe_layout, 22);
        viewsWithIds.put(R.id.cardFilter, 23);
        viewsWithIds.put(R.id.filterHeading, 24);
        viewsWithIds.put(R.id.filterIcon, 25);
        viewsWithIds.put(R.id.filterPeriod, 26);
        viewsWithIds.put(R.id.tabs, 27);
        viewsWithIds.put(R.id.clWalletPoints, 28);
        viewsWithIds.put(R.id.desc, 29);
        viewsWithIds.put(R.id.infoIcon, 30);
    }

    /**
     * mapBindings walks the inflated view tree and fills a 31-slot array with views and included
     * bindings using the two static tables; the private constructor then unpacks that array by
     * index.
     */
    public FragmentBadgeRewardsBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 31, includes, viewsWithIds));
    }

    private FragmentBadgeRewardsBindingImpl(DataBindingComponent bindingComponent, View view,
                                            Object bindings[])
    {
        // 12 is the number of local observable fields, matching registration ids 0 to 11 used by
        // executeBindings and onFieldChange.
        super(bindingComponent, view, 12, (AppCompatImageView) bindings[20], (ConstraintLayout) bindings[4],
                (AppCompatTextView) bindings[6], (RecyclerView) bindings[8], (ItemBottomProgressBinding) bindings[17],
                (ItemBottomProgressBinding) bindings[18], (CardView) bindings[23], (ConstraintLayout) bindings[28],
                (AppCompatTextView) bindings[29], (View) bindings[7], (View) bindings[15], (AppCompatTextView) bindings[24],
                (AppCompatImageView) bindings[25], (AppCompatTextView) bindings[26], (TabLayout) bindings[3],
                (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[19], (AppCompatImageView) bindings[30],
                (TabLayout) bindings[1], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[11],
                (RecyclerView) bindings[16], (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[14],
                (ConstraintLayout) bindings[12], (VerticalSwipeRefreshLayout) bindings[22], (ConstraintLayout) bindings[27],
                (AppCompatTextView) bindings[21]);
        // Overwritten by invalidateAll at the end of this constructor, which leaves only the
        // 0x2000 full-invalidate bit set.
        dirtyFlags = -1L;
        // Clears the tags that mapBindings matched while locating each bound view.
        headerLayout.setTag(null);
        titleText.setTag(null);
        rewardsRecyclerView.setTag(null);
        // Attaches the two included progress bindings to this binding as contained children.
        setContainedBinding(topProgress);
        setContainedBinding(bottomProgress);
        topSeparator.setTag(null);
        bottomSeparator.setTag(null);
        tabLayout.setTag(null);
        emptyText.setTag(null);
        secondTabLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Both empty views are taken straight from slots 10 and 5 and are toggled in
        // executeBindings.
        pointsEmptyView = (EllaViaEmptyView) bindings[10];
        pointsEmptyView.setTag(null);
        badgesEmptyView = (EllaViaEmptyView) bindings[5];
        badgesEmptyView.setTag(null);
        summaryText.setTag(null);
        valueText.setTag(null);
        secondRecyclerView.setTag(null);
        footerLayout.setTag(null);
        footerText.setTag(null);
        contentLayout.setTag(null);
        setRootTag(view);
        // Sets the full-invalidate bit and schedules the first binding pass, for the included
        // bindings as well.
        invalidateAll();
    }

    /**
     * Stores the view model and flags bit 0x1000, which every computation mask contains, so the
     * next pass re-reads each LiveData from the new model. updateLiveDataRegistration then moves
     * the observers onto that model's LiveData during the pass.
     */
    @Override
    public final void setVm(BadgeRewardsVm vm)
    {
        this.mVm = vm;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Computes values only for the dirty groups, then applies them to views, then runs the
     * included bindings. Each computation mask is its input bits plus 0x3000, so a new view model
     * or a full invalidate recomputes everything.
     */
    @Override
    public final void executeBindings()
    {
        // Takes and clears the pending bits under the lock. A change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BadgeRewardsVm badgeRewardsVm = mVm;

        // A local copy that the steps below extend with derived bits, such as 0x20000 for a
        // non-empty points list, without touching the shared field.
        long dirtyFlagVar = dirtyFlags;

        boolean showPointsEmpty = false;
        boolean showBadgesList = false;
        int filterTabValue = 0;
        boolean filterTabSelectBoolean = false;

        boolean showSecondList = false;
        boolean showBadgesEmpty = false;
        boolean selfRedeemValueBoolean = false;
        String pointsCount = null;
        List points = null;
        List badges = null;
        boolean hasPointsBoolean = false;
        Integer totalPointsCount = null;
        String filterLabel = null;
        boolean secondTabSelectedBoolean = false;
        String summaryValue = null;
        int selectedSecondTabCount = 0;
        boolean firstTabSelectedBoolean = false;
        Integer pointsCountValue = null;
        int secondListCount = 0;
        String badgesCount = null;
        // 15839 (0x3DDF) is the union of every input bit except the progress-binding bits 0x20 and
        // 0x200. Every apply mask below lies inside it, so if none of these bits are set, no view
        // here is touched and only the included bindings run.
        if ((dirtyFlagVar & 15839L) != 0L)
        {
            if ((12289L & dirtyFlagVar) != 0L)
            {
                LiveData filter = null;
                filter = badgeRewardsVm != null ? badgeRewardsVm.getFilterLabel() : null;
                // Observes this LiveData under field id 0, replacing any earlier registration, so
                // its changes reach onFieldChange case 0. A null view model or LiveData leaves
                // filterLabel null.
                updateLiveDataRegistration(0, filter);

                if (filter != null)
                {
                    filterLabel = (String) filter.getValue();
                }
            }
            // 12546 (0x3102) covers the points list and the selected filter tab, because
            // showPoints below needs both.
            if ((12546L & dirtyFlagVar) != 0L)
            {
                LiveData list = null;
                list = badgeRewardsVm != null ? badgeRewardsVm.getPoints() : null;
                updateLiveDataRegistration(1, list);
                points = list != null ? (List) list.getValue() : null;
                secondListCount = points != null ? points.size() : 0;
                // A null list counts as size 0, so a null list and an empty list give the same
                // result.
                hasPointsBoolean = secondListCount > 0;

                if ((dirtyFlagVar & 12546L) != 0L)
                {
                    if (hasPointsBoolean)
                    {
                        dirtyFlagVar |= 0x20000L;
                    } else
                        {
                            dirtyFlagVar |= 0x10000L;
                        }
                }
                // Mask 12290 (0x3002) leaves out the filter-tab bit. When only the filter tab
                // changed, showPointsEmpty stays false, and the points-visibility apply block does
                // not run either.
                showPointsEmpty = (dirtyFlagVar & 12290L) != 0L && secondListCount == 0;
            }
            if ((dirtyFlagVar & 12292L) != 0L)
            {
                LiveData<Boolean> loading = null;
                loading = badgeRewardsVm != null ? badgeRewardsVm.getLoading() : null;
                updateLiveDataRegistration(2, loading);

                // safeUnbox turns a null or unset value into false, so the progress views stay
                // hidden until loading is true.
                boolean loadingValue = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if ((dirtyFlagVar & 12292L) != 0L)
                {
                    if (loadingValue)
                    {
                        dirtyFlagVar |= 0x80000L;
                    } else
                        {
                            dirtyFlagVar |= 0x40000L;
                        }
                }
                showSecondList = loadingValue;
            }
            if ((dirtyFlagVar & 12296L) != 0L)
            {
                LiveData redeem = null;
                redeem = badgeRewardsVm != null ? badgeRewardsVm.getSelfRedeem() : null;
                updateLiveDataRegistration(3, redeem);
                // A null value unboxes to false, which leaves the footer text disabled.
                selfRedeemValueBoolean = ViewDataBinding.safeUnbox(redeem != null ? (Boolean) redeem.getValue() : null);
            }
            if ((dirtyFlagVar & 12560L) != 0L)
            {
                LiveData badgescount = null;
                badgescount = badgeRewardsVm != null ? badgeRewardsVm.getBadgesCount() : null;
                updateLiveDataRegistration(4, badgescount);
                // Kept as a possibly null Integer and passed as is to the badge-count format
                // further down.
                totalPointsCount = badgescount != null ? (Integer) badgescount.getValue() : null;
            }
            if ((dirtyFlagVar & 12352L) != 0L)
            {
                LiveData pointscount = null;
                pointscount = badgeRewardsVm != null ? badgeRewardsVm.getTotalPoints() : null;
                updateLiveDataRegistration(6, pointscount);
                Integer earned = pointscount != null ? (Integer) pointscount.getValue() : null;
                // A null total unboxes to 0, so the summary shows "0" instead of staying empty.
                summaryValue = String.valueOf(ViewDataBinding.safeUnbox(earned));
            }
            if ((dirtyFlagVar & 12672L) != 0L)
            {
                LiveData pointcount = null;
                pointcount = badgeRewardsVm != null ? badgeRewardsVm.getPointsCount() : null;
                updateLiveDataRegistration(7, pointcount);
                pointsCountValue = pointcount != null ? (Integer) pointcount.getValue() : null;
            }
            // 12688 (0x3190) runs when the filter tab, the points count or the badge count
            // changes, since both count strings pick their resource by filter tab.
            if ((dirtyFlagVar & 12688L) != 0L)
            {
                MutableLiveData<Integer> filterTab = null;
                filterTab = badgeRewardsVm != null ? badgeRewardsVm.getSelectedFilterTab() : null;
                updateLiveDataRegistration(8, filterTab);

                Integer filterTabValueInteger = filterTab != null ? filterTab.getValue() : null;
                filterTabValue = ViewDataBinding.safeUnbox(filterTabValueInteger);
                // A null selected filter tab unboxes to 0 and therefore counts as tab 0.
                filterTabSelectBoolean = filterTabValue == 0;
                if ((dirtyFlagVar & 12672L) != 0L)
                {
                    if (filterTabSelectBoolean)
                    {
                        dirtyFlagVar |= 0x8000L;
                    } else
                        {
                            dirtyFlagVar |= 0x4000L;
                        }
                }
                if ((dirtyFlagVar & 12560L) != 0L)
                {
                    if (filterTabSelectBoolean)
                    {
                        dirtyFlagVar |= 0x200000L;
                    } else
                        {
                            dirtyFlagVar |= 0x100000L;
                        }
                }
                if ((dirtyFlagVar & 12672L) != 0L)
                {
                    // Example: on tab 0 with a points count of 12, points_received is formatted
                    // with 12; on tab 1, points_given is used. A null count reaches String.format
                    // as null.
                    pointsCount = String.format(valueText.getResources().getString(filterTabSelectBoolean ? com.ellavia.domain.R.string.points_received : com.ellavia.domain.R.string.points_given), new Object[]{
                            pointsCountValue
                    });
                }
                if ((dirtyFlagVar & 12560L) != 0L)
                {
                    // Same choice for badges: badge_count on tab 0, badge_count_given on any other
                    // tab, filled with the badge-count value.
                    badgesCount = String.format(titleText.getResources().getString(filterTabSelectBoolean ? com.ellavia.domain.R.string.badge_count : com.ellavia.domain.R.string.badge_count_given), new Object[]{
                            totalPointsCount
                    });
                }
            }
            if ((dirtyFlagVar & 13312L) != 0L)
            {
                LiveData selectedTab = null;
                selectedTab = badgeRewardsVm != null ? badgeRewardsVm.getSelectedTab() : null;
                updateLiveDataRegistration(10, selectedTab);
                // A null period tab reads as 0. Tab 0 shows the header layout, tab 1 the footer
                // layout, and any other value hides both.
                selectedSecondTabCount = ViewDataBinding.safeUnbox(selectedTab != null ? (Integer) selectedTab.getValue() : null);
                secondTabSelectedBoolean = selectedSecondTabCount == 1;
                firstTabSelectedBoolean = selectedSecondTabCount == 0;
            }
            if ((dirtyFlagVar & 14336L) != 0L)
            {
                LiveData badge = null;
                badge = badgeRewardsVm != null ? badgeRewardsVm.getBadges() : null;
                updateLiveDataRegistration(11, badge);
                badges = badge != null ? (List) badge.getValue() : null;
                int size = badges != null ? badges.size() : 0;
                // A null badge list counts as empty: the badges empty view shows, while the title,
                // rewards list and top separator hide.
                showBadgesList = size > 0;
                showBadgesEmpty = size == 0;
            }
        }
        // With a non-empty points list the content visibility also depends on the selected filter tab
        if ((dirtyFlagVar & 0x20000L) != 0L)
        {
            // The filter tab is read again because the group above runs only when its own bits are
            // dirty. When just the points list changed, filterTabSelectBoolean would still be
            // false here and the content would be hidden.
            MutableLiveData<Integer> filterTab = null;
            filterTab = badgeRewardsVm != null ? badgeRewardsVm.getSelectedFilterTab() : null;
            updateLiveDataRegistration(8, filterTab);

            Integer filterTabValueInteger = filterTab != null ? filterTab.getValue() : null;
            filterTabValue = ViewDataBinding.safeUnbox(filterTabValueInteger);
            filterTabSelectBoolean = filterTabValue == 0;
            if ((dirtyFlagVar & 12672L) != 0L)
            {
                if (filterTabSelectBoolean)
                {
                    dirtyFlagVar |= 0x8000L;
                } else
                    {
                        dirtyFlagVar |= 0x4000L;
                    }
            }
            if ((dirtyFlagVar & 12560L) != 0L)
            {
                if (filterTabSelectBoolean)
                {
                    dirtyFlagVar |= 0x200000L;
                } else
                    {
                        dirtyFlagVar |= 0x100000L;
                    }
            }

        }
        boolean showPoints = false;
        if ((dirtyFlagVar & 12546L) != 0L)
        {
            // Example: three point entries on filter tab 0 make the content visible; the same list
            // on tab 1, or an empty list on tab 0, hides it.
            showPoints = hasPointsBoolean ? filterTabSelectBoolean : false;
        }
        // From here on, the computed values are written to views. Each block is guarded by the
        // same mask that computed its inputs.
        if ((dirtyFlagVar & 13312L) != 0L)
        {
            BaseAdapter.setVisibleGone(headerLayout, firstTabSelectedBoolean);
            BaseAdapter.setCurrentTab(secondTabLayout, selectedSecondTabCount);
            BaseAdapter.setVisibleGone(footerLayout, secondTabSelectedBoolean);
        }
        if ((dirtyFlagVar & 14336L) != 0L)
        {
            BaseAdapter.setVisibleGone(titleText, showBadgesList);
            BadgeBindingAdapterKt.setBadges(this.rewardsRecyclerView, badges);
            BaseAdapter.setVisibleGone(rewardsRecyclerView, showBadgesList);
            BaseAdapter.setVisibleGone(topSeparator, showBadgesList);
            BaseAdapter.setVisibleGone(badgesEmptyView, showBadgesEmpty);
        }
        if ((dirtyFlagVar & 12560L) != 0L)
        {
            TextViewBindingAdapter.setText(titleText, badgesCount);
        }
        if ((dirtyFlagVar & 12292L) != 0L)
        {
            // Both included progress roots follow one loading flag: VISIBLE while loading, GONE
            // otherwise.
            topProgress.getRoot().setVisibility(showSecondList ? View.VISIBLE : View.GONE);
            bottomProgress.getRoot().setVisibility(showSecondList ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlagVar & 12290L) != 0L)
        {
            // The separator and valueText show only when there is at least one point entry; the
            // points empty view shows in the opposite case.
            BaseAdapter.setVisibleGone(bottomSeparator, hasPointsBoolean);
            BaseAdapter.setVisibleGone(pointsEmptyView, showPointsEmpty);
            BaseAdapter.setVisibleGone(valueText, hasPointsBoolean);
            BadgeBindingAdapterKt.setPoints(this.secondRecyclerView, points);
        }
        if ((dirtyFlagVar & 12544L) != 0L)
        {
            // 12544 (0x3100) keeps the filter TabLayout in step with the view model's selected
            // filter tab.
            BaseAdapter.setCurrentTab(this.tabLayout, filterTabValue);
        }

        // The listeners attach only on the full-invalidate bit 0x2000, not on a view-model swap.
        // They read mVm when fired, so they follow a later view model without being reattached.
        if ((dirtyFlagVar & 8192L) != 0L)
        {
            BaseAdapter.setCurrentTabListener(tabLayout, tabSelectionListener);
            BaseAdapter.setCurrentTabListener(secondTabLayout, periodSelectionListener);
        }
        if ((dirtyFlagVar & 12289L) != 0L)
        {
            TextViewBindingAdapter.setText(emptyText, filterLabel);
        }
        if ((dirtyFlagVar & 12352L) != 0L)
        {
            TextViewBindingAdapter.setText(summaryText, summaryValue);
        }
        if ((dirtyFlagVar & 12672L) != 0L)
        {
            TextViewBindingAdapter.setText(valueText, pointsCount);
        }
        if ((dirtyFlagVar & 12296L) != 0L)
        {
            // The footer text stays disabled unless self redeem is true.
            footerText.setEnabled(selfRedeemValueBoolean);
        }
        if ((12546L & dirtyFlagVar) != 0L)
        {
            BaseAdapter.setVisibleGone(contentLayout, showPoints);
        }
        // The included progress layouts run their pending bindings after this layout's own views
        // are set.
        ViewDataBinding.executeBindingsOn(topProgress);
        ViewDataBinding.executeBindingsOn(bottomProgress);

    }

    /**
     * True while this binding or either included binding has dirty bits. The lock covers only this
     * binding's own field.
     */
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        if (topProgress.hasPendingBindings())
        {
            return true;
        }
        if (bottomProgress.hasPendingBindings())
        {
            return true;
        } else
            {
                return false;
            }
    }

    /**
     * Replaces the pending bits with 0x2000 instead of OR-ing it in. Every mask contains that bit,
     * so the next pass recomputes everything; the included bindings are invalidated too.
     */
    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 8192L;
        }
        topProgress.invalidateAll();
        bottomProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Called by the observers registered in executeBindings. The local field id picks a handler,
     * which sets that field's dirty bit. Returning true schedules a rebind; unknown ids return
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            default:
                return false;

            case 0:
                return onChangeVmLabel((MutableLiveData) object, fieldId);

            case 1:
                return onChangeVmPoints((LiveData) object, fieldId);

            case 2:
                return onChangeVmLoader((LiveData) object, fieldId);

            case 5:
                return onChangeBottomProgress((ItemBottomProgressBinding) object, fieldId);

            case 9:
                return onChangeTopProgress((ItemBottomProgressBinding) object, fieldId);

            case 3:
                return onChangeVmSelfRedeem((MutableLiveData) object, fieldId);

            case 4:
                return onChangeVmBadgesCount((MutableLiveData) object, fieldId);

            case 6:
                return onChangeVmTotalPoints((MutableLiveData) object, fieldId);

            case 7:
                return onChangeVmPointsCount((MutableLiveData) object, fieldId);

            case 8:
                return onChangeVmSelectedFilterTab((MutableLiveData) object, fieldId);

            case 10:
                return onChangeVmSelectedTab((MutableLiveData) object, fieldId);

            case 11:
                return onChangeVmBadges((LiveData) object, fieldId);
        }
    }

    /**
     * The included bindings get the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        topProgress.setLifecycleOwner(lifecycleOwner);
        bottomProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the viewModel id is accepted; any other id changes nothing and is reported as not
     * handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        boolean flag = false;
        if (com.ellavia.domain.BR.viewModel == variableId)
        {
            setVm((BadgeRewardsVm) variable);
            flag = true;
        }
        return flag;
    }

    /**
     * When the user picks a filter tab, its index is written into the view model's selected filter
     * tab. That write fires onChangeVmSelectedFilterTab and a rebind, which sets the same tab back
     * on the layout. Nothing is written if the view model or its LiveData is null.
     */
    public InverseBindingListener tabSelectionListener = new InverseBindingListener()
    {
        @Override
        public final void onChange()
        {
            int tabSelectedIndex = BaseAdapter.getCurrentTab(tabLayout);
            BadgeRewardsVm badgeRewardsVm = mVm;
            boolean rewardsVmJavaLangObjectNull = badgeRewardsVm != null;
            if (rewardsVmJavaLangObjectNull)
            {
                MutableLiveData<Integer> selectedTabValue = badgeRewardsVm.getSelectedFilterTab();
                boolean selectedTabJavaLangObjectNull = selectedTabValue != null;
                if (selectedTabJavaLangObjectNull)
                {
                    selectedTabValue.setValue(tabSelectedIndex);
                }
            }
        }
    };
    /**
     * Same round trip for the second TabLayout, writing into the view model's selected tab; the
     * rebind then toggles the header and footer layouts.
     */
    public InverseBindingListener periodSelectionListener = new InverseBindingListener()
    {
        @Override
        public final void onChange()
        {
            int periodTabSelectedIndex = BaseAdapter.getCurrentTab(secondTabLayout);
            BadgeRewardsVm badgeRewardsVm = mVm;
            boolean rewardsVmJavaLangObjectNull = badgeRewardsVm != null;
            if (rewardsVmJavaLangObjectNull)
            {
                MutableLiveData<Integer> selectedTabValue = badgeRewardsVm.getSelectedTab();
                boolean selectedTabJavaLangObjectNull = selectedTabValue != null;
                if (selectedTabJavaLangObjectNull)
                {
                    selectedTabValue.setValue(periodTabSelectedIndex);
                }
            }
        }
    };

    /**
     * Reacts only to whole-object notifications (BR._all), setting bit 0x20 for field id 5. Any
     * other field id returns false and triggers no rebind.
     */
    private boolean onChangeBottomProgress(ItemBottomProgressBinding binding, int fieldId)
    {
        if (fieldId == com.ellavia.domain.BR._all)
        {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for field id 9, with bit 0x200.
     */
    private boolean onChangeTopProgress(ItemBottomProgressBinding binding, int fieldId)
    {
        if (fieldId == com.ellavia.domain.BR._all)
        {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 reruns the badges group on the next pass.
     */
    private boolean onChangeVmBadges(LiveData liveData, int fieldId)
    {
        if (fieldId == com.ellavia.domain.BR._all)
        {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 reruns the badge-count string.
     */
    private boolean onChangeVmBadgesCount(MutableLiveData<Integer> liveData,
                                          int fieldId)
    {
        if (fieldId == com.ellavia.domain.BR._all)
        {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 reruns the filter-label text.
     */
    private boolean onChangeVmLabel(MutableLiveData<String> liveData, int fieldId)
    {
        if (fieldId == com.ellavia.domain.BR._all)
        {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reruns the progress visibility.
     */
    private boolean onChangeVmLoader(LiveData<Boolean> liveData, int fieldId)
    {
        if (fieldId == com.ellavia.domain.BR._all)
        {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reruns the points group and its visibility.
     */
    private boolean onChangeVmPoints(LiveData liveData, int fieldId)
    {
        if (fieldId == com.ellavia.domain.BR._all)
        {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 reruns the points-count string.
     */
    private boolean onChangeVmPointsCount(MutableLiveData<Integer> liveData,
                                          int fieldId)
    {
        if (fieldId == com.ellavia.domain.BR._all)
        {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 reruns every expression that depends on the filter tab.
     */
    private boolean onChangeVmSelectedFilterTab(MutableLiveData<Integer> liveData,
                                                int fieldId)
    {
        if (fieldId == com.ellavia.domain.BR._all)
        {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 reruns the period tab and the header/footer visibility.
     */
    private boolean onChangeVmSelectedTab(MutableLiveData<Integer> liveData, int fieldId)
    {
        if (fieldId == com.ellavia.domain.BR._all)
        {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 reruns the footer enabled state.
     */
    private boolean onChangeVmSelfRedeem(MutableLiveData<Boolean> liveData, int fieldId)
    {
        if (fieldId == com.ellavia.domain.BR._all)
        {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 reruns the summary text.
     */
    private boolean onChangeVmTotalPoints(MutableLiveData<Integer> liveData, int fieldId)
    {
        if (fieldId == com.ellavia.domain.BR._all)
        {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
