/*
 * Declares the data-binding shape of the library card screen. A nested header binding, the scroll
 * view and the toolbar are fixed at construction. Two variables, a view model and a barcode bitmap
 * provider, are set through the abstract setters that a concrete binding implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import barcode.BarcodeBitmapProvider;
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel;

public abstract class LibraryCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ContentLibraryCardBinding mContentHeader;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public BarcodeBitmapProvider statusModel;
    public LibraryCardViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public LibraryCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentLibraryCardBinding headerSection
        , NestedScrollView scrollView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The headerSection argument is kept as mContentHeader, the nested binding for the
        // included header content.
        this.mContentHeader = headerSection;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(LibraryCardViewModel viewModel);
    public abstract void setModel(BarcodeBitmapProvider model);
}
