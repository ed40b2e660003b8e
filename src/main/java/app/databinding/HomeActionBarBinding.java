/*
 * Abstract base binding for a home action bar with four image buttons and an icon; it holds them
 * as final fields and leaves the view model and home-section setters to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.strings.HomeKey;
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel;

public abstract class HomeActionBarBinding extends ViewDataBinding {
    public HomeViewModel mViewModel;
    public final ImageButton firstButton;
    public final ImageButton secondButton;
    public final ImageButton thirdButton;
    public final ImageView iconView;
    public final ImageButton fourthButton;
    // The layout ids of the four buttons (home_action_bar.xml binding_3, 4, 2 and 5).
    public final ImageButton libraryCardImageButton;
    public final ImageButton checkoutImageButton;
    public final ImageButton libraryMessageImageButton;
    public final ImageButton settingsImageButton;

    /**
     * Each button is stored under two names: firstButton through fourthButton, and
     * libraryCardImageButton, checkoutImageButton, libraryMessageImageButton and
     * settingsImageButton, which refer to the same four objects in that order. A change made
     * through either name affects the same view.
     */
    public HomeActionBarBinding(Object bindingComponent, View root_, int localFieldCount
        , ImageButton firstButton
        , ImageButton secondButton
        , ImageButton thirdButton
        , ImageView iconView
        , ImageButton fourthButton
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.iconView = iconView;
        this.fourthButton = fourthButton;
        this.libraryCardImageButton = firstButton;
        this.checkoutImageButton = secondButton;
        this.libraryMessageImageButton = thirdButton;
        this.settingsImageButton = fourthButton;
    }

    public abstract void setViewModel(HomeViewModel ViewModel);

    public abstract void setHomeSection(HomeKey HomeKey);
}
