// Stand-in for com.apollographql.apollo.api.Operation (the Apollo GraphQL runtime that the AWS AppSync SDK
// bundles): a GraphQL operation as its generated class describes it. Only the members used.
package com.apollographql.apollo.api;

import java.util.Collections;
import java.util.Map;

/**
 * An operation with response data D, wrapped for the caller as T, and variables V.
 */
public interface Operation<D extends Operation.Data, T, V extends Operation.Variables> {

    V variables();

    /**
     * The data as the caller receives it.
     */
    T wrapData(D data);

    /**
     * The data an operation's response carries.
     */
    interface Data {
    }

    /**
     * The values of the operation's variables.
     */
    class Variables {

        protected Variables() {
        }

        /**
         * The variables by name.
         */
        public Map<String, Object> valueMap() {
            return Collections.emptyMap();
        }
    }
}
