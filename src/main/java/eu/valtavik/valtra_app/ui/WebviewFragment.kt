/*
 * Shows a web page whose address comes from the fragment's "url" argument, keeping a progress bar
 * visible until a page finishes loading. onCreateView inflates the layout, and onActivityCreated
 * then sets up the WebView. Links starting with "http" stay inside it, other schemes go to
 * Launcher, and downloads are handed to an external app through an ACTION_VIEW intent.
 */
package eu.valtavik.valtra_app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import eu.valtavik.valtra_app.R
import eu.valtavik.valtra_app.misc.Launcher

/**
 * A simple [Fragment] subclass.
 *
 */
class WebviewFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // requireArguments throws when the fragment has no arguments. A missing "url" key gives
        // null, so nothing is loaded and the progress bar stays shown.
        val url = requireArguments().getString("url")

        val progressBar = requireView().findViewById<ProgressBar>(R.id.activity_webView_progressBar)
        val webView = requireView().findViewById<WebView>(R.id.activity_webView_webView)
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {
            // A URL starting with "http", which also covers https, falls to the default handling
            // and loads in the WebView. Anything else, such as a mailto: or tel: link, goes to
            // Launcher.launchUrl, and returning true stops the WebView from loading it.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return if (url?.startsWith("http") == true) {
                    super.shouldOverrideUrlLoading(view, url)
                } else {
                    Launcher.launchUrl(context!!, url!!)
                    true
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The request-based overload passes its URL to the string overload, so both
                // callbacks follow the same scheme rule.
                return this.shouldOverrideUrlLoading(webView, request?.url.toString())
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE
                webView.visibility = View.VISIBLE
            }
        }

        webView.setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(
                url: String?,
                userAgent: String?,
                contentDisposition: String?,
                mimetype: String?,
                contentLength: Long
            ) {
                // Downloads open in whichever app handles the URL. The resolveActivity check skips
                // startActivity when no app does, which avoids ActivityNotFoundException, so the
                // download is then ignored.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(intent)
                }
            }
        })

        if (url != null) {
            webView.loadUrl(url)
        }
    }
}
