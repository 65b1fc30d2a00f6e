/*
 * Pairs a list of subscriptions with the PageMetaData returned alongside it.
 */
package eu.valtavik.valtra_app.networking.models.responseModels

import eu.valtavik.valtra_app.data.Subscription

data class ResponseSubscriptions (
    val content: List<Subscription>,

    val pageMetadata: PageMetaData
)
