/*
 * Hilt view model that forwards remote messages from IGetSignalMessagesUseCase into shared flows
 * and hands dialog calls to the injected delegate. On creation it collects the message stream in
 * viewModelScope. A message without the snackbar flag goes to remoteMessages. A flagged message
 * triggers a details lookup by its type, and the result reaches messageDetails only if it is not
 * null.
 */
package com.ellavia.essentials.viewmodel

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.signal.RemoteMessage
import com.ellavia.domain.model.signal.RemoteMessages
import com.ellavia.domain.usecase.signal.IGetSignalMessagesUseCase
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class SignalRVm @Inject constructor(
    private val messagesUseCase: IGetSignalMessagesUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val remoteMessages = MutableSharedFlow<RemoteMessage>()
    val messageDetails = MutableSharedFlow<RemoteMessages>()

    val signalLiveData = SingleLiveData<RemoteMessage>()

    init {
        viewModelScope.launch {
            launch {
                // collectLatest cancels the handling of one message when a newer one arrives, so a
                // slow details lookup or a suspended emit for that message can be abandoned.
                messagesUseCase.observeRemoteMessages().collectLatest {
                    if (!it.showSnackBar) {
                        remoteMessages.asMutable().emit(it)
                    } else {
                        messagesUseCase.getMessageDetails(it.messageType)?.let { details ->
                            messageDetails.asMutable().emit(details)
                        }
                    }
                }
            }
        }
    }
}
