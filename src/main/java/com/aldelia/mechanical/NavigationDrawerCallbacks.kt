/*
 * Receives a chosen drawer row: its list position and its entry.
 */
package com.aldelia.mechanical

interface NavigationDrawerCallbacks {
    fun onDrawerItemSelected(position: Int, drawerItem: DrawerItem)
}
