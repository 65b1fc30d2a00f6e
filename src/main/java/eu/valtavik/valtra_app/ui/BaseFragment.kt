package eu.valtavik.valtra_app.ui

/**
 * Base of the screens that load a model of type T and show one view for each loading state.
 */
abstract class BaseFragment<T> : Fragment() {

    enum class State {
        STARTING,
        LOADING,
        EMPTY,
        LOADED,
        ERROR
    }

    abstract fun setData(data: T)

    /**
     * Shows the views of the given state and hides the others.
     */
    protected abstract fun selectView(state: State)
}
