/*
 * Routes clicks from the home screen to other destinations. Kind picks one of eight actions, and
 * receiver is the HomeFragment in every case. Kinds 0 to 3 navigate by action id through
 * AppUtilsKt.safeNavigate, passing no arguments. Kind 3 also changes the activity's requested
 * orientation before it navigates. Kinds 4 to 7 each pass a different NavigationFlow to the static
 * HomeFragment.openBorrowingFlow. Any other kind throws.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtilsKt;

public final class HomeClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Set once at construction, so each instance answers for exactly one button.
     */
    public final int kind;
    /**
     * Cast to HomeFragment in every branch, so it must be one.
     */
    public final Object receiver;

    public HomeClickListener(int i, Object obj) {
        super(1);
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                HomeFragment homeFragment = (HomeFragment) this.receiver;
                int i = HomeFragment.DEFAULT_POSITION;
                // ActionOnlyNavDirections carries only the action id and an empty argument bundle.
                // The third argument to safeNavigate is null.
                AppUtilsKt.safeNavigate(homeFragment, new ActionOnlyNavDirections(R.id.to_library_messages), null);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                HomeFragment homeFragment2 = (HomeFragment) this.receiver;
                int i2 = HomeFragment.DEFAULT_POSITION;
                AppUtilsKt.safeNavigate(homeFragment2, new ActionOnlyNavDirections(R.id.to_library_card), null);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                HomeFragment homeFragment3 = (HomeFragment) this.receiver;
                int i3 = HomeFragment.DEFAULT_POSITION;
                AppUtilsKt.safeNavigate(homeFragment3, new ActionOnlyNavDirections(R.id.to_settings_fragment), null);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                HomeFragment homeFragment4 = (HomeFragment) this.receiver;
                int i4 = HomeFragment.DEFAULT_POSITION;
                // requireActivity throws if the fragment is not attached to an activity, so this
                // branch needs an attached fragment.
                Activity requireActivity = homeFragment4.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // 5 is ActivityInfo.SCREEN_ORIENTATION_NOSENSOR. It is requested before
                // navigating, so the change is already in place when checkout opens.
                requireActivity.setRequestedOrientation(5);
                AppUtilsKt.safeNavigate(homeFragment4, new ActionOnlyNavDirections(R.id.to_checkout), null);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                // Kinds 4 to 7 differ only in the NavigationFlow value given to openBorrowingFlow
                // along with the fragment.
                HomeFragment.openBorrowingFlow((HomeFragment) this.receiver, NavigationFlow.BORROWING_OVERDUE);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                HomeFragment.openBorrowingFlow((HomeFragment) this.receiver, NavigationFlow.BORROWING_DUE_SOON);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(view, "it");
                HomeFragment.openBorrowingFlow((HomeFragment) this.receiver, NavigationFlow.BORROWING_READY);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(view, "it");
                HomeFragment.openBorrowingFlow((HomeFragment) this.receiver, NavigationFlow.BORROWING_FEE_OWED);
                break;
            default:
                // Only kinds 0 to 7 are handled. Any other value throws.
                throw null;
        }
        return Unit.INSTANCE;
    }
}
