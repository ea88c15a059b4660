package com.pellavan.ogos.presentation

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import codec.StringCodec

import com.appsflyer.AppsFlyerLib
import com.pellavan.ogos.App
import com.pellavan.ogos.R
import com.pellavan.ogos.databinding.ActivityMainBinding
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.onesignal.OneSignal

import viewmodel.MainViewModel

import repository.MainRepository

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class MainActivity : AppCompatActivity() {

    @JvmField
    var mainViewModel: MainViewModel? = null
    var params = ""


    // Advertising ID, or an empty string when it cannot be read
    suspend fun getAdid(): String {
        var result = ""
        val job = CoroutineScope(Dispatchers.IO).launch {
            try {
                result = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext).id.toString()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: com.google.android.gms.common.GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
            }
        }
        job.join()
        return result
    }

    lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mainViewModel = MainViewModel(MainRepository())
        val html = StringCodec.decode(resources.getString(R.string.cd))

        CoroutineScope(Dispatchers.IO).launch {
            val scope = this
            (application as App).paramsFlow.collect(ParamsCollector(scope, this@MainActivity, html))
        }

    }

    lateinit var navController: NavController

    class ParamsCollector(
        private val scope: CoroutineScope, private val activity: MainActivity,
        private val html: String
    ) : FlowCollector<Map<String, Any?>> {

        override suspend fun emit(value: Map<String, Any?>) {
            var params = "?"

            value.entries.map { i ->
                params += "${i.key}=${i.value}&"
            }

            withContext(Dispatchers.Main) {
                activity.binding.wv.apply {
                    webViewClient = AppWebViewClient(activity)
                    settings.javaScriptEnabled = true
                    settings.javaScriptCanOpenWindowsAutomatically = true
                    settings.mediaPlaybackRequiresUserGesture = false
                    webChromeClient = WebChromeClient()
                    addJavascriptInterface(activity.JsWebInterface(activity), "androidApp")
                    loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                }

                // No parameters received: show the regular content instead of the web view
                if (params == "?") {
                    activity.JsWebInterface(activity).openContent()
                    activity.binding.wv.apply {
                        stopLoading()
                        removeAllViews()
                    }
                } else {
                    activity.params = params
                }
            }
            scope.cancel()
        }

    }

    class AppWebViewClient(private val activity: MainActivity) : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            CookieManager.getInstance().flush()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            if (url.startsWith("sms:")) {
                try {
                    val mIntent = Intent(Intent.ACTION_VIEW)
                    mIntent.data = Uri.parse(url)
                    activity.startActivity(mIntent)
                    return true
                } catch (e: Exception) {

                }
            }
            if (url.startsWith("tel:")) {
                try {
                    val mIntent = Intent(Intent.ACTION_VIEW)
                    mIntent.data = Uri.parse(url)
                    activity.startActivity(mIntent)
                    return true
                } catch (e: Exception) {

                }
            }
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view!!.removeJavascriptInterface("androidApp")
                view.loadUrl(url)
            }
            return true
        }
    }

    inner class JsWebInterface(context: MainActivity) {
        @JavascriptInterface
        fun gfd(d: String) {
            CoroutineScope(Dispatchers.Main).launch {
                var data = d + "&" + StringCodec.decode("")
                data += OneSignal.getDeviceState()?.userId.toString() + "&"
                data += StringCodec.decode("")
                data += (getAdid() + "&")
                data += StringCodec.decode("")
                data += AppsFlyerLib.getInstance().getAppsFlyerUID(this@MainActivity).orEmpty() + "&"
                data += StringCodec.decode("") + "com.pellavan.ogos"
                binding.wv.loadUrl("javascript:sFDa('${data}')")

            }


        }

        @JavascriptInterface
        fun ims() {
            CoroutineScope(Dispatchers.Main).launch {
                params = params.dropLast(1).replace(" ", "")
                binding.wv.evaluateJavascript("sendParams(${JSONObject.quote(params)})", null)
            }

        }

        @JavascriptInterface
        fun openContent() {
            val navHostFragment: NavHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            navController = navHostFragment.navController

            CoroutineScope(Dispatchers.Main).launch {
                    navController.popBackStack()
                    navController.navigate(R.id.contentFragment)

            }


        }

        @JavascriptInterface
        fun showWv() {
            CoroutineScope(Dispatchers.Main).launch {
                    binding.wv.visibility = View.VISIBLE
            }

        }

        @JavascriptInterface
        fun log(message: String) {
            Log.d("APSS", "WV log: $message")
        }

    }

}
