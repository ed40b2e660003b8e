/*
 * Abstract base binding for the borrowing screen: it keeps the RecyclerView, the toolbar and two
 * included bindings as final fields and leaves setViewModel for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BorrowingBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    /**
     * Holds the view model for the implementing subclass; nothing in this class reads it.
     */
    public BorrowingViewModel mViewModel;
    public final ActionBarBinding errorLayout;
    public final TitleBinding loadingBinding;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * appBar and becomesUnavailable are accepted but not stored, and the titleLayout argument
     * becomes the loadingBinding field.
     */
    public BorrowingBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , AppBarLayout appBar
        , FrameLayout becomesUnavailable
        , ActionBarBinding errorLayout
        , TitleBinding titleLayout
        , RecyclerView recyclerView
        , Toolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.errorLayout = errorLayout;
        this.loadingBinding = titleLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(BorrowingViewModel ViewModel);
}
