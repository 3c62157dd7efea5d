/*
 * Drives TakeSignatureVm directly with scripted use cases: the upload use case records each file
 * and employee id it receives and answers success, and the current-user use case returns an
 * employee with id 7. One 6 MB file goes through twice, first as a picked image and then as a
 * drawn one.
 */
package com.ellavia.acknowledgement.signature

import android.os.Looper
import com.ellavia.android.app.useCase
import com.ellavia.domain.R
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.acknowledgement.IAckUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import java.io.File
import kotlin.reflect.full.primaryConstructor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sending my signature: a picked image over 5 MB is refused before any upload; a drawn one is sent
 * with the signed-in employee's id and handed on once the server takes it.
 */
@RunWith(RobolectricTestRunner::class)
class TakeSignatureVmTest {

    private fun employee(id: Int): Employee {
        val constructor = Employee::class.primaryConstructor!!
        // Only required constructor parameters are filled, so optional ones keep their defaults; a
        // required type not listed below gets null, and callBy throws if that parameter can't be
        // null.
        return constructor.callBy(constructor.parameters.filter { !it.isOptional }.associateWith { p ->
            if (p.name == "employeeId") id else when (p.type.classifier) {
                String::class -> ""
                Int::class -> 0
                Long::class -> 0L
                Boolean::class -> false
                List::class -> emptyList<Any>()
                else -> null
            }
        })
    }

    @Test
    fun `a picked image over 5 MB is refused, a drawn one is sent for the employee`() {
        val sent = mutableListOf<Pair<File, String>>()
        val vm = TakeSignatureVm(
            DialogViewModelDelegateImpl(),
            useCase<IAckUseCase>("uploadDrawSignatureNew" to { args ->
                sent += (args[0] as File) to (args[1] as String)
                RequestResult.Success(ValidationResponse("Saved", "0", "1"))
            }),
            useCase<ITasksUseCase>("getCurrentUser" to { RequestResult.Success(employee(7)) }),
            SupportedFeatureUseCase()
        )
        // 6 × 1024 × 1024 bytes, above the 5 MB limit for picked images.
        val file = File.createTempFile("signature", ".png").apply { writeBytes(ByteArray(6 * 1024 * 1024)) }

        vm.validateAndUpload(file, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.string.file_size_error, vm.messageLiveData.value?.msgId)
        // No upload was recorded, so the size check runs before the use case is called.
        assertEquals(emptyList<Pair<File, String>>(), sent)
        assertNull(vm.uploadedSignature.value)

        // The same oversized file goes through when drawn, so the size limit applies only to
        // picked images.
        vm.validateAndUpload(file, false)
        shadowOf(Looper.getMainLooper()).idle()
        // The id is sent as the string "7", taken from employee(7).
        assertEquals(listOf(file to "7"), sent)
        assertEquals(file, vm.uploadedSignature.value)
    }
}
