/*
 * Serves the transfer workflow's lookups and its submission by forwarding calls to TransferService
 * with their parameters unchanged. The one local operation reads a bundled JSON asset that pairs
 * each organization id with lists of checked and unchecked integers, and turns it into
 * ChangeTypeSelection objects. The asset is read again on every call with no caching, and the
 * Context is used only for that asset access.
 */
package com.ellavia.data.usecase.transfer

import android.content.Context
import com.ellavia.data.service.TransferService
import com.ellavia.domain.model.inbox.BusinessUnitParam
import com.ellavia.domain.model.inbox.SubBranchParam
import com.ellavia.domain.model.inbox.SubDepartmentParam
import com.ellavia.domain.model.transfer.ActionSubmit
import com.ellavia.domain.model.transfer.ChangeTypeSelection
import com.ellavia.domain.usecase.transfer.ITransferUseCase
import com.ellavia.domain.util.RequestResult
import org.json.JSONArray

class TransferUseCase(
    private val context: Context,
    private val transferService: TransferService
) : ITransferUseCase {
    override suspend fun getBranch(
        text: String,
        regionId: String
    ) = transferService.getBranch(text, regionId)

    override suspend fun getBusinessUnit(param: BusinessUnitParam) =
        transferService.getBusinessUnit(param)

    /**
     * Reads the whole asset as UTF-8 text, parses it as a JSON array and builds one
     * ChangeTypeSelection per element in array order; for example {organizationId: 3,
     * checked_list: [1, 2], unchecked_list: []} becomes ChangeTypeSelection(3, [1, 2], []).
     */
    override suspend fun getChangeTypeSelectionList(): RequestResult<List<ChangeTypeSelection>> {
        // Open the JSON file from the assets folder
        val mappingList = context.assets.open(CHANGE_TYPE_SELECTION)
            .use { it.readBytes() }.toString(Charsets.UTF_8).let { jsonString ->
                val jsonArray = JSONArray(jsonString)

                // Create a list to store all mappings
                val mappingList = mutableListOf<ChangeTypeSelection>()

                // Iterate over each item in the JSON array
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    // getInt and getJSONArray throw JSONException when a key is missing or holds
                    // an incompatible value, so one malformed element stops the whole parse
                    // instead of being skipped.
                    val organizationId = jsonObject.getInt("organizationId")
                    val checkedArray = jsonObject.getJSONArray("checked_list")
                    val uncheckedArray = jsonObject.getJSONArray("unchecked_list")

                    // Extract checked integers
                    val checkedList = mutableListOf<Int>()
                    // org.json arrays are not Kotlin lists, so entries are copied one by one;
                    // getInt throws on any entry that cannot be read as an int.
                    for (j in 0 until checkedArray.length()) {
                        checkedList.add(checkedArray.getInt(j))
                    }

                    // Extract unchecked integers
                    val uncheckedList = mutableListOf<Int>()
                    for (j in 0 until uncheckedArray.length()) {
                        uncheckedList.add(uncheckedArray.getInt(j))
                    }

                    // Create an instance and add it to the list
                    mappingList.add(
                        ChangeTypeSelection(
                            organizationId = organizationId,
                            checkedList = checkedList,
                            unCheckedList = uncheckedList
                        )
                    )
                }

                // The last expression of let is its value, so this list is what the outer
                // mappingList receives.
                mappingList
            }
        // Always Success, even for an empty array; a missing asset (IOException) or malformed JSON
        // escapes to the caller rather than being wrapped.
        return RequestResult.Success(mappingList)
    }

    override suspend fun getChangeTypes() = transferService.getChangeTypes()

    override suspend fun getDepartment(text: String) = transferService.getDepartment(text)

    override suspend fun getDesignation(text: String) = transferService.getDesignation(text)

    override suspend fun getEmployeeBasicDetails(employeeId: Int) =
        transferService.getEmployeeBasicDetails(employeeId)

    override suspend fun getGrade(text: String) = transferService.getGrade(text)

    override suspend fun getLevel(text: String) = transferService.getLevel(text)

    override suspend fun getPolicy(policyId: Int) = transferService.getPolicy(policyId)

    override suspend fun getReasons() = transferService.getReasons()

    override suspend fun getRegions() = transferService.getRegions()

    override suspend fun getSubBranch(
        param: SubBranchParam
    ) = transferService.getSubBranch(param)

    override suspend fun getSubDepartment(param: SubDepartmentParam) =
        transferService.getSubDepartment(param)

    override suspend fun getTransferHeaderDetail(transferId: Int) =
        transferService.getTransferHeaderDetail(transferId)

    override suspend fun searchEmployees(text: String) = transferService.searchEmployees(text)

    override suspend fun actionSubmit(submit: ActionSubmit) = transferService.actionSubmit(submit)

    companion object {
        // Resolved relative to the app's assets folder by AssetManager.open.
        private const val CHANGE_TYPE_SELECTION = "business_unit_mapping.json"
    }

}
