// Stand-in for com.apollographql.apollo.api.Response (the Apollo GraphQL runtime that the AWS AppSync SDK
// bundles): one response to an operation. Only the members used.
package com.apollographql.apollo.api;

/**
 * A response of an operation, with its data (null when the response had none).
 */
public final class Response<T> {
    private final Operation<?, ?, ?> operation;
    private final T data;

    private Response(Builder<T> builder) {
        this.operation = builder.operation;
        this.data = builder.data;
    }

    public static <T> Builder<T> builder(Operation<?, ?, ?> operation) {
        return new Builder<>(operation);
    }

    public Operation<?, ?, ?> operation() {
        return operation;
    }

    public T data() {
        return data;
    }

    public static final class Builder<T> {
        private final Operation<?, ?, ?> operation;
        private T data;

        Builder(Operation<?, ?, ?> operation) {
            this.operation = operation;
        }

        public Builder<T> data(T data) {
            this.data = data;
            return this;
        }

        public Response<T> build() {
            return new Response<>(this);
        }
    }
}
