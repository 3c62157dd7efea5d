/*
 * Checks the expense trip list that TripsViewModel builds from one page of trips. expenseList
 * builds the view model on java.lang.reflect.Proxy use cases that answer only the calls named for
 * them. It starts the first page load, drains the Robolectric main looper so the posted work runs,
 * and returns the resulting list along with every pagination request that reached getTrips. The
 * two tests then check where the heading falls in the list and which page and source were asked
 * for.
 */
package com.ellavia.locationtracker

import android.os.Looper
import com.ellavia.domain.R
import com.ellavia.domain.location.IFileLogging
import com.ellavia.domain.model.location.TripItem
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.domain.model.location.TripPagination
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.model.location.TripStatus
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.location.ILocationUseCase
import com.ellavia.domain.usecase.locationtracker.IUserTrackingUseCase
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegateImpl
import com.ellavia.locationtracker.ui.trips.TripsViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The trips screen's expense list as TripsViewModel builds it from the tracker's trips: a trip
 * still running stays on top and the finished ones follow under their heading.
 */
@RunWith(RobolectricTestRunner::class)
class TripsViewModelTest {

    /** A use case whose named calls answer (null included); any other call fails the test. */
    private inline fun <reified T : Any> useCase(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
            val answer = answers.toMap()[m.name] ?: throw AssertionError("${T::class.simpleName}.${m.name}")
            // A call with no arguments reaches the handler with a null args array, so an empty
            // array is passed instead. Any name missing from answers throws AssertionError on the
            // line above. That includes equals, hashCode and toString on the proxy, which also
            // come through this handler.
            answer(args ?: emptyArray())
        } as T

    /**
     * Both statuses and the status string follow the one given status, and the times are zero. Two
     * entries built with the same id and status therefore hold the same values, which the
     * assertEquals calls below rely on when they compare against freshly built items.
     */
    private fun trip(id: String, status: TripStatus) = TripItemEntry(
        tripId = id, startTime = 0L, endTime = 0L, status = status, statusRemote = status,
        statusString = status.name, tripSource = TripSource.EXPENSE
    )

    private fun expenseList(trips: List<TripItemEntry>): Pair<List<TripItem>, List<TripPagination>> {
        // Records each TripPagination that getTrips receives, in call order, so the first test can
        // require exactly one request.
        val asked = mutableListOf<TripPagination>()
        // The current-trip flow emits a single null, so any running trip comes only from the
        // getTrips page. The location use case and file logging answer nothing, so any call on
        // them fails.
        val vm = TripsViewModel(
            useCase<IUserTrackingUseCase>(
                "getTrips" to { args -> asked += args[0] as TripPagination; trips },
                "getCurrentTripFlow" to { flowOf<TripItemEntry?>(null) }
            ),
            useCase<ILocationUseCase>(),
            useCase<IDataVersionUseCase>("getFeaturesById" to { null }),
            useCase<IFileLogging>(),
            DialogViewModelDelegateImpl(),
            PaginationViewModelDelegateImpl()
        )
        vm.showFirstPageLoading()
        // Runs the tasks that showFirstPageLoading posted to the main looper, so expenseTrips
        // holds the built list when it is read on the next line.
        shadowOf(Looper.getMainLooper()).idle()
        return vm.expenseTrips.value to asked
    }

    @Test
    fun `a running trip stays on top of the completed trips`() {
        // Trip a is STARTED and b is FINISHED, so the expected list is a, then the completed
        // heading, then b.
        val (list, asked) = expenseList(listOf(trip("a", TripStatus.STARTED), trip("b", TripStatus.FINISHED)))
        assertEquals(
            listOf(TripItem.TripEntryItem(trip("a", TripStatus.STARTED)), TripItem.Heading(R.string.completed_trips),
                TripItem.TripEntryItem(trip("b", TripStatus.FINISHED))),
            list
        )
        // single() fails on zero requests or on several, so these two checks require exactly one
        // request, for page 1 of expense trips.
        assertEquals(TripSource.EXPENSE, asked.single().tripSource)
        assertEquals(1, asked.single().pagination.pageNumber)
    }

    @Test
    fun `finished trips only are all under the heading`() {
        val (list, _) = expenseList(listOf(trip("b", TripStatus.FINISHED)))
        // With no running trip, the heading comes first and every trip sits below it.
        assertEquals(listOf(TripItem.Heading(R.string.completed_trips), TripItem.TripEntryItem(trip("b", TripStatus.FINISHED))), list)
    }
}
