/*
 * Binds a web page screen: a toolbar, a WebView and an included loading overlay, driven by a
 * WebViewViewModel. Its four LiveData values (back action, page title, page URL and back-enabled)
 * are observed as local fields 1 to 4, with the overlay binding as local field 0. A LiveData
 * change or setViewModel sets a dirty bit and schedules a rebind. executeBindings takes and clears
 * the bits, re-fetches and re-registers only the LiveData whose own bit or the view-model bit is
 * set, and applies each value to its view. The overlay's own pending work runs last in each pass.
 */
package app.databinding;

import app.util.AppUtilsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import dismissal.NavigationIcon;
import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.shared.webview.WebViewViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class WebViewBindingImpl extends WebViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // The web view (slot 3) under the name this class binds it by; the same view as webView.
    public final WebView myWebView;
    static {
        // Six slots: slot 2, a RelativeLayout, carries custom_progress_layout in slot 4, and the
        // app bar is found by id into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, new String[]{"custom_progress_layout"}, new int[]{4}, new int[]{R.layout.custom_progress_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
    }
    /* dirty flags: 0x1 progressLayout, 0x2 viewModel.backAction, 0x4 viewModel.pageTitle,
       0x8 viewModel.pageUrl, 0x10 viewModel.backEnabled, 0x20 viewModel, 0x40 initial bind */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final LinearLayout mboundView0;
    public final RelativeLayout mboundView2;

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 reserves ids 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[5]
            , (LoadingOverlayBinding) bindings[4]
            , (WebView) bindings[3]
            , (Toolbar) bindings[1]
            );
        this.myWebView = this.webView;
        // Has to be wired before invalidateAll below, which cascades into progressLayout.
        setContainedBinding(this.progressLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.myWebView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask of executeBindings, so the first pass fetches and
                // registers all four LiveData and sets every view.
                mDirtyFlags = 0x40L;
        }
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local field id to its own dirty bit; an unknown id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout((LoadingOverlayBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBackAction((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelPageTitle((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelPageUrl((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelBackEnabled((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * In this handler and the four below, only field id 0 sets the bit and returns true, which
     * makes the base class schedule a rebind. Any other field id changes nothing.
     */
    private boolean onChangeProgressLayout(LoadingOverlayBinding ProgressLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBackAction(LiveData ViewModelBackAction, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(MutableLiveData ViewModelPageTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPageUrl(MutableLiveData ViewModelPageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBackEnabled(LiveData ViewModelBackEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The LiveData registered in executeBindings is observed only once a lifecycle owner is
        // set, and forwarding it keeps the overlay on the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 64 is accepted, and it maps to setViewModel.
            if (64 == variableId) {
                setViewModel((WebViewViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(WebViewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 sits in all four LiveData masks, so a new view model makes the next pass
            // re-fetch and re-register every LiveData from it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewViewModel viewModel = this.viewModel;
        NavigationIcon viewModelBackActionGetValue;
        String viewModelPageTitleGetValue;
        String viewModelPageUrlGetValue;
        Boolean viewModelBackEnabledGetValue;
        boolean viewModelBackEnabledNot;

        // 0x7e covers every bit except 0x1, so a change reported only by the overlay skips all
        // fetching and reaches executeBindingsOn alone.
        if ((dirtyFlags & 0x7eL) != 0) {
                if ((dirtyFlags & 0x62L) != 0) {
                        // With a null view model the LiveData is null. Registering null drops the
                        // previous observation, and the value used is null.
                        LiveData<NavigationIcon> viewModelBackAction = viewModel != null ? viewModel.getBackAction() : null;
                        // Swaps the LiveData observed in slot 1 for this one, so its later
                        // emissions come back through onFieldChange as local id 1.
                        updateLiveDataRegistration(1, viewModelBackAction);
                        viewModelBackActionGetValue = viewModelBackAction != null ? viewModelBackAction.getValue() : null;
                } else {
                        viewModelBackActionGetValue = null;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        LiveData viewModelPageTitle = viewModel != null ? viewModel.getPageTitle() : null;
                        updateLiveDataRegistration(2, viewModelPageTitle);
                        viewModelPageTitleGetValue = viewModelPageTitle != null ? (String) viewModelPageTitle.getValue() : null;
                } else {
                        viewModelPageTitleGetValue = null;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        LiveData viewModelPageUrl = viewModel != null ? viewModel.getPageUrl() : null;
                        updateLiveDataRegistration(3, viewModelPageUrl);
                        viewModelPageUrlGetValue = viewModelPageUrl != null ? (String) viewModelPageUrl.getValue() : null;
                } else {
                        viewModelPageUrlGetValue = null;
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        LiveData<Boolean> viewModelBackEnabled = viewModel != null ? viewModel.getBackEnabled() : null;
                        updateLiveDataRegistration(4, viewModelBackEnabled);
                        viewModelBackEnabledGetValue = viewModelBackEnabled != null ? viewModelBackEnabled.getValue() : null;
                        // A null back-enabled value unboxes to false, so its negation is true.
                        viewModelBackEnabledNot = !safeUnbox(viewModelBackEnabledGetValue);
                } else {
                        viewModelBackEnabledNot = false;
                        viewModelBackEnabledGetValue = null;
                }
        } else {
            viewModelBackActionGetValue = null;
            viewModelPageTitleGetValue = null;
            viewModelPageUrlGetValue = null;
            viewModelBackEnabledNot = false;
            viewModelBackEnabledGetValue = null;
        }
        // The same Boolean goes unchanged to the overlay's setLoading and, negated, to
        // setFocusableState for the web view. For example, true gives setLoading(true) and false
        // for the focusable state.
        if ((dirtyFlags & 0x70L) != 0) {
            this.progressLayout.setLoading(viewModelBackEnabledGetValue);
            AppUtilsKt.setFocusableState(this.myWebView, viewModelBackEnabledNot, null);
        }
        // Worked case: pageUrl emits and onChangeViewModelPageUrl sets 0x8. The pass then clears
        // 0x7e and matches only 0x68, so loadUrl runs with the new URL while the title, navigation
        // and loading stay as they are. A null view model makes loadUrl receive null.
        if ((dirtyFlags & 0x68L) != 0) {
            AppUtilsKt.loadUrl(this.myWebView, viewModelPageUrlGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.toolbar.setTitle(viewModelPageTitleGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, Boolean.TRUE);
        }
        // Navigation is rebuilt from the current back action and view model, either of which may
        // be null.
        if ((dirtyFlags & 0x62L) != 0) {
            AppUtilsKt.setupToolbarNavigation(this.toolbar, viewModelBackActionGetValue, viewModel, null, null);
        }
        // Runs last, so the loading state just set on the overlay applies in this same pass.
        executeBindingsOn(progressLayout);
    }
}
