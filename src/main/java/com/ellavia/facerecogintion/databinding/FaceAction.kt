/*
 * Declares the actions a face item can trigger; editing carries the item.
 */
package com.ellavia.facerecogintion.databinding

import com.ellavia.domain.facerecognition.FaceItem

sealed class FaceAction {
    class EditAction(val item: FaceItem) : FaceAction()
}
