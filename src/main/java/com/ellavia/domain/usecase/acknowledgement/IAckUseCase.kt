/*
 * Declares the acknowledgement flow for HR handbooks, letters and assets. The get methods fetch
 * details, and the action methods submit a request object. Each submit returns a
 * ValidationResponse wrapped in RequestResult. Signature handling covers a setting check and three
 * upload variants.
 */
package com.ellavia.domain.usecase.acknowledgement

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.acknowledgement.AckOfHrHandbook
import com.ellavia.domain.model.acknowledgement.AckOfLetter
import com.ellavia.domain.model.inbox.AckAssetResponse
import com.ellavia.domain.model.inbox.AcknowledgementAction
import com.ellavia.domain.model.inbox.LetterAcknowledgementAction
import com.ellavia.domain.util.RequestResult
import java.io.File

interface IAckUseCase {


    /**
     * Handbook and letter details are looked up by task id, while asset details use a request id.
     */
    suspend fun getAckHrHandbookDetails(taskId: Int): RequestResult<AckOfHrHandbook>

    suspend fun getAckLetterDetails(taskId: Int): RequestResult<AckOfLetter>

    suspend fun getAssetDetails(requestId: Int): RequestResult<AckAssetResponse>

    /**
     * Asset and handbook actions share the AcknowledgementAction type, while letters use their own
     * LetterAcknowledgementAction.
     */
    suspend fun ackAssetAction(actionRequest: AcknowledgementAction): RequestResult<ValidationResponse>

    suspend fun actionAckOfLetter(actionRequest: LetterAcknowledgementAction): RequestResult<ValidationResponse>

    suspend fun actionAckOfHrHandbook(actionRequest: AcknowledgementAction): RequestResult<ValidationResponse>

    suspend fun getLetterSignatureSetting(): RequestResult<Boolean>

    /**
     * All three upload methods take the same file and employee id and return the same result type.
     */
    suspend fun uploadSignature(file: File, empId: String): RequestResult<ValidationResponse>

    suspend fun uploadDrawSignature(file: File, empId: String) : RequestResult<ValidationResponse>

    suspend fun uploadDrawSignatureNew(file: File, empId: String) : RequestResult<ValidationResponse>
}
