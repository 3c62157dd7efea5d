/*
 * Defines the rows the team adapter can show. Employee and SelectionAllEmployee compare and hash
 * by their constructor values only, which the diff comparator relies on, and leave their
 * MutableLiveData state out. SearchEmployeeBar and DirectInDirectTabs keep identity equality, so a
 * new instance never equals an old one. ShimmerView and EmptyView are single objects.
 */
package com.ellavia.team

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.inbox.EmployeeInfo

sealed class MyTeamItem {
    class Employee(
        @JvmField val employeeInfo: EmployeeInfo,
        val isSelected: Boolean = false,
        @JvmField val showSelection: Boolean = false
    ) : MyTeamItem() {
        /**
         * Starts from isSelected but is not synced back to it and is outside equals; withSelected
         * yields a new Employee whose state starts from the new value.
         */
        @JvmField var selectionState = MutableLiveData(isSelected)
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Employee) return false

            if (employeeInfo != other.employeeInfo) return false
            if (isSelected != other.isSelected) return false
            if (showSelection != other.showSelection) return false

            return true
        }

        override fun hashCode(): Int {
            var result = employeeInfo.hashCode()
            // For an employeeInfo hash h, isSelected true and showSelection false, the result is
            // (31*h + 1) * 31.
            result = 31 * result + (if (isSelected) 1 else 0)
            result = 31 * result + (if (showSelection) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Employee(employee=$employeeInfo, isSelected=$isSelected, showSelection=$showSelection)"
        }

        fun withSelected(isSelected: Boolean) = withSelected(this, isSelected)

        companion object {
            @JvmStatic
            fun withSelected(
                employee: Employee,
                isSelected: Boolean,
            ): Employee {
                // Copies employeeInfo and showSelection only; the source's selectionState is not
                // carried over.
                return Employee(
                    employee.employeeInfo,
                    isSelected,
                    employee.showSelection
                )
            }
        }
    }

    class SelectionAllEmployee(val selected: Boolean = false) : MyTeamItem() {
        /**
         * Starts from selected, but later changes to it do not affect equals or hashCode.
         */
        @JvmField var selectedState = MutableLiveData(selected)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectionAllEmployee) return false

            if (selected != other.selected) return false

            return true
        }

        override fun hashCode(): Int {
            return if (selected) 1 else 0
        }

        override fun toString(): String {
            return "SelectionAllEmployee(selected=$selected)"
        }

    }

    class SearchEmployeeBar(query: String) : MyTeamItem() {
        @JvmField val query = MutableLiveData(query)
        @JvmField val suggestions = MutableLiveData<List<String>>()
        /**
         * Mutable and outside any equality, so changing it alone gives DiffUtil nothing to detect.
         */
        var results: List<EmployeeInfo> = mutableListOf()
    }

    class DirectInDirectTabs : MyTeamItem() {
        /**
         * Starts at DirectTab's index, 0.
         */
        @JvmField val selectedTab = MutableLiveData(MyTeamTab.DirectTab.tabIndex)
    }

    object ShimmerView : MyTeamItem()
    object EmptyView: MyTeamItem()
}
