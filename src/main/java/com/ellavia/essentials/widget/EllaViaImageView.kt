/*
 * Shows either a remote picture loaded by Glide in a circular view or a coloured drawable of
 * initials built from a name. Two styled booleans, read once in init, pick the font sizes and the
 * shape of the initials drawable. loadImage decides which child is visible. An empty URL goes
 * straight to the initials path, and a failed Glide load switches to it from the listener.
 * setImageWithText can also be called directly, and it draws into the initials view without
 * changing visibility.
 */
package com.ellavia.essentials.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.ellavia.android.R
import com.ellavia.essentials.R.styleable
import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.essentials.ext.getImageColor
import com.ellavia.essentials.ext.getShape
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale

class EllaViaImageView @JvmOverloads constructor(context: Context,attrs:AttributeSet? = null,defStyleAttr:Int = 0): ConstraintLayout(context,attrs,defStyleAttr),RequiresLayoutResId {

  override val layoutRes: Int get() = R.layout.view_ellavia_imageview

  private val textImageView: AppCompatImageView
  private val circleImageView: CircleImageView
  private val largeSize: Boolean
  private val roundShape: Boolean

  init {
    val ta: TypedArray =
      context.theme.obtainStyledAttributes(attrs, styleable.EllaViaImageView, 0, 0)
    // largeSize defaults to false and roundShape to true when the attributes are absent.
    this.largeSize = ta.getBoolean(1, false)
    this.roundShape = ta.getBoolean(0, true)
    ta.recycle()
    inflate(context, layoutRes, this)
    textImageView = findViewById(R.id.textImage)
    circleImageView = findViewById(R.id.circleImage)
  }

  fun loadImage(imageUrl: String, imageName: String) {
    // Only an empty string counts as "no URL"; a blank URL still goes to Glide.
    if (imageUrl.isEmpty()) {
      textImageView.visibility = View.VISIBLE
      circleImageView.visibility = View.GONE
      setImageWithText(imageName)
    } else {
      circleImageView.visibility = View.VISIBLE
      textImageView.visibility = View.GONE
      // The cache signature joins the name and the URL, so the same URL under another name is
      // cached as a separate entry.
      Glide.with(circleImageView.context)
        .load(imageUrl)
        .signature(ObjectKey(imageName + imageUrl))
        .placeholder(R.color.highlight)
        .listener(object : RequestListener<Drawable> {
          // Returning false lets Glide put the loaded drawable into the circular view itself.
          override fun onResourceReady(
            resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
          ): Boolean = false

          // On a failed load, fall back to the initials drawable
          override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
          ): Boolean {
            // This swap runs from Glide's failure callback, after the circular view was already
            // made visible above.
            circleImageView.visibility = View.GONE
            textImageView.visibility = View.VISIBLE
            setImageWithText(imageName)
            return false
          }
        })
        .into(circleImageView)
    }
  }

  fun setImageWithText(text: String) {
    // Empty or whitespace-only text leaves the current drawable unchanged.
    if (text.trim().isNotEmpty()) {
      // The colour is keyed on the first character of the untrimmed text. The initials come from
      // the trimmed, upper-cased text.
      val firstLetter = text.first().toString()
      val firstLetterUpperCase = firstLetter.uppercase(Locale.ROOT)
      val color = firstLetterUpperCase.getImageColor()

      // Splitting on single spaces keeps empty pieces for repeated spaces. For example, "Ann  Lee"
      // gives ["ANN", "", "LEE"], which is three parts.
      val splitText =
        text.trim().uppercase(Locale.getDefault()).split(" ")
      var initials = ""
      val fontSize: Int
      when (splitText.size) {
        1 -> {
          val char = splitText.first().substring(0, 1)
          initials = char
          // largeSize gives 35 in the one-, two- and three-part cases. The many-part case always
          // uses 28.
          fontSize = if (largeSize) 35 else 55
        }
        // Two parts give two letters, e.g. "ann lee" becomes "AL". Trimming guarantees both parts
        // are non-empty here.
        2 -> {
          for (i in splitText.indices) {
            if (i <= 1) {
              val char = splitText[i].substring(0, 1)
              initials = initials.plus(char)
            }
          }
          fontSize = if (largeSize) 35 else 50
        }
        3 -> {
          for (i in splitText.indices) {
            if (i == 0) {
              val char = splitText.first().substring(0, 1)
              initials = initials.plus(char)
            }
          }
          // With three parts, the middle piece is used if it is not blank, otherwise the third.
          // "ANN MARIE LEE" gives "AM", and "ANN  LEE" gives "AL".
          if (splitText[1].trim().isNotEmpty()) {
            val char = splitText[1].trim().substring(0, 1)
            initials = initials.plus(char)
          } else {
            val char = splitText[2].substring(0, 1)
            initials = initials.plus(char)
          }
          fontSize = if (largeSize) 35 else 44
        }
        else -> {
          // Four or more parts add the first letter of every non-empty piece, e.g. "a b c d" gives
          // "ABCD".
          for (subString in splitText) {
            if (subString.isNotEmpty()) {
              val char = subString.substring(0, 1)
              initials = initials.plus(char)
            }
          }

          fontSize = 28
        }
      }
      // The computed fontSize, the shape chosen by roundShape, the colour and the initials go into
      // the builder before the drawable is created and shown.
      val builder = TextDrawable.Builder(0)
      builder.h = fontSize
      val shape = builder.getShape(roundShape) as TextDrawable.Builder
      shape.b = color
      shape.a = initials
      textImageView.setImageDrawable(TextDrawable(shape, 0))
    }
  }
}
