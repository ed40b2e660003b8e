/*
 * Loads global settings from a bundled settings.json asset, parses them with Gson and keeps the
 * parsed model in memory. getCachedSettings starts a load only while nothing is cached and returns
 * what that load stored. A failed load leaves the cache null, so the next call tries again.
 */
package app.settings2

import app.library.model.GlobalSettings
import app.library.model.Result
import app.strings.ErrorStrings
import app.strings.LocalizableError
import com.google.gson.Gson
import java.io.IOException

class AssetGlobalSettingsProvider(
    private val source: SettingsStorage
) : LoginRepository {

    /**
     * Stays null until a load succeeds; only loadSettings writes it.
     */
    private var cachedSettings: GlobalSettings? = null

    override fun getCachedSettings(): GlobalSettings? {
        if (cachedSettings == null) {
            loadSettings()
        }
        return cachedSettings
    }

    override fun loadSettings(): Result<GlobalSettings, LocalizableError> {
        var jsonString: String? = null
        try {
            // The storage must be an AppContextStorage; any other SettingsStorage makes this cast
            // throw, and the IOException catch below does not handle that.
            val assets = (source as AppContextStorage).context.assets
            jsonString = assets.open("settings.json").bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            // A missing or unreadable asset leaves jsonString null, which ends in the error result
            // below.
            ioException.printStackTrace()
        }
        val model: GlobalSettings? = jsonString?.let {
            GlobalSettings::class.java.cast(Gson().fromJson(jsonString, GlobalSettings::class.java))
        }
        model?.let {
            cachedSettings = model
            return app.library.model.Result.Success(model)
        } ?: return app.library.model.Result.Error(LocalizableError(ErrorStrings.UNKNOWN_LOAD_ERROR.key))
    }
}
