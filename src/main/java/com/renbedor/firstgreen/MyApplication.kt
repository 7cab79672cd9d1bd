/*
 * Builds the app-wide dependency graph on start, then, only when a network connection is active,
 * activates AppMetrica, configures a push SDK from manifest meta-data, turns on Firebase Messaging
 * auto-init and requests a token. The graph is stored in the companion's service, so other code
 * must read it only after onCreate has run. The connectivity check is made once per process, so
 * starting offline skips every SDK step until the next launch.
 */
package com.renbedor.firstgreen

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

import di.AppComponent
import di.DaggerAppComponent
import app.di.provider.AppModule
import app.di.network.NetworkModule
import app.di.network.RetrofitModule

import g.b.b.c
import g.b.b.t.l_2
import g.d.i2

class MyApplication: Application() {

    companion object {
        @JvmField var enabled = true
        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var service: AppComponent
    }

    override fun onCreate() {
        super.onCreate()

        service = DaggerAppComponent
            .builder()
            .appModule(AppModule(this))
            .retrofitModule(RetrofitModule())
            .networkModule(NetworkModule())
            .build()

        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // With no network, activeNetwork is null, the comparison yields false and the whole SDK
        // block is skipped.
        val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true
        if (isConnected) {
            c.e(this)
            val config: YandexMetricaConfig = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
            YandexMetrica.activate(applicationContext, config)
            YandexMetrica.enableActivityAutoTracking(this)

            // Push notification SDK set-up
            val builder = i2.J(this)
            builder.i = false
            builder.j = i2.s.Notification
            builder.g_3 = true
            val previous = i2.M
            // Carries over the earlier builder's j whenever that builder had i set, since the new
            // builder has just cleared its own i.
            if (previous.i) {
                builder.j = previous.j
            }
            i2.M = builder
            val context = builder.a
            builder.a = null
            try {
                val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
                val projectNumber = metaData.getString("onesignal_google_project_number")
                // A project number longer than four characters loses its first four (a
                // nine-character value keeps its last five); shorter or null values pass
                // unchanged, and any failure, such as absent meta-data, is only printed.
                i2.w(
                    context,
                    if (projectNumber != null && projectNumber.length > 4) projectNumber.substring(4) else projectNumber,
                    metaData.getString("onesignal_app_id"),
                    i2.M.b,
                    i2.M.c
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // Turn on messaging auto-init
            val messaging = FirebaseMessaging.a()
            val autoInit = messaging.d
            synchronized(autoInit) {
                autoInit.a()
                if (autoInit.c != null) {
                    autoInit.a.b(g.b.b.a::class.java, autoInit.c)
                    autoInit.c = null
                }
                val firebaseApp = messaging.b
                firebaseApp.a()
                // Persists auto_init as true in the messaging preferences file, so the setting
                // also holds on later launches.
                val editor = firebaseApp.a.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit()
                editor.putBoolean("auto_init", true)
                editor.apply()
                messaging.e.execute(l_2(autoInit))
                autoInit.d = true
            }

            // TokenListener receives the token task, but its callback is empty, so the token is
            // discarded.
            FirebaseMessaging.a().c_3.f()
                .d(g.b.a.d.m.j_2.a, g.b.b.t.j_2.a)
                .j(g.b.a.d.m.j_2.a, TokenListener())
        }
    }
}
