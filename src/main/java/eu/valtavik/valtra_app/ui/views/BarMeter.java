package eu.valtavik.valtra_app.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import eu.valtavik.valtra_app.R;

/**
 * View for showing data in a vertical pill meter. The value needs ranges in which bars are
 * colored. Value can also be set to null to show no data.
 */
public class BarMeter extends View {
    private final int MIN_WIDTH = 150;
    private final int _barCount;
    private final Paint _highPaint = new Paint();
    private final Paint _medPaint = new Paint();
    private final Paint _lowPaint = new Paint();
    private final Paint _noDataPaint = new Paint();
    private final Paint _emptyPaint = new Paint();
    private final Paint _textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int _lowLimit;
    private final int _medLimit;
    private int _percentage;
    private Drawable _icon;
    private final String _text;

    private int _barWidth;
    private int _barHeight;
    private int _barSeparation;
    private int _barWidthWithSeparator;
    private int _iconSize;
    private int _textSize;
    private int _width;
    private int _height;
    private int _textWidth;
    private int _textHeight;

    public BarMeter(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BarMeter, 0, 0);

        int low;
        int med;
        int high;
        int empty;
        int noData;
        try {
            // Read values from xml and initialize state with them
            _barCount = array.getInt(R.styleable.BarMeter_barMeterCount, 2);
            _lowLimit = array.getInt(R.styleable.BarMeter_barMeterLowLimit, 25);
            _medLimit = array.getInt(R.styleable.BarMeter_barMeterMediumLimit, 50);
            empty = array.getInt(R.styleable.BarMeter_barMeterBackground, ContextCompat.getColor(context, android.R.color.black));
            high = array.getInt(R.styleable.BarMeter_barMeterFillHigh, ContextCompat.getColor(context, android.R.color.black));
            med = array.getInt(R.styleable.BarMeter_barMeterFillMedium, ContextCompat.getColor(context, android.R.color.black));
            low = array.getInt(R.styleable.BarMeter_barMeterFillLow, ContextCompat.getColor(context, android.R.color.black));
            noData = array.getInt(R.styleable.BarMeter_barMeterFillNoData, ContextCompat.getColor(context, android.R.color.black));

            int iconId;
            if ((iconId = array.getResourceId(R.styleable.BarMeter_barMeterIcon, -1)) != -1) {
                _icon = VectorDrawableCompat.create(getResources(), iconId, null);
            }
            _text = array.getString(R.styleable.BarMeter_barMeterText);
        } finally {
            array.recycle();
        }

        // Initialize paints
        _highPaint.setStyle(Paint.Style.FILL);
        _highPaint.setColor(high);
        _medPaint.setStyle(Paint.Style.FILL);
        _medPaint.setColor(med);
        _lowPaint.setStyle(Paint.Style.FILL);
        _lowPaint.setColor(low);
        _emptyPaint.setStyle(Paint.Style.FILL);
        _emptyPaint.setColor(empty);
        _textPaint.setStyle(Paint.Style.STROKE);
        _textPaint.setColor(ContextCompat.getColor(context, android.R.color.black));
        _noDataPaint.setStyle(Paint.Style.FILL);
        _noDataPaint.setColor(noData);

        // _barCount must not be 0 because of this division. The value is replaced right away by
        // setFull(50).
        _percentage = 100 / _barCount;
        setFull(50);
    }

    /**
     * Set the value for the view.
     *
     * @param percentage The percent bar is full. 0..100 (min..max), or null for no data.
     */
    public void setFull(Integer percentage) {
        if (percentage == null) {
            // -1 marks no data. onDraw then fills every bar with the no-data colour.
            _percentage = -1;
        } else {
            _percentage = percentage;
        }

        invalidate();
        requestLayout();
    }

    /**
     * Calculate measures for drawing the pill according to given dimensions.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Calculate icon and text size from the width
        int width = Math.max(MeasureSpec.getSize(widthMeasureSpec), getSuggestedMinimumWidth());
        int height;
        // The icon takes a third of the width and the text a quarter. The bars get another
        // quarter. For example, width 300 with icon and text gives 100 + 75 = 175 height.
        _iconSize = _icon == null ? 0 : width / 3;
        _textSize = _text == null ? 0 : width / 4;
        int textHeight = width / 4;
        height = Math.max(_iconSize, _textSize) + textHeight;

        setMeasuredDimension(width, height);
    }

    /**
     * Calculate the sizes for graphics beyond onMeasure if view is resized by layout for example.
     */
    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);

        _width = width;
        _height = height;
        // This is computed before the text loop below lowers _textSize. In the example, bar height
        // 175 - 100 = 75 and separation 15.
        _barHeight = height - Math.max(_iconSize, _textSize);
        _barSeparation = _barHeight / 5;
        // Width left after the gaps and padding, split evenly. For example, (300 - 1*15) / 2 = 142
        // per bar and a 157 px step.
        _barWidth = (_width - (_barCount - 1) * _barSeparation - getPaddingLeft() - getPaddingRight()) / _barCount;
        _barWidthWithSeparator = _barWidth + _barSeparation;

        if (_text != null) {
            // Text size calculation since Paint doesn't have 'setStretchToFill(x,y) method
            Rect textBounds = new Rect();

            // Each pass shrinks the size by 5, starting below width/4, until the text fits in the
            // width left beside the icon and the separation after it. onMeasure resets _textSize on
            // the next measure.
            do {
                _textPaint.setTextSize(_textSize -= 5);
                _textPaint.getTextBounds(_text, 0, _text.length(), textBounds);
            } while (textBounds.width() > _width - _iconSize - (_icon == null ? 0 : _barSeparation));

            _textWidth = textBounds.width();
            _textHeight = textBounds.height();
        }
    }

    /**
     * Draw the pill onto canvas. Pill is constructed of _barCount vertical bars for showing
     * different levels.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = _height - getPaddingBottom();
        Paint p;
        int count;

        // Fill bars, or all bars for no data
        if (_percentage == -1) {
            p = _noDataPaint;
            count = _barCount;
        } else {
            // The limits are exclusive. A value equal to _medLimit uses the medium colour, and one
            // equal to _lowLimit uses the low colour.
            if (_percentage > _medLimit) {
                p = _highPaint;
            } else if (_percentage > _lowLimit) {
                p = _medPaint;
            } else {
                p = _lowPaint;
            }

            // This one rounds up if above 0.5
            int mod = (_percentage * _barCount) % 100;
            // With 2 bars, 30% gives 60, mod 60 and one bar. 75% gives 150, mod 50 and stays at
            // one bar, because exactly half rounds down.
            count = ((_percentage * _barCount) - mod) / 100;
            if (mod > 50) count++;
        }

        // Draw bars. Loop all bars and select left/right coordinates manually and use ternary for
        // selecting correct paint for current bar.
        for (int i = 0; i < _barCount; i++) {
            int l1 = left + _barWidthWithSeparator * i;
            // The first count bars are filled. The rest use the empty colour.
            canvas.drawRect(l1, top, l1 + _barWidth, top + _barHeight, i < count ? p : _emptyPaint);
        }

        // The icon and text row starts one bar separation below the bars.
        top += _barHeight + _barSeparation;

        if (_icon != null) {
            // The icon is centred when there is no text and left-aligned when there is.
            int l = _text == null ? (_width - _iconSize) / 2 : left;
            _icon.setBounds(l, top, l + _iconSize, bottom);
            _icon.draw(canvas);
        }

        if (_text != null) {
            // Text alone is centred. Beside an icon it starts one separation after it and is
            // centred vertically against the icon.
            int l = _icon == null ? (_width - _textWidth) / 2 : (left + _iconSize) + _barSeparation;
            canvas.drawText(_text, l, top + _textHeight + (_icon != null ? (_iconSize - _textHeight) / 2 : 0), _textPaint);
        }
    }
}
