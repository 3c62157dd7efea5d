/*
 * Wraps a MyTeamItem in an action naming what the user did. Each subclass narrows the item type it
 * accepts, while item is exposed as a plain MyTeamItem.
 */
package com.ellavia.team

sealed class MyTeamItemAction(val item: MyTeamItem) {
    class EmployeeClickAction(item: MyTeamItem.Employee) : MyTeamItemAction(item)
    class SelectEmployeeAction(item: MyTeamItem.Employee) : MyTeamItemAction(item)
    class SelectAllEmployeeAction(item: MyTeamItem.SelectionAllEmployee) : MyTeamItemAction(item)
    class SearchEmployeeAction(item: MyTeamItem.SearchEmployeeBar) : MyTeamItemAction(item)
    class TabAction(item: MyTeamItem.DirectInDirectTabs) : MyTeamItemAction(item)
}
