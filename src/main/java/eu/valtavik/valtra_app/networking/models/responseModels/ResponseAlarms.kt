package eu.valtavik.valtra_app.networking.models.responseModels

import eu.valtavik.valtra_app.data.Alarm

/**
 * One page of a machine's alarms. The fields are plain Java fields, as HealthService reads them
 * directly.
 */
data class ResponseAlarms(
    @JvmField val content: List<Alarm>,
    @JvmField val pageMetadata: PageMetaData
)
