/*
 * Binds the home screen's five image buttons and its root layout to a HomeViewModel. Three
 * LiveData values are observed, each in its own slot and dirty bit: the unread-messages
 * description, the view state and the no-unread flag. The remaining labels, the checkout flag and
 * the string lookups are read once whenever the view model is set or everything is invalidated.
 * executeBindings clears the dirty bits and applies only the groups whose masks match, so a single
 * LiveData change touches just its own views.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel;

import app.strings.HomeKey;
import app.support.DialogResult;
import app.ui.ViewUtilsKt;
import app.util.AppUtilsKt;

public class HomeBinding extends HomeActionBarBinding {
    /**
     * Bits: 0x1 is the description, 0x2 the view state, 0x4 the no-unread flag, 0x10 a new view
     * model and 0x20 a full rebind. The constructor's invalidateAll replaces the all-ones start
     * value with 0x20.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;
    public final ImageButton checkoutButton;
    public final ImageButton libraryCardButton;
    public final ImageButton alertIcon;
    public final ImageView homeLabelButton;
    public final ImageButton settingsButton;
    public HomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots and no include or id tables: slot 0 is the root, and slots 1 to 5 are the
        // bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ImageButton) bindings[3], (ImageButton) bindings[4],
                (ImageButton) bindings[2], (ImageView) bindings[1], (ImageButton) bindings[5]);
        // The names this class binds under: the layout ids of HomeActionBarBinding's views.
        this.checkoutButton = checkoutImageButton;
        this.libraryCardButton = libraryCardImageButton;
        this.alertIcon = libraryMessageImageButton;
        this.homeLabelButton = iconView;
        this.settingsButton = settingsImageButton;
        this.checkoutButton.setTag(null);
        this.libraryCardButton.setTag(null);
        this.alertIcon.setTag(null);
        this.homeLabelButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.settingsButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment schedules everything, because every mask tested in
                // executeBindings includes 0x20.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. Only fieldId
        // 0, a change to the LiveData's value, sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnreadMessagesDescription((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewState((LiveData<Object>) object, fieldId);
            case 2 :
                return onChangeViewModelHasNoUnreadMessages((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(LiveData<Object> ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnreadMessagesDescription(LiveData<java.lang.String> ViewModelUnreadMessagesDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNoUnreadMessages(LiveData<java.lang.Boolean> ViewModelHasNoUnreadMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets its bit
        // again for a later pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        java.lang.String settingsKey = null;
        java.lang.String libraryCardKey = null;
        boolean viewModelIsCheckoutEnabledGetValue = false;
        java.lang.String viewModelUnreadMessagesDescriptionGetValue = null;
        java.lang.String viewModelStringHOMEKEYSETTINGS = null;
        java.lang.String viewModelCheckoutLabelGetValue = null;
        java.lang.String viewModelHomeLabelLazyGetValue = null;
        java.lang.String viewModelStringHOMEKEYLIBRARYCARD = null;
        Object viewModelViewStateGetValue = null;
        Drawable alertDrawable = null;

        // The HomeKey keys are needed only for the string lookups below, which run under the same
        // 0x30 mask.
        if ((dirtyFlags & 0x30L) != 0) {
            // read HomeKey.SETTINGS.getKey()
            settingsKey = HomeKey.SETTINGS.getKey();
            // read HomeKey.LIBRARY_CARD.getKey()
            libraryCardKey = HomeKey.LIBRARY_CARD.getKey();
        }

        // 0x37 is the union of every group below, and each inner mask adds one LiveData bit to the
        // 0x30 of a new view model or full rebind. Example: the view state LiveData emits, so the
        // flags are 0x2; only 0x32 matches, and only the root's visibility is recomputed.
        if ((dirtyFlags & 0x37L) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModel.unreadMessagesDescription
                        LiveData<java.lang.String> viewModelUnreadMessagesDescription = viewModel != null ? viewModel.getUnreadMessagesDescription() : null;
                        // Re-observing on each pass keeps slot 0 tied to the current view model's
                        // LiveData.
                        updateLiveDataRegistration(0, viewModelUnreadMessagesDescription);

                    if (viewModelUnreadMessagesDescription != null) {
                        // read viewModel.unreadMessagesDescription.getValue()
                        viewModelUnreadMessagesDescriptionGetValue = viewModelUnreadMessagesDescription.getValue();
                    }
                }
                // These values are read without being observed, so changes to them show only after
                // setViewModel or invalidateAll.
                if ((dirtyFlags & 0x30L) != 0) {
                    java.lang.Boolean viewModelIsCheckoutEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.getString(HomeKey.SETTINGS.getKey())
                        viewModelStringHOMEKEYSETTINGS = viewModel.getString(settingsKey);
                        // read viewModel.isCheckoutEnabled.getValue()
                        viewModelIsCheckoutEnabled = (Boolean) viewModel.isCheckoutEnabled().getValue();
                        // read viewModel.checkoutLabel.getValue()
                        viewModelCheckoutLabelGetValue = (String) viewModel.getCheckoutLabel().getValue();
                        // read viewModel.homeLabelLazy.getValue()
                        viewModelHomeLabelLazyGetValue = (String) viewModel.getHomeLabelLazy().getValue();
                        // read viewModel.getString(HomeKey.LIBRARY_CARD.getKey())
                        viewModelStringHOMEKEYLIBRARYCARD = viewModel.getString(libraryCardKey);
                    }
                    // safeUnbox turns a null Boolean into false, and that includes the case with
                    // no view model.
                    viewModelIsCheckoutEnabledGetValue = safeUnbox(viewModelIsCheckoutEnabled);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel.viewState
                        LiveData<?> viewModelViewState = viewModel != null ? viewModel.getViewState() : null;
                        updateLiveDataRegistration(1, viewModelViewState);

                    if (viewModelViewState != null) {
                        // read viewModel.viewState.getValue()
                        viewModelViewStateGetValue = viewModelViewState.getValue();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel.hasNoUnreadMessages
                        LiveData<java.lang.Boolean> viewModelHasNoUnreadMessages = viewModel != null ? viewModel.getHasNoUnreadMessages() : null;
                        updateLiveDataRegistration(2, viewModelHasNoUnreadMessages);

                        // A missing LiveData or a null value unboxes to false.
                        boolean hasNoUnreadMessages = safeUnbox(viewModelHasNoUnreadMessages != null ? viewModelHasNoUnreadMessages.getValue() : null);
                    if ((dirtyFlags & 0x34L) != 0) {
                            dirtyFlags |= hasNoUnreadMessages ? 0x80L : 0x40L;
                    }

                    Context context;
                    int alertDrawableId;
                    // true selects ic_alert and false selects ic_alert_active. Either drawable is
                    // resolved through the alert icon's own context.
                    if (hasNoUnreadMessages) {
                        context = alertIcon.getContext();
                        alertDrawableId = R.drawable.ic_alert;
                    } else {
                        context = alertIcon.getContext();
                        alertDrawableId = R.drawable.ic_alert_active;
                    }
                    alertDrawable = AppCompatResources.getDrawable(context, alertDrawableId);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Content descriptions are applied only when getBuildSdkInt reports at least 4. The
            // visibility call below runs regardless.
            if (getBuildSdkInt() >= 4) {
                this.checkoutButton.setContentDescription(viewModelCheckoutLabelGetValue);
                this.libraryCardButton.setContentDescription(viewModelStringHOMEKEYLIBRARYCARD);
                this.homeLabelButton.setContentDescription(viewModelHomeLabelLazyGetValue);
                this.settingsButton.setContentDescription(viewModelStringHOMEKEYSETTINGS);
            }
            AppUtilsKt.setVisibilityFlag(this.checkoutButton, viewModelIsCheckoutEnabledGetValue);
        }
        // The alert description comes from its own observed LiveData, so it updates on bit 0x1
        // without touching the other labels.
        if ((dirtyFlags & 0x31L) != 0 && getBuildSdkInt() >= 4) {
            this.alertIcon.setContentDescription(viewModelUnreadMessagesDescriptionGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // alertDrawable is computed under this same 0x34 mask, so it holds a freshly resolved
            // drawable whenever this runs.
            this.alertIcon.setImageDrawable(alertDrawable);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewGroup viewGroup = this.root;
            // A null state, from a missing view model or an empty LiveData, is not a Dismissed
            // instance, so it is treated like any state that is not dismissed.
            DialogResult viewState = (DialogResult) viewModelViewStateGetValue;
            // hidden once the state is Dismissed
            viewGroup.setVisibility(ViewUtilsKt.toVisibility(!(viewState instanceof DialogResult.Dismissed)));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted. Other ids leave the binding unchanged and return
        // false.
        if (64 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeSection(@Nullable HomeKey HomeSection) {
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // The bit is ORed in so pending LiveData bits survive. The next pass then re-reads
                // and re-observes every value from the new view model.
                this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }
}
