/*
 * Holds the preview dialog's observable state: whether the document is not an image, and its name.
 */
package com.ellavia.essentials.ui.imagedownloadview

import androidx.lifecycle.MutableLiveData
import com.ellavia.essentials.viewmodel.BaseVm

class ImageDownloadVm : BaseVm() {

     val isNotImage: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)


     val documentName: MutableLiveData<String> = MutableLiveData<String>("")
}
