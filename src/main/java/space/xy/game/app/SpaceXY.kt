/*
 * At startup adds a new a_2.a_3 to a_2.b and refreshes a_2.c from it, wraps the previous default
 * uncaught-exception handler in CrashReporter, then configures h3_2 and hands it the application.
 */
package space.xy.game.app

import android.app.Application

import com.onesignal.h3_2

import app.splash.CrashReporter

import s6.a_2

internal class SpaceXY : Application() {

    companion object {
        const val TEMP_CONSTANT = 0
    }

    override fun onCreate() {
        super.onCreate()

        // Plant the debug logging tree
        val forest = a_2.a
        val tree: a_2.c_2 = a_2.a_3()
        require(tree !== forest) { "Cannot plant Timber into itself." }
        val trees = a_2.b
        // The add and the array snapshot share one lock, so a_2.c always matches a_2.b.
        synchronized(trees) {
            trees.add(tree)
            a_2.c = trees.toTypedArray()
        }

        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(
            CrashReporter(
                defaultHandler
            )
        )

        h3_2.g = 7
        h3_2.f_4 = 1
        h3_2.B(this)
        h3_2.T("YOUR_ONESIGNAL_APP_ID")


    }

}
