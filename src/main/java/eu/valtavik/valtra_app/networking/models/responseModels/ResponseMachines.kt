package eu.valtavik.valtra_app.networking.models.responseModels

import eu.valtavik.valtra_app.data.Machine

/**
 * One page of the user's machines, owned and shared; content may be empty, never null.
 */
data class ResponseMachines(
    val content: List<Machine>,
    val pageMetadata: PageMetaData
)
