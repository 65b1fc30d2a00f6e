// Stand-in for com.apollographql.apollo.exception.ApolloException (the Apollo GraphQL runtime that the AWS
// AppSync SDK bundles): the failure of a GraphQL call.
package com.apollographql.apollo.exception;

/**
 * A GraphQL call failed: network, HTTP status or unreadable response.
 */
public class ApolloException extends Exception {

    public ApolloException(String message) {
        super(message);
    }

    public ApolloException(String message, Throwable cause) {
        super(message, cause);
    }
}
