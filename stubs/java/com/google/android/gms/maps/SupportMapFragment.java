// Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps), which shows a map drawn by
// Google Play services. This one shows a plain, empty view and holds the GoogleMap stand-in of that view.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment holding one GoogleMap for each view it creates. The map is ready once its view has been laid
 * out with a size (so that camera moves to bounds work), and is then handed to every getMapAsync callback on
 * the main thread.
 */
public class SupportMapFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> callbacks = new ArrayList<>();
    private GoogleMap map;
    private boolean ready;

    public SupportMapFragment() {
    }

    /**
     * The callback gets the map once it is ready; at once (posted) if it already is.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (ready) {
            GoogleMap readyMap = map;
            handler.post(() -> callback.onMapReady(readyMap));
        } else {
            callbacks.add(callback);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        map = new GoogleMap(view);
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (v.getWidth() > 0 && v.getHeight() > 0) {
                    v.removeOnLayoutChangeListener(this);
                    handler.post(SupportMapFragment.this::mapReady);
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        if (map != null) {
            map.destroy();
        }
        map = null;
        ready = false;
    }

    private void mapReady() {
        ready = true;
        List<OnMapReadyCallback> waiting = new ArrayList<>(callbacks);
        callbacks.clear();
        for (OnMapReadyCallback callback : waiting) {
            callback.onMapReady(map);
        }
        map.load();
    }
}
