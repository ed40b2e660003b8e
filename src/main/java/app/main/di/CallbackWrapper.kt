package app.main.di

import androidx.navigation.ui.AppBarConfiguration

/**
 * Adapts a plain lambda to the AppBarConfiguration.OnNavigateUpListener interface.
 */
class CallbackWrapper(val callback: () -> Boolean): AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = callback()
}
