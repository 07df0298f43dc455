// Stand-ins: PlayAdUtils shows no ad; DebugLog logs at debug level.
package net.the4thdimension.common.utils

import android.app.Activity
import android.util.Log
import android.view.ViewGroup

object PlayAdUtils {
    fun showAd(activity: Activity, adHolder: ViewGroup, adUnitId: String) {}
}

object DebugLog {
    fun d(message: String) = Log.d("DebugLog", message)
}
