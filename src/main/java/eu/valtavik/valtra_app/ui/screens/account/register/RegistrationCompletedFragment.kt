/*
 * Shows the static registration-completed screen by inflating its data-binding layout and
 * returning the root view.
 */
package eu.valtavik.valtra_app.ui.screens.account.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentRegistrationCompletedBinding
import eu.valtavik.valtra_app.ui.Fragment

class RegistrationCompletedFragment : Fragment() {

    private lateinit var binding: FragmentRegistrationCompletedBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_registration_completed,
            container,
            false
        )
        // Lets the binding observe LiveData and follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }
}
