package eu.valtavik.valtra_app.generated.callback;

/**
 * Forwards a value picked from a drop-down list to the binding that created it, with the id of the
 * expression it stands for.
 */
public final class OnValueSelectedListener implements eu.valtavik.valtra_app.ui.views.OnValueSelectedListener {
    final Listener mListener;
    final int mSourceId;
    public OnValueSelectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onValueSelected(android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, java.lang.String callbackArg_2) {
        mListener._internalCallbackOnValueSelected(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2);
    }
    public interface Listener {
        void _internalCallbackOnValueSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, java.lang.String callbackArg_2);
    }
}
