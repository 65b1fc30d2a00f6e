/*
 * Row view whose content layout is picked by an XML attribute, with setters that fill its label,
 * value and divider. A tap on its action view navigates to the stored destination when one is set;
 * otherwise it goes to the listener stored by setOnClickListener. The click handler reads both
 * fields only at tap time, so they can be set in any order after construction.
 */
package eu.valtavik.valtra_app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.findNavController
import eu.valtavik.valtra_app.R

class ProfileItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * A value of 0 or below means no navigation, so taps fall through to the listener.
     */
    private var destination = 0
    private var listener: OnClickListener? = null

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ProfileItemView, 0, 0)
        try {
            // The layout to inflate comes from profileItemLayout, so every use must supply it.
            inflate(context, attributes.getResourceId(R.styleable.ProfileItemView_profileItemLayout, 0), this)

            // The action view is optional: if the inflated layout lacks it, no handler is
            // installed and neither destination nor listener is ever used.
            findViewById<View>(R.id.action)?.setOnClickListener { v: View ->
                if (destination > 0) {
                    v.findNavController().navigate(destination)
                } else {
                    listener?.onClick(this)
                }
            }
        } finally {
            // The attribute array is recycled in finally so it is released even if inflation
            // throws.
            attributes.recycle()
        }
    }

    fun setValue(value: String) {
        // The inflated layout must contain an item text view, or assigning its text throws.
        val textView = findViewById<AppCompatTextView>(R.id.item)
        textView.text = value
    }

    fun setValue(@StringRes value: Int) {
        val textView = findViewById<AppCompatTextView>(R.id.item)
        textView.text = context.getString(value)
    }

    fun setLabel(value: String) {
        val textView = findViewById<AppCompatTextView>(R.id.label)
        textView.text = value
    }

    fun setLabel(@StringRes value: Int) {
        val textView = findViewById<AppCompatTextView>(R.id.label)
        textView.text = context.getString(value)
    }

    fun setDestination(value: Int) {
        destination = value
    }

    /**
     * The listener is stored rather than attached to the frame, so only taps on the action view
     * reach it.
     */
    override fun setOnClickListener(value: OnClickListener?) {
        listener = value
    }

    fun setDivider(value: Boolean) {
        // INVISIBLE keeps the divider's space, so hiding it leaves the row height unchanged.
        findViewById<View>(R.id.divider)?.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }
}
