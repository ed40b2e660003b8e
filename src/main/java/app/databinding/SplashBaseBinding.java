/*
 * Declares the abstract binding for the splash screen. It keeps the included error layout binding,
 * the root constraint layout and the progress bar, plus the SplashViewModel that a subclass's
 * setViewModel stores. SplashBinding reads that view model on each executeBindings pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.activities.splash.SplashViewModel;

public abstract class SplashBaseBinding extends ViewDataBinding {

    public SplashViewModel viewModel;
    // views
    public final ActionBarBinding errorLayout;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;

    public SplashBaseBinding(Object bindingComponent, View root, int localFieldCount, ActionBarBinding errorLayout, Guideline guideline, ConstraintLayout rootLayout, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.errorLayout = errorLayout;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(SplashViewModel viewModel);

}
