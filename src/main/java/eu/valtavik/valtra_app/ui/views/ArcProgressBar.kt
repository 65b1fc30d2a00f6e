/*
 * Draws a half-ring gauge: the upper half of an oval twice the view's height fills the view, the
 * ring along its curve is painted in the background color, and a slice sized by progress is
 * painted over it from the left end. Only setProgress asks for a redraw, and each onDraw rebuilds
 * both ovals and the clip from the current size.
 */
package eu.valtavik.valtra_app.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.View

class ArcProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val oval = RectF()
    private val ovalInner = RectF()

    private val paintProgress = Paint().apply {
        color = Color.BLUE
        isAntiAlias = true
    }
    private val paintBackground = Paint().apply {
        color = Color.LTGRAY
        isAntiAlias = true
    }
    private val clipPath = Path()

    /**
     * Ring thickness in pixels, a dp value times display density: 8 dp at density 2 gives 16 px.
     */
    private var ovalsDiff = 8 * resources.displayMetrics.density
    /**
     * Read as a percentage: onDraw sweeps progress/100 of 180 degrees, so 50 reaches the top and
     * 20 sweeps 36.
     */
    private var progress = 0

    init {
        if (isInEditMode) {
            progress = 20
        }
    }

    fun setProgress(value: Int) {
        progress = value
        invalidate()
    }

    fun setProgressColor(value: Int) = paintProgress.setColor(value)
    fun setProgressBackgroundColor(value: Int) = paintBackground.setColor(value)
    fun setThickness(value: Float) {
        ovalsDiff = value * resources.displayMetrics.density
    }

    override fun onDraw(c: Canvas) {
        super.onDraw(c)

        // outer oval that defines progress area
        oval.set(0f, 0f, width.toFloat(), 2 * height.toFloat())
        // inner clipping oval that will remain background color
        ovalInner.set(ovalsDiff, ovalsDiff, width - ovalsDiff, 2 * height.toFloat())

        // define clipping area
        clipPath.reset()
        // Used as a clip, the arc closes along its chord, so the inside of the inner curve is cut
        // away and only the ring can be painted.
        clipPath.addArc(ovalInner, 180f, 180f)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            c.clipOutPath(clipPath)
        } else {
            c.clipPath(clipPath, Region.Op.DIFFERENCE)
        }

        // draw background
        c.drawArc(oval, 180f, 180f * 100, true, paintBackground)

        // draw progress part
        c.drawArc(oval, 180f, progress.toFloat() / 100 * 180f, true, paintProgress)
    }
}
