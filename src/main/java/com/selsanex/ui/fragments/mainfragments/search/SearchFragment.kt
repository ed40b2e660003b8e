package com.selsanex.ui.fragments.mainfragments.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.safeNavigate
import app.di.ViewIds
import app.databinding.SearchBindingBase
import app.strings.BibStringKey
import dismissal.NavigationIcon
import app.ui.common.ItemSpacingDecoration
import app.valvitro.sheet.ValviTroSheet
import app.callback.Callback
import app.search.FilterCountObserver
import app.search.HiltFragmentBase
import app.search.PageNavigation
import app.search.SearchFragmentArgs
import app.search.SearchFragmentClickListener
import app.search.SearchLayoutObserver
import app.search.SearchQueryObserver
import app.search.SearchResultsListener
import app.search.SearchResultsObserver
import app.search.SearchState
import app.search.SearchTextListener
import app.search.ToBibPage
import app.search.ViewStateObserver
import app.search.results.SearchResultsAdapter
import app.ui.DebouncedClickListener
import app.ui.focusViewDelayed
import app.ui.scrollToTop
import app.ui.trimChildMargins
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel.Companion.applySearch
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchBibData
import com.selsanex.crrl.R
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.KeyboardListener
import com.selsanex.ui.viewhelpers.NavigationFlow
import com.google.android.material.appbar.AppBarLayout
import java.lang.ref.WeakReference
import unnamed.PageClickListener

class SearchFragment : HiltFragmentBase(),
                       Callback,
                       SearchResultsListener {
    val viewModel: SearchViewModel by viewModels()
    var shouldReload: Boolean = false
    lateinit var searchAdapter: SearchResultsAdapter
    private val args: SearchFragmentArgs by navArgs()
    lateinit var binding: SearchBindingBase

    companion object {
        const val DEFAULT_INT = 0
    }

    fun resetPagination(paginationAction: PageNavigation) {
        // The order matters: the list is emptied before the scroll and the new search. This way
        // the scroll lands on an empty list and the new results do not mix with the old page.
        with(searchAdapter) {
            // clear out the current list of bibs
            bibs = emptyList()
            // The whole list is replaced, so no item-level change notice applies.
            notifyDataSetChanged()

            // scroll back to top
            onComplete()

            // run the new search
            viewModel.applySearch(navigation = paginationAction)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_search, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        with(binding) {
            binding.shimmer.root.contentDescription = this@SearchFragment.viewModel.getEmptyText()
            view = binding.root
        }
        return view
    }

    override fun onQuerySubmitted(searchBibId: String) {
        // The reload flag is cleared before leaving for the bib page.
        shouldReload = false
        val destination = BibStringKey.BIB_ABOUT_THIS_TITLE.key
        // The bib id travels under the "bibId" argument key. Its destination is looked up from
        // BIB_ABOUT_THIS_TITLE.
        val searchPageToBibPage = ToBibPage(
            destination,
            Arguments(hashMapOf("bibId" to searchBibId)),
            NavigationFlow.BIBS,
            true
        )
        safeNavigate(searchPageToBibPage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Scrolls back to the top of the results, expands the app bar
     * and focuses the root view after a short delay
     */
    override fun onComplete() {
        binding.searchFragment.scrollView.apply {
            // Posting waits for the queued layout pass, so the scroll and the app bar expansion
            // act on the refreshed list rather than its old size.
            post {
                scrollToTop()
                requireView().findViewById<AppBarLayout>(ViewIds.appBarLayout).setExpanded(true)
                // Focus moves to the root 500 ms after scrolling.
                binding.root.focusViewDelayed(500)
            }
        }
    }

    override fun onBibSelected(searchBibData: SearchBibData, bibAvailabilityFormat: BibAvailabilityFormat) {
        // opens the bib action sheet
        ValviTroSheet(
            searchBibData,
            bibAvailabilityFormat,
            false,
            null,
            null
        ).show(parentFragmentManager, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The search view's text field and close button are inner views. They are looked up by the
        // platform ids, and either may be absent, hence the null-safe calls.
        val mIdSearchView: SearchView = requireView().findViewById(ViewIds.searchView)
        with(mIdSearchView) {
            // first trim the childs margin for the appropriate
            // sizing, then change the text color
            trimChildMargins()
            findViewById<EditText?>(R.id.search_src_text)?.apply {
                // without a context the rest of this setup is skipped
                (this@with.context ?: return@with).also {
                    setTextColor(it.getColor(R.color.colorGenericGraphite))
                }
            }

            // update the content description dynamically
            findViewById<View>(R.id.search_close_btn)?.apply {
                // Only the current label value is read here. Later changes to clearButtonLabel are
                // not applied.
                this.contentDescription = viewModel.clearButtonLabel
            }

            // Update the hint
            queryHint = viewModel.searchPlaceholder
            imeOptions = EditorInfo.IME_ACTION_SEARCH
        }
        // keep the keyboard from switching to the fullscreen editor in landscape
        mIdSearchView.imeOptions = mIdSearchView.imeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN
        mIdSearchView.setOnQueryTextListener(SearchTextListener(this@SearchFragment))

        // A new adapter is made for each view. It stays empty until searchResults delivers data to
        // its observer.
        searchAdapter = SearchResultsAdapter(
            onSelected = this,
            viewModel = viewModel
        )
        with(requireView().findViewById<RecyclerView>(ViewIds.searchRecyclerView)) {
            layoutManager = LinearLayoutManager(context)
            adapter = searchAdapter
            val mIdSearchCardMarginBottom = this.resources.getDimension(R.dimen.search_card_view_bottom_margin).toInt()
            val mCardElevation = this.resources.getDimension(R.dimen.card_elevation).toInt()
            val mExtraElevation = this.resources.getDimension(R.dimen.button_border_width).toInt()
            // The left inset and the extra inset both read button_border_width, so they are always
            // equal.
            val mExtraElevationLeft = this.resources.getDimension(R.dimen.button_border_width).toInt()

            addItemDecoration(
                ItemSpacingDecoration(mCardElevation, mExtraElevationLeft, mExtraElevation, mIdSearchCardMarginBottom)
            )
        }

        // Setup toolbar
        with(requireView().findViewById<Toolbar>(ViewIds.searchToolbar)) {
            setNavigationOnClickListener(SearchFragmentClickListener(this@SearchFragment))
        }

        // back button to navigate back to first page of search results
        with(requireView().findViewById<ImageButton>(ViewIds.backToFirstPageButton)) {
            // A 2000 ms debounce drops repeated taps, so one page change runs per burst of taps.
            setOnClickListener(DebouncedClickListener(2000L,
                                                      PageClickListener(0, this@SearchFragment)))
        }

        // back button to navigate back to previous page of search results
        with(requireView().findViewById<ImageButton>(ViewIds.backToPreviousPageButton)) {
            setOnClickListener(DebouncedClickListener(2000L,
                                                      PageClickListener(1, this@SearchFragment)))
        }

        // button to navigate forward to the next page of search results
        with(requireView().findViewById<ImageButton>(ViewIds.moveToNextPageButton)) {
            setOnClickListener(DebouncedClickListener(2000L,
                                                      PageClickListener(2, this@SearchFragment)))
        }

        with(requireView().findViewById<ImageButton>(ViewIds.barcodeScannerButton)) {
            setOnClickListener(DebouncedClickListener(2000L,
                                                      PageClickListener(3, this@SearchFragment)))
        }

        // if the search view is not active, it can be clicked to expand it
        with(requireView().findViewById<RelativeLayout>(ViewIds.inactiveSearchLayout)) {
            setOnClickListener(DebouncedClickListener(2000L,
                                                      PageClickListener(4, this@SearchFragment)))
        }

        // Attach the keyboard listener for the search view.
        lifecycle.addObserver(KeyboardListener(WeakReference(requireActivity()), WeakReference(mIdSearchView)))

        // determine if a standard search request was passed
        args.request?.also { request ->
            // determine if a specific display text was passed
            // otherwise, display the search query
            val displayText = args.title
            viewModel.also {
                // default the dismiss icon to back
                it.dismissActionData.value = NavigationIcon.BACK

                // only run the search if it hasn't been run before
                if (viewModel.lastRequest == null) {
                    // persist the last request
                    it.lastRequest = request

                    // ensure suggestions are not fired
                    it.suggestionsEnabled = false

                    // display the search text
                    it.searchQueryData.value = displayText ?: request.query

                    // mark loading state
                    it.loadingStateData.value = SearchState.ResultsState

                    // run the search
                    it.search(request)
                }
            }
        }

        // observe for data changes
        viewModel.apply {
            // These are tied to viewLifecycleOwner, so they are removed in onDestroyView. A
            // rebuilt view then adds a fresh set rather than a second observer on each LiveData.
            searchResults.observe(viewLifecycleOwner, SearchResultsObserver(this@SearchFragment))
            resultCount.observe(viewLifecycleOwner, FilterCountObserver(this@SearchFragment))
            viewState.observe(viewLifecycleOwner, ViewStateObserver(this@SearchFragment))
            loadingState.observe(viewLifecycleOwner, SearchLayoutObserver(this@SearchFragment))
            searchQuery.observe(viewLifecycleOwner, SearchQueryObserver(this@SearchFragment))
        }
    }
}
