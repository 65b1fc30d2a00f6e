package eu.valtavik.valtra_app.services

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * Keeps the actions that banners offer, such as calling for a due service, and whether the user
 * has already acted on them. The list is stored as JSON in the shared preferences, so a dismissed
 * banner stays dismissed after a restart. An action past its expires date is dropped when the list
 * is loaded, so its banner may be offered again.
 */
class ActionManager(private val preferences: SharedPreferences) {

    /**
     * id and type together identify an action: id is the machine id for NEXT_SERVICE_DUE and the
     * subscription id for SUBSCRIPTION_RENEWAL.
     */
    class Action(val id: Long, val type: Type, val expires: Date? = null) {
        var executed: Boolean = false

        enum class Type {
            NEXT_SERVICE_DUE,
            SUBSCRIPTION_RENEWAL
        }
    }

    private val gson = Gson()
    private val items = MutableLiveData(load())

    val actions: LiveData<List<Action>> = items

    fun get(id: Long, type: Action.Type): Action? {
        return items.value?.find { it.id == id && it.type == type }
    }

    /**
     * Replaces the action with the same id and type, if any. Must be called on the main thread.
     */
    fun addOrReplace(action: Action) {
        val list = items.value.orEmpty().filterNot { it.id == action.id && it.type == action.type } + action
        preferences.edit().putString(KEY, gson.toJson(list)).apply()
        items.value = list
    }

    private fun load(): List<Action> {
        val json = preferences.getString(KEY, null) ?: return listOf()
        val list: List<Action> = gson.fromJson(json, object : TypeToken<List<Action>>() {}.type)
        val now = Date()
        return list.filter { it.expires == null || it.expires.after(now) }
    }

    companion object {
        private const val KEY = "actions"
    }
}
