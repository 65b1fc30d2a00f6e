/*
 * Builds one row view for each work route of a day's statistics. Each row shows its 1-based number
 * on a box tinted with the route's colour, the start and end times, and the duration as
 * hours:minutes. The adapter never adds rows to the container itself; it hands each one to the
 * listener, which decides where the row goes.
 */
package eu.valtavik.valtra_app.ui.screens.machine.statistics;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.valtavik.valtra_app.R;
import eu.valtavik.valtra_app.data.PreparedStatistics;
import eu.valtavik.valtra_app.misc.DateModel;
import eu.valtavik.valtra_app.misc.Utility;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class StatisticsAdapter {
    private final Context context;
    private final LinearLayout container;
    private final StatisticsAdapterListener listener;

    public StatisticsAdapter(Context context, LinearLayout container, StatisticsAdapterListener listener){
        this.context = context;
        this.listener = listener;
        this.container = container;
    }

    /**
     * Routes are handled in array order, so each row's number is its route index plus one.
     */
    public void createItemList(PreparedStatistics statistics){
        final LayoutInflater inflater = LayoutInflater.from(context);
        View item;
        for(int i = 0; i < statistics.getPreparedRoute().length; i++) {
            item = inflateItem(inflater);
            populateItem(item, statistics.getPreparedRoute()[i], i);
            listener.onStatisticsChildViewCreated(item);
        }
    }

    private View inflateItem(LayoutInflater inflater) {
        // The container is passed only so the row gets its layout params; attachToRoot is false,
        // leaving attachment to the listener.
        return inflater.inflate(R.layout.listitem_work_session, container, false);
    }

    private void populateItem(View view, PreparedStatistics.PreparedRoute route, int number) {
        TextView numberView = view.findViewById(R.id.work_session_number);
        Utility.setText(numberView, String.format(Locale.ENGLISH, "%d", number + 1));

        TextView startView = view.findViewById(R.id.work_session_start);
        TextView endView = view.findViewById(R.id.work_session_end);
        TextView durationView = view.findViewById(R.id.work_session_duration);

        // On API 16 and above the rounded drawable is tinted with SRC_ATOP so its shape keeps the
        // route colour; older devices get a plain rectangle in that colour.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Drawable d = context.getResources().getDrawable(R.drawable.round_cornered_box);
            d.setColorFilter(route.getColor(), PorterDuff.Mode.SRC_ATOP);
            numberView.setBackground(d);
        } else {
            numberView.setBackgroundColor(route.getColor());
        }

        DateModel start = new DateModel(route.getStart());
        DateModel end = new DateModel(route.getEnd());

        Utility.setText(startView, start.getLocaleFormattedTime());
        Utility.setText(endView, end.getLocaleFormattedTime());

        // Example: a start of 08:15 and an end of 09:45 give 5,400,000 ms; toHours gives 1 and
        // toMinutes gives 90, which modulo 60 is 30, so the text is "1:30". Hours are not wrapped,
        // so a longer session shows its total hours.
        long diff = end.getDateTime().getTime() - start.getDateTime().getTime();
        Utility.setText(durationView, String.format(Locale.US, "%d:%02d",
                TimeUnit.MILLISECONDS.toHours(diff),
                TimeUnit.MILLISECONDS.toMinutes(diff) % TimeUnit.HOURS.toMinutes(1)));
    }

    public interface StatisticsAdapterListener {
        void onStatisticsChildViewCreated(View child);
    }
}
