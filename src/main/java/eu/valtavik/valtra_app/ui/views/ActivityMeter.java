/*
 * Draws a day as a horizontal bar, with each route as a coloured segment placed by the time of day
 * of its start and end over a full-width background. setData parses the route times into seconds
 * since midnight, onSizeChanged caches the width and bar height, and onDraw scales the seconds to
 * pixels.
 */
package eu.valtavik.valtra_app.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.data.PreparedStatistics;
import eu.valtavik.valtra_app.misc.DateToISO8601StringFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityMeter extends View {
    private final Paint _paint = new Paint();
    private final Paint _backgroundPaint = new Paint();
    private final SimpleDateFormat _simpleDateFormat;

    /**
     * One density-independent pixel converted to pixels; used as the minimum segment width.
     */
    private float _dpW;

    private int _barHeight;
    private int _width;

    /**
     * Null when there is nothing to draw, in which case only the background is painted.
     */
    private Data[] datas;

    public ActivityMeter(Context context, AttributeSet attrs) {
        super(context, attrs);
        _backgroundPaint.setStyle(Paint.Style.FILL);
        _paint.setStyle(Paint.Style.FILL);

        _simpleDateFormat = DateToISO8601StringFormatter.formatter;

        // The background colour comes from the activityMeterBackground attribute and defaults to
        // brandBlack; the typed array is recycled even if reading it fails.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ActivityMeter, 0, 0);

        try {
            _backgroundPaint.setColor(array.getColor(R.styleable.ActivityMeter_activityMeterBackground, ContextCompat.getColor(context, R.color.brandBlack)));
        } finally {
            array.recycle();
        }
    }

    public void setData(PreparedStatistics statistics) {
        // Null statistics, null routes or an empty route array clear the data, so only the
        // background is drawn.
        if(statistics == null || statistics.getPreparedRoute() == null || statistics.getPreparedRoute().length == 0) {
            datas = null;
        } else {
            PreparedStatistics.PreparedRoute[] routes = statistics.getPreparedRoute();
            datas = new Data[routes.length];
            for(int i = 0; i < routes.length; i++) {
                datas[i] = new Data(routes[i].getStart(), routes[i].getEnd(), routes[i].getColor());
            }
        }
        invalidate();
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        _width = w;
        // The bar fills the top 70% of the height: a view 100 px high gets a 70 px bar, and the
        // rest stays unpainted.
        _barHeight = (h * 7 / 10);
        _dpW = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, _width, _barHeight, _backgroundPaint);

        if(datas == null) return;

        for(Data data : datas) {
            if(data.valid) {
                // Maps 86,400 seconds (one day) onto the width. Example: with a width of 864 px, a
                // start of 06:00 is 21,600 s and lands at pixel 216.
                int start = (int) Math.round(data.start * (_width / 86400.0));
                int stop = (int) Math.round(data.end * (_width / 86400.0));
                // Segments narrower than 1dp are widened by 1dp so short sessions stay visible;
                // the compound assignment truncates the sum back to an int.
                if (stop - start < _dpW) stop += _dpW;
                _paint.setColor(data.color);
                canvas.drawRect(start, 0, stop, _barHeight, _paint);
            }
        }
    }

    /**
     * One route's span. start and end are seconds since midnight in the default time zone, and
     * valid is false when either time fails to parse, so onDraw skips that route.
     */
    class Data {
        final int color;
        int start;
        int end;
        boolean valid = true;
        Data(String start, String end, int color) {
            this.color = color;
            try {
                Date d = _simpleDateFormat.parse(start);
                // Only the hour, minute and second fields are used, so the date part of the
                // timestamp is dropped.
                this.start = d.getHours() * 60 * 60 + d.getMinutes() * 60 + d.getSeconds();
                d = _simpleDateFormat.parse(end);
                this.end = d.getHours() * 60 * 60 + d.getMinutes() * 60 + d.getSeconds();
            } catch(Exception e) {
                e.printStackTrace();
                valid = false;
            }
        }
    }
}
