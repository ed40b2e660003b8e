/*
 * Holds an Android Context as a SettingsStorage so settings code can reach the app's assets.
 */
package app.settings2

import android.content.Context

class AppContextStorage(

    val context: Context,

): SettingsStorage
