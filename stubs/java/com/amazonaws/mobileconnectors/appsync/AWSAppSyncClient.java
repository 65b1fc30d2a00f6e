// Stand-in for com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient (aws-android-sdk-appsync), which is
// not served here. It keeps only subscriptions, which it runs over a plain HTTP stream instead of AppSync's
// WebSocket protocol: GET <serverUrl>?<variable>=<value>... with header x-api-key, answered by one JSON object
// per line, {"data":{...}} in the GraphQL response format; empty lines are keep-alives.
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;

import com.amazonaws.mobileconnectors.appsync.sigv4.APIKeyAuthProvider;
import com.amazonaws.regions.Regions;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSource;

/**
 * A client of one AppSync endpoint, made by a Builder.
 */
public class AWSAppSyncClient {
    private final OkHttpClient okHttpClient;
    private final String serverUrl;
    private final APIKeyAuthProvider apiKey;
    private final Gson gson = new Gson();

    private AWSAppSyncClient(Builder builder) {
        // A subscription stays open and silent between updates, so its reads have no timeout, as on
        // AppSync's WebSocket; everything else (interceptors, connections, TLS) is the given client's.
        this.okHttpClient = builder.okHttpClient.newBuilder().readTimeout(0, TimeUnit.MILLISECONDS).build();
        this.serverUrl = builder.serverUrl;
        this.apiKey = builder.apiKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A call that runs the subscription once executed. Each update's data is read into the subscription's
     * data class D (by field name) and handed over as wrapData(D).
     */
    public <D extends Subscription.Data, T, V extends Subscription.Variables> AppSyncSubscriptionCall<T> subscribe(
            Subscription<D, T, V> subscription) {
        return new StreamCall<>(subscription);
    }

    /**
     * The settings of a client; one builder can build several clients.
     */
    public static class Builder {
        // Context and region are settings of the real client (caches, request signing) that the stream
        // does not need; they are kept as given.
        private Context context;
        private OkHttpClient okHttpClient;
        private String serverUrl;
        private APIKeyAuthProvider apiKey;
        private Regions region;

        Builder() {
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder apiKey(APIKeyAuthProvider apiKeyAuthProvider) {
            this.apiKey = apiKeyAuthProvider;
            return this;
        }

        public Builder region(Regions region) {
            this.region = region;
            return this;
        }

        public AWSAppSyncClient build() {
            return new AWSAppSyncClient(this);
        }
    }

    /**
     * One subscription's HTTP stream, read line by line on its own thread.
     */
    private final class StreamCall<D extends Operation.Data, T, V extends Operation.Variables> implements AppSyncSubscriptionCall<T> {
        private final Subscription<D, T, V> subscription;
        private Call call;
        private volatile boolean canceled;

        StreamCall(Subscription<D, T, V> subscription) {
            this.subscription = subscription;
        }

        @Override
        public synchronized void execute(Callback<T> callback) {
            if (call != null) {
                throw new IllegalStateException("Already Executed");
            }
            HttpUrl.Builder url = HttpUrl.get(serverUrl).newBuilder();
            for (Map.Entry<String, Object> variable : subscription.variables().valueMap().entrySet()) {
                url.addQueryParameter(variable.getKey(), String.valueOf(variable.getValue()));
            }
            Request request = new Request.Builder()
                    .url(url.build())
                    .header("x-api-key", apiKey.getAPIKey())
                    .build();
            call = okHttpClient.newCall(request);
            Call started = call;
            Thread thread = new Thread(() -> stream(started, callback), "AppSyncSubscription");
            thread.setDaemon(true);
            thread.start();
        }

        @Override
        public synchronized void cancel() {
            canceled = true;
            if (call != null) {
                call.cancel();
            }
        }

        private void stream(Call started, Callback<T> callback) {
            try (Response response = started.execute()) {
                if (!response.isSuccessful()) {
                    if (!canceled) {
                        callback.onFailure(new ApolloException("HTTP " + response.code() + " " + response.message()));
                    }
                    return;
                }
                BufferedSource source = response.body().source();
                String line;
                while ((line = source.readUtf8Line()) != null) {
                    if (line.isEmpty()) {
                        continue;
                    }
                    com.apollographql.apollo.api.Response<T> update = parse(line);
                    if (canceled) {
                        return;
                    }
                    callback.onResponse(update);
                }
                if (!canceled) {
                    callback.onCompleted();
                }
            } catch (IOException e) {
                if (!canceled) {
                    callback.onFailure(new ApolloException("Failed to execute http call", e));
                }
            } catch (ApolloException e) {
                started.cancel();
                if (!canceled) {
                    callback.onFailure(e);
                }
            }
        }

        /**
         * One line of the stream as a response: its "data" read into D, or no data when it has none.
         */
        private com.apollographql.apollo.api.Response<T> parse(String line) throws ApolloException {
            D data = null;
            try {
                JsonElement body = JsonParser.parseString(line);
                if (!body.isJsonObject()) {
                    throw new ApolloException("Failed to parse http response: not a JSON object: " + line);
                }
                JsonElement dataJson = ((JsonObject) body).get("data");
                if (dataJson != null && !dataJson.isJsonNull()) {
                    data = gson.fromJson(dataJson, dataType());
                }
            } catch (JsonParseException e) {
                throw new ApolloException("Failed to parse http response", e);
            }
            return com.apollographql.apollo.api.Response.<T>builder(subscription)
                    .data(data == null ? null : subscription.wrapData(data))
                    .build();
        }

        /**
         * D, as the subscription's class declares it in its Subscription<D, T, V> interface.
         */
        private Type dataType() {
            for (Type type : subscription.getClass().getGenericInterfaces()) {
                if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == Subscription.class) {
                    return ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
            throw new JsonParseException(subscription.getClass() + " names no data type in its Subscription interface");
        }
    }
}
