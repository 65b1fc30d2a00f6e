package eu.valtavik.valtra_app.data

/**
 * Working and idle time; both share the unit and value shape of Idle.
 */
data class Work(
    val idle: Idle,
    val working: Idle
)
