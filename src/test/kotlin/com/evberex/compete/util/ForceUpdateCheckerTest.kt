/*
 * Checks ForceUpdateChecker's decision and store URL against Remote Config values. Firebase is
 * reset and set up again before each test, then remoteValues() loads the values as Remote Config
 * defaults and waits for that to finish before the checker is asked. The app's own version, 1.5.1,
 * is compared against the configured minimum.
 */
package com.evberex.compete.util

import android.app.Application
import android.os.Looper
import com.evberex.compete.model.Constants
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app (version 1.5.1 in the manifest) against Remote Config values set as its defaults.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForceUpdateCheckerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun firebase() {
        // Clearing the instances first lets initializeApp run again in each test without a
        // duplicate default app.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("compete")
                .setApiKey("key").build()
        )
    }

    /**
     * The defaults are loaded asynchronously, so the main looper is drained every 5 ms until the
     * task completes; otherwise the checker could read the old values.
     */
    private fun remoteValues(vararg values: Pair<String, Any>) {
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(*values))
        while (!task.isComplete) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun anOlderAppMustUpdateOnlyWhenUpdatesAreRequired() {
        remoteValues(Constants.KEY_FORCE_UPDATE_REQUIRED to false, Constants.KEY_FORCE_UPDATE_VERSION to "2.0.0")
        // When updates are not required, even a newer version such as 2.0.0 must not force one.
        assertFalse(ForceUpdateChecker.updateRequired(context))

        remoteValues(Constants.KEY_FORCE_UPDATE_REQUIRED to true, Constants.KEY_FORCE_UPDATE_VERSION to "1.10.0")
        // 1.10.0 must count as newer than 1.5.1, because 10 > 5 when the parts are compared as
        // numbers, although the text "1.10.0" sorts before "1.5.1".
        assertTrue(ForceUpdateChecker.updateRequired(context))
    }

    @Test
    fun theCurrentOrANewerAppNeedsNoUpdate() {
        remoteValues(Constants.KEY_FORCE_UPDATE_REQUIRED to true, Constants.KEY_FORCE_UPDATE_VERSION to "1.5.1")
        // Equal versions need no update, and neither does a lower minimum such as 1.4.9.
        assertFalse(ForceUpdateChecker.updateRequired(context))

        remoteValues(Constants.KEY_FORCE_UPDATE_REQUIRED to true, Constants.KEY_FORCE_UPDATE_VERSION to "1.4.9")
        assertFalse(ForceUpdateChecker.updateRequired(context))
    }

    @Test
    fun theStoreUrlFallsBackToTheDefault() {
        // Before any value is set, the URL must be the default constant; after one is set, the
        // value from Remote Config must be used.
        assertEquals(Constants.DEFAULT_FORCE_UPDATE_URL, ForceUpdateChecker.forceUpdateStoreUrl)
        remoteValues(Constants.KEY_FORCE_UPDATE_URL to "https://store.example/compete")
        assertEquals("https://store.example/compete", ForceUpdateChecker.forceUpdateStoreUrl)
    }
}
