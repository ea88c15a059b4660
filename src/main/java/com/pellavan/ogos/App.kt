/*
 * Starts attribution when the Application is created and republishes the result on paramsFlow. A
 * failed lookup becomes an empty map, so collectors still receive a value.
 */
package com.pellavan.ogos

import android.app.Application

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

import kotlinx.coroutines.flow.MutableSharedFlow

class App : Application() {

    // The attribution conversion data; empty when none came. A late collector gets the last one.
    val paramsFlow = MutableSharedFlow<Map<String, Any?>>(replay = 1)

    override fun onCreate() {
        super.onCreate()
        AppsFlyerLib.getInstance().init("", object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(data: Map<String, Any>) {
                // tryEmit never suspends. With replay 1 the newest map replaces the replayed one
                // for collectors that arrive later.
                paramsFlow.tryEmit(data)
            }

            override fun onConversionDataFail(error: String) {
                paramsFlow.tryEmit(emptyMap())
            }
        }, this)
        AppsFlyerLib.getInstance().start(this)
    }
}
