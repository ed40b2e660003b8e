/*
 * Abstract data-binding base for the filter screen layout: it holds the toolbar, subtitle, list,
 * progress container and two child bindings, and gets its filter strings through setFilters, which
 * the generated subclass implements. The static inflate builds the concrete binding from
 * R.layout.fragment_filter through ViewDataBinding.inflateInternal, so callers never construct it
 * directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.crrl.R;
import com.google.android.material.appbar.AppBarLayout;

import app.events.filter.AbstractFilterStrings;

public abstract class FilterFragmentBinding extends ViewDataBinding {
    /**
     * These are child bindings rather than views, so values such as button text or loading state
     * are set through their own setters.
     */
    public final ButtonBindingBase button;
    public final FrameLayout progressContainer;
    public final ProgressBindingBase progress;
    public final RecyclerView recyclerView;
   public final Toolbar toolbar;
    public final TextView subtitleView;
    public AbstractFilterStrings mFilters;

    public FilterFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, ButtonBindingBase buttonBinding, FrameLayout container, ProgressBindingBase progressBinding, RecyclerView recyclerView, Toolbar toolbar, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.button = buttonBinding;
        this.progressContainer = container;
        this.progress = progressBinding;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.subtitleView = titleView;
    }

    /**
     * The cast works because the binding generated for R.layout.fragment_filter extends this
     * class; with attachToParent true the inflated root is added to parent.
     */
    public static FilterFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FilterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter, parent, attachToParent, null);
    }

    public abstract void setFilters(AbstractFilterStrings filters);
}
