/*
 * Handles two clicks on FinishCheckoutFragment, which is held in receiver, and kind chooses which
 * one. Kind 0 shows DisplayCheckedOutItemsFragment as a dialog. Kind 1 dismisses the finish
 * fragment and then sets the loading flag on its checkout view model.
 */
package unnamed;

import android.view.View;

import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.fragments.checkout.DisplayCheckedOutItemsFragment;
import com.selsanex.ui.fragments.checkout.FinishCheckoutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishCheckoutClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int kind;
    public final Object receiver;

    public FinishCheckoutClickListener(int i, Object obj) {
        super(1);
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        int i = this.kind;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(view, "it");
            // The dialog is shown on the parent fragment manager, not the finish fragment's child
            // manager, and no tag is given.
            new DisplayCheckedOutItemsFragment().show(((FinishCheckoutFragment) this.receiver).getParentFragmentManager(), null);
        } else if (i == 1) {
            // The fragment is dismissed first. The loading flag is then set on the view model
            // reached through that same fragment.
            Intrinsics.checkNotNullParameter(view, "it");
            ((FinishCheckoutFragment) this.receiver).dismiss();
            ((FinishCheckoutFragment) this.receiver).getCheckoutViewModel().setLoading(true);
        } else {
            // Kinds other than 0 and 1 throw.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
