/*
 * Handles two clicks inside a home dashboard section row, with receiver as its
 * HomeFragment.SectionViewHolder. Kind 0 opens the events-more flow, but only when argument, a
 * DashboardSection, has a type whose ordinal is 2. Kind 1 puts the row back into its loading state
 * and records the row's adapter position on the fragment. It then clears the stored event filters
 * and launches a coroutine in the view model scope to reload the dashboard data without them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import app.di.ViewIds;
import app.library.model.DashboardSection;
import app.library.model.EventsFilterPreferences;
import app.strings.EventsKey;
import app.home.di.GetDashboardDataWithoutEventsFiltersCoroutineKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeEventsClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int kind;
    public final Object receiver;
    /**
     * Read only by kind 0, where it must be a DashboardSection. Kind 1 ignores it.
     */
    public final Object argument;

    public HomeEventsClickListener(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        int i = this.kind;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(view, "it");
            // A section of any other type makes this click do nothing.
            if (((DashboardSection) this.argument).getType().ordinal() == 2) {
                ((HomeFragment.SectionViewHolder) this.receiver).getFragment().navigateToFlow(NavigationFlow.EVENTS_MORE, EventsKey.EVENTS_TITLE.getKey(), null, true);
            }
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter(view, "it");
            View findItemView = ((HomeFragment.SectionViewHolder) this.receiver).itemView.findViewById(ViewIds.loadingEventsLayout);
            Intrinsics.checkNotNullExpressionValue(findItemView, "loadingEventsLayout");
            // 0 is View.VISIBLE. The loading layout is shown, and the empty-section layout just
            // below is set to View.GONE (8), so only the loading state is visible.
            findItemView.setVisibility(0);
            LinearLayout linearLayout = (LinearLayout) ((HomeFragment.SectionViewHolder) this.receiver).itemView.findViewById(ViewIds.emptySectionLayout);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "emptySectionLayout");
            linearLayout.setVisibility(8);
            ((HomeFragment.SectionViewHolder) this.receiver).getFragment().setStaffLastPosition(((HomeFragment.SectionViewHolder) this.receiver).getAdapterPosition());
            HomeViewModel viewModel = ((HomeFragment.SectionViewHolder) this.receiver).getFragment().getViewModel();
            // The filters are cleared in shared preferences before the launch, so the reload
            // starts from cleared preferences.
            viewModel.getSharedPreferenceStorage().setPreferredEventFilters(EventsFilterPreferences.Companion.clear());
            // launch returns at once, and the reload runs later in viewModelScope. That scope is
            // cancelled when the view model is cleared, so the work is bound to the view model,
            // not to this click.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GetDashboardDataWithoutEventsFiltersCoroutineKt.GetDashboardDataWithoutEventsFiltersCoroutine(viewModel, continuation));
        } else {
            // Kinds other than 0 and 1 throw.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
