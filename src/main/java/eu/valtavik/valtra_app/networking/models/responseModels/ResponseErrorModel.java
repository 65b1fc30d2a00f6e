package eu.valtavik.valtra_app.networking.models.responseModels;

import android.content.Context;
import android.text.TextUtils;

/**
 * One error message: message is the error code, reason the readable text.
 */
public class ResponseErrorModel {
    public String message;
    public String reason;

    /**
     * The readable reason, or the code when there is none.
     */
    public String description(Context context) {
        return TextUtils.isEmpty(reason) ? message : reason;
    }
}
