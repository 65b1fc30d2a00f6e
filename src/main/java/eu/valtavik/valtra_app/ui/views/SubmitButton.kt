/*
 * Button with a built-in progress indicator and an optional confirmation dialog, configured
 * through XML attributes or setters. The constructor reads the dialog strings, inflates the
 * binding, sets the text, and then shows either the primary or the secondary button. Both buttons
 * route taps to click(). click() shows the dialog only when title, message and both button labels
 * are all set, and calls the listener from the positive button; otherwise it calls the listener at
 * once. buttonText is kept so that setLoading can restore the label after blanking it.
 */
package eu.valtavik.valtra_app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.SubmitButtonBinding

class SubmitButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: SubmitButtonBinding
    private var buttonText: String? = null
    private var dialogTitle: String? = null
    private var dialogMessage: String? = null
    private var dialogNegativeButton: String? = null
    private var dialogPositiveButton: String? = null
    private var listener: OnClickListener? = null

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SubmitButton, 0, 0
        )
        try {
            val buttonTextId = attributes.getResourceId(R.styleable.SubmitButton_submitButtonText, 0)
            val secondary = attributes.getBoolean(R.styleable.SubmitButton_submitButtonSecondary, false)
            val dialogTitleId = attributes.getResourceId(R.styleable.SubmitButton_submitDialogTitle, 0)
            val dialogMessageId = attributes.getResourceId(R.styleable.SubmitButton_submitDialogMessage, 0)
            val dialogNegativeButtonId = attributes.getResourceId(R.styleable.SubmitButton_submitDialogNegativeButton, 0)
            val dialogPositiveButtonId = attributes.getResourceId(R.styleable.SubmitButton_submitDialogPositiveButton, 0)

            // A resource id of 0 means the attribute is absent, so the field stays null.
            if (dialogTitleId > 0) {
                dialogTitle = context.getString(dialogTitleId)
            }

            if (dialogMessageId > 0) {
                dialogMessage = context.getString(dialogMessageId)
            }

            if (dialogNegativeButtonId > 0) {
                dialogNegativeButton = context.getString(dialogNegativeButtonId)
            }

            if (dialogPositiveButtonId > 0) {
                dialogPositiveButton = context.getString(dialogPositiveButtonId)
            }

            // The binding must be inflated before setButtonText, which writes to both buttons.
            binding = SubmitButtonBinding.inflate(LayoutInflater.from(context), this, true)

            if (buttonTextId > 0) {
                setButtonText(context.getString(buttonTextId))
            }

            // Only one button is shown. The hidden one still receives every text and enabled
            // update, so the two stay in step.
            binding.button.isVisible = !secondary
            binding.secondary.isVisible = secondary

            binding.button.setOnClickListener { click() }
            binding.secondary.setOnClickListener { click() }
        } finally {
            attributes.recycle()
        }
    }

    override fun setEnabled(value: Boolean) {
        // The frame's own enabled state is left alone. The update is delayed by 1 ms, so if
        // setLoading(false) runs in the same pass as setEnabled(false), the buttons end up
        // disabled.
        postDelayed({
            binding.button.isEnabled = value
            binding.secondary.isEnabled = value
        }, 1)
    }

    /**
     * While loading, both buttons are disabled and their text is blanked so that only the spinner
     * shows. Passing false restores buttonText, which is null if no text was ever set.
     */
    fun setLoading(value: Boolean) {
        binding.button.isEnabled = !value
        binding.secondary.isEnabled = !value

        if (value) {
            binding.button.text = ""
            binding.secondary.text = ""
            binding.progress.visibility = VISIBLE
        } else {
            binding.button.text = buttonText
            binding.secondary.text = buttonText
            binding.progress.visibility = GONE
        }
    }

    fun setButtonText(value: String) {
        buttonText = value
        binding.button.text = buttonText
        binding.secondary.text = buttonText
    }

    fun setDialogTitle(value: String) {
        dialogTitle = value
    }

    fun setDialogMessage(value: String) {
        dialogMessage = value
    }

    fun setDialogNegativeButton(value: String) {
        dialogNegativeButton = value
    }

    fun setDialogPositiveButton(value: String) {
        dialogPositiveButton = value
    }

    /**
     * The listener is stored, not attached to the frame, so it fires only through click().
     */
    override fun setOnClickListener(value: OnClickListener?) {
        listener = value
    }

    private fun click() {
        // For example, with title, message and negative label set but no positive label, a tap
        // skips the dialog and calls the listener directly.
        if (dialogTitle != null && dialogMessage != null && dialogNegativeButton != null && dialogPositiveButton != null) {
            // The negative button only dismisses the dialog, so the listener is not called.
            MaterialAlertDialogBuilder(context)
                .setTitle(dialogTitle)
                .setMessage(dialogMessage)
                .setNegativeButton(dialogNegativeButton!!) { _, _ -> }
                .setPositiveButton(dialogPositiveButton!!) { _, _ -> listener?.onClick(this) }
                .show()
        } else {
            listener?.onClick(this)
        }
    }
}
