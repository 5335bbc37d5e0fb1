/*
 * Sets up the application process at launch. onCreate keeps the application context in a companion
 * field, registers for process lifecycle events, forces light mode, configures Giphy and Firebase,
 * starts BaseInitializer on a background coroutine and requests the messaging token. The
 * foreground and background callbacks resume and pause sessionTracker when one has been assigned.
 */
package com.torritra.application

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.base2.BaseApplication
import app.base2.BaseInitializer
import app.dispatch.TypedCallbackAdapter
import app.socket.SocketListener
import com.giphy.sdk.ui.Giphy
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.torritra.di.Store
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
class TorritraApplicationClass : BaseApplication(), LifecycleObserver {

    companion object {
        /**
         * Assigned in onCreate; reading it through getAppContext before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContextForEvent: Context

        @JvmStatic
        fun getAppContext(): Context {
            return appContextForEvent
        }
    }

    /**
     * Null unless assigned from outside this class; while null, both lifecycle callbacks do
     * nothing.
     */
    var sessionTracker: SocketListener? = null

    override fun onCreate() {
        super.onCreate()
        appContextForEvent = applicationContext

        // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP some
        // time after the last one stops, so the callbacks below follow the whole app, not a single
        // screen.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        Giphy.configure(this, Store.sharedKey, true)

        FirebaseApp.initializeApp(this)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // launch returns at once, so onCreate finishes before BaseInitializer is done; code that
        // runs later cannot assume it has completed.
        GlobalScope.launch {
            coroutineScope {
                BaseInitializer(applicationContext)()
            }
        }

        FirebaseMessaging.getInstance().token.addOnCompleteListener(TypedCallbackAdapter(this))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        sessionTracker?.resume()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        sessionTracker?.pause()
    }
}
