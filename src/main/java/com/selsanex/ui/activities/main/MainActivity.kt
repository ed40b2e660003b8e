/*
 * Runs the app's main screen. It connects a NavController from the nav host fragment to the action
 * bar and to a bottom navigation bar with five top-level tabs. It titles those tabs with strings
 * from MainViewModel and starts observing the user session. onCreate runs setUpNavigation only on
 * a fresh start, and onRestoreInstanceState runs it when a saved state exists, so setup happens
 * once per activity instance.
 */
package com.selsanex.ui.activities.main

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.di.ViewIds
import app.strings.TabBarStrings
import app.session.UserSessionManager
import app.callback.Callback
import app.main.di.LoggedInObserver
import app.util.setMenuDescriptionDefault
import com.selsanex.crrl.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject

public class MainActivity : Hilt_MainActivity() {
    private val mainViewModel: MainViewModel by viewModels()

    @Inject
    lateinit var userSessionManager: UserSessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and setContentView so the layout inflates
        // with AppTheme.
        setTheme(R.style.AppTheme)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        supportActionBar?.hide()

        // On recreation this is skipped because onRestoreInstanceState calls setUpNavigation, so
        // navigation and the session observer are not set up twice.
        if (savedInstanceState == null) {
            setUpNavigation()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setUpNavigation()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Navigates to the graph destination whose id matches the menu item's id, and falls back
        // to default handling only when that returns false.
        return item.onNavDestinationSelected(findNavController(R.id.nav_host_fragment)) || super.onOptionsItemSelected(item)
    }

    private fun setUpNavigation() {
        // Assigns the public navController; since it is lateinit, reading it before this line runs
        // throws.
        navController = findNavController(R.id.nav_host_fragment)

        /** [R.id.bottom_navigation_home] is always a top level destination. */
        val TOP_LEVEL_DESTINATIONS = setOf(
            R.id.bottom_navigation_home,
            R.id.bottom_navigation_borrowing,
            R.id.bottom_navigation_search,
            R.id.bottom_navigation_shelves,
            R.id.bottom_navigation_locations
        )

        // These ids count as roots, so no Up arrow shows on them; when Up cannot navigate, the
        // fallback returns false and nothing else runs.
        val appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = TOP_LEVEL_DESTINATIONS,
            fallbackOnNavigateUpListener = { false }
        )
        setupActionBarWithNavController(navController, appBarConfiguration)

        val bottomNavigationView = findViewById<BottomNavigationView>(ViewIds.nav_view)
        bottomNavigationView.setupWithNavController(navController)

        // Example: on the search tab, reselecting search finds matching ids and notifies the shown
        // fragment; from a screen pushed above search, the ids differ and the stack pops back down
        // to search, which stays because inclusive is false.
        bottomNavigationView.setOnNavigationItemReselectedListener { item ->
            val destinationInGraphId = item.itemId
            val currentDestinationId = navController.currentDestination?.id
            when (destinationInGraphId == currentDestinationId) {
                true -> {
                    // If the user is on the top level destination they've reselected, then notify the fragment shown in the nav host.
                    val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment)!!
                    // The nav host's first child fragment is taken as the one on screen and is
                    // notified only if it implements Callback.
                    val callbackParent: Fragment = navHostFragment.childFragmentManager.fragments[0]
                    if (callbackParent is Callback) {
                        callbackParent.onComplete()
                    }
                }
                false -> {
                    /*
                     * If the user isn't on the top level destination and they reselect it, then
                     * the user navigates to that destination.
                     */
                    navController.popBackStack(item.itemId, false)
                }
            }
        }

        /* =====================================
         * Title + Content descriptions.
         * =====================================
         */
        bottomNavigationView.menu.findItem(R.id.bottom_navigation_home).apply {
            // Each tab title comes from the string source by its TabBarStrings key, replacing the
            // title from the menu resource.
            title = mainViewModel.getString(TabBarStrings.HOME.key)
            setMenuDescriptionDefault()
        }

        bottomNavigationView.menu.findItem(R.id.bottom_navigation_borrowing).apply {
            title = mainViewModel.getString(TabBarStrings.BORROWING.key)
            setMenuDescriptionDefault()
        }

        bottomNavigationView.menu.findItem(R.id.bottom_navigation_search).apply {
            title = mainViewModel.getString(TabBarStrings.SEARCH.key)
            setMenuDescriptionDefault()
        }

        bottomNavigationView.menu.findItem(R.id.bottom_navigation_shelves).apply {
            title = mainViewModel.getString(TabBarStrings.SHELVES.key)
            setMenuDescriptionDefault()
        }

        bottomNavigationView.menu.findItem(R.id.bottom_navigation_locations).apply {
            title = mainViewModel.getString(TabBarStrings.LOCATIONS.key)
            setMenuDescriptionDefault()
        }

        // The activity is both the lifecycle owner for this observation and the argument passed to
        // LoggedInObserver.
        userSessionManager.sessionState.observe(this, LoggedInObserver(this))
    }

    // Navigation Variables:
    /** [NavController] is used to manage navigation graph when navigation occurs. */
    public lateinit var navController: NavController
}
