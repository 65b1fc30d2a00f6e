/*
 * Gives typed access to the views of one notification row from the notification_machine layout: an
 * icon, a message text, a detail text, a divider and the root row itself. inflate builds the row
 * and then calls bind. bind checks the four child views in a fixed order and throws on the first
 * one it cannot find.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import eu.valtavik.valtra_app.R;

/**
 * A view Binding class for the layout: notification_machine.xml
 */
public final class NotificationMachineBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView detail;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView message;

    /**
     * Always the same object as rootView, because bind passes the root view for both.
     */
    @NonNull
    public final LinearLayoutCompat root;

    private NotificationMachineBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull AppCompatTextView detail,
        @NonNull View divider, @NonNull AppCompatImageView icon,
        @NonNull AppCompatTextView message, @NonNull LinearLayoutCompat root) {
        this.rootView = rootView;
        this.detail = detail;
        this.divider = divider;
        this.icon = icon;
        this.message = message;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationMachineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationMachineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand, so a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.notification_machine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationMachineBinding bind(@NonNull View rootView) {
        // The views are checked in the order detail, divider, icon, message. The exception names
        // the first missing id, and the views after it are not checked.
        AppCompatTextView detail = rootView.findViewById(R.id.detail);
        if (detail == null) {
            throw new NullPointerException( "Missing required view with ID: " + (rootView.getResources().getResourceName(R.id.detail)));
        }

        View divider = rootView.findViewById(R.id.divider);
        if (divider == null) {
            throw new NullPointerException( "Missing required view with ID: " + (rootView.getResources().getResourceName(R.id.divider)));
        }

        AppCompatImageView icon = rootView.findViewById(R.id.icon);
        if (icon == null) {
            throw new NullPointerException( "Missing required view with ID: " + (rootView.getResources().getResourceName(R.id.icon)));
        }

        AppCompatTextView message = rootView.findViewById(R.id.message);
        if (message == null) {
            throw new NullPointerException( "Missing required view with ID: " + (rootView.getResources().getResourceName(R.id.message)));
        }

        // The root must be a LinearLayoutCompat. It is passed twice: once as the view returned by
        // getRoot and once as the public root field.
        return new NotificationMachineBinding((LinearLayoutCompat) rootView, detail, divider, icon, message, (LinearLayoutCompat) rootView);
    }
}
