/*
 * Abstract base binding for the registration screen; it keeps the toolbar and WebView as final
 * fields and leaves setViewModel to a subclass, while the app bar passed to the constructor is not
 * kept.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.activities.registration.RegistrationViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class RegistrationBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    /**
     * Holds the view model for the subclass; nothing in this class reads it.
     */
    public RegistrationViewModel mViewModel;
    public final Toolbar toolbar;
    public final WebView webView;

    public RegistrationBinding(Object bindingComponent, View root_, int localFieldCount
        , AppBarLayout appBar
        , Toolbar toolbar
        , WebView webView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(RegistrationViewModel ViewModel);
}
