/*
 * Hands one ActivityResult to one of three branches, fixed by the variant given at construction.
 * Variant 0 reads URIs from the returned intent's clip data or data, variant 1 uses the URI held
 * in the activity's d object, and any other value reads the UCrop output URI extra. Branches 0 and
 * 1 do nothing when the activity's c or d is null, while the last branch always reads
 * mCropProvider. URIs go to a_3 through l or m, and an IOException or missing URI is reported
 * through b with an error string. On a result code other than RESULT_OK, every branch calls n on
 * a_3.
 */
package obdenix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.github.drjacky.imagepicker.ImagePickerActivity
import com.ellavia.android.R
import java.io.IOException

/**
 * variant is read on every call, so one instance only ever handles one kind of result.
 */
class ImagePickerResultCallback(private val activity: ImagePickerActivity, private val variant: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (variant) {
            0 -> {
                val _this = activity

                val it = result

                _this.c?.let { galleryProvider ->
                    if (it.resultCode == Activity.RESULT_OK) {

                        var data = it.data
                        var clipData = data?.clipData

                        if (clipData != null && data != null) {
                            // The list is replaced rather than appended to, so URIs from an
                            // earlier result are dropped before this result's items are added.
                            galleryProvider.c = arrayListOf()
                            for (i in 0 until clipData.itemCount) {
                                galleryProvider.c!!.add(clipData.getItemAt(i).uri)
                            }
                            val picker = galleryProvider.a_3
                            // b holds the number of picked URIs, and the crop branch compares the
                            // size of e against it; for example, three clip items give b = 3, so
                            // the crop branch finishes only after its third output URI.
                            picker.b = galleryProvider.c!!.size
                            try {
                                if (picker.b == 1) {
                                    // single() succeeds here because the size was just checked to
                                    // be 1, so a one-item clip goes through l like a single pick.
                                    picker.l(galleryProvider.c!!.single(), false)
                                } else {
                                    picker.m(galleryProvider.c!!)
                                }
                            } catch (ex: IOException) {
                                // Only IOException is caught; other exceptions from l or m
                                // propagate.
                                galleryProvider.b(R.string.error_failed_pick_gallery_image)
                            }
                            // Returning here means the single data URI below is read only when
                            // clipData or data is null.
                            return
                        }

                        // A null data also gives a null uri, which falls to the gallery error
                        // below.
                        val uri = data?.data

                        if (uri != null) {
                            try {
                                val picker = galleryProvider.a_3
                                // b is set to 1 so any later count comparison treats this pick as
                                // one image.
                                picker.b = 1
                                picker.l(uri, false)
                            } catch (ex: IOException) {
                                galleryProvider.b(R.string.error_failed_to_crop_image)
                            }
                        } else {
                            galleryProvider.b(R.string.error_failed_pick_gallery_image)
                        }
                    } else {
                        // Any result code other than RESULT_OK, cancellation included, calls n
                        // without showing an error.
                        galleryProvider.a_3.n()
                    }
                }
            }
            1 -> {
                val _this = activity

                val it = result

                _this.d?.let { cameraProvider ->
                    if (it.resultCode == Activity.RESULT_OK) {
                        try {
                            // The URI comes from the provider's d, not from the result intent, and
                            // true is passed where branch 0 passes false.
                            cameraProvider.a_3.l(cameraProvider.d!!, true)
                        } catch (ex: IOException) {
                            cameraProvider.b(R.string.error_failed_to_crop_image)
                        }
                    } else {
                        // a is called before n, the same order the crop branch uses on a non-OK
                        // code.
                        cameraProvider.a()
                        cameraProvider.a_3.n()
                    }
                }
            }
            else -> {
                val _this = activity

                val it = result

                val cropProvider = _this.mCropProvider

                if (it.resultCode == Activity.RESULT_OK) {
                    // data!! requires an OK result to carry an intent, and the URI is read from
                    // the UCrop output extra key.
                    val uri = it.data!!.getParcelableExtra("com.yalantis.ucrop.OutputUri") as Uri?
                    if (uri != null) {
                        // c on the crop provider chooses between gathering URIs in e for several
                        // images and storing a single URI in n.
                        if (cropProvider.c) {
                            // Multiple selection: finish only once every picked image has been cropped
                            val picker = cropProvider.a_3
                            picker.e?.add(uri)
                            // With b = 3, the second URI gives size 2, so m is called again on
                            // fileToCrop, and the third sets the result; a null e gives a null
                            // size, which never equals b.
                            if (picker.e?.size == picker.b) {
                                val intent = Intent()
                                // The whole collected list goes into the result under
                                // extra.multiple_file_path.
                                intent.putExtra("extra.multiple_file_path", picker.e!!)
                                picker.setResult(Activity.RESULT_OK, intent)
                                picker.finish()
                            } else {
                                picker.m(picker.fileToCrop)
                            }
                        } else {
                            val picker = cropProvider.a_3
                            picker.n = uri
                            if (picker.d != null) {
                                uri.path
                                picker.m = null
                            }
                            // When d returns true for the cropped URI, c receives it with
                            // mCropProvider.k and no result is set here; otherwise the URI is
                            // returned as both the intent data and the path extra.
                            if (picker.mCompressionProvider.d(uri)) {
                                picker.mCompressionProvider.c(uri, picker.mCropProvider.k)
                            } else {
                                val intent = Intent()
                                intent.data = uri
                                intent.putExtra("extra.file_path", uri.path)
                                picker.setResult(Activity.RESULT_OK, intent)
                                picker.finish()
                            }
                        }
                    } else {
                        // An OK result with no output URI is reported as a crop failure.
                        cropProvider.b(R.string.error_failed_to_crop_image)
                    }
                } else {
                    cropProvider.a()
                    cropProvider.a_3.n()
                }
            }
        }
    }
}
