// Stand-in for com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall (aws-android-sdk-appsync): a
// running GraphQL subscription.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

/**
 * A subscription, started once by execute and ended by cancel.
 */
public interface AppSyncSubscriptionCall<T> {

    /**
     * Starts the subscription; its events go to callback on a background thread. Throws
     * IllegalStateException when already started.
     */
    void execute(Callback<T> callback);

    /**
     * Ends the subscription; no callback follows.
     */
    void cancel();

    /**
     * The events of a subscription: a response per update, then either onCompleted (the server ended the
     * stream) or onFailure.
     */
    interface Callback<T> {
        void onResponse(Response<T> response);

        void onFailure(ApolloException e);

        void onCompleted();
    }
}
