/*
 * Base fragment that gives subclasses shared analytics and toolbar helpers. onCreate takes the
 * analytics instance from App, and onResume uses it to log a screen_view event named after the
 * concrete subclass.
 */
package eu.valtavik.valtra_app.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.os.ConfigurationCompat
import androidx.navigation.fragment.findNavController

import com.google.firebase.analytics.FirebaseAnalytics

import eu.valtavik.valtra_app.App

open class Fragment: androidx.fragment.app.Fragment() {

    protected lateinit var analytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics = (activity?.application as App).analytics
    }

    override fun onResume() {
        super.onResume()
        val bundle = bundleOf("screen_name" to this::class.java.simpleName,
        "screen_class" to this::class.java.simpleName)
        analytics.logEvent("screen_view", bundle)
    }


    /**
     * The host must be an AppCompatActivity, and tapping the up arrow moves up the navigation
     * stack.
     */
    protected fun setDefaultToolbar(toolbar: Toolbar) {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    protected fun getCurrentLanguage(): String {
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0]
        // Joins the parts of the first configured locale, so language "en" and country "GB" give
        // "en-GB", while an empty country leaves a trailing dash.
        return "${locale.language}-${locale.country}"
    }
}
