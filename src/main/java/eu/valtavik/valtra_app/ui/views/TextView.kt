/*
 * Binding adapters for text views. The first linkifies web URLs and swaps in a movement method, so
 * a tapped link navigates to a destination and/or goes to a listener instead of following its
 * default action. The second forwards editor action ids to a listener.
 */
package eu.valtavik.valtra_app.ui.views

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.navigation.findNavController

@BindingAdapter(
    value = ["onLinkClicked", "destination"],
    requireAll = false
)
fun AppCompatTextView.bindAdapter(
    linkClickedListener: OnLinkClickedListener?,
    destination: Int?
) {
    val spanListener = object: LinkMovementMethod() {
        override fun onTouchEvent(
            widget: TextView,
            buffer: Spannable,
            event: MotionEvent
        ): Boolean {
            // Only a finger lift is handled. The touch point is turned into a text offset by
            // removing padding, adding scroll, and then looking up the line and the character
            // within it.
            if (event.action == MotionEvent.ACTION_UP) {
                var x = event.x.toInt()
                var y = event.y.toInt()

                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                // A zero-width range at off returns every URL span that covers the tapped
                // character.
                val spans = buffer.getSpans(off, off, URLSpan::class.java)

                if (spans.isNotEmpty()) {
                    if (destination != null) {
                        widget.findNavController().navigate(destination)
                    }

                    if (linkClickedListener != null) {
                        // If spans overlap, only the first span's URL is reported.
                        val link = spans[0].url

                        linkClickedListener.onLinkClicked(widget, link)
                    }

                    // Returning true consumes the lift before super runs, so the span's own click,
                    // which would open the URL, never fires. This holds even when neither
                    // destination nor listener is set.
                    return true
                }
            }

            return super.onTouchEvent(widget, buffer, event)
        }
    }

    // Each binding pass relinks the text and installs a new movement method.
    Linkify.addLinks(this, Linkify.WEB_URLS)
    movementMethod = spanListener
}

@BindingAdapter(value = ["onAction"], requireAll = false)
fun AppCompatEditText.bindAdapter(actionListener: OnActionListener?) {
    actionListener?.let { listener ->
        this.setOnEditorActionListener { _, actionId, _ ->
            listener.onAction(actionId)

            // Returning false leaves the action unconsumed, so the editor's default handling for
            // it still runs.
            false
        }
    }
}
