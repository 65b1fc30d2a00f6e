/*
 * Shows the system unit edit screen by binding its layout to the shared profile view model, while
 * the base class handles the toolbar, the save menu item, saving and navigation.
 */
package eu.valtavik.valtra_app.ui.screens.account.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentEditSystemUnitBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate

class EditSystemUnitFragment : EditItemFragment() {

    private val binding: FragmentEditSystemUnitBinding by FragmentDataBindingDelegate(R.layout.fragment_edit_system_unit, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        with(binding) {
            lifecycleOwner = this@EditSystemUnitFragment
            vm = viewModel
            // This must be set before the base class's onActivityCreated, which reads the lateinit
            // toolbar.
            this@EditSystemUnitFragment.toolbar = this.toolbar
        }
        return binding.root
    }
}
