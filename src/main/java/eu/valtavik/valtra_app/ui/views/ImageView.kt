/*
 * Binding adapter that tints an image by resolving a color resource and setting it as a color
 * filter.
 */
package eu.valtavik.valtra_app.ui.views

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("tint")
fun AppCompatImageView.setTint(@ColorRes tint: Int) {
    setColorFilter(ContextCompat.getColor(context, tint))
}
