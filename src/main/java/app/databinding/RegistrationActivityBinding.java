/*
 * Binds the registration screen to a RegistrationViewModel. The screen has a toolbar, a WebView
 * that loads the view model's URL, and an included loading overlay. The URL and the loading flag
 * are observed LiveData in slots 0 and 1, while the title is read only when the view model is set
 * or the binding is invalidated. executeBindings clears the dirty bits, passes the loading flag to
 * the overlay binding, loads the URL when it or the view model changed, and then rebinds the
 * overlay.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.selsanex.crrl.R;
import com.selsanex.ui.activities.registration.RegistrationViewModel;
import com.google.android.material.appbar.AppBarLayout;

import dismissal.NavigationIcon;
import app.util.AppUtilsKt;

public class RegistrationActivityBinding extends RegistrationBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 means the URL changed, 0x2 the loading flag changed, 0x4 the view model was set,
     * and 0x8 a full rebind. The constructor's invalidateAll replaces the all-ones start value
     * with 0x8.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout loadingContainer;
    public final RelativeLayout contentLayout;
    public final LoadingOverlayBinding progressBinding;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The overlay layout is included inside slot 2, the content layout, and takes slot 4. The
        // app bar gets slot 5 by id only.
        sIncludes.setIncludes(2, new String[]{"custom_progress_layout"}, new int[]{4}, new int[]{R.layout.custom_progress_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
    }
    public RegistrationActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegistrationActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AppBarLayout) bindings[5], (Toolbar) bindings[1],
                (WebView) bindings[3]);
        this.loadingContainer = (LinearLayout) bindings[0];
        this.loadingContainer.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.progressBinding = (LoadingOverlayBinding) bindings[4];
        // This is done before invalidateAll, so the overlay is already linked when the first
        // rebind is requested.
        setContainedBinding(progressBinding);
        this.toolbar.setTag(null);
        this.webView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so assigning it schedules
                // everything.
                dirtyFlags = 0x8L;
        }
        // The overlay is invalidated too, so a full rebind reaches it.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the overlay counts as pending here.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: slot 0 is the URL and slot 1 is the
        // loading flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrl((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUrl(LiveData<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay gets the same lifecycle owner, so its LiveData observation follows this
        // screen's lifecycle.
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared atomically, so a change during this pass triggers another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        String viewModelUrlGetValue = null;
        Boolean viewModelIsLoadingGetValue = null;
        RegistrationViewModel viewModel = mViewModel;
        LiveData<java.lang.String> viewModelUrl = null;
        LiveData<java.lang.Boolean> viewModelIsLoading = null;

        // 0xf is the union of three groups: URL 0xd, loading 0xe and title 0xc, each being one
        // LiveData bit plus the view-model and full-rebind bits. Example: only isLoading emits, so
        // the flags are 0x2; 0xe matches but 0xd and 0xc do not, so the overlay updates while the
        // WebView does not reload and the toolbar is left alone.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.url
                        viewModelUrl = viewModel != null ? viewModel.getUrl() : null;
                        updateLiveDataRegistration(0, viewModelUrl);

                    if (viewModelUrl != null) {
                        // read viewModel.url.getValue()
                        viewModelUrlGetValue = viewModelUrl.getValue();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
                        updateLiveDataRegistration(1, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
                }
                // The title is not observed, so a changed title shows only after setViewModel or
                // invalidateAll.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = (String) viewModel.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes null when there is no view model or the LiveData has no value yet.
            this.progressBinding.setLoading(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setTitle(viewModelTitleGetValue);
            AppUtilsKt.setupToolbarNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A new view model reloads the page even if its URL equals the old one, since 0x4
            // alone matches this mask.
            AppUtilsKt.loadUrl(this.webView, viewModelUrlGetValue);
        }
        // The overlay rebinds last, after setLoading has handed it the new value.
        executeBindingsOn(progressBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setViewModel((RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // The bit is ORed in so pending LiveData bits are kept. The next pass then
                // re-observes both LiveData values under the new view model.
                this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }
}
