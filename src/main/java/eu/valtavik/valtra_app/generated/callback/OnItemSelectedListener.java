package eu.valtavik.valtra_app.generated.callback;

/**
 * Forwards an item picked from a list to the binding that created it, with the id of the
 * expression it stands for.
 */
public final class OnItemSelectedListener implements eu.valtavik.valtra_app.ui.views.OnItemSelectedListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemSelectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onItemSelected(android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        mListener._internalCallbackOnItemSelected(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }
    public interface Listener {
        void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3);
    }
}
