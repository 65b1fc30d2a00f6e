/*
 * Mirrors the action list held by ActionManager into items for the UI, and writes the user's
 * decisions back to it. An observer registered at construction copies each change into items, and
 * onCleared unregisters it.
 */
package eu.valtavik.valtra_app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.google.firebase.analytics.FirebaseAnalytics

import eu.valtavik.valtra_app.services.ActionManager

class ActionsViewModel(private val analytics: FirebaseAnalytics,private val actionManager: ActionManager):
    ViewModel() {

    var items: MutableLiveData<List<ActionManager.Action>> = MutableLiveData(listOf())

    private val actionsObserver = object: Observer<List<ActionManager.Action>> {
        override fun onChanged(list: List<ActionManager.Action>) { items.value = list }
    }

    init {
        // observeForever ignores lifecycles, so the removal in onCleared is what stops the manager
        // from keeping this view model alive.
        actionManager.actions.observeForever(actionsObserver)
    }

    override fun onCleared() {
        actionManager.actions.removeObserver(actionsObserver)
        super.onCleared()
    }

    fun executed(action: ActionManager.Action) {
        action.executed = true
        actionManager.addOrReplace(action)
    }

    /**
     * A discarded action is recorded exactly like an executed one: it is flagged executed and
     * stored back.
     */
    fun discarded(action: ActionManager.Action) {
        executed(action)
    }

}
