/*
 * Shows an HTML page fetched by HtmlViewModel. onCreateView binds the layout to the view model.
 * onActivityCreated makes the toolbar navigate up, shows an indefinite snackbar whenever state
 * turns ERROR, and then asks the view model to load the page given by getPage. Subclasses can
 * override getPage to choose the page some other way than from the arguments.
 */
package eu.valtavik.valtra_app.ui.screens.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar

import eu.valtavik.valtra_app.App
import eu.valtavik.valtra_app.databinding.FragmentHtmlBinding
import eu.valtavik.valtra_app.misc.FragmentDataBindingDelegate
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.ui.Fragment
import eu.valtavik.valtra_app.ui.ViewModel
import eu.valtavik.valtra_app.ui.ViewModelFactory
import eu.valtavik.valtra_app.ui.views.setNavigationIconTint

open class HtmlFragment : Fragment() {

    private val binding: FragmentHtmlBinding by FragmentDataBindingDelegate(R.layout.fragment_html, this)
    private val viewModel: HtmlViewModel by viewModels { ViewModelFactory(activity?.application as App) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Setting a lifecycle owner lets LiveData used in the layout's binding expressions refresh
        // the views automatically.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.toolbar.setNavigationIconTint()
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // The view model sets error before state, so error already holds the message when ERROR
        // arrives.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == ViewModel.State.ERROR) {
                // The snackbar stays until the user taps OK. The empty action only dismisses it.
                Snackbar.make(binding.root, viewModel.error.value!!, Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok) { }
                    .show()
            }
        }

        // This runs on every onActivityCreated, so a recreated view starts a fresh load in the
        // same view model.
        viewModel.load(getPage(arguments))
    }

    open fun getPage(arguments: Bundle?): String {
        // The "page" string argument is required. A missing bundle or key throws a
        // NullPointerException here.
        return arguments?.getString("page")!!
    }
}
