/*
 * Builds the authenticated help-page URL for the FAQ screen. init first checks that a current user
 * exists, then reads the auth server address and token. It strips trailing slashes from the
 * address, Base64-encodes it, URL-encodes the result into the query string and posts the URL to
 * helpUrl. Progress is shown through the delegated dialog methods while this runs and dismissed
 * two seconds after posting.
 */
package com.ellavia.more

import android.net.Uri
import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.getData
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.nio.charset.Charset
import javax.inject.Inject

open class FAQVm @Inject constructor(
    val taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate, paginationDelegate: PaginationViewModelDelegate,
    ) :
    BaseVm(), DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate {
        val helpUrl = SingleLiveData<String>()

    fun init() {
        viewModelScope.launch {
            showWebLoading(true)
            val employee = taskUseCase.getCurrentUser().getData()
            // With no current user, no URL is posted and the WebView stays empty; only the
            // progress is dismissed.
            if (employee == null) {
                showWebLoading(false)
                return@launch
            }
            val apiUrl = taskUseCase.provideAuthServer()

            // A missing token gives an empty access_token value rather than stopping.
            val token = taskUseCase.getToken()?.token.orEmpty()
            // Strip trailing slashes from the auth server address before encoding it
            val newString = apiUrl.reversed().dropWhile { it.toString() == "/" }.reversed()
            // NO_WRAP keeps the Base64 text on one line; Uri.encode then escapes "+", "/" and "="
            // so the value stays intact as a query parameter.
            val base64Encode: String = Base64.encodeToString(newString.toByteArray(Charset.forName("utf-8")), Base64.NO_WRAP)
            val url = "https://helpdesk.example" + "/?access_token=$token&auth=${Uri.encode(base64Encode)}"
            helpUrl.asMutable().postValue(url)
            // The fixed delay keeps progress visible while the WebView starts loading; it is not
            // tied to the page finishing.
            delay(2000L)
            showWebLoading(false)
        }
    }

    private fun showWebLoading(show: Boolean) {
        viewModelScope.launch {
            if (show) {
                showProgress()
            } else {
                dismissDialog()
            }
        }
    }

    companion object
}
