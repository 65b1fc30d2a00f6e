package eu.valtavik.valtra_app.generated.callback;

/**
 * Forwards an editor action of a text field to the binding that created it, with the id of the
 * expression it stands for.
 */
public final class OnActionListener implements eu.valtavik.valtra_app.ui.views.OnActionListener {
    final Listener mListener;
    final int mSourceId;
    public OnActionListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onAction(int callbackArg_0) {
        mListener._internalCallbackOnAction(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnAction(int sourceId , int callbackArg_0);
    }
}
