/*
 * Exposes the language use case and the config data service as public properties that the fragment
 * calls directly. Dialog behaviour comes from delegating DialogViewModelDelegate to the injected
 * delegate.
 */
package com.ellavia.android.language.ui

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.service.IConfigDataService
import com.ellavia.domain.usecase.language.ILanguageUseCase
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChooseLanguageVm @Inject constructor(
    val languageUseCase: ILanguageUseCase,
    val configDataService: IConfigDataService,
    dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {
    /**
     * It starts as "English", and nothing in this class changes it.
     */
    val language = MutableLiveData("English")

    companion object
}
