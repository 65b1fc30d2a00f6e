// Stand-in for com.apollographql.apollo.api.Subscription (the Apollo GraphQL runtime that the AWS AppSync SDK
// bundles): a GraphQL subscription operation.
package com.apollographql.apollo.api;

/**
 * A subscription: a server-sent stream of responses, each with data D.
 */
public interface Subscription<D extends Operation.Data, T, V extends Operation.Variables> extends Operation<D, T, V> {
}
