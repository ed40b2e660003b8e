/*
 * Declares the shared web view screen binding. An included loading overlay, a WebView and a
 * toolbar are fixed at construction, a WebViewViewModel variable is set through setViewModel, and
 * a static helper inflates the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.shared.webview.WebViewViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class WebViewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final LoadingOverlayBinding progressLayout;
    public final WebView webView;
    public final Toolbar toolbar;
    public WebViewViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , LoadingOverlayBinding headerLayout
        , WebView webView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The headerLayout argument, the included overlay binding, is kept as progressLayout.
        this.progressLayout = headerLayout;
        this.webView = webView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(WebViewViewModel viewModel);

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates fragment_web_view and returns the binding class registered for
        // that layout; the generic return type is inferred as WebViewBinding.
        return DataBindingUtil.inflate(inflater, com.selsanex.crrl.R.layout.fragment_web_view, root, attachToRoot);
    }
}
