/*
 * Step badge that shows either a number or an icon in the same spot, with a background tint taken
 * from a color resource. setNumber hides the icon, and setIcon clears the text and shows the icon,
 * so whichever runs last wins. setActive and setCompleted act only on true; false leaves the
 * earlier state in place.
 */
package eu.valtavik.valtra_app.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.StepViewBinding

class StepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = StepViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setNumber(value: Int) {
        binding.icon.visibility = View.GONE
        binding.text.text = value.toString()
    }

    fun setColor(@ColorRes value: Int) {
        val backgroundColor = ContextCompat.getColorStateList(context, value)

        // backgroundTintList needs API 21, so on older devices setColor changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.text.backgroundTintList = backgroundColor
        }
    }

    fun setIcon(value: Drawable) {
        binding.text.text = ""
        binding.icon.visibility = View.VISIBLE
        binding.icon.setImageDrawable(value)
    }

    fun setIcon(@DrawableRes value: Int) {
        setIcon(ContextCompat.getDrawable(context, value)!!)
    }

    fun setActive(value: Boolean) {
        if (value) {
            setColor(R.color.brandHighlight)
        }
    }

    fun setCompleted(value: Boolean) {
        if (value) {
            // Posting runs this after setters called in the same pass, such as setNumber, which
            // would otherwise hide the check icon again.
            post { setIcon(ContextCompat.getDrawable(context, R.drawable.ic_check_black_24dp)!!) }
        }
    }
}
