/*
 * Binds a DialogResult and an ActionCallback onto an error-state layout: an icon, a message, a
 * title, a primary button and a link-style button group. Only a DialogResult.Action fills the
 * views; any other result clears the texts and icon and sets the root visibility from that check.
 * The action's style picks which of the two buttons shows. Dirty bits are 1 for the view model, 2
 * for the page model and 4 for a full rebind; executeBindings rebuilds content on 1 or 4 and click
 * listeners on 2 or 4.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import app.util.AppUtilsKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.google.android.material.button.MaterialButton;

import java.util.Iterator;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;

import kotlin.text.StringsKt;

import app.support.ControlType;
import app.support.DialogResult;
import app.ui.ViewUtilsKt;
import app.ui.loading.ActionCallback;
import app.ui.loading.ViewClickHandler;

public class ErrorStateBinding extends ActionBarBinding {

    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;
    /**
     * Holds the pending change bits; written under this binding's lock and cleared by
     * executeBindings.
     */
    public long mDirtyFlags;

    public ErrorStateBinding(DataBindingComponent bindingComponent, View view) {
        // No id-only views and no includes: all six slots are views found by mapBindings in layout
        // order.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, null));
    }

    private ErrorStateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 becomes the primary button, slot 5 the link button group and slot 1 the icon;
        // slots 0, 2 and 3 are kept here as the root and two text views.
        super(bindingComponent, view, 0, (MaterialButton) bindings[4], (LinearLayoutButton) bindings[5], (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.actionButtons.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone triggers both the content block (mask 5) and the listener block (mask
            // 6).
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 47 is the page-model variable id and 65 the view-model id; unknown ids return false.
        if (47 == variableId) {
            setPageModel((ActionCallback) variable);
        }
        else if (65 == variableId) {
            setViewModel((DialogResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // app.databinding.ActionBarBinding
    public void setPageModel(ActionCallback actionCallback) {
        this.mPageModel = actionCallback;
        synchronized (this) {
            // Bit 2 makes executeBindings rebuild only the click listeners, leaving texts and
            // icons unchanged.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override // app.databinding.ActionBarBinding
    public void setViewModel(DialogResult dialogResult) {
        this.mViewModel = dialogResult;
        synchronized (this) {
            // Bit 1 makes executeBindings rebuild the texts, icon and visibilities but not the
            // listeners.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no field change is ever handled
        // here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DialogResult dialogResult = this.mViewModel;
        ActionCallback actionCallback = this.mPageModel;
        // Mask 6 = page model or full rebind. For example, setPageModel alone gives flags 2, so 2
        // & 5 is 0 and only the listeners are replaced.
        long clickFlags = dirtyFlags & 6;
        if ((5 & dirtyFlags) != 0) {
            boolean isAction = dialogResult instanceof DialogResult.Action;
            // Any non-Action result becomes null here, so every text below is set to null and both
            // buttons end up hidden.
            DialogResult.Action action = (DialogResult.Action) (!isAction ? null : dialogResult);

            // The button is shown only for a non-blank action of button type
            this.primaryButton.setText(action != null ? action.getNegativeText() : null);
            // The text is read back from the button, so visibility depends on what the view holds;
            // a null set above reads back empty, which counts as blank and hides the button.
            CharSequence text = this.primaryButton.getText();
            boolean buttonVisible = !StringsKt.isBlank(text)
                    && (action != null ? action.getStyle() : null) == ControlType.BUTTON;
            this.primaryButton.setVisibility(buttonVisible ? 0 : 8);

            // The link text goes into the first TextView inside the link button
            String linkText = action != null ? action.getNegativeText() : null;
            // Scans the group's direct children in order and stops at the first TextView. If there
            // is none, the text is skipped, but visibility is still computed below.
            Iterator<View> children = ViewGroupKt.getChildren(this.actionButtons).iterator();
            TextView linkTextView = null;
            while (children.hasNext()) {
                View child = children.next();
                if (child instanceof TextView) {
                    linkTextView = (TextView) child;
                    break;
                }
            }
            if (linkTextView != null) {
                linkTextView.setText(linkText);
            }
            // The same negative text feeds both buttons, so the style alone decides which one
            // shows: BUTTON shows the primary button, LINK shows the group, and any other style
            // hides both.
            boolean linkVisible = linkText != null && !StringsKt.isBlank(linkText)
                    && (action != null ? action.getStyle() : null) == ControlType.LINK;
            this.actionButtons.setVisibility(linkVisible ? 0 : 8);

            ImageView imageView = this.iconView;
            Integer iconRes;
            Drawable drawable;
            // A null icon resource, or no action, clears the image instead of leaving the previous
            // drawable.
            if (action != null && (iconRes = action.getIconRes()) != null) {
                Context context = imageView.getContext();
                drawable = ContextCompat.getDrawable(context, iconRes);
            } else {
                drawable = null;
            }
            imageView.setImageDrawable(drawable);

            ViewGroup viewGroup = this.mboundView0;
            // The root's visibility follows only whether the result is an Action, regardless of
            // which texts are present.
            viewGroup.setVisibility(ViewUtilsKt.toVisibility(isAction));

            String positiveText = action != null ? action.getPositiveText() : null;
            this.mboundView2.setText(positiveText);
            // Visibility 0 is VISIBLE and 8 is GONE, so a blank or null positive message removes
            // the view from layout.
            this.mboundView2.setVisibility(AppUtilsKt.isNotBlank(positiveText) ? 0 : 8);

            String title = action != null ? action.getTitle() : null;
            this.mboundView3.setText(title);
            // Same rule as the message view, written with the test inverted: a blank title gives 8
            // (GONE).
            this.mboundView3.setVisibility(!AppUtilsKt.isNotBlank(title) ? 8 : 0);
        }
        if (clickFlags != 0) {
            // Both buttons get a new handler around the current callback, with repeat clicks
            // throttled to 2000 ms; the callback may be null if no page model has been set.
            ViewUtilsKt.setThrottledClickListener(this.primaryButton, 2000L, new ViewClickHandler(actionCallback));
            ViewUtilsKt.setThrottledClickListener(this.actionButtons, 2000L, new ViewClickHandler(actionCallback));
        }
    }
}
