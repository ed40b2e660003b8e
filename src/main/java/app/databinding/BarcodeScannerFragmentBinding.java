/*
 * Declares the abstract binding for a barcode scanner screen. It exposes the toolbar, the overlay
 * frame, the camera preview and an included centered-title binding, plus four bindable values.
 * Each of those values has an abstract setter that a concrete subclass implements to record the
 * value, mark it dirty and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import dismissal.AnalyticsTracker;
import dismissal.NavigationIcon;

public abstract class BarcodeScannerFragmentBinding extends ViewDataBinding {
    public AnalyticsTracker details;
    public final CenterTitleBaseBinding scanner;
    public String subtitleText;
    /**
     * In the shown subclass, setNavigation stores its icon here, not setTitle.
     */
    public NavigationIcon titleStyle;
    public String titleText;
    public final Toolbar toolbar;
    public final FrameLayout overlay;
    public final PreviewView previewView;

    public abstract void setDetails(AnalyticsTracker analyticsTracker);

    public abstract void setNavigation(NavigationIcon navigationIcon);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    /**
     * The int goes straight to ViewDataBinding. The shown subclass passes 1, for its one observed
     * child, the included scanner binding.
     */
    public BarcodeScannerFragmentBinding(Object obj, View view, int i, CenterTitleBaseBinding centerTitleBaseBinding, FrameLayout frameLayout, PreviewView previewView, Toolbar toolbar) {
        super(obj, view, i);
        this.scanner = centerTitleBaseBinding;
        this.overlay = frameLayout;
        this.previewView = previewView;
        this.toolbar = toolbar;
    }
}
