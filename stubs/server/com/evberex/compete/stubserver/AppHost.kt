package com.evberex.compete.stubserver

/*
 * Stand-in for the Android device (the host): starts the stub server, points the app at it through
 * the app's own settings, starts LaunchActivity with the launcher intent as Android would, and
 * follows each activity the app starts. AppHost.run prints what each screen shows; tests drive the
 * app through Host.
 *
 *   mvn -B test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 */

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evberex.compete.R
import com.evberex.compete.api.RetrofitInstance
import com.evberex.compete.model.AppSettings
import com.evberex.compete.model.database.CompeteDatabase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun run() {
        val host = Host()
        try {
            host.follow(host.launch()) { println("[${it.javaClass.simpleName}] " + Host.texts(it).joinToString(" | ")) }
        } finally {
            host.server.stop()
        }
    }
}

class Host(val server: StubServer = StubServer.start(), vararg remoteConfig: Pair<String, Any>) {
    val app: Application = RuntimeEnvironment.getApplication()

    init {
        // Robolectric keeps static state between tests in one sandbox: a new start is signed out,
        // with no data cached (Room's instance outlives the test)
        FirebaseAuth.getInstance().signOut()
        Thread { CompeteDatabase.getInstance(app).clearAllTables() }.apply { start(); join() }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Android creates the manifest's content providers at the app's start; Robolectric leaves it to the host
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        System.setProperty("compete.online_check_url", server.baseUrl)
        val config = FirebaseRemoteConfig.getInstance()
        // the app's own defaults first (CompeteApplication sets them going), then the same defaults with
        // this machine's endpoint, as setting defaults replaces them all
        // (an earlier test's server may still stand there until the app's defaults land)
        idleUntil { config.getString("api_endpoint").let { it.isNotBlank() && !it.startsWith("http://127.0.0.1") } }
        val defaults = DefaultsXmlParser.getDefaultsFromXml(app, R.xml.remote_config_defaults)
        val task = config.setDefaultsAsync(defaults + mapOf("api_endpoint" to server.baseUrl, *remoteConfig))
        idleUntil { task.isComplete }
        AppSettings.fetchApiBaseUrl()
        deliverOnMainThread(RetrofitInstance.retrofit, RetrofitInstance.retrofitOAuth)
    }

    /**
     * On Android Retrofit answers enqueued calls on the main thread; it tells Android by java.vm.name
     * ("Dalvik"), which this JVM doesn't have, so the device sets the main-thread executor itself.
     */
    private fun deliverOnMainThread(vararg retrofits: Retrofit) = retrofits.forEach { retrofit ->
        val main = Handler(Looper.getMainLooper())
        val executor = Executor { main.post(it) }
        retrofit.callAdapterFactories().filter { it.javaClass.simpleName == "DefaultCallAdapterFactory" }.forEach {
            it.javaClass.getDeclaredField("callbackExecutor").apply { isAccessible = true }.set(it, executor)
        }
        // adapters made before this keep no executor: they are made again on the next call
        (Retrofit::class.java.getDeclaredField("serviceMethodCache").apply { isAccessible = true }.get(retrofit) as MutableMap<*, *>).clear()
    }

    /** Signs [uid] in with the sign-in stand-in, as a person who signed in before this start. */
    fun signIn(uid: String, email: String) {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(FirebaseAuth.token(uid, email), null))
    }

    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Runs the main looper until the app starts another activity; its intent, or null after [ms]. */
    fun next(ms: Long = 30_000): Intent? {
        var started: Intent? = null
        idleUntil(ms) { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        return started
    }

    /** Starts each activity the app asks for, from [first] on, and hands each to [onScreen]. */
    fun follow(first: Activity, screens: Int = 8, onScreen: (Activity) -> Unit = {}): Activity {
        var activity = first
        onScreen(activity)
        repeat(screens) {
            activity = start(next() ?: return activity)
            onScreen(activity)
        }
        return activity
    }

    companion object {
        fun idleUntil(ms: Long = 10_000, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + ms
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return true
                Thread.sleep(20)
            }
            return false
        }

        /** The texts a person sees on the activity's screen. */
        fun texts(activity: Activity): List<String> {
            fun walk(v: View): List<String> = when {
                !v.isShown -> emptyList()
                v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
                v is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
                else -> emptyList()
            }
            return walk(activity.window.decorView)
        }
    }
}
