/*
 * Displays one numbered step of the subscription instructions. The view returns the bound layout
 * root, and once the activity exists it installs and tints the toolbar and passes the step number
 * from the arguments to the binding.
 */
package eu.valtavik.valtra_app.ui.screens.subscriptions.instructions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.databinding.FragmentSubscriptionInstructionsBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.views.setNavigationIconTint

/**
 * This fragment shows only instructions for using application, does
 * nothing else.
 */
open class SubscriptionInstructionsFragment : Fragment() {

    val binding: FragmentSubscriptionInstructionsBinding by FragmentDataBindingDelegate(R.layout.fragment_subscription_instructions, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setDefaultToolbar(binding.toolbar)
        binding.toolbar.setNavigationIconTint()
        // A missing argument bundle and a missing "step" key both give step 1, so with no
        // arguments the layout shows step 1.
        binding.step = arguments?.getInt("step", 1) ?: 1
    }

}
