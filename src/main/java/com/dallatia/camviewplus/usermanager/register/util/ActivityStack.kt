/*
 * Keeps a process-wide list of activities in the order they were added. finishAllActivity finishes
 * each one and then empties the list; duplicates are kept, and remove drops only the first match.
 */
package com.dallatia.camviewplus.usermanager.register.util

import android.app.Activity

/**
 * @className     ActivityStack
 * @description   activity栈
 */
object ActivityStack {

    var activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAllActivity() {
        for (activity in activities) {
            activity.finish()
        }
        activities.clear()
    }

}
