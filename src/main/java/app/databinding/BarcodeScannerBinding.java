/*
 * Declares the data-binding contract for a barcode scanner screen. It holds fixed references to
 * the scanner container and toolbar, and a view model slot that a concrete binding fills through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerViewModel;

public abstract class BarcodeScannerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final RelativeLayout scannerContainer;
    public final Toolbar toolbar;
    public BarcodeScannerViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public BarcodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout scannerContainer
        , PreviewView viewFinder
        , Toolbar toolbar
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register, so it can size its table of field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.scannerContainer = scannerContainer;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(BarcodeScannerViewModel viewModel);
}
