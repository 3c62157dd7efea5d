/*
 * Binds the tasks screen layout to three view models: a TasksVm, a NotificationsVm and a WidgetVm.
 * Setters and LiveData change callbacks store the view model and record what changed as bits in
 * mDirtyFlags, then request a rebind. executeBindings takes a snapshot of those bits and works
 * only on the values whose bits are set: it reads each such LiveData, registers it as an observed
 * field and pushes derived visibility, text, tab and list values into the views. The two included
 * layouts, the email verification link and the widget view, are invalidated, bound and given the
 * lifecycle owner together with this binding. Tab selection flows back into the TasksVm through an
 * inverse listener.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.profile.databinding.VerifyEmailLinkBinding;
import com.ellavia.tasks.TasksVm;
import com.ellavia.tasks.notifications.NotificationsVm;
import com.ellavia.tasks.widgets.WidgetVm;
import com.lorsatro.views.shimmer.ShimmerRecyclerViewX;

import java.util.List;

public class FragmentTasksBindingImpl extends FragmentTasksBinding {

    /**
     * Slots 1 and 8 of the 19-entry binding array are the parents that hold the verify_email_link
     * and view_widget layouts. Their bindings land at indices 10 and 11, which the constructor
     * casts to VerifyEmailLinkBinding and ViewWidgetBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to indices 12 to 18 of the array
     * built by mapBindings, so the constructor can pick them out by index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"verify_email_link"}, new int[]{10}, new int[]{R.layout.verify_email_link});
        sIncludes.setIncludes(8, new String[]{"view_widget"}, new int[]{11}, new int[]{R.layout.view_widget});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.notification, 13);
        sViewsWithIds.put(R.id.search, 14);
        sViewsWithIds.put(R.id.oneAi, 15);
        sViewsWithIds.put(R.id.tabs, 16);
        sViewsWithIds.put(R.id.swipe_layout, 17);
        sViewsWithIds.put(R.id.lazy_loader, 18);
    }

    // Writes the selected tab of the tab layout back into the view model
    public InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        // Runs when the tab layout reports a selection through the listener attached in
        // executeBindings. A null TasksVm or a null LiveData makes it do nothing. setValue on a
        // MutableLiveData must run on the main thread. The write notifies the observer registered
        // under id 2, which sets bit 0x4, so the next pass pushes the position back onto the tab
        // layout.
        @Override
        public final void onChange() {
            int tabLayoutGetCurrentTab = BaseAdapter.getCurrentTab(tabLayout);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TasksVm tasksVm = mTasksVm;
            viewModelJavaLangObjectNull = (tasksVm) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.currentTabPosition != null
                boolean viewModelCurrentTabPositionJavaLangObjectNull = false;
                // viewModel.currentTabPosition
                MutableLiveData<Integer> viewModelCurrentTabPosition = tasksVm.getFeedCountLiveData();

                viewModelCurrentTabPositionJavaLangObjectNull = (viewModelCurrentTabPosition) != (null);
                if (viewModelCurrentTabPositionJavaLangObjectNull) {

                    viewModelCurrentTabPosition.setValue(((int) (tabLayoutGetCurrentTab)));
                }
            }
        }
    };
    public final EllaViaEmptyView emptyView;
    /**
     * Bit set of pending binding work. It starts as all ones, and the constructor's invalidateAll
     * replaces that with 0x2000. Bits 0x1 to 0x200 follow local field ids 0 to 9, and bits 0x400,
     * 0x800 and 0x1000 follow the NotificationsVm, WidgetVm and TasksVm setters. Bit 0x2000 marks
     * a full invalidation. Higher bits are set only on the local copy inside executeBindings, to
     * record which branch a derived value took.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView notificationBadge;
    public final ConstraintLayout widgetContainer;

    /**
     * Inflation entry point. mapBindings walks the root view and fills a 19-slot array with tagged
     * views, id-mapped views and the two included bindings; the private constructor then unpacks
     * that array.
     */
    public FragmentTasksBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentTasksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable fields, matching ids 0 to 9 in onFieldChange.
        // Each cast takes a view out of the array at the index given by sIncludes, sViewsWithIds
        // or the layout tags.
        super(bindingComponent, root, 10
                , (AppCompatTextView) bindings[2]
                , (ShimmerRecyclerViewX) bindings[7]
                , (ConstraintLayout) bindings[12]
                , (ContentLoadingProgressBar) bindings[18]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[5]
                , (VerticalSwipeRefreshLayout) bindings[17]
                , (TabLayout) bindings[6]
                , (ConstraintLayout) bindings[16]
                , (AppCompatTextView) bindings[3]
                , (VerifyEmailLinkBinding) bindings[10]
                , (ViewWidgetBinding) bindings[11]
        );
        // Clears the tags that mapBindings used to find the bound views, so the views keep no
        // leftover binding markers.
        this.emptyText.setTag(null);
        this.shimmerList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.notificationBadge = (AppCompatImageView) bindings[4];
        this.notificationBadge.setTag(null);
        this.widgetContainer = (ConstraintLayout) bindings[8];
        this.widgetContainer.setTag(null);
        this.emptyView = (EllaViaEmptyView) bindings[9];
        this.emptyView.setTag(null);
        this.shortcut.setTag(null);
        this.tabLayout.setTag(null);
        this.title.setTag(null);
        // Marks both included bindings as contained in this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.verifyEmailMessage);
        setContainedBinding(this.widgetView);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first binding pass, with every view-writing value marked dirty.
        invalidateAll();
    }

    /**
     * Bit 0x1000 is in the mask of every TasksVm-derived value, so the next pass re-reads and
     * re-registers all of its LiveData. With a null view model every read falls back to null,
     * which safeUnbox turns into false or 0.
     */
    @Override
    public final void setTasksVm(TasksVm ViewModel) {
        this.mTasksVm = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x400 appears only in mask 0x2500, so replacing this view model re-evaluates just the
     * notification badge.
     */
    @Override
    public final void setNotificationsVm(NotificationsVm NotificationsVm) {
        this.mNotificationsVm = NotificationsVm;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.vmNotification);
        super.requestRebind();
    }

    /**
     * Bit 0x800 appears only in mask 0x2800, which forwards the WidgetVm to the included widget
     * binding on the next pass.
     */
    @Override
    public final void setWidgetVm(WidgetVm widgetVm) {
        this.mWidgetVm = widgetVm;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.widgetVm);
        super.requestRebind();
    }

    /**
     * Called for objects registered under local ids 0 to 9, with each case casting to the type
     * used for that id. A true result tells ViewDataBinding to schedule a rebind. Any other id
     * returns false and causes no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTasksVmHasNotifications((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeWidget((ViewWidgetBinding) object, fieldId);
            case 2:
                return onChangeTasksVmCurrentTabPosition((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeTasksVmFirstNameLiveData((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeTasksVmHasFeedItemsLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeVerifyEmailLink((VerifyEmailLinkBinding) object, fieldId);
            case 6:
                return onChangeTasksVmActionLiveData((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeTasksVmCompanyLiveData((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeNotificationsVmNotificationCount((MutableLiveData<Integer>) object, fieldId);
            case 9:
                return onChangeTasksVmFeedItemsLiveData((LiveData<?>) object, fieldId);
        }
        return false;
    }

    // A field id of 0 means that the whole observed object changed
    private boolean onChangeTasksVmHasNotifications(LiveData<Boolean> TasksVmHasNotifications, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is in none of the masks tested in executeBindings. It only triggers a pass, and
     * every pass ends with executeBindingsOn for both included bindings.
     */
    private boolean onChangeWidget(ViewWidgetBinding widgetLayout, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 re-reads the tab position through mask 0x3004. It also re-evaluates the empty view,
     * because 0x4 is part of mask 0x3215.
     */
    private boolean onChangeTasksVmCurrentTabPosition(MutableLiveData<Integer> tasksVmCurrentTabPosition, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes only the formatted title, through mask 0x3008.
     */
    private boolean onChangeTasksVmFirstNameLiveData(MutableLiveData<String> TasksVmFirstNameLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is part of mask 0x3215, so a change re-runs the empty-view evaluation.
     */
    private boolean onChangeTasksVmHasFeedItemsLiveData(MutableLiveData<Boolean> TasksVmHasFeedItemsLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is tested by no mask here. The rebind still reaches the email link binding through
     * executeBindingsOn.
     */
    private boolean onChangeVerifyEmailLink(VerifyEmailLinkBinding verifyEmailMessage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes only the shortcut visibility, through mask 0x3040.
     */
    private boolean onChangeTasksVmActionLiveData(LiveData<Boolean> TasksVmActionLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes the text and visibility of emptyText, through mask 0x3080.
     */
    private boolean onChangeTasksVmCompanyLiveData(MutableLiveData<String> TasksVmCompanyLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes the notification badge, through mask 0x2500.
     */
    private boolean onChangeNotificationsVmNotificationCount(MutableLiveData<Integer> NotificationsVmNotificationCount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 re-sends the feed list through mask 0x3200. It also re-evaluates the empty view
     * through mask 0x3215.
     */
    private boolean onChangeTasksVmFeedItemsLiveData(LiveData<?> TasksVmFeedItemsLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock. A change that arrives while the pass runs
     * therefore sets fresh bits for the next pass instead of being lost. Derived values are
     * computed first and the views are written afterwards, each write guarded by the same mask as
     * the value it shows. Every view-writing mask includes 0x2000, so a full invalidation
     * recomputes everything.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the three view models once, so the whole pass works from one consistent set even
        // if a setter runs meanwhile.
        NotificationsVm notificationsVm = mNotificationsVm;
        WidgetVm widgetVm = mWidgetVm;
        TasksVm tasksVm = mTasksVm;

        // badge is shown while there are unread notifications
        boolean hasNotificationCount;
        // Mask 0x2500 is invalidation, a new NotificationsVm or a count change. For example, a
        // count of 3 shows the badge, while 0 or a null value (which safeUnbox turns into 0) hides
        // it.
        if ((dirtyFlags & 0x2500L) != 0L) {
            LiveData notificationCount;
            if (notificationsVm != null) {
                notificationCount = notificationsVm.getNotificationCount();
            } else {
                notificationCount = null;
            }
            // Observes this LiveData under id 8 so its updates arrive in onFieldChange. A null
            // argument drops the earlier observation.
            updateLiveDataRegistration(8, notificationCount);
            if (ViewDataBinding.safeUnbox(notificationCount != null ? (Integer) notificationCount.getValue() : null) > 0) {
                hasNotificationCount = true;
            } else {
                hasNotificationCount = false;
            }
        } else {
            hasNotificationCount = false;
        }

        boolean noNotifications;
        LiveData tabPositionLiveData;
        Integer tabPositionValue;
        String titleText;
        boolean showBackIcon;
        String company;
        boolean hasCompany;
        boolean isSecondTab;
        List feedItems;
        LiveData feedItemsLiveData;
        int tabPosition;
        boolean isFirstTab;
        // Mask 0x32dd joins every TasksVm field bit used below (0x1, 0x4, 0x8, 0x10, 0x40, 0x80
        // and 0x200) with the TasksVm and invalidation bits. Each inner block then narrows to its
        // own mask.
        if ((dirtyFlags & 0x32ddL) != 0L) {
            // Mask 0x3215 covers every input of the empty view: the getLoading value (0x1), the
            // tab position (0x4), hasFeedItems (0x10) and the feed list (0x200).
            long notificationsDirty = dirtyFlags & 0x3215L;
            if (notificationsDirty != 0L) {
                LiveData<Boolean> hasNotifications;
                if (tasksVm != null) {
                    hasNotifications = tasksVm.getLoading();
                } else {
                    hasNotifications = null;
                }
                updateLiveDataRegistration(0, hasNotifications);
                // noNotifications is true when the getLoading LiveData holds false or null,
                // because safeUnbox turns a null Boolean into false.
                noNotifications = !ViewDataBinding.safeUnbox(hasNotifications != null ? hasNotifications.getValue() : null);
                if (notificationsDirty != 0L) {
                    // Records the branch in the local flags. 0x8000 means noNotifications is true
                    // and is the only way the hasFeedItems block further down runs; otherwise
                    // 0x4000 is set.
                    if (noNotifications) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                noNotifications = false;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                if (tasksVm != null) {
                    tabPositionLiveData = tasksVm.getFeedCountLiveData();
                } else {
                    tabPositionLiveData = null;
                }
                updateLiveDataRegistration(2, tabPositionLiveData);
                if (tabPositionLiveData != null) {
                    tabPositionValue = (Integer) tabPositionLiveData.getValue();
                } else {
                    tabPositionValue = null;
                }
                // For example, a stored 1 gives isFirstTab false and isSecondTab true. A null
                // value unboxes to 0 and selects the first tab.
                tabPosition = ViewDataBinding.safeUnbox(tabPositionValue);
                isFirstTab = tabPosition == 0;
                if (tabPosition == 1) {
                    isSecondTab = true;
                } else {
                    isSecondTab = false;
                }
            } else {
                tabPosition = 0;
                isFirstTab = false;
                isSecondTab = false;
                tabPositionLiveData = null;
                tabPositionValue = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData firstNameLiveData;
                if (tasksVm != null) {
                    firstNameLiveData = tasksVm.getFirstNameLiveData();
                } else {
                    firstNameLiveData = null;
                }
                updateLiveDataRegistration(3, firstNameLiveData);
                String firstName = firstNameLiveData != null ? (String) firstNameLiveData.getValue() : null;
                // Formats the title string resource with the first name as its argument. A missing
                // name is passed through as null.
                titleText = String.format(title.getResources().getString(com.ellavia.domain.R.string.title), firstName);
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData actionLiveData;
                if (tasksVm != null) {
                    actionLiveData = tasksVm.getActionLiveData();
                } else {
                    actionLiveData = null;
                }
                updateLiveDataRegistration(6, actionLiveData);
                showBackIcon = ViewDataBinding.safeUnbox(actionLiveData != null ? (Boolean) actionLiveData.getValue() : null);
            } else {
                showBackIcon = false;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData companyLiveData;
                if (tasksVm != null) {
                    companyLiveData = tasksVm.getCompanyLiveData();
                } else {
                    companyLiveData = null;
                }
                updateLiveDataRegistration(7, companyLiveData);
                if (companyLiveData != null) {
                    company = (String) companyLiveData.getValue();
                } else {
                    company = null;
                }
                // For example, an empty or null company gives hasCompany false, while any
                // non-empty name gives true.
                hasCompany = (company != null ? company.length() : 0) > 0;
            } else {
                hasCompany = false;
                company = null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                if (tasksVm != null) {
                    feedItemsLiveData = tasksVm.getFeedItemsLiveData();
                } else {
                    feedItemsLiveData = null;
                }
                updateLiveDataRegistration(9, feedItemsLiveData);
                if (feedItemsLiveData != null) {
                    feedItems = (List) feedItemsLiveData.getValue();
                } else {
                    feedItems = null;
                }
            } else {
                feedItems = null;
                feedItemsLiveData = null;
            }
        } else {
            feedItems = null;
            isSecondTab = false;
            tabPosition = 0;
            tabPositionLiveData = null;
            noNotifications = false;
            company = null;
            feedItemsLiveData = null;
            titleText = null;
            showBackIcon = false;
            hasCompany = false;
            tabPositionValue = null;
            isFirstTab = false;
        }

        // feed counts as short when it holds no more items than the flag allows (1 or 0)
        long hasFeedItemsDirty = dirtyFlags & 0x8000L;
        boolean fewFeedItems;
        // Runs only when this pass took the 0x8000 branch, that is, when the getLoading value is
        // false or null and an empty-view input changed. The feed list is read again here because
        // the 0x3200 block may have been skipped.
        if (hasFeedItemsDirty != 0L) {
            LiveData hasFeedItemsLiveData;
            if (tasksVm != null) {
                hasFeedItemsLiveData = tasksVm.getHasFeedItemsLiveData();
                feedItemsLiveData = tasksVm.getFeedItemsLiveData();
            } else {
                hasFeedItemsLiveData = null;
            }
            updateLiveDataRegistration(4, hasFeedItemsLiveData);
            updateLiveDataRegistration(9, feedItemsLiveData);
            Boolean hasFeedItems = hasFeedItemsLiveData != null ? (Boolean) hasFeedItemsLiveData.getValue() : null;
            if (feedItemsLiveData != null) {
                feedItems = (List) feedItemsLiveData.getValue();
            }
            // For example, hasFeedItems true with a one-item list gives 1 <= 1, so fewFeedItems is
            // true, and two items make it false. When hasFeedItems is false or null, only a null
            // or empty list counts as few.
            int maximumCount = ViewDataBinding.safeUnbox(hasFeedItems) ? 1 : 0;
            if (hasFeedItemsDirty != 0L) {
                dirtyFlags |= maximumCount != 0 ? 0x80000L : 0x40000L;
            }
            if ((feedItems != null ? feedItems.size() : 0) <= maximumCount) {
                fewFeedItems = true;
            } else {
                fewFeedItems = false;
            }
        } else {
            fewFeedItems = false;
        }
        long emptyStateDirty = dirtyFlags & 0x3215L;
        if (emptyStateDirty != 0L) {
            // A true getLoading value forces fewFeedItems to false, so the empty view stays hidden
            // whatever the feed holds.
            if (!noNotifications) {
                fewFeedItems = false;
            }
            if (emptyStateDirty != 0L) {
                // 0x20000 marks a short feed, and it is what triggers the extra tab position read
                // below.
                if (fewFeedItems) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            fewFeedItems = false;
        }
        // The tab block above may have been skipped when only feed bits changed, so the position
        // is read again here. With a null TasksVm, the LiveData from the earlier block is reused,
        // or null, and the value falls back to tabPositionValue.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (tasksVm != null) {
                tabPositionLiveData = tasksVm.getFeedCountLiveData();
            }
            updateLiveDataRegistration(2, tabPositionLiveData);
            tabPosition = ViewDataBinding.safeUnbox(tabPositionLiveData != null ? (Integer) tabPositionLiveData.getValue() : tabPositionValue);
            isFirstTab = tabPosition == 0;
        }
        long emptyViewDirty = dirtyFlags & 0x3215L;
        // && binds tighter than ?:, so this reads as (dirty and short feed) ? isFirstTab : false.
        // For example, getLoading false, hasFeedItems false, an empty list and tab 0 give true,
        // while the same feed on tab 1 gives false. A null TasksVm produces the values of that
        // first case, so the empty view is shown.
        boolean showEmptyView = emptyViewDirty != 0L && fewFeedItems ? isFirstTab : false;

        if ((dirtyFlags & 0x3080L) != 0L) {
            BaseAdapter.setVisibleGone(this.emptyText, hasCompany);
            TextViewBindingAdapter.setText(this.emptyText, company);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // The shimmer list follows isFirstTab and the widget container follows isSecondTab.
            // Any position other than 0 or 1 makes both flags false.
            BaseAdapter.setVisibleGone(this.shimmerList, isFirstTab);
            BaseAdapter.setVisibleGone(this.widgetContainer, isSecondTab);
            BaseAdapter.setCurrentTab(this.tabLayout, tabPosition);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            // The list may be null when the LiveData or its value is missing.
            TaskBindingAdapterKt.setFeeds(this.shimmerList, feedItems);
        }
        if ((dirtyFlags & 0x2500L) != 0L) {
            BaseAdapter.setVisibleGone(this.notificationBadge, hasNotificationCount);
        }
        if (emptyViewDirty != 0L) {
            BaseAdapter.setVisibleGone(this.emptyView, showEmptyView);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            BaseAdapter.setVisibleGone(this.shortcut, showBackIcon);
        }
        // 0x2000 is set only by invalidateAll, so the tab listener is attached once per full
        // invalidation rather than on every pass.
        if ((dirtyFlags & 0x2000L) != 0L) {
            BaseAdapter.setCurrentTabListener(this.tabLayout, inverseBindingListener);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags & 0x2800L) != 0L) {
            this.widgetView.setWidgetVm(widgetVm);
        }
        // Included bindings run their own pending work at the end of every pass, whichever bits
        // were set.
        executeBindingsOn(verifyEmailMessage);
        executeBindingsOn(widgetView);
    }

    /**
     * Checks this binding's flags under the same lock the setters use, then asks each included
     * binding in turn.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (verifyEmailMessage.hasPendingBindings()) {
            return true;
        }
        if (widgetView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x2000 rather than OR-ing it in, since every view-writing mask already contains that
     * bit. The included bindings are invalidated first, then one rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        verifyEmailMessage.invalidateAll();
        widgetView.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the same owner to both included bindings, so their LiveData observations follow the
     * same lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        verifyEmailMessage.setLifecycleOwner(lifecycleOwner);
        widgetView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by BR id to the matching setter and returns false for any other id. A value of
     * the wrong type fails its cast with a ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.vmNotification == variableId) {
            setNotificationsVm((NotificationsVm) variable);
        } else if (com.ellavia.domain.BR.widgetVm == variableId) {
            setWidgetVm((WidgetVm) variable);
        } else if (com.ellavia.domain.BR.viewModel == variableId) {
            setTasksVm((TasksVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
