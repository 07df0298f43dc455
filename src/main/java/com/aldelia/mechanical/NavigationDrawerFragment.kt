/*
 * Builds the drawer as a list from three parallel string-array resources and relays row taps. Taps
 * return through onDrawerItemSelected, which highlights the row, closes the drawer and forwards
 * the choice to the host activity, so setup must have supplied the DrawerLayout first.
 */
package com.aldelia.mechanical

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NavigationDrawerFragment : Fragment(), NavigationDrawerCallbacks {
    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var mAdapter: NavigationDrawerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Items are matched by index over titles, so file_names and descriptions need at least as
        // many entries or this throws.
        val (titles, fileNames, descriptions) =
            listOf(R.array.titles, R.array.file_names, R.array.descriptions).map(resources::getStringArray)
        mAdapter = NavigationDrawerAdapter(titles.indices.map { DrawerItem(titles[it], fileNames[it], descriptions[it]) })
        mAdapter.navigationDrawerCallbacks = this
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            setBackgroundResource(android.R.color.white)
        }
    }

    fun setup(fragmentId: Int, drawerLayout: DrawerLayout, toolbar: Toolbar?) {
        mDrawerLayout = drawerLayout
        // As a listener the toggle follows drawer slides; syncState makes its indicator match the
        // drawer's state at setup.
        drawerLayout.addDrawerListener(
            ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close)
                .apply { syncState() }
        )
    }

    /**
     * The host activity must implement NavigationDrawerCallbacks, or the cast below throws.
     */
    override fun onDrawerItemSelected(position: Int, drawerItem: DrawerItem) {
        mAdapter.selectPosition(position)
        closeDrawer()
        (activity as NavigationDrawerCallbacks).onDrawerItemSelected(position, drawerItem)
    }

    /**
     * Uses the fragment's own view, so that view must exist and be the layout's drawer child.
     */
    fun isDrawerOpen() = mDrawerLayout.isDrawerOpen(view!!)

    fun closeDrawer() = mDrawerLayout.closeDrawer(view!!)
}
