/*
 * Draws a white outline around a detected object's box, or else a face's box, mapped from image
 * coordinates onto the overlay view. It scales the image to cover the overlay, centers it, and
 * stores the scale and offsets in the overlay's fields.
 */
package com.ellavia.essentials.media

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.objects.DetectedObject
import kotlin.math.ceil

class FaceBox internal constructor(
    overlay: FaceBoxOverlay,
    private val face: Face?,
    private val imageRect: Rect,
    private val detectedObject: DetectedObject?
) :
    FaceBoxOverlay.FaceBox(overlay) {
    private val paint: Paint

    init {
        paint = Paint()
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = BOX_STROKE_WIDTH
    }

    override fun draw(canvas: Canvas) {
        Log.d("Overlay", "Drawing FaceBox")
        // The object box takes precedence; with neither box, nothing is drawn.
        val rect = detectedObject?.boundingBox ?: face?.boundingBox ?: return
        val imageWidth = imageRect.width().toFloat()
        val imageHeight = imageRect.height().toFloat()
        // Width and height are crossed: the overlay width is matched against the image height.
        val scaleX = overlay.width / imageHeight
        val scaleY = overlay.height / imageWidth
        // The larger scale makes the image cover the overlay, cropping the overflow. For example,
        // a 640x480 image on a 1080x1920 view gives scaleX 2.25 and scaleY 3.0, so the scale is
        // 3.0, offsetX is (1080-1440)/2 = -180, and offsetY is 0.
        val scale = scaleX.coerceAtLeast(scaleY)
        overlay.mScale = scale

        // Calculate offset (we need to center the overlay on the target)
        val offsetX = (overlay.width.toFloat() - ceil(imageHeight * scale)) / 2.0f
        val offsetY = (overlay.height.toFloat() - ceil(imageWidth * scale)) / 2.0f
        overlay.mOffsetX = offsetX
        overlay.mOffsetY = offsetY

        // Let's not flip incoming x values, since we correctly read the frames already mirrored.
        val x0 = rect.left * scale + offsetX
        val x1 = rect.right * scale + offsetX
        val y0 = rect.top * scale + offsetY
        val y1 = rect.bottom * scale + offsetY

        canvas.drawRect(RectF(x0, y0, x1, y1), paint)
    }

    companion object {
        private const val BOX_STROKE_WIDTH = 6.0f
    }
}
