/*
 * A notification row built from a bound layout with icon, message, detail and divider, whose click
 * either navigates to a destination or calls a listener. A positive destination or a non-null
 * listener each replaces the root's click handler, so whichever setter runs later decides what a
 * click does.
 */
package eu.valtavik.valtra_app.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorInt
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.navigation.findNavController

import eu.valtavik.valtra_app.databinding.NotificationMachineBinding

class MachineNotification @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding = NotificationMachineBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnClickListener? = null
    private var destination = 0

    fun setIcon(value: Drawable) {
        binding.icon.setImageDrawable(value)
    }

    fun setMessage(value: String) {
        binding.message.text = value
    }

    fun setMessage(value: Int) {
        binding.message.text = context.getString(value)
    }

    fun setMessageColor(@ColorInt value: Int) {
        binding.message.setTextColor(value)
    }

    fun setDetail(value: String) {
        binding.detail.text = value
    }

    fun setDetail(value: Int) {
        binding.detail.text = context.getString(value)
    }

    fun setDestination(value: Int) {
        destination = value
        // Zero or a negative value keeps whatever click handler the root already has.
        if (value > 0) {
            binding.root.setOnClickListener {
                it.findNavController().navigate(destination)
            }
        }
    }

    fun setDivider(value: Boolean) {
        // INVISIBLE keeps the divider's space in the layout when hidden.
        binding.divider.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    override fun setOnClickListener(l: OnClickListener?) {
        listener = l
        // A null listener leaves the root's current handler in place; the handler reads the field
        // at click time.
        if (listener != null) {
            binding.root.setOnClickListener {
                listener?.onClick(this)
            }
        }
    }
}
