// Stand-in for com.google.maps.android.ui.IconGenerator (android-maps-utils): draws a view, with a text in it,
// into a bitmap for a marker icon. The text goes into the content view's TextView with id amu_text (the
// library defines that id; here the app's resources do, in the layout it passes to setContentView).
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Makes icon bitmaps from a content view, by default a plain TextView on a white background.
 */
public class IconGenerator {
    private final Context context;
    private final FrameLayout container;
    private TextView textView;

    public IconGenerator(Context context) {
        this.context = context;
        this.container = new FrameLayout(context);
        container.setBackground(new ColorDrawable(Color.WHITE));
        TextView text = new TextView(context);
        container.addView(text);
        textView = text;
    }

    /**
     * Shows this view instead; later text goes into its amu_text TextView, if it has one.
     */
    public void setContentView(View contentView) {
        container.removeAllViews();
        container.addView(contentView);
        int textId = context.getResources().getIdentifier("amu_text", "id", context.getPackageName());
        View text = textId == 0 ? null : contentView.findViewById(textId);
        textView = text instanceof TextView ? (TextView) text : null;
    }

    /**
     * Styles the current text view (not one set later by setContentView).
     */
    public void setTextAppearance(int resid) {
        if (textView != null) {
            textView.setTextAppearance(resid);
        }
    }

    /**
     * The background behind the content; null for none.
     */
    public void setBackground(Drawable background) {
        container.setBackground(background);
    }

    /**
     * Puts the text in the text view and draws the content, at its own measured size, into a new bitmap
     * (at least 1 x 1 pixel).
     */
    public Bitmap makeIcon(CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(unspecified, unspecified);
        int width = Math.max(1, container.getMeasuredWidth());
        int height = Math.max(1, container.getMeasuredHeight());
        container.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        container.draw(new Canvas(bitmap));
        return bitmap;
    }
}
