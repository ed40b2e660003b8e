/*
 * Runs two actions for a preferred location entry. Receiver is an ActionButtonClickHandler, which
 * supplies the branch and, through its owner, the PreferredLocationsFragment and its view model.
 * Kind 0 handles deletion: with more than one location it shows a dialog whose positive handler is
 * DeleteLocationHandler. Otherwise it shows the last-location message with no click handler. Kind
 * 1 marks the branch as selected in the view model and opens PreferredLocationActionFragment in
 * EDIT mode.
 */
package unnamed;

import android.content.ContextWrapper;

import app.ui.common.DialogMessage;
import app.ui.settings.preferredlocations.ActionButtonClickHandler;
import app.ui.settings.preferredlocations.DeleteLocationHandler;
import app.ui.settings.preferredlocations.EmptyClickHandler;
import app.ui.settings.preferredlocations.PreferredLocationAction;
import app.ui.settings.preferredlocations.PreferredLocationActionFragment;

import com.selsanex.core.datamodels.BranchData;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtilsKt;

public final class LocationSelectionAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    /**
     * Always cast to ActionButtonClickHandler. invoke takes no parameters, so this is the only
     * input.
     */
    public final Object receiver;

    public LocationSelectionAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.kind;
        if (i == 0) {
            PreferredLocationsFragment preferredLocationsFragment = ((ActionButtonClickHandler) this.receiver).getOwner().getFragment();
            BranchData branch = ((ActionButtonClickHandler) this.receiver).getBranch();
            int i2 = PreferredLocationsFragment.DEFAULT_ARGUMENT_INDEX;
            // Deleting is only offered while more than one location remains
            if (preferredLocationsFragment.getViewModel().getLocations().size() > 1) {
                ContextWrapper context = ((ActionButtonClickHandler) this.receiver).getOwner().getFragment().getContextWrapper();
                // If getContextWrapper returns null, no dialog is shown and the click does
                // nothing. The same holds in the other branch.
                if (context != null) {
                    // The message is the view model's current value at click time.
                    // DeleteLocationHandler gets the fragment and branch for the positive choice,
                    // and EmptyClickHandler.INSTANCE serves the negative one.
                    AppUtilsKt.showDialogWithNegative(context, (DialogMessage) ((ActionButtonClickHandler) this.receiver).getOwner().getFragment().getViewModel().getDeleteDialogMessage().getValue(), new DeleteLocationHandler(((ActionButtonClickHandler) this.receiver).getOwner().getFragment(), branch), EmptyClickHandler.INSTANCE);
                }
            } else {
                ContextWrapper context2 = ((ActionButtonClickHandler) this.receiver).getOwner().getFragment().getContextWrapper();
                if (context2 != null) {
                    // With one location left, only a single dialog with a null handler is shown,
                    // so deletion cannot happen from here.
                    AppUtilsKt.showDialog(context2, (DialogMessage) ((ActionButtonClickHandler) this.receiver).getOwner().getFragment().getViewModel().getLastLocationDialogMessage().getValue(), null);
                }
            }
        } else if (i == 1) {
            ((ActionButtonClickHandler) this.receiver).getOwner().getFragment().getViewModel().setSelectedBranch(((ActionButtonClickHandler) this.receiver).getBranch());
            // The branch is stored in the view model before the fragment opens. The new fragment
            // receives only the EDIT action and is shown on the child fragment manager.
            PreferredLocationActionFragment.newInstance(PreferredLocationAction.EDIT).show(((ActionButtonClickHandler) this.receiver).getOwner().getFragment().getChildFragmentManager(), null);
        } else {
            // Kinds other than 0 and 1 throw.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
