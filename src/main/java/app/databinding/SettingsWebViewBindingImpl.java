/*
 * Drives a settings web page screen from a SettingsWebViewViewModel: the toolbar title and back
 * navigation, a WebView filled either with inline HTML or from a URL, and an included loading
 * overlay. Header, title, URL and page-loading LiveData are observed in slots 0, 1, 3 and 4, and
 * the overlay in slot 2. Each change ORs its own bit into mDirtyFlags. executeBindings reads only
 * the LiveData whose masks match, updates the matching views and then runs the overlay's bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to the overlay so both bindings
 * stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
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
import app.ui.ViewUtilsKt;
import app.util.AppUtilsKt;
import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewViewModel;
import com.google.android.material.appbar.AppBarLayout;

import java.nio.charset.StandardCharsets;

public class SettingsWebViewBindingImpl extends SettingsWebViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the RelativeLayout in slot 2 includes custom_progress_layout, whose
        // binding fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            6);
        sIncludes.setIncludes(2,
            new String[] {"custom_progress_layout"},
            new int[] {4},
            new int[] {R.layout.custom_progress_layout});
        sViewsWithIds = new SparseIntArray();
        // The app bar layout has no expressions and is found by id into slot 5.
        sViewsWithIds.put(R.id.appBarLayout, 5);
    }
    public final RelativeLayout mboundView1;
    public final LinearLayout mboundView0;

    public SettingsWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 covers observer slots 0 to 4 used in onFieldChange.
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[5]
            , (LoadingOverlayBinding) bindings[4]
            , (WebView) bindings[3]
            , (Toolbar) bindings[1]
            );
        // Registering the overlay as a contained binding routes its rebind requests to this
        // binding as its parent.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.webView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is full refresh and the only bit that sets the toolbar heading flag; the
                // overlay is invalidated too, so both redraw together.
                mDirtyFlags = 0x40L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay counts as pending here, because executeBindings runs it.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setViewModel((SettingsWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SettingsWebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks the view model as changed and is part of every mask below, so all values
            // are re-read from the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay gets the same owner, so its own LiveData observers follow this screen's
        // lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderLiveData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleLiveData((MutableLiveData<String>) object, fieldId);
            case 2 :
                // Slot 2 is the included overlay; its bit 0x4 is outside the 0x7b mask, so it
                // reads no LiveData and only leads to executeBindingsOn.
                return onChangeHeaderLayout((LoadingOverlayBinding) object, fieldId);
            case 3 :
                return onChangeViewModelUrlLiveData((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPageLoadingLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderLiveData(MutableLiveData<String> ViewModelHeaderLiveData, int fieldId) {
        // fieldId 0 is the value-change signal; each LiveData slot maps to its own bit: header
        // 0x1, title 0x2, URL 0x8 and loading 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLiveData(MutableLiveData<String> ViewModelTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(LoadingOverlayBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlLiveData(MutableLiveData<String> ViewModelUrlLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageLoadingLiveData(MutableLiveData<Boolean> ViewModelPageLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving mid-pass set new bits
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsWebViewViewModel viewModel = mViewModel;
        String viewModelHeaderLiveDataGetValue;
        String viewModelTitleLiveDataGetValue;
        String viewModelUrlLiveDataGetValue;
        String viewModelGetNoResultsMessage;
        Boolean viewModelPageLoadingLiveDataGetValue;

        // 0x7b is every bit except the overlay's 0x4.
        if ((dirtyFlags & 0x7bL) != 0) {
            // The header LiveData is re-read for its own change, a new view model or a full
            // refresh (0x61).
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelHeaderLiveData;
                if (viewModel != null) {
                    viewModelHeaderLiveData = viewModel.getHeaderLiveData();
                } else {
                    viewModelHeaderLiveData = null;
                }
                // Re-registering moves the observer to the current view model's LiveData, or drops
                // it when there is no view model.
                updateLiveDataRegistration(0, viewModelHeaderLiveData);
                if (viewModelHeaderLiveData != null) {
                    viewModelHeaderLiveDataGetValue = (String) viewModelHeaderLiveData.getValue();
                } else {
                    viewModelHeaderLiveDataGetValue = null;
                }
            } else {
                viewModelHeaderLiveDataGetValue = null;
            }
            // Title and URL share mask 0x6a and are read together, so a change to either reloads
            // the WebView. For example, a URL change sets 0x8, 0x8 & 0x6a is nonzero, and a
            // non-null title is still loaded in place of the URL.
            if ((dirtyFlags & 0x6aL) != 0) {
                LiveData viewModelTitleLiveData;
                LiveData viewModelUrlLiveData;
                if (viewModel != null) {
                    viewModelTitleLiveData = viewModel.getTitleLiveData();
                    viewModelUrlLiveData = viewModel.getUrlLiveData();
                } else {
                    viewModelUrlLiveData = null;
                    viewModelTitleLiveData = null;
                }
                updateLiveDataRegistration(1, viewModelTitleLiveData);
                updateLiveDataRegistration(3, viewModelUrlLiveData);
                if (viewModelTitleLiveData != null) {
                    viewModelTitleLiveDataGetValue = (String) viewModelTitleLiveData.getValue();
                } else {
                    viewModelTitleLiveDataGetValue = null;
                }
                if (viewModelUrlLiveData != null) {
                    viewModelUrlLiveDataGetValue = (String) viewModelUrlLiveData.getValue();
                } else {
                    viewModelUrlLiveDataGetValue = null;
                }
            } else {
                viewModelUrlLiveDataGetValue = null;
                viewModelTitleLiveDataGetValue = null;
            }
            // The no-results message comes from a plain getter, not LiveData, so it is refreshed
            // only with a new view model or a full refresh.
            viewModelGetNoResultsMessage = (dirtyFlags & 0x60L) != 0 && viewModel != null ? viewModel.getNoResultsMessage() : null;
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData viewModelPageLoadingLiveData;
                if (viewModel != null) {
                    viewModelPageLoadingLiveData = viewModel.getPageLoadingLiveData();
                } else {
                    viewModelPageLoadingLiveData = null;
                }
                updateLiveDataRegistration(4, viewModelPageLoadingLiveData);
                if (viewModelPageLoadingLiveData != null) {
                    viewModelPageLoadingLiveDataGetValue = (Boolean) viewModelPageLoadingLiveData.getValue();
                } else {
                    viewModelPageLoadingLiveDataGetValue = null;
                }
            } else {
                viewModelPageLoadingLiveDataGetValue = null;
            }
        } else {
            viewModelHeaderLiveDataGetValue = null;
            viewModelUrlLiveDataGetValue = null;
            viewModelTitleLiveDataGetValue = null;
            viewModelPageLoadingLiveDataGetValue = null;
            viewModelGetNoResultsMessage = null;
        }
        // These calls set variables on the overlay binding, which is executed at the end of this
        // pass.
        if ((dirtyFlags & 0x70L) != 0) {
                this.headerLayout.setLoading(viewModelPageLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                this.headerLayout.setMessage(viewModelGetNoResultsMessage);
                // Navigation is set up with a back icon and the view model whenever the view model
                // changes.
                AppUtilsKt.setupToolbarNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            WebView webView = this.webView;
            // Inline HTML content takes precedence over loading the URL
            if (viewModelTitleLiveDataGetValue != null) {
                // The title value is loaded as a text/html document in UTF-8 and also becomes the
                // WebView's content description.
                webView.loadData(viewModelTitleLiveDataGetValue, "text/html", StandardCharsets.UTF_8.name());
                webView.setContentDescription(viewModelTitleLiveDataGetValue);
                int horizontalMargin = webView.getResources().getDimensionPixelSize(R.dimen.screen_horizontal_margin);
                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                ViewGroup.MarginLayoutParams marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams
                        ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                int topMargin = marginParams != null ? marginParams.topMargin : 0;
                ViewGroup.LayoutParams layoutParams1 = webView.getLayoutParams();
                ViewGroup.MarginLayoutParams marginParams1 = layoutParams1 instanceof ViewGroup.MarginLayoutParams
                        ? (ViewGroup.MarginLayoutParams) layoutParams1 : null;
                // Left and right become the horizontal screen margin, while top and bottom keep
                // their current values, or 0 when the layout params carry no margins.
                ViewUtilsKt.setMargins(webView, horizontalMargin, topMargin, horizontalMargin, marginParams1 != null ? marginParams1.bottomMargin : 0);
                // setTopMargin then replaces the top. With a 16px horizontal and 24px vertical
                // dimension and a bottom margin of 8, the margins end as 16, 24, 16, 8.
                ViewUtilsKt.setTopMargin(webView, webView.getResources().getDimensionPixelSize(R.dimen.screen_vertical_margin));
            } else {
                webView.loadUrl(viewModelUrlLiveDataGetValue);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // The toolbar title follows the header LiveData, not the title LiveData.
                this.toolbar.setTitle(viewModelHeaderLiveDataGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                AppUtilsKt.setAccessibilityHeadingIfTrue(this.toolbar, Boolean.TRUE);
        }
        // Runs the overlay's pending bindings last, after setLoading and setMessage above.
        executeBindingsOn(headerLayout);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
