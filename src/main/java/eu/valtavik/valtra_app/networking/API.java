/*
 * Declares three GET endpoints that return Retrofit Calls, so callers choose between execute and
 * enqueue. The paths have no leading slash, so they resolve under the base URL's path.
 */
package eu.valtavik.valtra_app.networking;

import eu.valtavik.valtra_app.data.AlarmDescription;
import eu.valtavik.valtra_app.data.Statistics;
import eu.valtavik.valtra_app.networking.models.responseModels.ResponseAlarms;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Call-based Retrofit API used from the Java services (HealthService, StatisticsService).
 */
public interface API {
    /**
     * Sends a Version header of 3. page and size pick one page of alarms.
     */
    @GET("api/machines/{id}/alarms")
    @Headers("Version: 3")
    Call<ResponseAlarms> alarms(@Path("id") long machineId, @Query("page") int page, @Query("size") int size);

    @GET("api/troublecodes/descriptions")
    @Headers("Version: 3")
    Call<AlarmDescription> alarmDescriptionDtc(@Query("dtctoken") String dtctoken, @Query("language") String language);

    /**
     * Sends no Version header, unlike the two calls above. from and to are passed as plain
     * strings.
     */
    @GET("api/machines/{id}/statistics")
    Call<Statistics> statistics(@Path("id") long machineId, @Query("from") String start, @Query("to") String end);
}
