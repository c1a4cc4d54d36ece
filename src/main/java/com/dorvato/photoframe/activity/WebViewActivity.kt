/*
 * Opens a single web page in a WebView under a title bar: openWebAct packs the title and URL into
 * the intent, and onCreate reads them back, shows a horizontal progress bar while loading and then
 * loads the URL. The companion's helpers pair a string resource title with an HttpUrl address; the
 * feedback page also appends the user's token as query parameters.
 */
package com.dorvato.photoframe.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorvato.photoframe.R
import com.dorvato.photoframe.databinding.ActivityCommonWebBinding
import com.dorvato.photoframe.http.HttpUrl
import com.dorvato.photoframe.utils.PreferenceUtil
import com.dorvato.photoframe.utils.StringUtil

/**
 * Shows one web page (agreements, privacy, about us, feedback, help) with its title.
 */
class WebViewActivity : TopActivity<ActivityCommonWebBinding>() {

    override fun getViewBinding(): ActivityCommonWebBinding = ActivityCommonWebBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backIv.setOnClickListener { finish() }
        binding.titleTv.text = intent.getStringExtra(EXTRA_TITLE) ?: ""
        // With a WebViewClient set, links followed inside the page load in this WebView instead of
        // being handed to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressHorizontal.progress = newProgress
                // The bar hides when progress reaches 100 and shows again when a later load
                // reports lower progress.
                binding.progressHorizontal.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun openWebAct(context: Context, title: String, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets callers pass a context that is not an activity, such as
            // the application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openServicePage(context: Context) =
            openWebAct(context, context.getString(R.string.agreement_user_service), HttpUrl.AGREEMENT_URL)

        @JvmStatic
        fun openPrivacyPage(context: Context) =
            openWebAct(context, context.getString(R.string.agreement_privacy_policy), HttpUrl.PRIVACY_URL)

        @JvmStatic
        fun openPayPage(context: Context) =
            openWebAct(context, context.getString(R.string.agreement_pay_vip), HttpUrl.PAY_AGREEMENT_URL)

        @JvmStatic
        fun openSubPage(context: Context) =
            openWebAct(context, context.getString(R.string.agreement_sub_vip), HttpUrl.SUB_AGREEMENT_URL)

        @JvmStatic
        fun openAboutUs(context: Context) =
            openWebAct(context, context.getString(R.string.agreement_about_us), HttpUrl.ABOUT_US_URL)

        /**
         * The feedback page gets the user's token, encrypted as the app's requests are.
         */
        @JvmStatic
        fun openFeedback(context: Context) = openWebAct(
            context, context.getString(R.string.agreement_feedback),
            HttpUrl.FEEDBACK_URL + "?" + StringUtil.getWebParamsStr(hashMapOf("token" to (PreferenceUtil.getToken(context) ?: "")))
        )
    }
}
