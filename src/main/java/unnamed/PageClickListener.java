package unnamed;

import android.view.View;

import app.search.PageNavigation;
import app.search.SearchState;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click lambda for the search screen; receiver is the SearchFragment. Kinds 0 to 2 page to the
 * first, previous and next results page, 3 opens the barcode scanner, 4 activates the search
 * input; any other kind throws.
 */
public final class PageClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int kind;
    public final SearchFragment fragment;

    public PageClickListener(int i, SearchFragment fragment) {
        // Arity 1: the click view is the only argument.
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        // A null view throws here, before any action runs.
        Intrinsics.checkNotNullParameter(view, "it");
        int i = this.kind;
        if (i == 0) {
            fragment.resetPagination(PageNavigation.FIRST_PAGE);
        } else if (i == 1) {
            fragment.resetPagination(PageNavigation.BACK);
        } else if (i == 2) {
            fragment.resetPagination(PageNavigation.FORWARD);
        } else if (i == 3) {
            // Each tap creates a new scanner dialog in the child fragment manager, with no tag.
            new BarcodeScannerFragment().show(fragment.getChildFragmentManager(), null);
        } else if (i == 4) {
            // Posting Input(true) switches the loading state to search input, and its observers
            // react.
            fragment.getViewModel().getLoadingStateData().setValue(new SearchState.Input(true));
        } else {
            throw null;
        }
        // Every kind that does not throw returns Unit.
        return Unit.INSTANCE;
    }
}
