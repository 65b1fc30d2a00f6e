/*
 * Receives an activation code and has ActivateViewModel fetch the matching activation form. When
 * state becomes FINAL, it moves on to the fill-form screen, passing both the code and the form's
 * email. The observer is registered before setCode starts the lookup, so the FINAL transition is
 * seen.
 */
package eu.valtavik.valtra_app.ui.screens.account.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentActivateBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.ViewModel
import eu.valtavik.valtra_app.ui.ViewModelFactory

class ActivateFragment : Fragment() {

    private val binding: FragmentActivateBinding by FragmentDataBindingDelegate(R.layout.fragment_activate, this)
    private val viewModel: ActivateViewModel by viewModels { ViewModelFactory(activity?.application as App) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding.lifecycleOwner = this
        binding.vm = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The "code" argument must be a String. If it is absent, the cast throws before anything
        // is loaded.
        val code = arguments?.get("code") as String
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == ViewModel.State.FINAL) {
                // setCode assigns form before switching state to FINAL, so the form is present
                // when this runs.
                val email = viewModel.form.value!!.email
                // The same code is passed on alongside the email, for the next screen to use.
                val bundle = bundleOf("code" to code, "email" to email)
                findNavController().navigate(R.id.action_activateFragment_to_fillFormFragment, bundle)
            }
        }

        viewModel.setCode(code)
    }
}
