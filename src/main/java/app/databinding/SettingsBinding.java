/*
 * Declares the settings layout's toolbar and a SettingsViewModel holder. The constructor also
 * receives the app bar, the content FrameLayout and the RecyclerView but stores only the toolbar.
 * Subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import com.selsanex.ui.fragments.settings.SettingsViewModel;

public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public SettingsViewModel mViewModel;

    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.FrameLayout fragContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(SettingsViewModel viewModel);
}
