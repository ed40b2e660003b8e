/*
 * Builds the home dashboard screen. The fragment inflates one data binding, wires the header and
 * account-summary buttons to view model actions, and observes the view model's dashboard list,
 * refresh flag, view state and navigation through helper observer classes. The dashboard itself is
 * drawn by nested RecyclerViews whose view holders are inner classes here. A section holder builds
 * a SubSectionAdapter per section, row holders build horizontal or vertical adapters for bibs,
 * events, staff and custom links, and item holders bind the single cards. Row adapters are kept in
 * fragment fields so a later bind of the same row only refreshes its items.
 */
package com.selsanex.ui.fragments.mainfragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.ViewIds
import app.library.model.BibsData
import app.library.model.DashboardData
import app.library.model.DashboardSearchAction
import app.library.model.DashboardSection
import app.library.model.EventsData
import app.library.model.MobileAppCustomLink
import app.library.model.StaffListData
import app.library.model.WidgetType
import app.strings.BibStringKey
import app.strings.BorrowingStrings
import app.strings.CommonStrings
import app.strings.EventsKey
import app.strings.HomeKey
import distance.BibPrefixes
import app.databinding.HomeFragmentBinding
import app.core.ui.adapter.BaseListAdapter
import app.callback.Callback
import app.home.di.BibPageClick
import app.home.di.BindingObserver
import app.home.di.EventsNavigationClick
import app.home.di.HomeFragmentBase
import app.home.di.JacketImageTarget
import app.home.di.JacketLoadListener
import app.home.di.NavigateToEventsFilter
import app.home.di.OpenUrlClick
import app.home.di.ReadStateResultListener
import app.home.di.RecyclerListObserver
import app.home.di.RefreshListener
import app.home.di.RefreshingObserver
import app.home.di.SearchActionClick
import app.home.di.SearchResultClick
import app.home.di.StaffListClick
import app.home.di.StaffListImageTarget
import app.home.di.ToSearchViewDirections
import app.home.di.ToWebFragment
import app.home.di.HomeNavigationObserver
import app.support.Event
import app.dashboard.adapter.BibRowAdapter
import app.dashboard.adapter.HomeLinkRowAdapter
import app.dashboard.adapter.EventRowAdapter
import app.dashboard.adapter.StaffListRowAdapter
import app.dashboard.adapter.SubSectionAdapter
import app.ui.DebouncedClickListener
import app.ui.increaseViewHitArea as focusSize
import app.ui.focusViewDelayed
import app.ui.hide
import app.ui.scrollToTop
import app.ui.setMargins
import app.ui.setOnDebouncedClickListener
import app.ui.setTextAndContentDescription
import app.ui.setupFilterButton
import app.ui.toVisibility
import app.util.bibTypeDrawableIdentifier
import app.util.dpToPxInt
import app.util.gatewayKey
import app.util.getFontScale
import app.util.getJacketUrl
import app.util.getStringValueWithParams
import app.util.hasText
import app.util.isTablet
import app.util.joinNonBlank
import app.util.parseColorOrNull
import app.util.safeNavigate
import com.selsanex.crrl.R
import com.selsanex.helpers.Arguments
import com.selsanex.ui.viewhelpers.FrameLayoutButton
import com.selsanex.ui.viewhelpers.LinearLayoutButton
import com.selsanex.ui.viewhelpers.NavigationFlow
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton

/**
 * Also acts as a Callback: onComplete is the hook that scrolls the dashboard back to the top and
 * refocuses the header.
 */
class HomeFragment : HomeFragmentBase(), Callback {
    /**
     * onDestroyView does not clear this field, so the same binding and root view live as long as
     * the fragment instance. Every use goes through ?., so calls made while it is null do nothing.
     */
    var binding: HomeFragmentBinding? = null
    /**
     * Scoped to the activity through activityViewModels, so the same instance and its LiveData
     * outlive this fragment's views and are shared with other fragments of the activity.
     */
    val viewModel: HomeViewModel by activityViewModels()
    var sectionAdapter: BaseListAdapter<DashboardSection>? = null
    /**
     * Replaced on every bind of a non-empty section, so it refers to the adapter of the section
     * bound last, not to every section.
     */
    private var subSectionAdapter: BaseListAdapter<DashboardData>? = null
    /**
     * Assigned only when a bib row RecyclerView has no adapter yet. Later binds of that row update
     * through the view's own adapter, not through this field.
     */
    private var bibRowAdapter: BaseListAdapter<BibsData>? = null
    /**
     * Updates to an event row that already has an adapter go through this field rather than the
     * RecyclerView's adapter, so it must refer to that row's adapter.
     */
    private var eventRowAdapter: BaseListAdapter<EventsData>? = null
    /**
     * Like the event row, staff row updates go through this field once the RecyclerView already
     * has an adapter.
     */
    private var staffListAdapter: BaseListAdapter<StaffListData>? = null
    /**
     * Starts as RecyclerView.NO_POSITION, which is -1.
     */
    var staffLastPosition = RecyclerView.NO_POSITION
    /**
     * Created with stable ids. Once the link list has an adapter, updates go through this field.
     */
    private var customLinkAdapter: BaseListAdapter<MobileAppCustomLink>? = null

    /**
     * Opens a web screen for the given flow by passing a ToWebFragment direction to safeNavigate.
     * titleKey is a string key, not display text, and values and dismiss are passed on unchanged.
     */
    fun navigateToFlow(
        flow: NavigationFlow,
        titleKey: String,
        values: Arguments? = null,
        dismiss: Boolean = true
    ) {
        safeNavigate(
            ToWebFragment(flow, titleKey, values, dismiss)
        )
    }

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun openBorrowingFlow(fragment: HomeFragment, flow: NavigationFlow) {
            fragment.navigateToFlow(
                flow,
                BorrowingStrings.BORROWING_TITLE.key,
                null,
                true
            )
        }

        @JvmStatic
        fun openSearchResults(fragment: HomeFragment, search: DashboardSearchAction?) {
            fragment.safeNavigate(ToSearchViewDirections(
                    search?.request,
                    search?.title
                ))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created only once and kept in a field across view recreation. A later
        // onCreateView returns the same root view instead of inflating again. The view model is
        // therefore assigned only on that first inflation, and the lifecycle owner on every call.
        if (binding == null) {
            // Uses the fragment's own layoutInflater rather than the inflater parameter.
            // attachToParent is false because the fragment manager attaches the returned root
            // itself.
            binding = DataBindingUtil.inflate<HomeFragmentBinding>(
                layoutInflater,
                R.layout.fragment_home, container, false
            )
            binding?.run {
                setViewModel(this@HomeFragment.viewModel)
            }
        }
        // Set on every call because each view creation brings a new viewLifecycleOwner. LiveData
        // used in binding expressions then follows the current view's lifecycle.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Schedules focus onto the header's first button 50 ms after pausing. Nothing happens when
        // the binding or that button is null.
        binding?.includedHeader?.firstButton?.also { it.focusViewDelayed(50L) }
    }

    override fun onComplete() {
        // requireView throws if this callback arrives while the fragment has no view. The longer
        // 500 ms delay lets the focus request follow the scroll.
        requireView().findViewById<NestedScrollView>(ViewIds.scrollView).scrollToTop()
        binding?.includedHeader?.firstButton?.also {
            it.focusViewDelayed(500L)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers on the parent fragment manager for the "messageReadListener" result key, tied
        // to this fragment's lifecycle. ReadStateResultListener receives the result.
        parentFragmentManager.setFragmentResultListener(
            "messageReadListener",
            this,
            ReadStateResultListener(this)
        )
        // Each flexbox child gets a grow factor by device type. On a tablet it is 100 and the
        // container wraps. On a phone it is 25 with shrink 0 and no wrap, so children keep their
        // size on one line. For example, four phone children with grow 25 each split any extra
        // width evenly. flexWrap is reassigned once per child, always to the same value.
        view.findViewById<FlexboxLayout>(ViewIds.flexBoxLayout).children.forEach {

            // Assumes every child carries FlexboxLayout.LayoutParams. The plain cast throws
            // ClassCastException otherwise.
            val params = it.layoutParams as FlexboxLayout.LayoutParams

            if (isTablet(context)) {
                params.flexGrow = 100f

                requireView().findViewById<FlexboxLayout>(ViewIds.flexBoxLayout).apply {
                    flexWrap = FlexWrap.WRAP
                }
            } else {
                params.flexGrow = 25f
                params.flexShrink = 0f

                requireView().findViewById<FlexboxLayout>(ViewIds.flexBoxLayout).apply {
                    flexWrap = FlexWrap.NOWRAP
                }
            }
        }

        // Each header button sends one toggle to onMainActionClick, wrapped in a
        // DebouncedClickListener with a 2000 ms interval like every click handler in this class.
        binding?.includedHeader?.apply {
            libraryMessageImageButton.setOnClickListener(DebouncedClickListener(2000L) {
                this@HomeFragment.viewModel.onMainActionClick(Constants.TOGGLES.TOGGLE_TO_MESSAGES)
            })

            libraryCardImageButton.setOnClickListener(
                DebouncedClickListener(2000L) {
                    this@HomeFragment.viewModel.onMainActionClick(Constants.TOGGLES.TOGGLE_TO_LIBRARY)
                },
            )

            settingsImageButton.setOnClickListener(
                DebouncedClickListener(2000L) {
                    this@HomeFragment.viewModel.onMainActionClick(Constants.TOGGLES.TOGGLE_TO_FORMS)
                }
            )

            checkoutImageButton.setOnClickListener(
                DebouncedClickListener(2000L) {
                    this@HomeFragment.viewModel.onMainActionClick(Constants.TOGGLES.TOGGLE_TO_CHECKOUTS)
                }
            )

        }

        // The four account-summary tiles (overdue, due soon, ready, fee owed) each send their own
        // toggle in the same way as the header buttons.
        requireView().findViewById<LinearLayoutButton>(ViewIds.overdueLayout).setOnClickListener(
            DebouncedClickListener(2000L) {
                viewModel.onMainActionClick(Constants.TOGGLES.TOGGLE_TO_OVERDUE)
            }
        )

        requireView().findViewById<LinearLayoutButton>(ViewIds.dueSoonLayout).setOnClickListener(
            DebouncedClickListener(2000L) {
                viewModel.onMainActionClick(Constants.TOGGLES.TOGGLE_TO_DUE_SOON)
            }
        )

        requireView().findViewById<LinearLayoutButton>(ViewIds.readyLayout).setOnClickListener(
            DebouncedClickListener(2000L) {
                viewModel.onMainActionClick(Constants.TOGGLES.TOGGLE_TO_READY)
            }
        )
        requireView().findViewById<LinearLayoutButton>(ViewIds.feeOwedLayout).setOnClickListener(
            DebouncedClickListener(2000L) {
                viewModel.onMainActionClick(Constants.TOGGLES.TOGGLE_TO_FEEOWED)
            }
        )

        // Observers are bound to viewLifecycleOwner, so LiveData removes them when the view is
        // destroyed and the next onViewCreated adds fresh ones without duplicates.
        viewModel.dashboardItems.observe(viewLifecycleOwner, RecyclerListObserver(this))

        viewModel.isRefreshing.observe(
            viewLifecycleOwner, RefreshingObserver(this)
        )

        viewModel.viewState.observe(viewLifecycleOwner, BindingObserver(this))

        // HomeNavigationObserver is wrapped in Event.EventObserver rather than observing the
        // navigation LiveData directly.
        viewModel.navigation.observe(viewLifecycleOwner, Event.EventObserver(HomeNavigationObserver(this)))

        // LiveData delivers values only once the view lifecycle has started, which is after this
        // method. The isRefreshing observer can therefore still override this initial false.
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing =
            false
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout)
            .setOnRefreshListener(
                RefreshListener(this)
            )
    }

    /**
     * Binds one dashboard section: its title, the view-all control, and either a vertical
     * subsection list or an empty-state block. Each visibility is set on every bind, so a recycled
     * holder does not keep the previous section's state.
     */
    inner class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        BaseListAdapter.ViewBinder<DashboardSection> {
        /**
         * Gives code that holds only the view holder access to the outer fragment.
         */
        val fragment: HomeFragment get() = this@HomeFragment


        override fun bind(dashboardSection: DashboardSection) {
            itemView.findViewById<View>(ViewIds.loadingEventsLayout).visibility = View.GONE
            val title = dashboardSection.title
            itemView.findViewById<TextView>(ViewIds.titleTextView).apply {
                // A title without text hides the TextView and zeroes its margins so it takes no
                // space.
                title.hasText().let { visible ->
                    visibility = visible.toVisibility()
                    if (visible)
                        setTextAndContentDescription(
                            viewModel.getLocalizedString(title.orEmpty()),
                            // accessibility label depends on the position of the section type
                            when (dashboardSection.type.ordinal) {
                                0 -> HomeKey.NEW_AT_LIBRARY
                                2 -> HomeKey.HOME_EVENT_TITLE_ACCESSIBILITY_LABEL
                                3 -> HomeKey.HOME_FOR_LATER_SHELF_ACCESSIBILITY_LABEL
                                4 -> HomeKey.HOME_STAFF_LIST_ACCESSIBILITY_LABEL
                                else -> null
                            }?.let { viewModel.getLocalizedString(it.key) }
                        )
                    else {
                        setMargins(0, 0, 0, 0)
                    }
                }
            }

            itemView.findViewById<LinearLayoutButton>(ViewIds.titleMoreButtonLayout).apply {
                // Shown only when the section has more items. The click listener and description
                // are set either way.
                this.visibility = dashboardSection.hasMore.toVisibility()
                setOnClickListener(
                    DebouncedClickListener(2000L) {
                        viewModel.onSectionAction(
                            Constants.EVENTS_NAVIGATION.VIEW_ALL,
                            dashboardSection
                        )
                    }
                )
                this.contentDescription =
                    viewModel.getSectionViewAllDescription(
                        dashboardSection
                    )
            }

            itemView.findViewById<TextView>(ViewIds.titleMoreButtonLabel).apply {
                this.visibility = dashboardSection.hasMore.toVisibility()
                // Without more items the label's margins are set to zero as well as its visibility
                // changed.
                if (!dashboardSection.hasMore)
                    setMargins(0, 0, 0, 0)
                setTextAndContentDescription(
                    viewModel.getLocalizedString(CommonStrings.VIEW_ALL.key),
                    viewModel.getSectionViewAllDescription(
                        dashboardSection
                    )
                )
            }


            // Always resets to a visible list with the empty layout gone, then switches to the
            // empty state if the list is empty.
            itemView.findViewById<RecyclerView>(ViewIds.subSectionRecyclerView).apply {
                visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(ViewIds.emptySectionLayout).visibility =
                    View.GONE

                val list = dashboardSection.list

                if (list.isNotEmpty()) {
                    layoutManager = LinearLayoutManager(this@HomeFragment.context)
                    // A new LinearLayoutManager and SubSectionAdapter are built on every bind of a
                    // non-empty section, with the same list passed for both list arguments.
                    this@HomeFragment.subSectionAdapter = SubSectionAdapter(
                        this@HomeFragment,
                        dashboardSection.type,
                        list,
                        list
                    )

                    // With no item animator, items are not animated when the adapter or its items
                    // change.
                    itemAnimator = null
                    adapter = subSectionAdapter
                    itemView.findViewById<LinearLayout>(ViewIds.emptySectionLayout)
                        .setMargins(0, 0, 0, 0)
                } else {

                    visibility = View.GONE
                    itemView.findViewById<LinearLayout>(ViewIds.emptySectionLayout).apply {
                        visibility = View.VISIBLE
                        // Keeps the existing start, top and end margins and sets only the bottom
                        // margin to the inter-subsection dimension. Without MarginLayoutParams the
                        // kept sides become 0.
                        val marginInPixels =
                            resources.getDimensionPixelSize(R.dimen.home_inter_subsection_margin)

                        setMargins(
                            (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
                            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                            (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
                            marginInPixels
                        )

                        // The empty-state title and subtitle are localized from the section's
                        // emptyStateData.
                        itemView.findViewById<TextView>(ViewIds.emptyMessageTitle)
                            .setTextAndContentDescription(
                                viewModel.getLocalizedString(dashboardSection.emptyStateData?.title.orEmpty())
                            )


                        itemView.findViewById<TextView>(ViewIds.emptyMessageTitle)
                            .apply {
                                // Picks the icon drawn above the title: a calendar for events, a
                                // bookmark for the for-later shelf, and an alert icon for every
                                // other section type.
                                val drawable = context.getDrawable(
                                    when (dashboardSection.type) {
                                        WidgetType.EVENTS -> R.drawable.ic_calendar
                                        WidgetType.FOR_LATER_SHELF -> R.drawable.ic_bookmark
                                        else -> R.drawable.ic_error_alert
                                    }
                                )

                                setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    drawable,
                                    null,
                                    null
                                )
                            }


                        itemView.findViewById<TextView>(ViewIds.emptyMessageSubtitle)
                            .setTextAndContentDescription(
                                viewModel.getLocalizedString(
                                    dashboardSection.emptyStateData?.subTitle.orEmpty()
                                ),
                                null
                            )
                    }

                    // Shown only when the empty section is of type EVENTS. Its click asks the view
                    // model to clear all for this section.
                    itemView.findViewById<TextView>(ViewIds.clearAllButton).apply {
                        visibility = (dashboardSection.type == WidgetType.EVENTS).toVisibility()
                        // Enlarges the button's touch target, as is done for the subsection
                        // view-all button.
                        focusSize()
                        setTextAndContentDescription(
                            viewModel.getLocalizedString(HomeKey.CLEAR_FILTERS.key),
                            null
                        )
                        setOnClickListener(
                            DebouncedClickListener(2000L) {
                                viewModel.onSectionAction(
                                    Constants.EVENTS_NAVIGATION.CLEAR_ALL,
                                    dashboardSection
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Binds one subsection: an optional localized subtitle, a horizontal row of bibs, and a
     * view-all control that starts a search.
     */
    inner class SubSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        BaseListAdapter.ViewBinder<DashboardData> {
        val fragment: HomeFragment get() = this@HomeFragment

        override fun bind(item: DashboardData) {
            item.run {
                // The subtitle is resolved only when the subsection has text. A null result hides
                // the TextView, and the same value feeds the view-all click and its description.
                val resolvedSubTitle = subsection?.takeIf { it.hasText() }
                    ?.let { viewModel.getLocalizedString(it) }
                itemView.findViewById<TextView>(ViewIds.subTitleTextView).apply {
                    visibility = (resolvedSubTitle != null).toVisibility()
                    if (resolvedSubTitle != null) {
                        // The accessibility text fills the "format" parameter of the format-title
                        // label with the localized subtitle.
                        setTextAndContentDescription(
                            resolvedSubTitle,
                            getStringValueWithParams(
                                viewModel,
                                HomeKey.HOME_FORMAT_TITLE_ACCESSIBILITY_LABEL.key,
                                hashMapOf("format" to resolvedSubTitle)
                            )
                        )
                    } else hide()
                }

                if (list.isNotEmpty()) {
                    (list as? List<BibsData>)?.let { data ->
                        itemView.findViewById<RecyclerView>(ViewIds.bibRowRecyclerView)
                            .apply {
                                // Keeps up to 10 off-screen item views before they go back to the
                                // shared recycling pool.
                                setItemViewCacheSize(10)

                                // An adapter already attached to this RecyclerView means the row
                                // was bound before, so only the items are refreshed. The update
                                // goes through the adapter attached to this RecyclerView.
                                if (adapter != null) {
                                    (adapter as? BaseListAdapter<BibsData>)?.updateItems(data)
                                } else {
                                    // First bind of this row: a horizontal layout manager and a
                                    // new BibRowAdapter, with the same list as both list
                                    // arguments.
                                    layoutManager = LinearLayoutManager(
                                        context, LinearLayoutManager.HORIZONTAL,
                                        false
                                    )
                                    bibRowAdapter =
                                        BibRowAdapter(this@HomeFragment, data, data)
                                    itemAnimator = null
                                    adapter = this@HomeFragment.bibRowAdapter
                                }
                            }
                    }
                }


                itemView.findViewById<LinearLayoutButton>(ViewIds.moreButtonLayout).apply {
                    focusSize()
                    this.visibility = hasMore.toVisibility()

                    // The click hands the holder, the subsection item and its resolved subtitle to
                    // SearchActionClick.
                    setOnDebouncedClickListener(
                        2000L,
                        SearchActionClick(
                            this@SubSectionViewHolder,
                            item,
                            resolvedSubTitle
                        )
                    )


                    this.contentDescription =
                        viewModel.getSubsectionViewAllDescription(resolvedSubTitle)

                }


                itemView.findViewById<TextView>(ViewIds.moreButtonLabel).apply {
                    this.visibility = hasMore.toVisibility()
                    // Without more items the label is also hidden through hide(). Its text and
                    // description are still set.
                    if (!hasMore)
                        hide()
                    setTextAndContentDescription(
                        viewModel.getLocalizedString(CommonStrings.VIEW_ALL.key),
                        viewModel.getSubsectionViewAllDescription(resolvedSubTitle)
                    )
                }


            }
        }
    }

    /**
     * Binds the events subsection: a filter button that shows the active filter count, and a
     * horizontal row of events.
     */
    inner class EventRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        BaseListAdapter.ViewBinder<DashboardData> {
        val fragment: HomeFragment get() = this@HomeFragment

        override fun bind(item: DashboardData) {
            item.run {
                val filterButton = itemView.findViewById<MaterialButton>(ViewIds.filterButton)

                // A null filterCount counts as 0. The tint is null when branding has no parsed
                // primary colour.
                filterButton.setupFilterButton(
                    filterCount = filterCount ?: 0,
                    displayLabelKey = EventsKey.EVENTS_FILTER_BUTTON_LABEL.key,
                    stringsDataSource = viewModel,
                    tintColor = viewModel.brandingLazy.value?.primaryBrandColor?.parseColorOrNull(),
                    clickCallback = NavigateToEventsFilter(this@EventRowViewHolder)
                )

                if (list.isNotEmpty()) {
                    (list as? List<EventsData>)?.let { data ->
                        itemView.findViewById<RecyclerView>(ViewIds.eventRowRecyclerView).apply {
                            // A row that already has an adapter updates its items through
                            // eventRowAdapter. Otherwise a new horizontal adapter is built and
                            // attached.
                            if (adapter != null) {
                                eventRowAdapter?.updateItems(data)

                            } else {
                                layoutManager = LinearLayoutManager(
                                    context, LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                                eventRowAdapter =
                                    EventRowAdapter(this@HomeFragment, data, data)
                                itemAnimator = null
                                adapter = this@HomeFragment.eventRowAdapter
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Binds the staff subsection as a horizontal row of staff cards, reusing the row's adapter
     * once one exists.
     */
    inner class StaffListRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        BaseListAdapter.ViewBinder<DashboardData> {
        override fun bind(item: DashboardData) {
            item.run {
                if (list.isNotEmpty()) {
                    (list as? List<StaffListData>)?.let { data ->
                        itemView.findViewById<RecyclerView>(ViewIds.staffListRecyclerView)
                            .apply {
                                // Keeps up to 30 off-screen staff item views before they are
                                // recycled.
                                setItemViewCacheSize(30)
                                if (adapter != null) {
                                    staffListAdapter?.updateItems(data)
                                } else {
                                    layoutManager = LinearLayoutManager(
                                        context, LinearLayoutManager.HORIZONTAL,
                                        false
                                    )
                                    staffListAdapter =
                                        StaffListRowAdapter(this@HomeFragment, data, data)
                                    // Stable ids are enabled before the adapter is attached.
                                    // RecyclerView.Adapter.setHasStableIds throws once the adapter
                                    // has registered observers.
                                    staffListAdapter?.setHasStableIds(true)


                                    itemAnimator = null
                                    adapter = staffListAdapter
                                }
                            }
                    }

                }

            }
        }
    }

    /**
     * Binds the custom-link block as a vertical list with a divider above it. Both are skipped
     * when there are no links.
     */
    inner class CustomLinkRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        BaseListAdapter.ViewBinder<DashboardData> {
        override fun bind(item: DashboardData) {
            item.run {
                // The divider's visibility is set on every bind, even when the list is empty.
                val showUpperDivider = list.isNotEmpty()
                itemView.findViewById<View>(ViewIds.divider).visibility =
                    showUpperDivider.toVisibility()
                if (showUpperDivider) {
                    (list as? List<MobileAppCustomLink>)?.let { data ->
                        itemView.findViewById<RecyclerView>(ViewIds.customLinkRowRecyclerView).apply {
                            if (adapter != null) {
                                customLinkAdapter?.updateItems(data)
                            } else {
                                layoutManager =
                                    LinearLayoutManager(
                                        context,
                                        LinearLayoutManager.VERTICAL,
                                        false
                                    )
                                // Stable ids are set before attaching, as for the staff row. This
                                // row keeps the default item animator.
                                customLinkAdapter =
                                    HomeLinkRowAdapter(this@HomeFragment, data, data)
                                customLinkAdapter?.setHasStableIds(true)
                                adapter = customLinkAdapter
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds a single call-to-action button that opens search results.
     */
    inner class ActionButtonViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        BaseListAdapter.ViewBinder<DashboardData> {
        val fragment: HomeFragment get() = this@HomeFragment

        override fun bind(item: DashboardData) {
            // Only the first list element is used, and only when it is a DashboardSearchAction.
            // Otherwise nothing on the button changes.
            val searchAction = item.list.firstOrNull() as? DashboardSearchAction
            searchAction?.let {
                itemView.findViewById<MaterialButton>(ViewIds.actionButton).run {
                    // The button shows promptTitle, while the click passes the whole search action
                    // to SearchResultClick.
                    setTextAndContentDescription(it.promptTitle)
                    setOnDebouncedClickListener(2000L, SearchResultClick(this@ActionButtonViewHolder, it))
                }
            }
        }
    }

    /**
     * Binds one bib card: title, author or date line, format icon, jacket image or placeholder,
     * and a combined accessibility description.
     */
    inner class BibViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        BaseListAdapter.ViewBinder<BibsData> {
        val fragment: HomeFragment get() = this@HomeFragment

        override fun bind(item: BibsData) {
            itemView.findViewById<LinearLayoutButton>(ViewIds.bibLayout)
                .apply {
                    // A bib card click goes to BibPageClick with this holder and the item.
                    setOnDebouncedClickListener(2000L, BibPageClick(this@BibViewHolder, item))
                }

            val titleTextView = itemView.findViewById<TextView>(ViewIds.jacketTitleTextView)
            val subTitleTextView =
                itemView.findViewById<TextView>(ViewIds.jacketSubTitleTextView)
            val bibIcon = itemView.findViewById<ImageView>(ViewIds.bibTypeIcon)

            // Title and subtitle are joined with no separator, so "Foo: " and "bar" give "Foo:
            // bar". With no subtitle the title alone is used.
            titleTextView.setTextAndContentDescription(
                item.briefInfo?.title.let { title ->
                    item.briefInfo?.subtitle?.let { subtitle ->
                        title + subtitle
                    } ?: title
                },
                null
            )


            // Authors are concatenated with no separator, so ["A", "B"] gives "AB". A missing or
            // empty list yields "", which ifEmpty replaces with publicationDate.
            subTitleTextView.setTextAndContentDescription(
                (item.briefInfo?.authors?.fold("") { acum, element ->
                    "$acum$element"
                } ?: "").ifEmpty {
                    item.briefInfo?.publicationDate
                },
                null
            )

            // The icon is shown only when bibFormat is present. Its drawable comes from
            // bibTypeDrawableIdentifier evaluated on that format.
            item.bibFormat?.run {
                bibIcon.visibility = View.VISIBLE
                this@HomeFragment.context?.let {
                    bibIcon.setImageDrawable(
                        it.getDrawable(
                            bibTypeDrawableIdentifier
                        )
                    )
                }
            }

            val emptyJacketLayout =
                itemView.findViewById<RelativeLayout>(ViewIds.emptyJacketLayout)

            // Without a jacket URL the image view is removed and the empty-jacket placeholder is
            // shown instead.
            if (item.getJacketUrl().hasText().not()) {
                itemView.findViewById<ImageView>(ViewIds.jacketImageView).visibility =
                    View.GONE
                emptyJacketLayout.visibility = View.VISIBLE
            } else {
                // The jacket is loaded as a bitmap with DiskCacheStrategy.ALL. The result goes to
                // a target and a listener, both built from this holder.
                val target = JacketImageTarget(this@BibViewHolder)
                val listener = JacketLoadListener(this@BibViewHolder)

                // without a context the rest of the binding is skipped
                val ctx = this@HomeFragment.context ?: return
                Glide.with(ctx)
                    .asBitmap()
                    .load(item.getJacketUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(listener)
                    .into(target)
            }

            itemView.findViewById<LinearLayoutButton>(ViewIds.bibLayout)
                .apply {
                    // The description joins the title, the localized format name and an
                    // author-or-date phrase. An author phrase wins when authorString has text,
                    // then a date phrase, else null. Null entries are dropped before joinNonBlank.
                    val localizedMessages = viewModel.localizedMessagesLazy.value
                    val authorOrDate = if (item.briefInfo?.authorString.hasText()) {
                        getStringValueWithParams(
                            viewModel,
                            BibStringKey.BIB_AUTHOR_ACCESSIBILITY_KEY.key,
                            hashMapOf("author" to (item.briefInfo?.authorString ?: ""))
                        )
                    } else item.briefInfo?.publicationDate.hasText().let {
                        if (it)
                            getStringValueWithParams(
                                viewModel,
                                BibStringKey.PUBLICATION_DATE_ACCESSIBILITY_KEY.key,
                                hashMapOf(
                                    "date" to (item.briefInfo?.publicationDate ?: "")
                                )
                            )
                        else null
                    }
                    // The format name is looked up in localizedMessages under the format's gateway
                    // key with the bib-format prefix. A missing map or entry gives "".
                    val bibFormat = item.briefInfo?.format?.let { format ->
                        localizedMessages?.get(
                            format.gatewayKey(
                                BibPrefixes.BIB_FORMAT_GATEWAY_PREFIX.value
                            )
                        ) as String?
                    } ?: ""
                    contentDescription =
                        listOf(item.briefInfo?.title, bibFormat, authorOrDate).filterNotNull().joinNonBlank()

                }
        }
    }

    /**
     * Binds one event card. It fixes the card content's height before setting the texts, so every
     * card in the row has the same height.
     */
    inner class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        BaseListAdapter.ViewBinder<EventsData> {
        val fragment: HomeFragment get() = this@HomeFragment

        override fun bind(item: EventsData) {
            // The height is worked out from each TextView's maxLines times its text size in
            // pixels, plus its top and bottom margins, plus the vertical content margin. The
            // tablet layout counts that margin twice. The actual text is not measured.
            itemView.findViewById<ConstraintLayout>(ViewIds.contentLayout).layoutParams.apply {
                // requireContext throws if the holder binds while the fragment is detached.
                val context = this@HomeFragment.requireContext()
                // Get the elements by their IDs
                val titleTextView = itemView.findViewById<TextView>(ViewIds.eventTitleTextView)
                val subtitleTextView =
                    itemView.findViewById<TextView>(ViewIds.eventSubTitleTextView)
                val eventDurationTextView =
                    itemView.findViewById<TextView>(ViewIds.eventFullDateTextView)

                // Get the maxLines values
                val titleMaxLines = titleTextView.maxLines
                val subtitleMaxLines = subtitleTextView.maxLines
                val eventDurationMaxLines = eventDurationTextView.maxLines

                // Get the text sizes (as float, in pixels)
                val titleTextSize = titleTextView.textSize
                val subtitleTextSize = subtitleTextView.textSize
                val eventDurationTextSize = eventDurationTextView.textSize

                // Get the margins from the TextViews
                val titleMargin =
                    (titleTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?.plus(
                        (titleTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                            ?: 0
                    ) ?: 0
                val subtitleMargin =
                    (subtitleTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?.plus(
                        (subtitleTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                            ?: 0
                    ) ?: 0
                val eventDurationMargin =
                    (eventDurationTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?.plus(
                        (eventDurationTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                            ?: 0
                    ) ?: 0

                // Calculate the height for each TextView
                val titleHeight = (titleMaxLines * titleTextSize).plus(titleMargin)
                // For example, a title with 2 lines at 40 px plus 8 px of margins gives 88. A
                // subtitle of 1 line at 32 px with 4 px gives 36, and a date of 1 line at 32 px
                // gives 32. With a 16 px margin dimension a phone gets 172 and a tablet 188.
                val subtitleHeight = (subtitleMaxLines * subtitleTextSize).plus(subtitleMargin)
                val eventDurationHeight =
                    (eventDurationMaxLines * eventDurationTextSize).plus(eventDurationMargin)

                // Total height is the sum of these heights
                height =
                    (titleHeight.toDouble() + subtitleHeight.toDouble() + eventDurationHeight.toDouble() + (
                            if (
                                isTablet(context)
                            )
                                (context.resources.getDimensionPixelSize(R.dimen.home_event_content_vertical_margin) * 2)
                            else
                                context.resources.getDimensionPixelSize(R.dimen.home_event_content_vertical_margin)
                            )
                            ).toInt()
            }


            // The texts are set after the height, and the height does not depend on them.
            itemView.findViewById<TextView>(ViewIds.eventTitleTextView)
                .setTextAndContentDescription(item.title, null)
            itemView.findViewById<TextView>(ViewIds.eventSubTitleTextView)
                .setTextAndContentDescription(item.branchName, null)
            itemView.findViewById<TextView>(ViewIds.eventDayTextView)
                .setTextAndContentDescription(item.day, null)
            itemView.findViewById<TextView>(ViewIds.eventMonthTextView)
                .setTextAndContentDescription(item.month, null)
            itemView.findViewById<TextView>(ViewIds.eventFullDateTextView)
                .setTextAndContentDescription(item.eventDuration, null)



            // The click goes to EventsNavigationClick. The description reads title, duration, then
            // branch, skipping blank parts.
            itemView.findViewById<FrameLayoutButton>(ViewIds.eventMainLayout).apply {
                setOnDebouncedClickListener(
                    2000L,
                    EventsNavigationClick(
                        this@EventViewHolder,
                        item
                    )
                )
                this.contentDescription =
                    listOf(item.title, item.eventDuration, item.branchName).joinNonBlank()
            }
        }
    }

    /**
     * Binds one staff card: a name, a photo loaded with Glide, and a click that opens that staff
     * entry.
     */
    inner class StaffViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        BaseListAdapter.ViewBinder<StaffListData> {
        val fragment: HomeFragment get() = this@HomeFragment
        /**
         * Read once when the holder is created, so tablet scaling in bind always starts from the
         * layout's own value rather than compounding on each rebind.
         */
        private val baseTitleMinHeight = itemView.findViewById<TextView>(ViewIds.titleBook).minHeight

        override fun bind(item: StaffListData) {
            // A null name falls back to a literal English text that is not looked up through the
            // view model.
            itemView.findViewById<TextView>(ViewIds.titleBook).text =
                item.name ?: "No Name Available"

            if (isTablet(this@HomeFragment.context)) {
                itemView.findViewById<TextView>(ViewIds.titleBook).apply {
                    // On tablets the minimum height scales with the font scale plus 10 dp. For
                    // example, a base of 100 px at scale 1.3 with 10 dp = 20 px gives 150 px.
                    minHeight = ((baseTitleMinHeight * this@HomeFragment.context.getFontScale()).toInt() +
                            10.dpToPxInt())
                }

            }

            // The target is built before the URL is checked but used only when a URL exists.
            val target = StaffListImageTarget(this@StaffViewHolder)

            // A null image URL skips the load and clears the photo a recycled holder still shows.
            item.imageUrl?.let { imageUrl ->

                // without a context the rest of the binding is skipped
                val ctx = this@HomeFragment.context ?: return
                Glide.with(ctx)
                    .asBitmap()
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(null)
                    .into(target)
            } ?: itemView.findViewById<ImageView>(ViewIds.staffListImageView).setImageDrawable(null)

            itemView.findViewById<FrameLayoutButton>(ViewIds.staffListMainLayout)
                .apply {
                    // The description holds the name alone and does not use the text fallback.
                    contentDescription = listOf(item.name).joinNonBlank()
                    // The click passes the holder and the staff entry to StaffListClick.
                    setOnDebouncedClickListener(2000L, StaffListClick(this@StaffViewHolder, item))
                }
        }
    }

    /**
     * Binds one custom link row: a title and a click that opens the link.
     */
    inner class LinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        BaseListAdapter.ViewBinder<MobileAppCustomLink> {
        override fun bind(item: MobileAppCustomLink) {

            // A null title shows as an empty text.
            itemView.findViewById<TextView>(ViewIds.linkTitleTextView)
                .setTextAndContentDescription(item.title.orEmpty(), null)

            itemView.findViewById<LinearLayoutButton>(ViewIds.linkRowLayout).apply {
                setOnDebouncedClickListener(
                    2000L,
                    OpenUrlClick(this, this@LinkViewHolder, item)
                )
                // Copied from the TextView after its text is set, so the description always
                // matches the shown title.
                this.contentDescription =
                    itemView.findViewById<TextView>(ViewIds.linkTitleTextView).text
            }
        }
    }

}
