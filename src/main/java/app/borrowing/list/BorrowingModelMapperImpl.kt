/*
 * Maps an account status model into the flat row list of the borrowing screen. buildModel
 * assembles, in order, a checked-out header with its status rows, a holds header with its status
 * rows, then a fees header and link headers gated by feature flags. createLinkItem and
 * createStatusItem make each row, and capitalizeFirst normalises every label. Spacing between rows
 * depends on which status lists are empty, so the sections must be built in this order. Each row's
 * navigation target opens a web view keyed by its string key and flow.
 */
package app.borrowing.list

import app.borrowing.list.BorrowingListItem.Header
import app.borrowing.list.BorrowingListItem.Status
import app.library.model.AccountStatusModel
import app.library.model.DueStatus
import app.library.model.MaterialType
import app.library.model.totalCount
import app.settings2.FeatureFlag
import app.settings2.FeatureFlagProvider
import app.settings2.StringSource
import app.strings.BorrowingStrings
import app.strings.LocaleProvider2
import app.util.formatCurrency
import app.util.formatDateOrEmpty
import app.util.getStringValueWithParams
import app.webview.di.WebViewFragmentArgs
import com.selsanex.crrl.R
import com.selsanex.ui.viewhelpers.NavigationFlow
import java.util.Locale

class BorrowingModelMapperImpl(
    private val featureFlagProvider: FeatureFlagProvider,
    private val localeProvider: LocaleProvider2,
    private val strings: StringSource
) : BorrowingModelMapper {

    override fun buildModel(accountStatusModel: AccountStatusModel): BorrowingListDataModel {

        // A missing level anywhere in this chain leaves checkedOut null, which yields no status
        // rows and a header total of 0.
        val checkedOut = accountStatusModel.borrowing?.summaries?.checkedOut

        // run makes the status object the receiver, so overdue, dueSoon and out below are its
        // counts, and listOfNotNull drops each count that is null.
        val checkedOutStatuses = checkedOut?.status
                ?.run {
                    // Returns null when there is no next due date. Otherwise the date, given as
                    // year-month-day, is reformatted to short month and day in the provider locale
                    // and placed into the localised next-due phrase under the date parameter.
                    fun getNextDue(): String? {
                        val nextDue = checkedOut.nextDue ?: return null
                        val locale = localeProvider.getLocale() ?: Locale.getDefault()

                        val nextDueDueDate = nextDue.date.formatDateOrEmpty("yyyy-MM-dd", "MMM d", locale)
                        val params = mapOf("date" to nextDueDueDate)
                        return getStringValueWithParams(strings, BorrowingStrings.NEXT_DUE_DATE.key, params)
                    }

                    val nextDue = getNextDue()
                    // The next-due text goes on only the row whose due status matches. With status
                    // OVERDUE, only the overdue row gets it and the other two get null.
                    val dueStatus = checkedOut.nextDue?.status

                    listOfNotNull(
                            createStatusItem(overdue, R.drawable.ic_status_overdue, BorrowingStrings.CHECKED_OUT_STATUS_OVERDUE,
                                    NavigationFlow.BORROWING_OVERDUE, nextDue.takeIf { dueStatus == DueStatus.OVERDUE }),
                            createStatusItem(dueSoon, R.drawable.ic_status_calendar, BorrowingStrings.CHECKED_OUT_STATUS_COMING_DUE,
                                    NavigationFlow.BORROWING_DUE_SOON, nextDue.takeIf { dueStatus == DueStatus.COMING_DUE }),
                            createStatusItem(out, R.drawable.ic_status_calendar, BorrowingStrings.CHECKED_OUT_STATUS_OUT,
                                    NavigationFlow.BORROWING_OUT, nextDue.takeIf { dueStatus == DueStatus.OUT })
                    )
                }.orEmpty()
        // The checked-out header always appears, and its padding shrinks to SMALL when status rows
        // follow directly beneath it.
        val checkedOutSection = listOf(createLinkItem(
                BorrowingStrings.HEADER_CHECKED_OUT,
                Header.SizeAttributes(
                        Header.SizeAttributes.Margin.SMALL,
                        if (checkedOutStatuses.isNotEmpty()) Header.SizeAttributes.Padding.SMALL else Header.SizeAttributes.Padding.REGULAR
                ),
                NavigationFlow.BORROWING_CHECKED_OUT,
                (checkedOut?.total ?: 0).toString()
        )) + checkedOutStatuses

        // HOLD
        val holds = accountStatusModel.borrowing?.summaries?.holds
        // Hold rows carry no due date, and each missing count drops its row.
        val holdStatuses = holds?.status?.run {
            listOfNotNull(
                    createStatusItem(readyForPickUp, R.drawable.ic_status_checkmark,
                            BorrowingStrings.HOLD_STATUS_READY_FOR_PICKUP,
                            NavigationFlow.BORROWING_READY),
                    createStatusItem(inTransit, R.drawable.ic_status_intransit,
                            BorrowingStrings.HOLD_STATUS_READY_FOR_IN_TRANSIT,
                            NavigationFlow.BORROWING_IN_TRANSIT),
                    createStatusItem(notYetAvailable, R.drawable.ic_status_notready,
                            BorrowingStrings.HOLD_STATUS_READY_FOR_NOT_YET_AVAILABLE,
                            NavigationFlow.BORROWING_NOT_YET_AVAILABLE),
                    createStatusItem(suspended, R.drawable.ic_status_paused,
                            BorrowingStrings.HOLD_STATUS_READY_FOR_SUSPENDED,
                            NavigationFlow.BORROWING_SUSPENDED)
            )
        }.orEmpty()
        // The holds header gets a REGULAR margin after checked-out status rows and none otherwise.
        // Its padding is chosen the same way as for the checked-out header.
        val paddingSize = if (holdStatuses.isNotEmpty()) Header.SizeAttributes.Padding.SMALL else Header.SizeAttributes.Padding.REGULAR
        val holdSection = listOf(createLinkItem(
                BorrowingStrings.HEADER_HOLD,
                Header.SizeAttributes(
                        if (checkedOutStatuses.isNotEmpty()) Header.SizeAttributes.Margin.REGULAR else Header.SizeAttributes.Margin.NONE,
                        paddingSize
                ),
                NavigationFlow.BORROWING_HOLDS,
                (holds?.totalOperative ?: 0).toString())) + holdStatuses

        // BORROWING HISTORY
        val historyHeader = createLinkItem(title = BorrowingStrings.HEADER_BORROWING_HISTORY,
                flow = NavigationFlow.BORROWING_HISTORY)

        // Fees is the only trailing header shown regardless of flags. Its value is the formatted
        // total fines, or null when fines are absent.
        val feesHeader = createLinkItem(title = BorrowingStrings.HEADER_FEES,
                flow = NavigationFlow.BORROWING_FEE_OWED,
                value = accountStatusModel.borrowing?.summaries?.fines?.totalFines?.let(::formatCurrency))

        val interlibraryLoanHeader = createLinkItem(title = BorrowingStrings.HEADER_INTERLIBRARY_LOAN_REQUESTS,
                flow = NavigationFlow.BORROWING_INTERLIBRARY_LOANS,
                value = accountStatusModel.borrowing?.summaries?.interlibraryLoans?.total?.toString())
        val accountMessagesHeader = createLinkItem(title = BorrowingStrings.HEADER_MESSAGES,
                flow = NavigationFlow.BORROWING_MESSAGES)
        val suggestedPurchasesHeader = createLinkItem(title = BorrowingStrings.HEADER_SUGGESTED_PURCHASES,
                flow = NavigationFlow.BORROWING_SUGGESTED_PURCHASES)

        // The order here is the display order. listOfNotNull removes each header whose flag is
        // off, so any of them may end up first.
        val sectionHeaders = listOfNotNull(
                historyHeader.takeIf { featureFlagProvider.isFeatureEnabled(FeatureFlag.BORROWING_HISTORY) },
                feesHeader,
                interlibraryLoanHeader.takeIf { featureFlagProvider.isFeatureEnabled(FeatureFlag.INTERLIBRARY_LOANS) },
                accountMessagesHeader.takeIf { featureFlagProvider.isFeatureEnabled(FeatureFlag.ACCOUNT_MESSAGES) },
                suggestedPurchasesHeader.takeIf { featureFlagProvider.isFeatureEnabled(FeatureFlag.SUGGESTED_PURCHASES) })

        // Only the first remaining trailing header is rebuilt, taking a LARGE margin after hold
        // status rows and none otherwise. The others keep the default NONE margin and REGULAR
        // padding.
        val modifiedSectionHeaders: List<Header> = sectionHeaders.mapIndexed { index, headerItem ->
            if (index == 0) {
                val margin = if (holdStatuses.isNotEmpty())
                    Header.SizeAttributes.Margin.LARGE
                else
                    Header.SizeAttributes.Margin.NONE
                Header(
                        headerItem.label,
                        headerItem.sizeAttributes.copy(margin = margin),
                        headerItem.value,
                        headerItem.navAction
                )
            } else {
                headerItem
            }
        }

        // Sections are concatenated, so the holds section always follows the checked-out section.
        return BorrowingListDataModel(checkedOutSection + holdSection + modifiedSectionHeaders)
    }

    /**
     * Makes a header row labelled with the capitalised string for the title key. By default it has
     * no margin, regular padding and no value.
     */
    fun createLinkItem(title: BorrowingStrings, sizeAttributes: Header.SizeAttributes = Header.SizeAttributes(Header.SizeAttributes.Margin.NONE, Header.SizeAttributes.Padding.REGULAR), flow: NavigationFlow, value: String? = null) =
            Header(
                    capitalizeFirst(strings.getString(title.key)),
                    sizeAttributes,
                    value,
                    NavTarget.WebView(WebViewFragmentArgs(title.key, null, flow, true))
            )

    /**
     * Returns null when the count is null, so callers can filter the row out. Otherwise the row
     * shows the count's total as text.
     */
    fun createStatusItem(count: MaterialType?, icon: Int, title: BorrowingStrings, flow: NavigationFlow, dueDate: String? = null) =
            count?.let {
                Status(icon,
                        capitalizeFirst(strings.getString(title.key)),
                        it.totalCount().toString(),
                        dueDate,
                        NavTarget.WebView(WebViewFragmentArgs(title.key, null, flow, true))
                )
            }

	/**
	 * Lowercases the whole string in the provider locale, then uppercases just the first character
	 * with the default locale. A label in all capitals such as CHECKED OUT becomes Checked out,
	 * and an empty string is returned as is.
	 */
	fun capitalizeFirst(s: String): String {

		val locale = localeProvider.getLocale() ?: Locale.getDefault()
		var capitalized = s.lowercase(locale)
		if (capitalized.isNotEmpty()) {
			// The check skips characters with no lowercase form, such as digits, leaving them
			// unchanged.
			if (capitalized[0].isLowerCase())
				capitalized = capitalized.substring(0, 1).uppercase(Locale.getDefault()) + capitalized.substring(1)
		}

		return capitalized
	}
}
