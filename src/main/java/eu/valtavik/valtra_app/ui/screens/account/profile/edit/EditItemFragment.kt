/*
 * Serves as the base for the profile edit screens. It shares one ProfileViewModel among them,
 * installs the subclass's toolbar and turns the model's LiveData into menu and navigation changes.
 * Each subclass must assign toolbar in onCreateView, and onActivityCreated then wires up
 * navigation and the observers. A change in isValid invalidates the menu, and onPrepareOptionsMenu
 * shows save only when the input is valid. Save calls the model, a saved event pops the back
 * stack, and an error event goes to onError.
 */
package eu.valtavik.valtra_app.ui.screens.account.profile.edit

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.data.User
import eu.valtavik.valtra_app.ui.Event
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.ViewModelFactory
import eu.valtavik.valtra_app.ui.screens.account.profile.ProfileViewModel
import eu.valtavik.valtra_app.ui.views.setNavigationIconTint

open class EditItemFragment : Fragment() {

    /**
     * The model is scoped to the activity, so every edit fragment in that activity sees the same
     * instance, and its state outlives this fragment.
     */
    protected val viewModel: ProfileViewModel by activityViewModels { ViewModelFactory(activity?.application as App) }

    protected lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the menu callbacks below are never invoked.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setDefaultToolbar(toolbar)
        toolbar.setNavigationIconTint(R.color.toolbarTitle)
        toolbar.setNavigationOnClickListener { onCancel() }

        viewModel.isValid.observe(viewLifecycleOwner, Observer {
            activity?.invalidateOptionsMenu()
        })
        viewModel.saved.observe(viewLifecycleOwner, Observer { event: Event<User> ->
            event.contentIfNotHandled?.let { onSaved() }
        })
        viewModel.error.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let { error: String -> onError(error) }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_edit, menu)
        // Both items start hidden: onPrepareOptionsMenu shows save, and subclasses that override
        // this method show search.
        menu.findItem(R.id.save).isVisible = false

        menu.findItem(R.id.search).isVisible = false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // A null isValid, before the model has posted a value, counts as invalid and keeps save
        // hidden.
        menu.findItem(R.id.save).isVisible = viewModel.isValid.value ?: false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save -> onSave()
            R.id.search -> onSearch()
            else -> super.onOptionsItemSelected(item)
        }
    }

    open fun onCancel() {
        // reset runs before leaving because the activity-scoped model keeps its state after this
        // fragment is gone.
        viewModel.reset()
        findNavController().navigateUp()
    }

    open fun onSearch(): Boolean = true

    open fun onSave(): Boolean {
        viewModel.save()
        return true
    }

    open fun onSaved() {
        viewModel.reset()
        findNavController().popBackStack()
    }

    open fun onError(error: String) = Unit

    protected fun showKeyboard(view: View?) {
        val imm: InputMethodManager? =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    protected fun hideKeyboard(view: View?) {
        val imm: InputMethodManager? =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}
