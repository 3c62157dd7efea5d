/*
 * Handles acknowledgements of assets, HR handbooks and letters, mostly by passing calls straight
 * to InboxService. Signatures are stored in two steps. First the image is uploaded, which returns
 * a file name and a stored database name. Then submitSignature ties those two names to the
 * acknowledgement id. The method called, and for uploadSignature a feature flag, decide which
 * upload service runs first.
 */
package com.ellavia.data.usecase.acknowledgement

import com.ellavia.data.convertImageFileToBase64
import com.ellavia.data.service.FileUploadService
import com.ellavia.data.service.InboxService
import com.ellavia.domain.model.MediaContentType
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.acknowledgement.AckOfHrHandbook
import com.ellavia.domain.model.acknowledgement.AckOfLetter
import com.ellavia.domain.model.inbox.AckAssetResponse
import com.ellavia.domain.model.inbox.AckBase64String
import com.ellavia.domain.model.inbox.AckSignature
import com.ellavia.domain.model.inbox.AcknowledgementAction
import com.ellavia.domain.model.inbox.LetterAcknowledgementAction
import com.ellavia.domain.usecase.acknowledgement.IAckUseCase
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.getData
import java.io.File

class AckUseCase(
    private val inboxService: InboxService,
    private val fileUploadService: FileUploadService,
    private val featureUseCase: SupportedFeatureUseCase,
    private val dataVersionUseCase: IDataVersionUseCase
) : IAckUseCase {

    /**
     * This is the second step shared by all three signature uploads. It sends whatever names the
     * upload step produced, so it must run after that upload has finished.
     */
    private suspend fun submitSignature(
        ackId: String,
        fileName: String,
        fileDbName: String
    ): RequestResult<ValidationResponse> {
        return inboxService.uploadSignature(AckSignature(ackId, fileName, fileDbName))
    }

    override suspend fun ackAssetAction(action: AcknowledgementAction) =
        inboxService.ackAssetAction(action)

    override suspend fun actionAckOfHrHandbook(action: AcknowledgementAction) =
        inboxService.actionAckOfHrHandbook(action)

    override suspend fun actionAckOfLetter(action: LetterAcknowledgementAction) =
        inboxService.actionAckOfLetter(action)
    override suspend fun getAckHrHandbookDetails(id: Int): RequestResult<AckOfHrHandbook> =
        inboxService.getAckHrHandbookDetails(id)

    override suspend fun getAckLetterDetails(id: Int): RequestResult<AckOfLetter> =
        inboxService.getAckLetterDetails(id)

    override suspend fun getAssetDetails(id: Int): RequestResult<AckAssetResponse> =
        inboxService.getAssetDetails(id)

    override suspend fun getLetterSignatureSetting(): RequestResult<Boolean> {
        // Setting 47 comes from the data-version use case. A status of exactly "N" gives
        // Success(true), and any other status gives Success(false). If no such setting exists, the
        // result is an Error rather than a default value.
        val key = dataVersionUseCase.settingById(47)
        return if (key != null)
            RequestResult.Success(key.status == "N")
        else
            RequestResult.Error(Exception("Something went wrong"))
    }


    override suspend fun uploadSignature(file: File, ackId: String): RequestResult<ValidationResponse> {
        // When the flag is on, the file goes through the generic upload service with type code 9.
        // Otherwise it goes through the inbox image upload tagged as SIGNATURE. Both branches end
        // in the same submitSignature call.
        return if (featureUseCase.isSupportedFileUploadChanges) {
            // If getData yields no data, each name falls back to an empty string through orEmpty,
            // and submitSignature is still called with those empty names.
            val imageResponse = fileUploadService.fileUpload(9, file).getData()
            submitSignature(
                ackId,
                imageResponse?.fileName.orEmpty(),
                imageResponse?.fileDbName.orEmpty()
            )
        } else {
            val response = inboxService.uploadImageSignature(file, MediaContentType.SIGNATURE)
            val fileUploadResponse = response.getData()
            submitSignature(
                ackId,
                fileUploadResponse?.fileName.orEmpty(),
                fileUploadResponse?.fileDbName.orEmpty()
            )
        }
    }

    override suspend fun uploadDrawSignature(file: File, ackId: String): RequestResult<ValidationResponse> {
        // The drawn image is sent inline as base64 text, together with the file name and the
        // PROFILE content-type value, instead of as a file upload.
        val base64Data = convertImageFileToBase64(file)
        val req = AckBase64String(file.name,base64Data, MediaContentType.PROFILE.value)
        val response = inboxService.uploadBase64String(req)
        val fileUploadResponse = response.getData()
        return submitSignature(
            ackId,
            fileUploadResponse?.fileName.orEmpty(),
            fileUploadResponse?.fileDbName.orEmpty()
        )
    }

    override suspend fun uploadDrawSignatureNew(
        file: File,
        ackId: String
    ): RequestResult<ValidationResponse> {
        // This uses the same type-9 upload as the flagged branch of uploadSignature, but it does
        // not check the feature flag.
        val uploadResponse = fileUploadService.fileUpload(9 , file).getData()
        return submitSignature(
            ackId,
            uploadResponse?.fileName.orEmpty(),
            uploadResponse?.fileDbName.orEmpty()
        )
    }
}
