/*
 * Pairs one page of service centers with that page's paging metadata.
 */
package eu.valtavik.valtra_app.data

import eu.valtavik.valtra_app.networking.models.responseModels.PageMetaData

data class ServiceCenters(
    val content: List<ServiceCenter>,
    val pageMetadata: PageMetaData,
)
