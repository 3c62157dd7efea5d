/*
 * Static factories that wrap home-feed navigation arguments in one action object per destination.
 * Each method only forwards its parameters in the order received and appends null for the trailing
 * marker parameter, so nothing is checked, copied or defaulted here; any rule on the values
 * belongs to the action classes. The class holds no state, and the private constructor leaves the
 * static methods as its only entry points.
 */
package com.ellavia.tasks;

import com.ellavia.domain.model.request.RequestRecentChip;
import com.ellavia.domain.model.tasks.Employee;
import com.ellavia.domain.model.widgets.MoreWidgetNavigation;
import com.ellavia.domain.model.wishes.MyWishItem;
import com.ellavia.domain.model.wishes.WishItem;
import com.ellavia.leave.planned.PlannedLeaveFilterUiModel;

/**
 * The actions of the home feed; each builds its TasksFragmentDirections$Action* class through the
 * public constructor that takes the marker TasksFragmentDirections$1.
 */
public class TasksFragmentDirections {
    /**
     * Blocks instances; every member is static.
     */
    private TasksFragmentDirections() {
    }

    public static TasksFragmentDirections$ActionAllPlannedLeave actionAllPlannedLeave(PlannedLeaveFilterUiModel uiModel) {
        return new TasksFragmentDirections$ActionAllPlannedLeave(uiModel, null);
    }

    public static TasksFragmentDirections$ActionFeedToRequestFragment actionFeedToRequestFragment(RequestRecentChip recentChip) {
        return new TasksFragmentDirections$ActionFeedToRequestFragment(recentChip, null);
    }

    public static TasksFragmentDirections$ActionTasksFragmentToMyWishFragment actionTasksFragmentToMyWishFragment(MyWishItem item) {
        return new TasksFragmentDirections$ActionTasksFragmentToMyWishFragment(item, null);
    }

    /**
     * The array reference is handed over as given, and isFromMyWish is the third argument, ahead
     * of the null marker.
     */
    public static TasksFragmentDirections$ActionTasksFragmentToNewMessageFragment actionTasksFragmentToNewMessageFragment(
            WishItem[] list, WishItem data, boolean isFromMyWish) {
        return new TasksFragmentDirections$ActionTasksFragmentToNewMessageFragment(list, data, isFromMyWish, null);
    }

    public static TasksFragmentDirections$ActionTasksFragmentToWishFragment actionTasksFragmentToWishFragment(Employee data) {
        return new TasksFragmentDirections$ActionTasksFragmentToWishFragment(data, null);
    }

    /**
     * Two of the three values are int, so swapping count and id still compiles; callers must keep
     * count first.
     */
    public static TasksFragmentDirections$ActionToCheersDialog actionToCheersDialog(int count, int id, boolean isCommentCheer) {
        return new TasksFragmentDirections$ActionToCheersDialog(count, id, isCommentCheer, null);
    }

    public static TasksFragmentDirections$ActionToCommentDialog actionToCommentDialog(int id, boolean fromCommentItem) {
        return new TasksFragmentDirections$ActionToCommentDialog(id, fromCommentItem, null);
    }

    /**
     * feedId comes before commentCount, and since both are int only the callers keep that order.
     */
    public static TasksFragmentDirections$ActionToCommentListDialog actionToCommentListDialog(int feedId, int commentCount) {
        return new TasksFragmentDirections$ActionToCommentListDialog(feedId, commentCount, null);
    }

    public static TasksFragmentDirections$ActionToEmployeeDetailDialog actionToEmployeeDetailDialog(int empId) {
        return new TasksFragmentDirections$ActionToEmployeeDetailDialog(empId, null);
    }

    public static TasksFragmentDirections$ActionToEssView actionToEssView(String text) {
        return new TasksFragmentDirections$ActionToEssView(text, null);
    }

    public static TasksFragmentDirections$ActionToMoreFragment actionToMoreFragment(MoreWidgetNavigation moreType) {
        return new TasksFragmentDirections$ActionToMoreFragment(moreType, null);
    }
}
