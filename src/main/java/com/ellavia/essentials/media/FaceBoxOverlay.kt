package com.ellavia.essentials.media

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * A custom View that draws every [FaceBox] held in [boxes] each time it is drawn.
 */
open class FaceBoxOverlay(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Anyone changing boxes must hold this lock, because onDraw iterates boxes under it.
     */
    val lock = Any()
    val boxes: ArrayList<FaceBox> = ArrayList()
    /**
     * Written by FaceBox.draw on each draw; until the first draw they stay at 1 and 0.
     */
    var mScale = 1f
    var mOffsetX = 0f
    var mOffsetY = 0f

    /**
     * Draws the facebox annotations for position on the supplied canvas.
     */
    public final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            for (faceBox in boxes) {
                faceBox.draw(canvas)
            }
        }
    }

    /** Base class for a custom graphics object to be rendered within the graphic overlay. Subclass
     * this and implement the [FaceBoxOverlay.FaceBox.draw] method to define the
     * graphics element.  */
    abstract class FaceBox(val overlay: FaceBoxOverlay) {
        /**
         * Draw the graphic on the supplied canvas.
         *
         * @param canvas drawing canvas
         */
        abstract fun draw(canvas: Canvas)
    }
}
