/*
 * Builds the main screen. On creation it inflates the layout, titles the toolbar if one is found,
 * links the drawer fragment to the drawer layout and the toolbar, registers the launch with
 * AppRater and shows an ad in the ad holder. As the drawer's callback, it puts an
 * AnimationFragment for the chosen item into the container. The back key closes an open drawer
 * before doing the default action.
 */
package com.aldelia.mechanical.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.aldelia.mechanical.DrawerItem
import com.aldelia.mechanical.NavigationDrawerCallbacks
import com.aldelia.mechanical.NavigationDrawerFragment
import com.aldelia.mechanical.R
import com.aldelia.mechanical.fragments.AnimationFragment

import net.the4thdimension.common.utils.DebugLog
import net.the4thdimension.common.utils.PlayAdUtils

import org.codechimp.apprater.AppRater

class MainActivity : FragmentActivity(), NavigationDrawerCallbacks {
    /**
     * Fragment managing the behaviors of the navigation drawer.
     */
    private var mNavigationDrawerFragment: NavigationDrawerFragment? = null

    private var mToolbar: Toolbar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The toolbar may be absent. In that case no title is set and setup receives null.
        mToolbar = findViewById(R.id.toolbar_actionbar) as Toolbar?
        if (mToolbar != null) {
            mToolbar!!.setTitle(R.string.app_name)
        }
        // The lookup must come after setContentView, because the drawer fragment is found by its
        // id in the layout that was just inflated.
        mNavigationDrawerFragment = supportFragmentManager
            .findFragmentById(R.id.fragment_drawer) as NavigationDrawerFragment?
        mNavigationDrawerFragment!!
            .setup(R.id.fragment_drawer, findViewById<View>(R.id.drawer) as DrawerLayout, mToolbar)
        AppRater.app_launched(this)
        // Version code checking is turned on after this launch has been recorded.
        AppRater.setVersionCodeCheckEnabled(true)
        PlayAdUtils.showAd(
            this, findViewById<View>(R.id.ad_holder) as ViewGroup,
            "ca-app-pub-0000000000000000/0000000000"
        )
    }

    override fun onDrawerItemSelected(position: Int, drawerItem: DrawerItem) {
        DebugLog.d("Clicked")
        // Each selection builds a new fragment from the item's title, file name and description.
        // replace then removes the fragment already in the container, so only one content fragment
        // is shown.
        val fragment: Fragment = AnimationFragment.newInstance(
            drawerItem.getTitle(),
            drawerItem.mFileName, drawerItem.mDescription
        )
        DebugLog.d("fragment: " + fragment)
        // update the main content by replacing fragments

        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun onBackPressed() {
        // An open drawer takes the back press, so the activity handles back only when the drawer
        // is closed.
        if (mNavigationDrawerFragment!!.isDrawerOpen()) mNavigationDrawerFragment!!
            .closeDrawer() else super.onBackPressed()
    }
}
