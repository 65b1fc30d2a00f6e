/*
 * Shows the change-password screen, binds its layout to ChangePasswordViewModel and passes the
 * fragment's "code" argument into that view model. It watches the view model's state and, once
 * that state reaches FINAL, goes to the login destination and shows a confirmation snackbar.
 */
package eu.valtavik.valtra_app.ui.screens.account.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentChangePasswordBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.ViewModel
import eu.valtavik.valtra_app.ui.ViewModelFactory

class ChangePasswordFragment : Fragment() {

    private val binding: FragmentChangePasswordBinding by FragmentDataBindingDelegate(R.layout.fragment_change_password, this)

    /**
     * The view model is built through ViewModelFactory with the hosting activity's App instance,
     * so the fragment must be attached when this delegate is first read.
     */
    private val viewModel: ChangePasswordViewModel by viewModels { ViewModelFactory(activity?.application as App) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setDefaultToolbar(binding.toolbar)
        // This must be set before change runs, because the request is built from it.
        viewModel.code = arguments?.get("code") as String
        viewModel.state.observe(viewLifecycleOwner) {
            if (it == ViewModel.State.FINAL) {
                findNavController().navigate(R.id.action_global_loginFragment)
                // The snackbar stays until the user dismisses it, and its OK action only closes
                // it.
                Snackbar.make(
                    binding.root,
                    R.string.password_changed_message_body,
                    Snackbar.LENGTH_INDEFINITE
                ).setAction(android.R.string.ok) {}.show()
            }
        }
    }
}
