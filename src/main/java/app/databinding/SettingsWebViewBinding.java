/*
 * Exposes a settings screen's toolbar, its web view and an included loading overlay binding, and
 * declares a view model setter for a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SettingsWebViewBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final LoadingOverlayBinding headerLayout;
    public SettingsWebViewViewModel mViewModel;

    public final Toolbar toolbar;

    public final WebView webView;

    public abstract void setViewModel(SettingsWebViewViewModel settingsWebViewViewModel);

    /**
     * The AppBarLayout argument is accepted but kept in no field.
     */
    public SettingsWebViewBinding(Object bindingComponent, View view, int i, AppBarLayout appBarLayout, LoadingOverlayBinding progressLayoutBinding, WebView webView, Toolbar toolbar) {
        super(bindingComponent, view, i);
        this.headerLayout = progressLayoutBinding;
        this.webView = webView;
        this.toolbar = toolbar;
    }
}
