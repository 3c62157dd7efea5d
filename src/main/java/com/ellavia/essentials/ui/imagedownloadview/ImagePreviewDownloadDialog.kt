/*
 * Shows a document image in a dialog, loading it with Glide from a path passed through the
 * fragment arguments. newInstance stores the path and file name in a Bundle, and onViewInflated
 * reads them back, marks whether the name has an image extension and pushes that flag and the name
 * into ImageDownloadVm. createViewModel gives the base class the same cached instance.
 */
package com.ellavia.essentials.ui.imagedownloadview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.ellavia.android.R
import com.ellavia.essentials.databinding.DownloadableImageviewDialogBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseFullScreenDialog
import com.ellavia.essentials.viewmodel.BaseVm
import androidx.fragment.app.viewModels
import java.util.Locale

class ImagePreviewDownloadDialog : BaseFullScreenDialog<DownloadableImageviewDialogBinding, BaseVm>() {

   override val useFullScreenLayout = false

   @get:LayoutRes
   override val layoutRes = R.layout.downloadable_imageview_dialog

   private val viewModelLazy = viewModels<ImageDownloadVm>()

   companion object {

      // The Bundle keys must match the ones read in onViewInflated, or both values come back as
      // null.
      fun newInstance(image: String,fileName:String): ImagePreviewDownloadDialog {
         val fragment = ImagePreviewDownloadDialog()
         val args = Bundle()
         args.putString("imagePath", image)
         args.putString("documentName", fileName)
         fragment.arguments = args
         return fragment
      }
   }

   override fun createViewModel(): BaseVm {
      return viewModelLazy.value

   }

   override fun onViewInflated() {
      val imagePath = arguments?.getString("imagePath")
      // A null name counts as not an image; for example, "scan.PDF" lowercases to "scan.pdf" and
      // sets isNotImage to true, while "Photo.JPG" sets it to false.
      val documentName = arguments?.getString("documentName")

      // Only .png, .jpeg and .jpg documents count as images
      val isNotImage = !(documentName?.lowercase(Locale.getDefault())?.endsWith(".png") ?: false || documentName?.lowercase(Locale.getDefault())?.endsWith(".jpeg") ?: false || documentName?.lowercase(Locale.getDefault())?.endsWith(".jpg") ?: false)

      viewModelLazy.value.isNotImage.value = isNotImage
      viewModelLazy.value.documentName.value = documentName

      // With no path, nothing is loaded; while Glide works, the highlight colour fills the view.
      imagePath?.let {
         Glide.with(binding.ivDoc.context)
            .load(it)
            .placeholder(R.color.highlight)
            .into(binding.ivDoc)
      }

      binding.tvDownload.setSafeOnClickListener {
         imagePath?.let {
            // The path goes to ACTION_VIEW as a URI, so another app opens it; a null path makes
            // the button do nothing.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            startActivity(intent)
         }

      }

      binding.tvOK.setSafeOnClickListener {
         dismiss()
      }

   }


}
