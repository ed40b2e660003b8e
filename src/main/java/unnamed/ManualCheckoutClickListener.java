/*
 * Handles two clicks in the manual checkout fragment. Receiver is its data binding, and argument
 * is the ManualCheckoutFragment. Both kinds read the item count from the binding's
 * CheckoutViewModel and count a missing model as zero. Kind 0 shows FinishCheckoutFragment through
 * showAsDialog when items exist and otherwise dismisses the manual fragment. Kind 1 shows
 * DisplayCheckedOutItemsFragment only when items exist.
 */
package unnamed;

import android.view.View;

import app.databinding.AbstractManualCheckoutBinding;

import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.fragments.checkout.DisplayCheckedOutItemsFragment;
import com.selsanex.ui.fragments.checkout.FinishCheckoutFragment;
import com.selsanex.ui.fragments.checkout.ManualCheckoutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ManualCheckoutClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int kind;
    public final Object receiver;
    /**
     * Must be the ManualCheckoutFragment that shows the next step or is dismissed.
     */
    public final Object argument;

    public ManualCheckoutClickListener(int i, Object obj, Object obj2) {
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
            CheckoutViewModel checkoutModel = ((AbstractManualCheckoutBinding) this.receiver).getCheckoutModel();
            // A null model counts as 0 items, so the click dismisses the fragment. With 3 items, 3
            // > 0 and the finish step is shown instead.
            if ((checkoutModel == null ? 0 : checkoutModel.getItemCount()) > 0) {
                ManualCheckoutFragment manualCheckoutFragment = (ManualCheckoutFragment) this.argument;
                FinishCheckoutFragment finishCheckoutFragment = new FinishCheckoutFragment();
                int i2 = ManualCheckoutFragment.DEFAULT_FLAG;
                // The finish fragment is handed to the manual fragment's showAsDialog, not shown
                // directly.
                manualCheckoutFragment.showAsDialog(finishCheckoutFragment);
            } else {
                ((ManualCheckoutFragment) this.argument).dismiss();
            }
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter(view, "it");
            CheckoutViewModel checkoutModel2 = ((AbstractManualCheckoutBinding) this.receiver).getCheckoutModel();
            // With a null model or 0 items this click does nothing.
            if ((checkoutModel2 == null ? 0 : checkoutModel2.getItemCount()) > 0) {
                ManualCheckoutFragment manualCheckoutFragment3 = (ManualCheckoutFragment) this.argument;
                DisplayCheckedOutItemsFragment displayCheckedOutItemsFragment = new DisplayCheckedOutItemsFragment();
                int i3 = ManualCheckoutFragment.DEFAULT_FLAG;
                manualCheckoutFragment3.showAsDialog(displayCheckedOutItemsFragment);
            }
        } else {
            // Kinds other than 0 and 1 throw.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
