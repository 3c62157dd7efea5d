/*
 * Inflates an empty-state layout into this ConstraintLayout and sets up a title, an optional
 * description and one of two image views from styled attributes. The init block reads every
 * attribute and recycles the TypedArray before inflating, then finds the child views by id. Every
 * later call goes through those nullable references, so a view that is not found turns its setter
 * into a no-op. Any exception during setup is swallowed, which can leave the view only partly
 * configured.
 */
package com.ellavia.essentials.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellavia.android.R
import com.ellavia.essentials.R.styleable
import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ext.textAppearance

class EllaViaEmptyView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
):ConstraintLayout(context,attrs,defStyleAttr),RequiresLayoutResId {

  private var titleView:AppCompatTextView? = null
  private var descView:AppCompatTextView? = null
  private var noTaskImage:AppCompatImageView? = null
  private var noTaskBigImage:AppCompatImageView? = null


  override val layoutRes get() = R.layout.view_empty_record

  init {
    try {
      val ta: TypedArray =
        context.theme.obtainStyledAttributes(attrs, styleable.EllaViaEmptyView, 0, 0)
      // Attributes are read by index within the styleable array, and 0 is the "not given" value
      // for each resource id.
      val txtResId = ta.getResourceId(1, 0)
      val imgId = ta.getResourceId(0, 0)
      val descId = ta.getResourceId(2, 0)
      val showTaskImage = ta.getBoolean(4, true)
      val highlightTitle = ta.getBoolean(3, false)
      ta.recycle()
      inflate(context, layoutRes, this)
      val emptyRecordView = findViewById<ConstraintLayout>(R.id.cl_empty_view)
      this.titleView = findViewById(R.id.tv_title)
      this.descView = findViewById(R.id.tv_desc)
      this.noTaskImage = findViewById(R.id.noTask_img)
      this.noTaskBigImage = findViewById(R.id.noTask_big_img)
      titleView?.apply {
        if (txtResId != 0) setText(txtResId)

        // The appearance is applied whether or not a title text id was given.
        val h = if(highlightTitle) R.style.Big else R.style.XExLarge
        textAppearance(h)
      }

      // The description is hidden unless an id is supplied, so the view never shows an empty
      // description line.
      if (descId != 0) {
        descView?.show()
        descView?.setText(descId)
      } else {
        descView?.hide()
      }

      // The same image goes into both image views, so it shows whichever one is made visible
      // below. With id 0, both keep their layout defaults.
      if (imgId != 0) {
        noTaskImage?.setImageResource(imgId)
        noTaskBigImage?.setImageResource(imgId)
      }

      // Exactly one image is visible. showTaskImage defaults to true, which picks the small image.
      if (showTaskImage) {
        noTaskImage?.show()
        noTaskBigImage?.hide()
      } else {
        noTaskBigImage?.show()
        noTaskImage?.hide()
      }
    }catch (e:Exception){
    }
  }

  fun setText(textId: Int) {
    titleView?.setText(textId)
  }

  fun setText(txt: String) {
    titleView?.text = txt
  }

  /**
   * Only the big image is updated, so the change can be seen only when showTaskImage was false.
   */
  fun setImageResource(drawable: Drawable) {
    noTaskBigImage?.setImageDrawable(drawable)
  }
}
