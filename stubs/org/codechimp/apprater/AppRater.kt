// Stand-in for AppRater: it never asks for a rating.
package org.codechimp.apprater

import android.content.Context

object AppRater {
    fun app_launched(context: Context) {}

    fun setVersionCodeCheckEnabled(enabled: Boolean) {}
}
