/*
 * Adapts Retrofit's callback into two hooks: 2xx responses go to onSuccess, while other statuses
 * and transport failures reach onFailure(Throwable). For a failed status, the error body is parsed
 * as an ErrorModel so its message list can become a detailed ValtraError.
 */
package eu.valtavik.valtra_app.networking;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import eu.valtavik.valtra_app.networking.models.responseModels.ErrorModel;
import eu.valtavik.valtra_app.networking.models.responseModels.ResponseModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Abstract class representing networking callback. If network call was successful, {@link #onSuccess(Response)} will
 * be invoked. Otherwise {@link #onFailure(Throwable)} will be called.
 *
 * @param <T> Networking object type
 */
public abstract class ValtraNetworkCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Only codes 200 through 299 count as success; a 304 or a 404, for example, takes the
        // error path.
        if (response.code() >= 200 && response.code() < 300) {
            onSuccess(response);
        } else {
            ErrorModel error = parse(response.errorBody(), ErrorModel.class);
            // Without a parseable error body, the HTTP status message is used, with a fixed text
            // when that message is empty.
            if (error == null) {
                if (TextUtils.isEmpty(response.message())) {
                    onFailure(new ValtraError("Unknown error"));
                } else {
                    onFailure(new ValtraError(response.message()));
                }
            } else {
                onFailure(ValtraError.build(error.messages));
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailure(t);
    }

    protected abstract void onSuccess(Response<T> response);

    protected abstract void onFailure(Throwable throwable);

    /**
     * Returns null instead of throwing when reading or parsing the body fails, which sends
     * onResponse to its status-message fallback.
     */
    private <T extends ResponseModel> T parse(ResponseBody json, Class<T> clazz) {
        Gson gson = new GsonBuilder().create();
        try {
            return gson.fromJson(json.string(), clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
