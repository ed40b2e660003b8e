package app.library.model

import app.settings2.StringSource
import app.strings.CheckoutStrings
import app.strings.LocaleProvider2
import app.util.formatDateOrEmpty
import app.util.getStringValueWithParams
import com.selsanex.core.datamodels.CheckedOutItem
import java.util.Locale

class CheckedOutDisplayItemMapper(
    private val localeProvider: LocaleProvider2,
    private val stringsDataSource: StringSource
) {

    /**
     * This method maps an item that is checked out to be displayed on the checked out page
     *
     * @param checkedOutItem The checked out item
     * @return A [CheckedOutDisplayItem] object representing the item that was checked out.
     */
    fun createCheckedOutDisplayItem(checkedOutItem: CheckedOutItem): CheckedOutDisplayItem {
        // Bib fields stay null when searchBibData is missing, and the display item keeps them
        // null.
        val imageUrl = checkedOutItem.searchBibData?.imageUrl
        val multiScriptTitle = checkedOutItem.searchBibData?.multiScriptTitle
        val title = checkedOutItem.searchBibData?.title
        val subtitle = checkedOutItem.searchBibData?.subtitle
        val author = checkedOutItem.searchBibData?.author
        val format = checkedOutItem.bibAvailabilityFormat?.metadata
        // Volume and copy are joined with a spaced em dash, e.g. "v.2 — c.1"; with both null this
        // is an empty string, never null.
        val volume = listOfNotNull(checkedOutItem.volume, checkedOutItem.copy).joinToString(" \u2014 ")
        val stringsKey = CheckoutStrings.CHECKOUT_DUE_DATE.key
        // Converts "yyyy-MM-dd" to "MMM d", e.g. "2024-03-05" becomes "Mar 5" in English; the
        // provider locale is used first, falling back to the device default.
        val dateStr = checkedOutItem.dueDate.formatDateOrEmpty(
            gregorianFormat = INCOMING_DATE_FORMAT_PATTERN,
            formatForm = DISPLAY_DATE_FORMAT_PATTERN,
            locale = localeProvider.getLocale() ?: Locale.getDefault()
        )
        // The key "date" must match the placeholder in the due-date string template.
        val params = hashMapOf("date" to dateStr)
        val dueDate = getStringValueWithParams(stringsDataSource, stringsKey, params)

        return CheckedOutDisplayItem(
            imageUrl = imageUrl,
            multiScriptTitle = multiScriptTitle,
            title = title,
            subtitle = subtitle,
            author = author,
            format = format,
            volume = volume,
            dueDate = dueDate
        )
    }

    companion object {

        // The format pattern for the due date in the CheckedOutItem
        private const val INCOMING_DATE_FORMAT_PATTERN = "yyyy-MM-dd"

        // The format pattern for the due date to be displayed in the CheckedOutDisplayItem
        private const val DISPLAY_DATE_FORMAT_PATTERN = "MMM d"
    }
}
