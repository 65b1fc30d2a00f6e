/*
 * Gives typed access to a map cluster marker view built from the map_cluster_view layout. inflate
 * creates the RelativeLayout root, and bind looks up its one required text view, amu_text,
 * throwing at once if it is absent.
 */
package eu.valtavik.valtra_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.valtavik.valtra_app.R;

/**
 * A view Binding class for the layout: map_cluster_view.xml
 */
public final class MapClusterViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView amuText;

    private MapClusterViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView amuText) {
        this.rootView = rootView;
        this.amuText = amuText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapClusterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapClusterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand, so a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.map_cluster_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapClusterViewBinding bind(@NonNull View rootView) {
        TextView amuText = rootView.findViewById(R.id.amu_text);
        if (amuText == null) {
            // The exception message names the missing view's resource name.
            throw new NullPointerException( "Missing required view with ID: " + (rootView.getResources().getResourceName(R.id.amu_text)));
        }

        // The root must be a RelativeLayout, or this cast throws a ClassCastException.
        return new MapClusterViewBinding((RelativeLayout) rootView, amuText);
    }
}
