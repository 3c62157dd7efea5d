/*
 * Builds InboxAssetVm with use cases scripted as lambdas and checks the whole flow in one test.
 * Loading a task item asks for the asset details once by request id and turns the answer into
 * AssetInfo rows. An approval then sends one AssetApprovalAction carrying the task's transaction
 * and request ids. The lists asked and sent record what the view model passed, and make fills
 * model constructors so each test names only the fields it cares about.
 */
package com.ellavia.asset

import android.os.Looper
import com.ellavia.android.app.idle
import com.ellavia.android.app.useCase
import com.ellavia.asset.inbox.InboxAssetVm
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.AssetApprovalAction
import com.ellavia.domain.model.inbox.AssetApprovalRequest
import com.ellavia.domain.model.inbox.AssetResponse
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.RequestProduct
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.asset.IAssetUseCase
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import java.time.Duration
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The asset request approval as InboxAssetVm runs it: the request's details become the inbox rows,
 * and an approval with a comment is sent for the task's transaction.
 */
@RunWith(RobolectricTestRunner::class)
class InboxAssetVmTest {

    /** A model with the given values and plain ones for its other required parameters. */
    private fun <T : Any> make(type: KClass<T>, vararg values: Pair<String, Any?>): T =
        type.primaryConstructor!!.let { c ->
            c.callBy(c.parameters.filter { !it.isOptional || it.name in values.toMap() }.associateWith { p ->
                if (p.name in values.toMap()) values.toMap()[p.name] else when (p.type.classifier) {
                    // A parameter not named in values gets a plain value by its class (empty
                    // String, zero numbers, false, a new DateTime, an empty List). Optional
                    // parameters that are not named keep their Kotlin defaults, and any other type
                    // gets null. With duplicate names, toMap keeps the last pair. For example,
                    // make(RequestProduct::class, "productName" to "Laptop", "periodType" to 1)
                    // sets those two and fills the remaining required ones this way.
                    String::class -> ""; Int::class -> 0; Long::class -> 0L; Boolean::class -> false
                    // Any-typed parameters get an empty string.
                    Double::class -> 0.0; DateTime::class -> DateTime(); List::class -> emptyList<Any>(); Any::class -> ""
                    else -> null
                }
            })
        }

    @Test
    fun `an asset request shows its details and an approval sends the comment for the task`() {
        // Records each details request, so the test can check that the request id reached the use
        // case exactly once.
        val asked = mutableListOf<AssetApprovalRequest>()
        // Records each approval action the view model sends.
        val sent = mutableListOf<AssetApprovalAction>()
        // The same product object is both returned in the details and expected back inside the
        // product row.
        val laptop = make(RequestProduct::class, "productName" to "Laptop", "periodType" to 1)
        // The use cases are the view model's only data sources. The inbox use case has no scripted
        // calls, and the tasks use case answers only getCurrentUser.
        val vm = InboxAssetVm(
            useCase<IAssetUseCase>(
                "getAssetApprovalDetails" to { args ->
                    asked += args[0] as AssetApprovalRequest
                    // The details answer carries request type "N", a description, a comment and
                    // one product, which the expected rows below are built from.
                    RequestResult.Success(
                        make(
                            AssetResponse::class,
                            "employeeInfo" to EmployeeInfo(employeeId = 7, employeeName = "Asha"),
                            "requestType" to "N", "requestDescription" to "For the new joiner",
                            "requestComment" to "Urgent", "requestProductList" to listOf(laptop)
                        )
                    )
                },
                "actionAssetApproval" to { args ->
                    sent += args[0] as AssetApprovalAction
                    // A success answer to the approval, which the final assertion expects to set
                    // actionCompleted.
                    RequestResult.Success(ValidationResponse("Approved", "0", null))
                }
            ),
            useCase<IInboxUseCase>(),
            useCase<ITasksUseCase>("getCurrentUser" to { RequestResult.Success(make(Employee::class, "employeeId" to 3)) }),
            DialogViewModelDelegateImpl(),
            LoaderViewModelDelegateImpl()
        )
        // taskItem must be set before init, because the details request and the later action take
        // their ids from it.
        vm.taskItem = make(TaskItem::class, "requestId" to 41, "transactionId" to "T-9", "employeeName" to "Asha")
        vm.init()
        // Runs the work that init started, so the details answer has been turned into rows before
        // they are read.
        idle()

        // single() also fails if the details were asked for more than once.
        assertEquals(41, asked.single().requestId)
        val rows = vm.assetInfoList.value!!
        // Expected order for type "N": the request type row showing new_asset, the new-product
        // heading, the description, one row per product, and then the comment.
        assertEquals(
            listOf(
                AssetInfo.ItemAssetInfo(titleRes = com.ellavia.domain.R.string.request_type, descRes = com.ellavia.domain.R.string.new_asset),
                AssetInfo.ItemHeading(headingRes = com.ellavia.domain.R.string.new_product_details),
                AssetInfo.ItemAssetInfo(titleRes = com.ellavia.domain.R.string.description, desc = "For the new joiner"),
                AssetInfo.ItemRequestProduct(laptop),
                AssetInfo.ItemAssetInfo(titleRes = com.ellavia.domain.R.string.comment, desc = "Urgent")
            ),
            rows
        )

        // true approves; the assertions below expect it to go out as requestStatus 1 with "Fine"
        // as the comment.
        vm.action(true, "Fine")
        idle()
        // Also advances the main looper clock by one second, so anything posted to run within that
        // second has run before the results are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // single() fails unless exactly one action was sent.
        val action = sent.single()
        // The transaction id comes from the task item, not from the details answer.
        assertEquals("T-9", action.transactionId)
        assertEquals(41, action.requestId)
        assertEquals(1, action.requestStatus)
        assertEquals("Fine", action.approverComment)
        // A non-null value shows that the view model treated the approval as completed.
        assertNotNull(vm.actionCompleted.value)
    }
}
