/*
 * Declares the views of a screen with a toolbar and two buttons, plus a view model variable that a
 * concrete subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.activities.syreno.SyreNoViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class SyreNoBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final Toolbar toolbar;
    public final MaterialButton secondaryButton;
    public SyreNoViewModel viewModel;

    public abstract void setViewModel(SyreNoViewModel syreNoViewModel);

    /**
     * The LinearLayout argument is not stored; the buttons are matched by position, so the first
     * MaterialButton becomes primaryButton.
     */
    public SyreNoBinding(Object bindingComponent, View view, int i, LinearLayout linearLayout, MaterialButton materialButton, Toolbar toolbar, MaterialButton materialButton2) {
        super(bindingComponent, view, i);
        this.primaryButton = materialButton;
        this.toolbar = toolbar;
        this.secondaryButton = materialButton2;
    }
}
