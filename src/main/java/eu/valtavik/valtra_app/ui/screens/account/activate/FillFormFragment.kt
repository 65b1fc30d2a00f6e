/*
 * Shows the account activation form, binds its layout to a FillFormViewModel, and starts that view
 * model with the activation code and email from the navigation arguments plus the current
 * language. The fragment reacts only to the view model's state: FINAL moves to the login screen,
 * and ERROR shows the view model's error text. The scroll position is saved with the instance
 * state and restored when the view is created again.
 */
package eu.valtavik.valtra_app.ui.screens.account.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentFillFormBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.ViewModel
import eu.valtavik.valtra_app.ui.ViewModelFactory

class FillFormFragment : Fragment() {

    private val binding by FragmentDataBindingDelegate<FragmentFillFormBinding>(R.layout.fragment_fill_form, this)
    private val viewModel by viewModels<FillFormViewModel> { ViewModelFactory(activity?.application as App) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the lifecycle owner lets the LiveData used in the layout's bindings update the
        // views.
        binding.lifecycleOwner = this
        binding.vm = viewModel

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Falls back to the top (0) on a first launch, when there is no saved state.
        binding.scrollView.scrollY = savedInstanceState?.getInt(SCROLL_POSITION) ?: 0

        viewModel.state.observe(viewLifecycleOwner, Observer {
            when (it) {
                ViewModel.State.FINAL -> {
                    findNavController().navigate(R.id.action_global_loginFragment)
                }
                ViewModel.State.ERROR -> {
                    // A null or blank error shows no snackbar; otherwise the snackbar stays until
                    // it is dismissed with OK.
                    viewModel.error.value?.takeIf { it.isNotBlank() }?.also {
                        Snackbar.make(binding.root, viewModel.error.value!!, Snackbar.LENGTH_INDEFINITE)
                            .setAction(android.R.string.ok) { }.show()
                    }
                }
                else -> {}
            }
        })

        // Both "code" and "email" must be in the arguments as strings, or the cast throws.
        val activationCode = arguments?.get("code") as String
        val email = arguments?.get("email") as String
        val currentLanguage = getCurrentLanguage()
        viewModel.init(activationCode, email, currentLanguage)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt(SCROLL_POSITION, binding.scrollView.scrollY)
    }

    companion object {
        private const val SCROLL_POSITION = "scroll_position"
    }

}
