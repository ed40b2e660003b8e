/*
 * Category-specific settings for grouping, localizing and hiding search filters.
 */
package app.library.model

private const val LOCALIZATION_KEY_COMPONENT_DELIMITER = "."

internal val SearchCategory.availableSubgroups: List<String>
    get() {
        return when (this) {
            // Only FORMAT has subgroups, and this order sets the order of its subgroups when
            // filter groups are built.
            SearchCategory.FORMAT -> listOf(
                "BOOKS",
                "AUDIOBOOKS_SPOKEN_WORD",
                "MOVIES_TV_VIDEO",
                "MUSIC_SOUND",
                "GAMES_INTERACTIVE_MEDIA",
                "JOURNALS_MAGAZINES",
                "ACCESSIBLE_FORMATS",
                "OTHER"
            )
            else -> emptyList()
        }
    }

internal val SearchCategory.hasSubgroups: Boolean
    get() = availableSubgroups.isNotEmpty()

internal val SearchCategory.subgroupLocalizationKeyPrefix: String?
    get() {
        return when (this) {
            SearchCategory.FORMAT -> "SUPERFORMAT"
            else -> null
        }
    }

internal val SearchCategory.groupLocalizationKey: String
    get() {
        // Yields the key and "field" joined by a dot, for example FORMAT.field.
        return listOf(key, "field").joinToString(separator = LOCALIZATION_KEY_COMPONENT_DELIMITER)
    }

internal val SearchCategory.isHidden: Boolean
    get() {
        return when (this) {
            // ON_ORDER is the only hidden category.
            SearchCategory.ON_ORDER -> true
            else -> false
        }
    }
