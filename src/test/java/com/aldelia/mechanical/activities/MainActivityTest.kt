/*
 * Drives the main activity under Robolectric: picking a drawer row moves the highlight, closes the
 * drawer and shows that entry's page, and back first closes an open drawer, then finishes the
 * activity.
 */
package com.aldelia.mechanical.activities

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.webkit.WebView
import androidx.drawerlayout.widget.DrawerLayout
import com.aldelia.mechanical.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test starts from a freshly set-up
     * activity.
     */
    private val activity = buildActivity(MainActivity::class.java).setup().get()
    private val drawer = activity.findViewById<DrawerLayout>(R.id.drawer)!!
    private val rows = activity.findViewById<ViewGroup>(R.id.fragment_drawer)!!

    /**
     * Advances the clock twenty times by 50 ms and steps the drawer's slide each time, so its
     * animation can finish.
     */
    private fun settle() = repeat(20) { idleMainLooper(50); drawer.computeScroll() }

    /**
     * A row counts as highlighted when its background colour is non-zero; only the first three
     * rows are checked.
     */
    private fun highlighted() = (0..2).filter { (rows.getChildAt(it).background as ColorDrawable).color != 0 }

    @Test
    fun startHighlightsFirstThenChoosingShowsItsPage() {
        assertEquals(listOf(0), highlighted())
        drawer.openDrawer(rows, false)
        rows.getChildAt(1).performClick()
        settle()
        assertFalse(drawer.isDrawerOpen(rows))
        assertEquals(listOf(1), highlighted())
        val page = activity.findViewById<ViewGroup>(R.id.container)!!.getChildAt(0) as WebView
        assertEquals("<h2>Cam</h2><img src=\"cam.gif\"><p>A cam lifts its follower.</p>", shadowOf(page).lastLoadDataWithBaseURL.data)
        // Throws unless the page's image is a real asset.
        activity.assets.open("cam.gif")
    }

    @Test
    fun toggleOpensDrawerThenBackClosesItThenLeaves() {
        // The toolbar's first touchable view is taken to be the drawer toggle.
        activity.findViewById<ViewGroup>(R.id.toolbar_actionbar)!!.touchables[0].performClick()
        settle()
        assertTrue(drawer.isDrawerOpen(rows))
        activity.onBackPressed()
        settle()
        assertFalse(drawer.isDrawerOpen(rows) || activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
