/*
 * A banner that inflates the layout named by its bannerLayout attribute and fills a text view and
 * two action buttons from string resources. The first action navigates to a stored destination or
 * else calls its listener; the second only calls its listener. Both click handlers read these
 * fields at click time, so setters may be called in any order after construction. The setters look
 * views up by id, so the inflated layout must contain text, action and action2 views.
 */
package eu.valtavik.valtra_app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.findNavController

import com.google.android.material.button.MaterialButton

import eu.valtavik.valtra_app.R

class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var actionListener: OnClickListener? = null
    private var action2Listener: OnClickListener? = null
    private var destination = 0

    init {
        // Absent attributes yield resource id 0, which the checks below treat as unset.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.Banner, 0, 0)
        try {
            val text = array.getResourceId(R.styleable.Banner_bannerText, 0)
            val action = array.getResourceId(R.styleable.Banner_bannerActionText, 0)
            val action2 = array.getResourceId(R.styleable.Banner_bannerAction2Text, 0)
            val layout = array.getResourceId(R.styleable.Banner_bannerLayout, 0)

            inflate(context, layout, this)

            if (text > 0) setText(text)
            if (action > 0) setActionText(action)
            if (action2 > 0) setAction2Text(action2)

            (findViewById<View>(R.id.action))?.setOnClickListener {
                if (destination > 0) {
                    it.findNavController().navigate(destination)
                } else {
                    actionListener?.onClick(this)
                }
            }

            (findViewById<View>(R.id.action2))?.setOnClickListener {
                action2Listener?.onClick(this)
            }
        } finally {
            // Recycling in finally returns the TypedArray even if inflation or a setter throws.
            array.recycle()
        }
    }

    fun setText(value: String) {
        findViewById<AppCompatTextView>(R.id.text).text = value
    }

    fun setText(value: Int) {
        findViewById<AppCompatTextView>(R.id.text).text = context.getString(value)
    }

    fun setActionText(value: String) {
        findViewById<MaterialButton>(R.id.action).text = value
    }

    fun setActionText(value: Int) {
        findViewById<MaterialButton>(R.id.action).text = context.getString(value)
    }

    fun setAction2Text(value: String) {
        findViewById<MaterialButton>(R.id.action2).text = value
    }

    fun setAction2Text(value: Int) {
        findViewById<MaterialButton>(R.id.action2).text = context.getString(value)
    }

    fun setDestination(value: Int) {
        destination = value
    }

    fun setOnActionClickListener(l: OnClickListener?) {
        actionListener = l
    }

    fun setOnAction2ClickListener(l: OnClickListener?) {
        action2Listener = l
    }

    /**
     * Overridden so a plain click listener goes to the first action button instead of the banner
     * itself.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        actionListener = l
    }
}
