/*
 * Handles the two checkout screen buttons, and kind chooses which one. Both cast receiver to
 * CheckoutFragment and read the item count from its view model. Kind 0 opens
 * FinishCheckoutFragment when the count is above zero and otherwise closes the fragment. Kind 1
 * opens DisplayCheckedOutItemsFragment only when items exist.
 */
package unnamed;

import android.view.View;

import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.selsanex.ui.fragments.checkout.DisplayCheckedOutItemsFragment;
import com.selsanex.ui.fragments.checkout.FinishCheckoutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtilsKt;

public final class CheckoutClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Picks the branch in invoke. Only 0 and 1 are handled.
     */
    public final int kind;
    public final Object receiver;

    public CheckoutClickListener(int i, Object obj) {
        super(1);
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        int i = this.kind;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(view, "it");
            // With a count of 0 there is nothing to finish, so the fragment is closed. With a
            // count of 2, the finish step is shown through showManualEntry.
            if (((CheckoutFragment) this.receiver).getViewModel().getItemCount() > 0) {
                ((CheckoutFragment) this.receiver).showManualEntry(new FinishCheckoutFragment());
            } else {
                AppUtilsKt.closeFragment((CheckoutFragment) this.receiver);
            }
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter(view, "it");
            // With no items this click does nothing.
            if (((CheckoutFragment) this.receiver).getViewModel().getItemCount() > 0) {
                ((CheckoutFragment) this.receiver).showManualEntry(new DisplayCheckedOutItemsFragment());
            }
        } else {
            // Any kind other than 0 or 1 ends in a thrown exception.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
