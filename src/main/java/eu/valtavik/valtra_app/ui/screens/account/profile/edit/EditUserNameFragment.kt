/*
 * Shows the user name edit screen by binding its layout to the shared profile view model, while
 * the base class handles the toolbar, the save menu item, saving and navigation.
 */
package eu.valtavik.valtra_app.ui.screens.account.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentEditUserNameBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate

class EditUserNameFragment : EditItemFragment() {

    private val binding: FragmentEditUserNameBinding by FragmentDataBindingDelegate(R.layout.fragment_edit_user_name, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        with(binding) {
            lifecycleOwner = this@EditUserNameFragment
            vm = viewModel
            // This is assigned here because the base class's onActivityCreated reads the lateinit
            // toolbar later.
            this@EditUserNameFragment.toolbar = this.toolbar
        }
        return binding.root
    }
}
