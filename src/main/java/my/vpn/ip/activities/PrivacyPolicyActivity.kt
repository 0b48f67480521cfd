/*
 * Shows a web page in a WebView when a network is reported available, and otherwise a
 * no-connection message. onCreate picks one branch at startup. On the online branch, the
 * WebViewClient hides the loading indicator once the page finishes. onKeyDown lets the back key
 * step back through the WebView's history before normal activity handling takes over.
 */
package my.vpn.ip.activities

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import my.vpn.ip.databinding.WebviewPrivacyPolicyBinding
import my.vpn.ip.extensions.beGone
import my.vpn.ip.extensions.beInvisible
import my.vpn.ip.extensions.beVisible
import my.vpn.ip.extensions.isNetworkAvailable

class PrivacyPolicyActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; onKeyDown also reads it, so it relies on onCreate having run first.
     */
    lateinit var binding: WebviewPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebviewPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (isNetworkAvailable(this)) {
            binding.noConnectionMessage.beGone()
            binding.webViewPrivacyPolicy.beVisible()
            binding.loadingIndicatorView.smoothToShow()
            // The activity background shows through until the page paints.
            binding.webViewPrivacyPolicy.setBackgroundColor(Color.TRANSPARENT)
            binding.webViewPrivacyPolicy.settings?.javaScriptEnabled = true
            binding.webViewPrivacyPolicy.loadUrl("https://vpn-app.example/privacy-policy.html")
            // This client is the only thing that hides the indicator started above, and it does so
            // once the page reports it has finished.
            binding.webViewPrivacyPolicy.webViewClient = object : WebViewClient() {
                override fun onPageFinished(webView: WebView, url: String) {
                    binding.loadingIndicatorView.smoothToHide()
                }
            }
        } else {
            binding.noConnectionMessage.beVisible()
            binding.webViewPrivacyPolicy.beInvisible()
        }
        binding.btnClose.setOnClickListener {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back press, so the activity stays open while the WebView has
        // earlier pages. With no history, the key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webViewPrivacyPolicy.canGoBack()) {
            binding.webViewPrivacyPolicy.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
