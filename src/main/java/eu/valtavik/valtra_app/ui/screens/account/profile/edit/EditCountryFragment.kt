/*
 * Lets the user edit the country through the shared profile view model, with a search bar that can
 * replace the toolbar. The base class hides the search menu item and this screen shows it again.
 * Selecting search goes through onSearch to openSearchBar, and the search bar's start icon calls
 * closeSearchBar. Model errors arrive through the base class's observer and appear as a snackbar
 * that stays until it is dismissed.
 */
package eu.valtavik.valtra_app.ui.screens.account.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentEditCountryBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate

class EditCountryFragment : EditItemFragment() {

    private val binding: FragmentEditCountryBinding by FragmentDataBindingDelegate(R.layout.fragment_edit_country, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        with(binding) {
            lifecycleOwner = this@EditCountryFragment
            vm = viewModel
            // This must be set before the base class's onActivityCreated uses the toolbar.
            this@EditCountryFragment.toolbar = this.toolbar
        }
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The call to super inflates the menu and hides search, so this line has to come after it.
        menu.findItem(R.id.search).isVisible = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.searchBar.setStartIconOnClickListener {
            closeSearchBar()
        }
    }

    override fun onSearch(): Boolean {
        openSearchBar()
        return true
    }

    override fun onError(error: String) {
        super.onError(error)

        // The action only dismisses the snackbar
        Snackbar.make(requireView(), error, Snackbar.LENGTH_INDEFINITE)
            .setAction(android.R.string.ok) {
            }.show()
    }

    private fun openSearchBar() {
        binding.searchBar.isVisible = true
        // isInvisible hides the toolbar but keeps its space in the layout.
        binding.toolbar.isInvisible = true

        // The keyboard is requested only when the field actually took focus, and a null edit text
        // skips both steps.
        if (binding.searchBar.editText?.requestFocus() == true) {
            showKeyboard(binding.searchBar.editText)
        }
    }

    private fun closeSearchBar() {
        binding.searchBar.isInvisible = true
        binding.toolbar.isVisible = true
        hideKeyboard(binding.searchBar.editText)
        // Clearing the query after hiding the keyboard means the next open starts with an empty
        // field.
        binding.searchBar.editText?.setText("")
    }
}
