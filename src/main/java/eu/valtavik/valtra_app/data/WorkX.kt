package eu.valtavik.valtra_app.data

/**
 * Same fields as Work, typed with IdleX.
 */
data class WorkX(
    val idle: IdleX,
    val working: IdleX
)
