package eu.valtavik.valtra_app.networking;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import eu.valtavik.valtra_app.networking.models.responseModels.ResponseErrorModel;

import java.util.List;

/**
 * Class containing error details, is also thrown when network error occurs
 */
public class ValtraError extends RuntimeException {

    private List<ResponseErrorModel> errorModels;

    /**
     * Initializes new instance of {@link ValtraError} with custom details
     *
     * @param detailMessage error message
     */
    public ValtraError(String detailMessage) {
        super(detailMessage);
    }

    private ValtraError() {
        super();
    }

    /**
     * Builds detailed error model from {@link ResponseErrorModel} list
     *
     * @param errorModels list of {@link ResponseErrorModel}
     * @return new instance of {@link ValtraError}
     */
    public static ValtraError build(List<ResponseErrorModel> errorModels) {
        // A null or empty list yields a plain "Unknown error" message instead of an error with no
        // content.
        if (errorModels != null && errorModels.size() != 0) {
            // Built without a message, so getContent depends on errorModels being set.
            ValtraError error = new ValtraError();
            error.errorModels = errorModels;
            return error;
        } else {
            return new ValtraError("Unknown error");
        }
    }

    private String getContent(Context context) {
        // Falls back to the exception message when no error models were attached.
        if (errorModels == null || errorModels.size() == 0) {
            return getMessage();
        }
        final StringBuilder sb = new StringBuilder();
        for (ResponseErrorModel model : errorModels) {
            String description = model.description(context);
            sb.append(description);
            sb.append("\n");
        }
        // Joins descriptions one per line; trim drops the trailing newline, e.g. two models give
        // "a\nb".
        return sb.toString().trim();
    }

    /**
     * Presents {@link Toast} with error details
     *
     * @param context {@link Context}
     * @param e       {@link Throwable}
     */
    public static void presentError(Context context, Throwable e) {
        Toast.makeText(context, getError(context, e), Toast.LENGTH_LONG).show();
    }

    /**
     * Presents {@link Snackbar} with {@link Throwable} details
     *
     * @param view view where {@link Snackbar} will be presented
     * @param err  {@link Throwable}
     */
    public static void presentError(View view, Throwable err) {
        // Like the Toast variant, a ValtraError shows its error model descriptions.
        presentError(view, getError(view.getContext(), err));
    }

    /**
     * Presents {@link Snackbar} with {@code String} details
     *
     * @param view        view where {@link Snackbar} will be presented
     * @param description {@code String} error description
     */
    public static void presentError(View view, String description) {
        // Indefinite length keeps the Snackbar until dismissed; tapping the empty OK action
        // dismisses it.
        Snackbar.make(view, description, Snackbar.LENGTH_INDEFINITE)
                .setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // do nothing.
                    }
                })
                .show();
    }

    /**
     * Only ValtraError is expanded into localized model descriptions; other throwables show their
     * own message.
     */
    private static String getError(Context context, Throwable e) {
        if (e instanceof ValtraError) {
            return ((ValtraError) e).getContent(context);
        } else {
            return e.getLocalizedMessage();
        }
    }
}
