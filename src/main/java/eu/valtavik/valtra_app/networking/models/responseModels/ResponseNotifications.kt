/*
 * Pairs a list of notifications with the PageMetaData returned alongside it.
 */
package eu.valtavik.valtra_app.networking.models.responseModels

import eu.valtavik.valtra_app.data.Notification

data class ResponseNotifications (
    val content: List<Notification>,
    val pageMetadata: PageMetaData
)
