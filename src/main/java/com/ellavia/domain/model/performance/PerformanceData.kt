package com.ellavia.domain.model.performance

import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.tasks.Employee

/**
 * Maps a menu access id to its tab. The sort values 1 to 6 give the tab order. Any unknown id
 * yields a REVIEW tab with menuId 0 and sort 1, so it orders like the real review tab and is told
 * apart only by menuId.
 */
fun getPerformanceTabByMenuAccessId(id: Int): PerformanceTab {
    return when (id) {
        705 -> {
            PerformanceTab(
                menuId = 705,
                sort = 1,
                tab = Tab.REVIEW
            )
        }

        837 -> {
            PerformanceTab(
                menuId = 837,
                sort = 2,
                tab = Tab.INITIATIVE
            )
        }

        838 -> {
            PerformanceTab(
                menuId = 838,
                sort = 3,
                tab = Tab.ONE_ON_ON
            )
        }

        839 -> {
            PerformanceTab(
                menuId = 839,
                sort = 4,
                tab = Tab.THREE_SIXTY
            )
        }

        1076 -> {
            PerformanceTab(
                menuId = 1076,
                sort = 5,
                tab = Tab.CONTINUES_FEEDBACK
            )
        }

        2037 -> {
            PerformanceTab(
                menuId = 2037,
                sort = 6,
                tab = Tab.TRAINING
            )
        }

        else -> {
            // menuId 0 marks that the id was not recognised.
            PerformanceTab(
                menuId = 0,
                sort = 1,
                tab = Tab.REVIEW
            )
        }
    }
}

/**
 * Team ids differ from the ids in getPerformanceTabByMenuAccessId, except for continuous feedback.
 */
const val ID_TEAM_REVIEW = 704
const val ID_TEAM_INITIATIVE = 841
const val ID_TEAM_1_ON_1 = 842
const val ID_TEAM_360_FEEDBACK = 843
/**
 * Same value, 1076, as the non-team continuous feedback id, so both lookups resolve it alike.
 */
const val ID_TEAM_CONTINUE_FEEDBACK = 1076
const val ID_TEAM_TRAINING = 2071

/**
 * Team version of the lookup, with the same sort order and the same fallback to menuId 0.
 */
fun getTeamsPerformanceTab(id: Int): PerformanceTab {
    return when (id) {
        ID_TEAM_REVIEW -> {
            PerformanceTab(
                menuId = ID_TEAM_REVIEW,
                sort = 1,
                tab = Tab.REVIEW
            )
        }

        ID_TEAM_INITIATIVE -> {
            PerformanceTab(
                menuId = ID_TEAM_INITIATIVE,
                sort = 2,
                tab = Tab.INITIATIVE
            )
        }

        ID_TEAM_1_ON_1 -> {
            PerformanceTab(
                menuId = ID_TEAM_1_ON_1,
                sort = 3,
                tab = Tab.ONE_ON_ON
            )
        }

        ID_TEAM_360_FEEDBACK -> {
            PerformanceTab(
                menuId = ID_TEAM_360_FEEDBACK,
                sort = 4,
                tab = Tab.THREE_SIXTY
            )
        }

        ID_TEAM_CONTINUE_FEEDBACK -> {
            PerformanceTab(
                menuId = ID_TEAM_CONTINUE_FEEDBACK,
                sort = 5,
                tab = Tab.CONTINUES_FEEDBACK
            )
        }

        ID_TEAM_TRAINING -> {
            PerformanceTab(
                menuId = ID_TEAM_TRAINING,
                sort = 6,
                tab = Tab.TRAINING
            )
        }

        else -> {
            PerformanceTab(
                menuId = 0,
                sort = 1,
                tab = Tab.REVIEW
            )
        }
    }
}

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
     * The first four tabs read from counter and give 0 while counter is null. Continuous feedback
     * and training count their loaded lists instead, so they read 0 until those lists are filled.
     */
    fun getCount(tab: Tab): Int {
        return when (tab) {
            Tab.REVIEW -> {
                counter?.reviewCount ?: 0
            }

            Tab.INITIATIVE -> {
                counter?.initiativeCount ?: 0
            }

            Tab.ONE_ON_ON -> {
                counter?.oneOnOneCount ?: 0
            }

            // THREE_SIXTY takes its count from feedbackCount.
            Tab.THREE_SIXTY -> {
                counter?.feedbackCount ?: 0
            }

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
