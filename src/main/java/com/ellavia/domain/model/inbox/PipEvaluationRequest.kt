/*
 * Bundles the status, id and optional remarks, extension date and file names for an action on one
 * transaction; only the two file names can change after construction.
 */
package com.ellavia.domain.model.inbox

data class PipEvaluationRequest(
      val transactionId :String,
      val actionStatus :Int,
      val actionId :Int,
      val approverRemarks :String = "",
      val pipExtensionDate :String = "",
      var uploadedFileName :String = "",
      var attachedFileName :String = "")
