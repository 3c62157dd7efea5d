/*
 * Checks how the home feed's view model turns paged feed results into a wall list. The model reads
 * the signed-in employee when it is built. Each loadItems call then asks getFeed for the next page
 * number and appends that page after a leading refresh item. The local model helper fills the
 * required constructor fields of domain models by reflection, and the getFeed answer records every
 * page it is asked for so the test can check the order of the requests.
 */
package com.ellavia.tasks

import com.ellavia.android.app.idle
import com.ellavia.android.app.useCase
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.FeedItem
import com.ellavia.domain.model.tasks.FeedItemType
import com.ellavia.domain.model.tasks.FeedRequest
import com.ellavia.domain.usecase.badges.IBadgeUseCase
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.language.ILanguageUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.widgets.IWidgetsUseCase
import com.ellavia.domain.usecase.wishes.IGetWishesUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegateImpl
import com.ellavia.tasks.model.SocialWallItem
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home feed's wall as TasksVm builds it from the feed's pages: the signed-in employee read at
 * start, the first page after the refresh item, a later page added to the list.
 */
@RunWith(RobolectricTestRunner::class)
class TasksVmTest {

    private val pagesAsked = mutableListOf<Int>()

    /** A model with its own values for the named fields and empty ones for the rest. */
    private fun <T : Any> model(type: KClass<T>, vararg values: Pair<String, Any?>): T {
        // A type with no primary constructor throws here, so the helper only suits classes that
        // declare one.
        val constructor = type.primaryConstructor!!
        // Only parameters without a default are passed, so a value given for an optional parameter
        // is ignored and its default applies.
        return constructor.callBy(constructor.parameters.filter { !it.isOptional }.associateWith { p ->
            values.toMap()[p.name] ?: when (p.type.classifier) {
                String::class -> ""
                Int::class -> 0
                Long::class -> 0L
                Boolean::class -> false
                List::class -> emptyList<Any>()
                // Enum parameters need a real constant, so FeedItemType gets BADGE; any other type
                // not listed gets null and must be nullable or be named in values.
                FeedItemType::class -> FeedItemType.BADGE
                else -> null
            }
        })
    }

    /**
     * One feed item per id, each with employeeId 40 + id; for example, 11 gives feedId 11 and
     * employeeId 51, so neither matches the signed-in employee's 7.
     */
    private fun feed(vararg ids: Int) = ids.map { model(FeedItem::class, "feedId" to it, "employeeId" to 40 + it) }

    @Test
    fun `the feed's pages build the home wall for the signed-in employee`() {
        val employee = model(Employee::class, "employeeId" to 7, "firstName" to "Asha", "company" to "Acme")
        // getValue throws for a page that is missing from the map, so a request for a third page
        // would fail the test.
        val pages = mapOf(1 to feed(11, 12), 2 to feed(13))
        val vm = TasksVm(
            useCase<ITasksUseCase>("getCurrentUser" to { RequestResult.Success(employee) }),
            useCase<IMenuUseCase>(),
            useCase<ILanguageUseCase>(),
            useCase<IGetWishesUseCase>(),
            SupportedFeatureUseCase(),
            useCase<IRequestUseCase>("hasPendingTask" to { RequestResult.Success("") }),
            useCase<IWidgetsUseCase>("isReferral" to { false }),
            useCase<IBadgeUseCase>("isShareBadge" to { RequestResult.Success(true) }),
            useCase<IDataVersionUseCase>(
                "getFeed" to { args ->
                    val page = (args[0] as FeedRequest).pagination.pageNumber
                    // Records the page before answering, so a request is counted even if building
                    // its result fails.
                    pagesAsked += page
                    RequestResult.Success(pages.getValue(page))
                },
                "isFeedUpdated" to { true }
            ),
            DialogViewModelDelegateImpl(),
            PaginationViewModelDelegateImpl()
        )
        // The name and company checks pass only because the model reads the current user on
        // construction, without any further call.
        idle()
        assertEquals("Asha", vm.firstNameLiveData.value)
        assertEquals("Acme", vm.companyLiveData.value)

        // The first load asks for page 1.
        vm.loadItems(false)
        idle()
        val first = vm.feedItemsLiveData.value!!
        // The wall always starts with a refresh item that carries the flag passed to it.
        assertEquals(SocialWallItem.FeedRefreshItem(false), first[0])
        assertEquals(listOf(11, 12), first.drop(1).map { (it as SocialWallItem.SocialFeedItem).feedItem.feedId })
        // Each post carries the signed-in employee's id 7 and model, not the item's own
        // employeeId, and isShare comes from the isShareBadge answer.
        first.drop(1).forEach {
            it as SocialWallItem.SocialFeedItem
            assertEquals(7, it.empId)
            assertEquals(employee, it.employee)
            assertEquals(true, it.isShare)
        }
        // Loading is false again once the page has landed.
        assertEquals(false, vm.loadingLiveData.value)

        vm.loadItems(false)
        idle()
        assertEquals(listOf(1, 2), pagesAsked)
        // The second page is appended: the refresh item and the first two posts stay in place, and
        // no second refresh item is added.
        assertEquals(first, vm.feedItemsLiveData.value!!.take(3))
        assertEquals(13, (vm.feedItemsLiveData.value!![3] as SocialWallItem.SocialFeedItem).feedItem.feedId)
        // Four entries, made up of one refresh item, two posts from page 1 and one from page 2.
        assertEquals(4, vm.feedItemsLiveData.value!!.size)
    }
}
