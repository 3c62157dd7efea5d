package com.ellavia.essentials.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.widget.ImageView

fun ImageView.roundSelection(firstHalfStatusColor: String, secondHalfStatusColor: String) {
        // Clears the previous image before drawing the new ring.
        this.setImageBitmap(null)
        this.setImageResource(0)
        // The center comes from the 90x90 bitmap, independent of the view's measured size.
        val centerX = 90 / 2f
        val centerY = 90 / 2f
        // Create an empty bitmap with specific dimensions
        val bitmap = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888)
        // Create a canvas object to draw shapes on the bitmap
        val canvas = Canvas(bitmap)
        // Create a Paint object to draw shapes
        val paint = Paint()
        // Enable anti-aliasing for smoother edges
        paint.isAntiAlias = true
        // parseColor throws IllegalArgumentException for strings it cannot parse, such as "#12".
        val colors = intArrayOf(
            Color.parseColor(firstHalfStatusColor),
            Color.parseColor(secondHalfStatusColor)
        )
        // Create a SweepGradient shader for a circular gradient
        val sweepGradient: Shader = SweepGradient(centerX, centerY, colors, null)
        val matrix = Matrix()
        matrix.postRotate(45f, centerX, centerY) // Rotate 45 degrees around the center
        sweepGradient.setLocalMatrix(matrix)
        paint.shader = sweepGradient
        canvas.drawArc(
            RectF(0f, 0f, 90f, 90f),
            0f,
            360f,
            /* useCenter = */ false,
            paint
        )
        this.setImageBitmap(bitmap)
    }
