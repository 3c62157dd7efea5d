/*
 * Maps numeric menu access ids to the performance tab they open, giving its position and type.
 * There is one table for the individual screen and one for the team screen. Both lookups fall back
 * to a REVIEW tab at position 1 with menuAccessId 0 for any id they do not list, so a caller
 * always gets a tab. PerformanceData holds the performance screen's loaded state in mutable
 * fields. Its getCount turns that state into a number per tab, reading counter values for some
 * tabs and list sizes for others.
 */
package com.ellavia.domain.model.performance

import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.tasks.Employee

/**
 * Each listed id gets a fixed tabPosition from 1 to 6; for example, 839 gives position 4 and type
 * THREE_SIXTY.
 */
fun getPerformanceTabByMenuAccessId(id: Int): PerformanceTab {
    return when (id) {
        705 -> {
            PerformanceTab(
                menuAccessId = 705,
                tabPosition = 1,
                type = Tab.REVIEW
            )
        }

        837 -> {
            PerformanceTab(
                menuAccessId = 837,
                tabPosition = 2,
                type = Tab.INITIATIVE
            )
        }

        838 -> {
            PerformanceTab(
                menuAccessId = 838,
                tabPosition = 3,
                type = Tab.ONE_ON_ON
            )
        }

        839 -> {
            PerformanceTab(
                menuAccessId = 839,
                tabPosition = 4,
                type = Tab.THREE_SIXTY
            )
        }

        1076 -> {
            PerformanceTab(
                menuAccessId = 1076,
                tabPosition = 5,
                type = Tab.CONTINUES_FEEDBACK
            )
        }

        2037 -> {
            PerformanceTab(
                menuAccessId = 2037,
                tabPosition = 6,
                type = Tab.TRAINING
            )
        }

        else -> {
            // menuAccessId 0 is what separates this fallback from a real match on 705, which has
            // the same position and type.
            PerformanceTab(
                menuAccessId = 0,
                tabPosition = 1,
                type = Tab.REVIEW
            )
        }
    }
}

/**
 * The team ids differ from the individual ones except for the continuous-feedback id: both tables
 * map 1076 to position 5.
 */
const val ID_TEAM_REVIEW = 704
const val ID_TEAM_INITIATIVE = 841
const val ID_TEAM_1_ON_1 = 842
const val ID_TEAM_360_FEEDBACK = 843
const val ID_TEAM_CONTINUE_FEEDBACK = 1076
const val ID_TEAM_TRAINING = 2071

/**
 * Positions and types match getPerformanceTabByMenuAccessId, but the keys are the ID_TEAM
 * constants, so an individual id such as 705 reaches the REVIEW fallback here.
 */
fun getTeamsPerformanceTab(id: Int): PerformanceTab {
    return when (id) {
        ID_TEAM_REVIEW -> {
            PerformanceTab(
                menuAccessId = ID_TEAM_REVIEW,
                tabPosition = 1,
                type = Tab.REVIEW
            )
        }

        ID_TEAM_INITIATIVE -> {
            PerformanceTab(
                menuAccessId = ID_TEAM_INITIATIVE,
                tabPosition = 2,
                type = Tab.INITIATIVE
            )
        }

        ID_TEAM_1_ON_1 -> {
            PerformanceTab(
                menuAccessId = ID_TEAM_1_ON_1,
                tabPosition = 3,
                type = Tab.ONE_ON_ON
            )
        }

        ID_TEAM_360_FEEDBACK -> {
            PerformanceTab(
                menuAccessId = ID_TEAM_360_FEEDBACK,
                tabPosition = 4,
                type = Tab.THREE_SIXTY
            )
        }

        ID_TEAM_CONTINUE_FEEDBACK -> {
            PerformanceTab(
                menuAccessId = ID_TEAM_CONTINUE_FEEDBACK,
                tabPosition = 5,
                type = Tab.CONTINUES_FEEDBACK
            )
        }

        ID_TEAM_TRAINING -> {
            PerformanceTab(
                menuAccessId = ID_TEAM_TRAINING,
                tabPosition = 6,
                type = Tab.TRAINING
            )
        }

        else -> {
            PerformanceTab(
                menuAccessId = 0,
                tabPosition = 1,
                type = Tab.REVIEW
            )
        }
    }
}

/**
 * Every field is a var with an empty or null default, so the screen state can be filled in piece
 * by piece as data arrives.
 */
data class PerformanceData(
    var filterList: List<PerformanceFilter> = emptyList(),
    var reviewPeriod: List<ReviewPeriod> = emptyList(),
    var initiativeData: Initiative? = null,
    var oneOnOneList: List<OneOnOneRequest> = emptyList(),
    var threeSixtyList: List<ThreeSixtyRequest> = emptyList(),
    var continuesFeedBackList: List<FeedBackRequest> = emptyList(),
    var trainingList: List<Training> = emptyList(),
    var labelList: List<Label> = emptyList(),
    var counter: Counter? = null,
    var finalRatingDetail: FinalRatingDetail? = null,
    var reviewRequest: ReviewRequest? = null,
    var labels: Labels? = null,
    var selectedFilter: PerformanceFilter? = null,
    var showDueDate: Boolean = true,
    var performanceTabs: List<PerformanceTab>? = null,
    var currentEmployee: Employee? = null,
    var goalFieldIndividual: GoalFieldIndividual? = null
) {
    /**
     * This when has no else branch, so adding a value to Tab needs a matching branch here.
     */
    fun getCount(tab: Tab): Int {
        return when (tab) {
            Tab.REVIEW -> {
                // While counter is null, the counter-backed tabs report 0 rather than failing.
                counter?.reviewCount ?: 0
            }

            Tab.INITIATIVE -> {
                counter?.initiativeCount ?: 0
            }

            Tab.ONE_ON_ON -> {
                counter?.oneOnOneCount ?: 0
            }

            Tab.THREE_SIXTY -> {
                counter?.feedbackCount ?: 0
            }

            // These two tabs count the entries in the loaded lists, so the result reflects only
            // what has been stored in this object.
            Tab.CONTINUES_FEEDBACK -> {
                continuesFeedBackList.size
            }

            Tab.TRAINING -> {
                trainingList.size
            }

            Tab.NONE -> {
                0
            }
        }
    }
}
