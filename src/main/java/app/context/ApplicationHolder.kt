/*
 * Holds the process-wide Application; initApplication must run before any read.
 */
package app.context

import android.app.Application

object ApplicationHolder {
    lateinit var application: Application

    fun initApplication(application: Application) {
        this.application = application
    }
}
