package com.evberex.compete

import com.appsflyer.AppsFlyerLib
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.api.TokenRequester
import com.evberex.compete.model.AppData
import com.evberex.compete.model.AppSettings
import com.evberex.compete.security.SecureStorage
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import im.ene.toro.exoplayer.exo.ExoPlayerApplication

/**
 * Sets the app's singletons going before the first activity starts: contexts, Firebase from the
 * app's own settings resources, Remote Config defaults (then the API base URL), AppsFlyer and its
 * deep links.
 */
class CompeteApplication : ExoPlayerApplication() {

    override fun onCreate() {
        super.onCreate()
        TokenRequester.context = this
        SecureStorage.context = this
        FirebaseApp.initializeApp(this)
        EventLogger.setupFirebase(FirebaseAnalytics.getInstance(this))
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
            .addOnCompleteListener { AppSettings.fetchApiBaseUrl() }
        AppsFlyerLib.getInstance().run {
            init(getString(R.string.appsflyer_dev_key), null, this@CompeteApplication)
            subscribeForDeepLink { result ->
                result.deepLink?.clickEvent?.optString("link")?.let { AppData.appsFlyerDeepLink = it }
            }
            start(this@CompeteApplication)
        }
    }
}
