package com.ellavia.essentials.ui.imageoption

/**
 * Sources a user can pick an image from: camera, gallery or document.
 */
enum class ImageOption {
    Camera, Gallery, Document;

    /** The options under the names the receipt scan's observer reads them by. */
    companion object {
        val GALLERY = Gallery
        val FILES = Document
        val CAMERA = Camera
        val DOCUMENT = Document
        val FILE = Document
        // the names the checklist observers read them by (the front camera's pick is the picker's code 2, the document)
        val FromCamera = Camera
        val FromGallery = Gallery
        val FrontCamera = Document
        // the skills dialog's document pick (the picker's code 2)
        val VIEW = Document
        // the requisition edit dialog's gallery pick (the picker's code 0)
        val CAMERA_VIDEO = Gallery
    }

}
