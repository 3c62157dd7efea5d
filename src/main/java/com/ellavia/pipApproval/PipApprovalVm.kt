/*
 * Backs the screen where a PIP request is reviewed and approved or rejected. loadPipDetails
 * fetches the request for a task, and bindApproval spreads it into the one-on-one and initiative
 * lists and then clears the loading flag. While the screen is open, updateInitiative and
 * updateOneOnOne replace those lists with edited copies. submitPipApproval turns the current lists
 * into a PipApproveRequest, sends it, and fires successEvent two seconds after a successful
 * response. submitPipApproval reads taskItem, which loadPipDetails sets on its not-yet-approved
 * path.
 */
package com.ellavia.pipApproval

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.OutlinedSteps
import com.ellavia.android.R
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.performance.InitiativePIP
import com.ellavia.domain.model.performance.OneOnOnePIP
import com.ellavia.domain.model.performance.PipApproval
import com.ellavia.domain.model.performance.PipApproveRequest
import com.ellavia.domain.model.performance.dateOneOnOne
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.performance.IPerformanceUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import dagger.hilt.android.lifecycle.HiltViewModel
import helpers.ResultHelpers
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class PipApprovalVm @Inject constructor(
	private val inboxUseCase: IInboxUseCase,
	private val performanceUseCase: IPerformanceUseCase,
	taskUseCase: ITasksUseCase,
	dialogDelegate: DialogViewModelDelegate,
	loaderDelegate: LoaderViewModelDelegate,
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

	/**
	 * Fired once per successful submission, 2000 ms after the response, so the response message
	 * shows first.
	 */
	val successEvent = SingleLiveData<Unit>()
	private lateinit var pipApproveData: PipApproveRequest
	private val _oneOnOneList = MutableLiveData<List<OneOnOnePIP>>()
	private val _initiativeList = MutableLiveData<List<InitiativePIP>>()
	/**
	 * Starts true, so the veil covers the screen until bindApproval or the already-approved branch
	 * turns it off.
	 */
	private val isLoading = MutableLiveData(true)
	@JvmField val approval = MutableLiveData<PipApproval>()
	// what the approval screen's binding reads: the lists, the loading flag (isEdit, the veil shows while it is on)
	// and whether the initiatives' title and count are hidden
	@JvmField val oneOnOne: LiveData<List<OneOnOnePIP>> = _oneOnOneList
	@JvmField val initiativeList: LiveData<List<InitiativePIP>> = _initiativeList
	@JvmField val isFeaturedInit = MutableLiveData(false)

	fun isEdit(): LiveData<Boolean> = isLoading

	/**
	 * The action status is 1 for approve and 2 for reject.
	 */
	fun submitPipApproval(remarks: String, isApprove: Boolean) {
		val status = if (isApprove) 1 else 2
		val oneOnOne = mutableListOf<OneOnOnePIP>()
		_oneOnOneList.value?.forEach { request ->
			request.requestEndDateTime.dateOneOnOne(request.isAdd)
			// sequenceNo is the list size before the add, so entries are numbered 0, 1, 2 in
			// order. Each entry is a fresh OneOnOnePIP that setDate() prepares, and isAdd carries
			// through unchanged.
			oneOnOne.add(OneOnOnePIP(
				sequenceNo = oneOnOne.size,
				requestAgenda = request.requestAgenda,
				requestDateTime = request.requestDateTime,
				requestEndDateTime = request.requestEndDateTime,
				requestToEmployee = request.requestToEmployee,
				isAdd = request.isAdd)
				.apply { setDate() }
			)
		}

		val initiatives = mutableListOf<InitiativePIP>().apply {
			addAll(_initiativeList.value.orEmpty())
		}
		// Only the list is copied, so this writes sequenceNo onto the same InitiativePIP objects
		// held in _initiativeList.
		initiatives.forEach {
			it.sequenceNo = initiatives.indexOf(it)
		}
		pipApproveData = PipApproveRequest(
			transactionId = taskItem.transactionId,
			actionStatus = status,
			approvalRemarks = remarks,
			velvaTix = initiatives,
			oneOnOneDetails = oneOnOne
		)

		// execute starts its own coroutine, so this block only shows progress and hands off.
		viewModelScope.launch {
			showProgress()
			execute({
				inboxUseCase.pipApprovalSubmit(pipApproveData)
			}) {
				// The response message is posted on every outcome. The delayed success event
				// follows only when the response's success flag is true.
				postErrorMessage(it.message, it.validationType)
				if (it.success) {
					viewModelScope.launch {
						delay(2000)
						successEvent.value = Unit
					}
				}
			}
		}
	}

	/**
	 * Every branch assigns a new list, so observers get a fresh reference instead of a mutated
	 * one. REMOVE drops the first element equal to item. ADD appends. An unknown type leaves the
	 * list untouched.
	 */
	fun updateInitiative(item: InitiativePIP, type: ActionTypePip) {
		if (type == ActionTypePip.REMOVE) {
			val list: ArrayList<InitiativePIP> = if (_initiativeList.value != null) {
				ArrayList<InitiativePIP>().apply {
					addAll(_initiativeList.value ?: emptyList())
				}
			} else {
				ArrayList()
			}
			list.remove(item)
			_initiativeList.value = list
		} else if (type == ActionTypePip.ADD) {
			val list: ArrayList<InitiativePIP> = if (_initiativeList.value != null) {
				ArrayList<InitiativePIP>().apply {
					addAll(_initiativeList.value ?: emptyList())
				}
			} else {
				ArrayList()
			}
			list.add(item)
			_initiativeList.value = list
		} else if (type == ActionTypePip.EDIT) {
			val list: ArrayList<InitiativePIP> = ArrayList()
			_initiativeList.value?.forEach {
				if (it.id == item.id) {
					list.add(it.copy(
						initiativeMessage = item.initiativeMessage,
						dueDate = item.dueDate,
						randomNumber = toRandom()
					))
				} else {
					list.add(it)
				}
			}
			_initiativeList.value = list
		}
	}

	fun updateOneOnOne(item: OneOnOnePIP, type: ActionTypePip) {
		if (type == ActionTypePip.REMOVE) {
			val list: ArrayList<OneOnOnePIP> = if (_oneOnOneList.value != null) {
				ArrayList<OneOnOnePIP>().apply {
					addAll(_oneOnOneList.value ?: emptyList())
				}
			} else {
				ArrayList()
			}
			list.remove(item)
			_oneOnOneList.value = list

		} else if (type == ActionTypePip.ADD) {
			// The flag is set on the caller's object before it is stored, and submitPipApproval
			// passes it on as isAdd.
			item.isAdd = true
			val list: ArrayList<OneOnOnePIP> = if (_oneOnOneList.value != null) {
				ArrayList<OneOnOnePIP>().apply {
					addAll(_oneOnOneList.value ?: emptyList())
				}
			} else {
				ArrayList()
			}
			list.add(item)
			_oneOnOneList.value = list
		} else if (type == ActionTypePip.EDIT) {
			val list = ArrayList<OneOnOnePIP>()
			_oneOnOneList.value?.forEach {
				// Only the matched entry is replaced by a copy with the edited fields and a new
				// idRandom. Other entries keep their original instances.
				if (it.id == item.id) {
					list.add(it.copy(
						requestToEmployee = item.requestToEmployee,
						requestAgenda = item.requestAgenda,
						requestDateTime = item.requestDateTime,
						requestEndDateTime = item.requestEndDateTime,
						employeeCodeRequest = item.employeeCodeRequest,
						employeeNameRequest = item.employeeNameRequest,
						imageVirtualPathRequest = item.imageVirtualPathRequest,
						idRandom = toRandom()
					))
				} else {
					list.add(it)
				}
			}
			_oneOnOneList.value = list
		}
	}

	/**
	 * The loading flag is set to true first. One of the two branches later sets it back to false.
	 */
	fun loadPipDetails(item: TaskItem, isApproved: Boolean) {
		isLoading.asMutable().value = true
		this.isApproved.value = isApproved
		if (isApproved.not()) {
			taskItem = item
			setupHeader(item.employeeInfo(), R.string.evrezo_request)
			viewModelScope.launch {
				execute({
					performanceUseCase.getPipDetails(taskItem.transactionId)
				}) {
					approval.value = it
					// The header is first built from the task's employee info, then rebuilt from
					// the fetched details. The !! throws if the response has no employeeDetails.
					setupHeader(it.employeeDetails!!, R.string.evrezo_request)
					bindApproval(approval.value!!)
					// After a 100 ms pause, the separate approve and reject buttons are hidden and
					// the shared button row is shown.
					viewModelScope.launch {
						"".toSafeInt()
						delay(100)
						isApproveVisible.asMutable().value = false
						isRejectVisible.value = false
						isButtonVisible.value = true
					}
				}
			}

		} else {
			// Already approved: show the details loaded earlier, if any
			approval.value?.let { bindApproval(it) } ?: run { isLoading.asMutable().value = false }
		}
	}

	/**
	 * Called on the main thread from success callbacks and the already-approved branch, since it
	 * sets LiveData values directly.
	 */
	private fun bindApproval(it: PipApproval) {
		approval.value = it
		_oneOnOneList.value = it.oneOnOneDetails
		_initiativeList.value = it.initiativeList
		isLoading.asMutable().value = false
	}

	/**
	 * Both outcomes update isLoading from the result and dismiss the dialog. A failure posts
	 * errorMsg only when it is non-null, and onSuccess is not called.
	 */
	private fun <T> execute(call: suspend () -> RequestResult<T>, onSuccess: (T) -> Unit) {
		viewModelScope.launch {
			val result = call()
			if (result.succeeded) {
				ResultHelpers.updateLoading(result, isLoading)
				dismissDialog()
				OutlinedSteps.handSuccessData(result, onSuccess)
			} else {
				ResultHelpers.updateLoading(result, isLoading)
				dismissDialog()
				result.errorMsg?.let { postErrorMessage(it) }
			}
		}
	}

	/**
	 * Both default to false. loadPipDetails sets isApproved from its argument and turns
	 * isButtonVisible on after the details load.
	 */
	val isButtonVisible = MutableLiveData<Boolean>(false)
	val isApproved = MutableLiveData<Boolean>(false)

	companion object {
		private const val DEFAULT_STATUS = 0
	}
}
