/*
 * Loading is driven by refresh. It marks the screen as refreshing or loading, then launches
 * GetStatsCoroutine in viewModelScope with this view model. The public mutable sources, together
 * with applyDashboardData and populateDashboardItems, are where loaded data enters.
 * populateDashboardItems is the step that marks the view successful and ends refreshing. Every
 * tile count, flag and description is a Transformations chain off accountStatsSource, so one post
 * updates all tiles. The unread badge is recomputed only when updateUnreadCount or
 * refreshReadState is called, from dashboardData and the stored read entries.
 */
package com.selsanex.ui.fragments.mainfragments.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.net.AccountApi
import app.home.di.GetDashboardDataWithoutEventsFiltersCoroutine
import app.home.di.GetStatsCoroutine
import app.library.model.CheckoutSummary
import app.library.model.DashboardData
import app.library.model.DashboardDataModel
import app.library.model.DashboardSection
import app.library.model.EventsFilterPreferences
import app.library.model.WidgetType
import app.settings2.CustomLinksProvider
import app.settings2.FeatureFlag
import app.settings2.FeatureFlagProvider
import app.settings2.PluralCategory
import app.settings2.StringSource
import app.strings.CommonStrings
import app.strings.HomeKey
import app.strings.HomeSectionBuilder
import app.strings.MessageStrings
import app.support.DialogResult
import app.support.Event
import app.support.LibraryInfoProvider
import app.ui.loading.ActionCallback
import app.util.formatCurrency
import app.util.replaceVars
import app.util.isRead
import app.util.joinNonBlank
import b.b.k.c.session.UserSessionPreferences
import kotlinx.coroutines.launch

/**
 * State of the home dashboard: account tiles, dashboard sections, unread message badge and the
 * navigation asked for by the header buttons, tiles and section actions.
 */
class HomeViewModel(
    private val stringsDataSource: StringSource,
    private val customLinksProvider: CustomLinksProvider,
    val dashboardManager: AccountApi,
    val sharedPreferenceStorage: UserSessionPreferences,
    val libraryInformationProvider: LibraryInfoProvider,
    private val featureFlagProvider: FeatureFlagProvider,
) : ViewModel(), ActionCallback, StringSource by stringsDataSource {

    /**
     * The mutable sources are public so code given this view model can post to them; views observe
     * the read-only LiveData paired with each.
     */
    val dashboardDataSource = MutableLiveData<DashboardDataModel>()
    val dashboardData: LiveData<DashboardDataModel> = dashboardDataSource

    val dashboardItemsSource = MutableLiveData<List<DashboardSection>>()
    val dashboardItems: LiveData<List<DashboardSection>> = dashboardItemsSource

    val isRefreshingState = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> = isRefreshingState

    val viewStateSource = MutableLiveData<DialogResult<Boolean>>()
    val viewState: LiveData<DialogResult<Boolean>> = viewStateSource

    /**
     * Null clears the tiles: every count maps to null and every has-flag to false, since a missing
     * value falls back to 0.
     */
    val accountStatsSource = MutableLiveData<CheckoutSummary?>()

    private val navigationSource = MutableLiveData<Event<Any>>()
    /**
     * A TOGGLES value for the header buttons and tiles, or EVENTS_NAVIGATION.VIEW_ALL for the
     * events section.
     */
    val navigation: LiveData<Event<Any>> = navigationSource

    /**
     * The counts are strings, for example overdue 3 gives "3", so they feed both the layout and
     * the descriptions below.
     */
    val overdueCount: LiveData<String> = Transformations.map(accountStatsSource) { it?.overdue?.toString() }
    val dueSoonCount: LiveData<String> = Transformations.map(accountStatsSource) { it?.dueSoon?.toString() }
    val readyCount: LiveData<String> = Transformations.map(accountStatsSource) { it?.ready?.toString() }
    val feesOwed: LiveData<String> = Transformations.map(accountStatsSource) { it?.feeOwed?.let { fee -> formatCurrency(fee) } }

    val hasOverdue: LiveData<Boolean> = Transformations.map(accountStatsSource) { (it?.overdue ?: 0) > 0 }
    val hasDueSoon: LiveData<Boolean> = Transformations.map(accountStatsSource) { (it?.dueSoon ?: 0) > 0 }
    val hasReady: LiveData<Boolean> = Transformations.map(accountStatsSource) { (it?.ready ?: 0) > 0 }
    /**
     * feeOwed is a Double; for example 0.0 gives false and 0.25 gives true.
     */
    val hasFees: LiveData<Boolean> = Transformations.map(accountStatsSource) { (it?.feeOwed ?: 0.0) > 0.0 }

    /**
     * The descriptions chain from the string counts; tileDescription drops a null count, leaving
     * the label alone.
     */
    val overdueButtonDescription: LiveData<String> =
        Transformations.map(overdueCount) { tileDescription(it, HomeKey.OVERDUE_ACCESSIBILITY_LABEL.key) }
    val dueSoonButtonDescription: LiveData<String> =
        Transformations.map(dueSoonCount) { tileDescription(it, HomeKey.DUE_SOON_ACCESSIBILITY_LABEL.key) }
    val readyButtonDescription: LiveData<String> =
        Transformations.map(readyCount) { tileDescription(it, HomeKey.READY_ACCESSIBILITY_LABEL.key) }
    val feesButtonDescription: LiveData<String> =
        Transformations.map(feesOwed) { tileDescription(it, HomeKey.FEE_OWED_ACCESSIBILITY_LABEL.key) }

    /**
     * Unset until updateUnreadCount runs, so the two values derived from it stay unset until then
     * too.
     */
    private val unreadCount = MutableLiveData<Int>()
    val hasNoUnreadMessages: LiveData<Boolean> = Transformations.map(unreadCount) { it == 0 }
    /**
     * Picks the plural form for the count, then replaces "(count)" in it; for example, with a
     * count of 2 the chosen text has "(count)" replaced by "2".
     */
    val unreadMessagesDescription: LiveData<String> = Transformations.map(unreadCount) { count ->
        getQuantityString(
            hashMapOf(
                PluralCategory.ZERO to MessageStrings.NO_UNREAD_MESSAGES.key,
                PluralCategory.ONE to MessageStrings.ONE_UNREAD_MESSAGES.key,
                PluralCategory.OTHER to MessageStrings.MANY_UNREAD_MESSAGES.key
            ), count
        ).replaceVars(mapOf("(count)" to count.toString()))
    }

    /**
     * Read once at construction, so a flag change later is not reflected.
     */
    val isCheckoutEnabled: LiveData<Boolean> =
        MutableLiveData(featureFlagProvider.isFeatureEnabled(FeatureFlag.CHECKOUT))
    val checkoutLabel: LiveData<String> = MutableLiveData(getString(HomeKey.CHECKOUT_ITEMS.key))

    /**
     * Lazy, so the branding lookup happens on first read and the result is kept for the view
     * model's life.
     */
    val brandingLazy = lazy { libraryInformationProvider.getBranding()?.branding }
    val localizedMessagesLazy = lazy { libraryInformationProvider.getBranding()?.localizedMessages }
    val homeLabelLazy = lazy { libraryInformationProvider.getBranding()?.fullName }

    init {
        refresh(false)
    }

    /**
     * Reloads stats, then the dashboard, then the account data. A pull to refresh passes true and
     * keeps the list on screen; otherwise the loading (Dismissed) state is shown.
     */
    fun refresh(isPullToRefresh: Boolean) {
        // Always assigned, so a refresh that is not a pull also clears a pull spinner left from
        // before.
        isRefreshingState.value = isPullToRefresh
        if (!isPullToRefresh) {
            viewStateSource.value = DialogResult.Dismissed
        }
        // The stats load runs in viewModelScope and is cancelled with the view model.
        viewModelScope.launch {
            GetStatsCoroutine(this@HomeViewModel)
        }
    }

    /**
     * Retry action of the error layout: reloads with the loading state shown.
     */
    override fun invoke() = refresh(false)

    fun localize(key: String): String = getString(key)

    fun getLocalizedString(key: String): String = getString(key)

    fun getLabel(key: String): String = getString(key)

    /**
     * Announced while the dashboard loads.
     */
    fun announcementText(): String = getEmptyText()

    /**
     * Only EVENTS gets its own label; every other section type shares the new-content label.
     */
    fun getSectionViewAllDescription(section: DashboardSection): String =
        when (section.type) {
            WidgetType.EVENTS -> getString(HomeKey.VIEW_ALL_EVENTS_ACCESSIBILITY_LABEL.key)
            else -> getString(HomeKey.VIEW_ALL_NEW_CONTENT_ACTION_ACCESSIBILITY_LABEL.key)
        }

    /**
     * A null or blank title leaves just the localized "view all" text.
     */
    fun getSubsectionViewAllDescription(title: String?): String =
        listOf(getString(CommonStrings.VIEW_ALL.key), title).joinNonBlank()

    fun onMainActionClick(toggle: Constants.TOGGLES) {
        // The toggle itself is the payload that navigation observers switch on.
        navigationSource.value = Event(toggle)
    }

    /**
     * VIEW_ALL opens the full events list (events section only); CLEAR_ALL clears the saved event
     * filters and reloads the dashboard without them.
     */
    fun onSectionAction(action: Constants.EVENTS_NAVIGATION, section: DashboardSection) {
        when (action) {
            // VIEW_ALL from any section type other than EVENTS posts nothing.
            Constants.EVENTS_NAVIGATION.VIEW_ALL -> if (section.type == WidgetType.EVENTS) {
                navigationSource.value = Event(action)
            }
            Constants.EVENTS_NAVIGATION.CLEAR_ALL -> {
                sharedPreferenceStorage.preferredEventFilters = EventsFilterPreferences.clear()
                viewModelScope.launch {
                    GetDashboardDataWithoutEventsFiltersCoroutine(this@HomeViewModel)
                }
            }
        }
    }

    /**
     * Rebuilds the sections from a dashboard loaded after an events filter change, keeping the
     * account (for later) section already shown.
     */
    fun applyDashboardData(model: DashboardDataModel, includeEmptyEvents: Boolean) {
        // The new dashboard also becomes dashboardData, which updateUnreadCount reads.
        val data = model.mapToData()
        dashboardDataSource.value = data
        val sections = HomeSectionBuilder(data, this).buildHomeSections(includeEmptyEvents)
        // FOR_LATER_SHELF sections are taken from the list already shown and appended after the
        // rebuilt ones; when nothing has been shown yet, none are added.
        dashboardItems.value?.filter { it.type == WidgetType.FOR_LATER_SHELF }?.let { sections.addAll(it) }
        populateDashboardItems(sections)
    }

    /**
     * Publishes the sections, adding the library's custom links as the last section.
     */
    fun populateDashboardItems(list: ArrayList<DashboardSection>) {
        // Any existing CUSTOM_LINKS section is dropped first, so repeated calls never stack two
        // links sections.
        val sections = ArrayList(list.filter { it.type != WidgetType.CUSTOM_LINKS })
        // A null or empty links list adds no section.
        customLinksProvider.getCustomLinks()?.takeIf { it.isNotEmpty() }?.let { links ->
            sections.add(
                DashboardSection(
                    WidgetType.CUSTOM_LINKS,
                    HomeKey.LINKS.key,
                    listOf(DashboardData(list = links))
                )
            )
        }
        // Publishing the sections, success and the end of refreshing together lets the list appear
        // and the spinner stop at the same time.
        dashboardItemsSource.value = sections
        viewStateSource.value = DialogResult.Success(true)
        isRefreshingState.value = false
    }

    /**
     * Counts the dashboard's system messages not yet marked read.
     */
    fun updateUnreadCount() {
        val readMessages = sharedPreferenceStorage.readMessagesData
        // With no dashboard loaded the count is 0, which makes hasNoUnreadMessages true; for
        // example, 5 messages with 2 marked read give 3.
        unreadCount.value = dashboardData.value?.systemMessagesList?.count { !it.isRead(readMessages) } ?: 0
    }

    fun refreshReadState() {
        updateUnreadCount()
    }

    private fun tileDescription(value: String?, labelKey: String): String =
        listOf(value, getString(labelKey)).joinNonBlank()
}
