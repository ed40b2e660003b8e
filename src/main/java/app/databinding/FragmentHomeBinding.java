/*
 * Binds a home screen's layout to a HomeViewModel, so that four summary rows (due soon, fees owed,
 * overdue and ready) show counts, colors, label texts and accessibility descriptions. Writers mark
 * work by setting bits in mDirtyFlags: setViewModel sets bit 16, invalidateAll sets bit 17, and
 * onFieldChange sets the bit of whichever observed LiveData fired. executeBindings takes and
 * clears those bits under the lock. It then re-reads only the LiveData values whose bit, or bit 16
 * or 17, is set, and pushes them to the views. Last, it runs the three included layout bindings,
 * which receive the view model and view state from this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.support.DialogResult;
import app.strings.HomeKey;
import app.ui.ViewUtilsKt;
import app.util.AppUtilsKt;

import com.selsanex.crrl.R;
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.google.android.flexbox.FlexboxLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Extends HomeFragmentBinding, which holds the view fields and the viewModel field used here; this
 * class adds the views that are bound here but not exposed there.
 */
public class FragmentHomeBinding extends HomeFragmentBinding {

    /**
     * Says which slots of the mapBindings array hold included layouts and under which parent slot
     * each include sits; the constructor reads slots 19, 20 and 21 as included bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id that has no binding tag to its slot in mapBindings; here only the swipe
     * refresh layout, which lands in slot 22.
     */
    public static final SparseIntArray sViewsWithIds;

    // Bits 0-14 mark observed fields, bit 16 the view model and bit 17 a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Root view of the layout, taken from slot 0; it is also the parent of the two includes
     * declared at slot 0.
     */
    public final RelativeLayout mLayoutRoot;
    /**
     * Included shared empty/error layout from slot 21; it gets the view model as its page model
     * and the current view state as its view model.
     */
    public final ActionBarBinding mSharedEmptyErrorLayout;
    /**
     * Four text views, one per summary row (slots 12, 15, 6 and 9), whose text, content
     * description and color come from the view model's labels and flags.
     */
    public final TextView mReadyText;
    public final TextView mFeeOwedText;
    /**
     * Divider views from slots 17 and 3; their visibility follows the view state through
     * setVisibilityExcludingStates.
     */
    public final View mDividerTop;
    public final View mDividerBottom;
    public final TextView mOverdueText;
    public final TextView mDueSoonText;

    static {
        // Sized 23 because the layout has 23 binding slots, indexes 0 to 22, which is the same
        // count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The root (slot 0) includes two layouts, placed in slots 20 and 21 in the same order as
        // the names and layout ids.
        sIncludes.setIncludes(0, new String[]{"loading_home_layout", "shared_empty_error_layout"}, new int[]{20, 21}, new int[]{R.layout.loading_home_layout, R.layout.shared_empty_error_layout});
        // The view in slot 2 contains the action bar include, which is placed in slot 19.
        sIncludes.setIncludes(2, new String[]{"home_action_bar"}, new int[]{19}, new int[]{R.layout.home_action_bar});
        sViewsWithIds = new SparseIntArray();
        // The swipe refresh layout has no binding expression, so it is found by id and stored in
        // slot 22; the constructor casts slot 22 to SwipeRefreshLayout.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 22);
    }

    /**
     * Public entry point: mapBindings walks the inflated view tree once and returns the 23-slot
     * array that the private constructor then unpacks.
     */
    public FragmentHomeBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the slot array into typed fields, attaches the included bindings and marks
     * everything dirty so that the first executeBindings fills every view.
     */
    private FragmentHomeBinding(DataBindingComponent component, View view, Object[] mapBindings) {
        // Passes the superclass the views and included bindings by slot index. The 15 is the
        // number of local observable field ids, matching cases 0 to 14 in onFieldChange.
        super(component, view, 15, (HomeActionBarBinding) mapBindings[19], (RecyclerView) mapBindings[18], (LinearLayoutButton) mapBindings[8], (TextView) mapBindings[10], (LinearLayoutButton) mapBindings[14], (TextView) mapBindings[16], (FlexboxLayout) mapBindings[4], (LinearLayout) mapBindings[2], (AbstractStateBinding) mapBindings[20], (LinearLayoutButton) mapBindings[5], (TextView) mapBindings[7], (LinearLayoutButton) mapBindings[11], (TextView) mapBindings[13], (NestedScrollView) mapBindings[1], (SwipeRefreshLayout) mapBindings[22]);
        // Each included binding is attached as a contained binding, so its rebind requests are
        // routed through this parent binding.
        setContainedBinding(this.includedHeader);
        // Tags are cleared on each mapped view once mapBindings has used them to find it, so the
        // tags do not stay on the live views.
        this.recyclerView.setTag(null);
        this.firstButton.setTag(null);
        this.firstLabel.setTag(null);
        this.secondButton.setTag(null);
        this.secondLabel.setTag(null);
        this.tagLayout.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.includedSection);
        // Slot 0 is the root of the layout and is cast to RelativeLayout; a different root type in
        // the layout would fail this cast at construction time.
        this.mLayoutRoot = (RelativeLayout) mapBindings[0];
        this.mLayoutRoot.setTag(null);
        this.mSharedEmptyErrorLayout = (ActionBarBinding) mapBindings[21];
        // The shared empty/error include is attached like the other two, so it is invalidated and
        // executed together with this binding.
        setContainedBinding(this.mSharedEmptyErrorLayout);
        this.mReadyText = (TextView) mapBindings[12];
        this.mReadyText.setTag(null);
        this.mFeeOwedText = (TextView) mapBindings[15];
        this.mFeeOwedText.setTag(null);
        this.mDividerTop = (View) mapBindings[17];
        this.mDividerTop.setTag(null);
        this.mDividerBottom = (View) mapBindings[3];
        this.mDividerBottom.setTag(null);
        this.mOverdueText = (TextView) mapBindings[6];
        this.mOverdueText.setTag(null);
        this.mDueSoonText = (TextView) mapBindings[9];
        this.mDueSoonText.setTag(null);
        this.thirdButton.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthButton.setTag(null);
        this.fourthLabel.setTag(null);
        this.scrollView.setTag(null);
        // Storing the binding under the data binding tag id lets the data binding library find
        // this binding again from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets only bit 17 and requests a rebind, so the first pass treats every value as changed.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags inside one lock. A change that arrives while this pass runs
        // therefore sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is read once into a local, so every step of this pass uses the same
        // instance even if setViewModel runs at the same time.
        HomeViewModel homeViewModel = this.viewModel;
        // Bits 16 and 17 (0x30000) mean a new view model or a full rebind. Only then are the
        // static label keys and their texts fetched again.
        long labelFlags = dirtyFlags & 0x30000L;
        String feeOwedLabelKey;
        String dueSoonDescriptionKey;
        String readyLabelKey;
        String feeOwedDescriptionKey;
        String readyDescriptionKey;
        String overdueDescriptionKey;
        String overdueLabelKey;
        String dueSoonLabelKey;
        // Keys are fetched in a fixed order from HomeKey; when neither bit is set they stay null
        // and the label texts below are neither read nor applied.
        if (labelFlags != 0L) {
            feeOwedLabelKey = HomeKey.FEE_OWED_LABEL.getKey();
            dueSoonDescriptionKey = HomeKey.DUE_SOON_ACCESSIBILITY_LABEL.getKey();
            readyLabelKey = HomeKey.READY_LABEL.getKey();
            feeOwedDescriptionKey = HomeKey.FEE_OWED_ACCESSIBILITY_LABEL.getKey();
            readyDescriptionKey = HomeKey.READY_ACCESSIBILITY_LABEL.getKey();
            overdueDescriptionKey = HomeKey.OVERDUE_ACCESSIBILITY_LABEL.getKey();
            overdueLabelKey = HomeKey.OVERDUE_LABEL.getKey();
            dueSoonLabelKey = HomeKey.DUE_SOON_LABEL.getKey();
        } else {
            overdueLabelKey = null;
            dueSoonLabelKey = null;
            feeOwedLabelKey = null;
            dueSoonDescriptionKey = null;
            readyLabelKey = null;
            feeOwedDescriptionKey = null;
            readyDescriptionKey = null;
            overdueDescriptionKey = null;
        }
        String dueSoonDescription;
        Object viewStateValue;
        int overdueLabelTint;
        String overdueDescription;
        String readyLabel;
        String dueSoonButtonDescription;
        String overdueLabel;
        int feesLabelColor;
        int readyLabelColor;
        int readyLabelTint;
        String readyButtonDescription;
        int readyTextColor;
        int dueSoonTextColor;
        String readyDescription;
        int overdueTextColor;
        String feesButtonDescription;
        int feeOwedTextColor;
        String feeOwedLabel;
        String feeOwedDescription;
        int overdueLabelColor;
        String overdueButtonDescription;
        String dueSoonLabel;
        String dueSoonCountText;
        int feesLabelTint;
        int dueSoonLabelTint;
        int dueSoonLabelColor;
        String feesOwedText;
        String overdueCountText;
        String readyCountText;
        // 0x37d7f covers bits 0 to 6, 8, 10 to 14, 16 and 17. A change on bit 7 or 9 alone skips
        // every value read, but the included bindings are still executed at the end of the method.
        if ((dirtyFlags & 0x37d7fL) != 0L) {
            // With no view model the eight label texts stay null, and the setText and
            // setContentDescription calls further down receive null.
            if (labelFlags != 0L && homeViewModel != null) {
                feeOwedLabel = homeViewModel.getLabel(feeOwedLabelKey);
                overdueDescription = homeViewModel.getLabel(overdueDescriptionKey);
                overdueLabel = homeViewModel.getLabel(overdueLabelKey);
                feeOwedDescription = homeViewModel.getLabel(feeOwedDescriptionKey);
                readyDescription = homeViewModel.getLabel(readyDescriptionKey);
                dueSoonDescription = homeViewModel.getLabel(dueSoonDescriptionKey);
                dueSoonLabel = homeViewModel.getLabel(dueSoonLabelKey);
                readyLabel = homeViewModel.getLabel(readyLabelKey);
            } else {
                overdueLabel = null;
                dueSoonLabel = null;
                feeOwedLabel = null;
                overdueDescription = null;
                dueSoonDescription = null;
                readyLabel = null;
                feeOwedDescription = null;
                readyDescription = null;
            }
            // Each LiveData block uses the mask of its own bit plus bits 16 and 17. For example,
            // 0x30001 re-reads the ready count when LiveData 0 fired, the view model changed or a
            // full rebind was asked for.
            if ((dirtyFlags & 0x30001L) != 0L) {
                LiveData<String> liveData = homeViewModel != null ? homeViewModel.getReadyCount() : null;
                // Registers this binding as observer of the LiveData under local id 0, which later
                // reaches onFieldChange case 0. A null LiveData clears the registration for that
                // id.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    readyCountText = liveData.getValue();
                } else {
                    readyCountText = null;
                }
            } else {
                readyCountText = null;
            }
            // The overdue flag is kept as a masked value and tested again below; a non-zero result
            // means bit 1, 16 or 17 was set.
            long overdueFlags = dirtyFlags & 0x30002L;
            if (overdueFlags != 0L) {
                LiveData<Boolean> liveData2 = homeViewModel != null ? homeViewModel.getHasOverdue() : null;
                updateLiveDataRegistration(1, liveData2);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // LiveData renders the row in its inactive dark grey style.
                boolean hasOverdue = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
                if (overdueFlags != 0L) {
                    long flags;
                    long extraFlags;
                    // Sets bits 37, 39 and 41 (true) or bits 36, 38 and 40 (false) in the local
                    // copy only. None of the masks tested later reach above bit 17, so these bits
                    // do not change which views are updated.
                    if (hasOverdue) {
                        flags = dirtyFlags | 0x2000000000L | 0x8000000000L;
                        extraFlags = 2199023255552L;
                    } else {
                        flags = dirtyFlags | 0x1000000000L | 0x4000000000L;
                        extraFlags = 1099511627776L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // Both the overdue text and the count label use graphite when there is something
                // overdue. The count label's start drawable is tinted dark red, and all three
                // colors fall back to dark grey otherwise.
                overdueTextColor = hasOverdue ? ViewDataBinding.getColorFromResource(this.mOverdueText, R.color.colorGenericGraphite) : ViewDataBinding.getColorFromResource(this.mOverdueText, R.color.colorGenericDarkGrey);
                overdueLabelColor = hasOverdue ? ViewDataBinding.getColorFromResource(this.thirdLabel, R.color.colorGenericGraphite) : ViewDataBinding.getColorFromResource(this.thirdLabel, R.color.colorGenericDarkGrey);
                overdueLabelTint = hasOverdue ? ViewDataBinding.getColorFromResource(this.thirdLabel, R.color.colorGenericDarkRed) : ViewDataBinding.getColorFromResource(this.thirdLabel, R.color.colorGenericDarkGrey);
            } else {
                overdueLabelColor = 0;
                overdueTextColor = 0;
                overdueLabelTint = 0;
            }
            if ((dirtyFlags & 0x30004L) != 0L) {
                LiveData<String> liveData3 = homeViewModel != null ? homeViewModel.getDueSoonButtonDescription() : null;
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    dueSoonButtonDescription = liveData3.getValue();
                } else {
                    dueSoonButtonDescription = null;
                }
            } else {
                dueSoonButtonDescription = null;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                LiveData<String> liveData4 = homeViewModel != null ? homeViewModel.getFeesButtonDescription() : null;
                updateLiveDataRegistration(3, liveData4);
                if (liveData4 != null) {
                    feesButtonDescription = liveData4.getValue();
                } else {
                    feesButtonDescription = null;
                }
            } else {
                feesButtonDescription = null;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                LiveData<String> liveData5 = homeViewModel != null ? homeViewModel.getDueSoonCount() : null;
                updateLiveDataRegistration(4, liveData5);
                if (liveData5 != null) {
                    dueSoonCountText = liveData5.getValue();
                } else {
                    dueSoonCountText = null;
                }
            } else {
                dueSoonCountText = null;
            }
            // The ready flag (LiveData 5) drives four colors: the secondLabel text color, the
            // fourthLabel text color and drawable tint, and the ready text color.
            long readyFlags = dirtyFlags & 0x30020L;
            if (readyFlags != 0L) {
                LiveData<Boolean> liveData6 = homeViewModel != null ? homeViewModel.getHasReady() : null;
                updateLiveDataRegistration(5, liveData6);
                boolean hasReady = ViewDataBinding.safeUnbox(liveData6 != null ? liveData6.getValue() : null);
                if (readyFlags != 0L) {
                    long flags;
                    long extraFlags;
                    if (hasReady) {
                        flags = dirtyFlags | 0x80000L | 0x200000L | 0x800000L;
                        extraFlags = 134217728L;
                    } else {
                        flags = dirtyFlags | 0x40000L | 0x100000L | 0x400000L;
                        extraFlags = 67108864L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // The secondLabel text color is taken from hasReady here and applied in the block
                // for bit 5. Its drawable tint comes from hasFees further down.
                feesLabelColor = hasReady ? ViewDataBinding.getColorFromResource(this.secondLabel, R.color.colorGenericGraphite) : ViewDataBinding.getColorFromResource(this.secondLabel, R.color.colorGenericDarkGrey);
                readyLabelColor = hasReady ? ViewDataBinding.getColorFromResource(this.fourthLabel, R.color.colorGenericGraphite) : ViewDataBinding.getColorFromResource(this.fourthLabel, R.color.colorGenericDarkGrey);
                readyLabelTint = hasReady ? ViewDataBinding.getColorFromResource(this.fourthLabel, R.color.colorGenericGreen) : ViewDataBinding.getColorFromResource(this.fourthLabel, R.color.colorGenericDarkGrey);
                TextView textView2;
                int colorRes;
                // Either branch picks the same view and differs only in the color resource:
                // graphite when something is ready, dark grey otherwise.
                if (hasReady) {
                    textView2 = this.mReadyText;
                    colorRes = R.color.colorGenericGraphite;
                } else {
                    textView2 = this.mReadyText;
                    colorRes = R.color.colorGenericDarkGrey;
                }
                readyTextColor = ViewDataBinding.getColorFromResource(textView2, colorRes);
            } else {
                readyLabelColor = 0;
                readyLabelTint = 0;
                readyTextColor = 0;
                feesLabelColor = 0;
            }
            if ((dirtyFlags & 0x30040L) != 0L) {
                LiveData<String> liveData7 = homeViewModel != null ? homeViewModel.getOverdueCount() : null;
                updateLiveDataRegistration(6, liveData7);
                if (liveData7 != null) {
                    overdueCountText = liveData7.getValue();
                } else {
                    overdueCountText = null;
                }
            } else {
                overdueCountText = null;
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                LiveData<String> liveData8 = homeViewModel != null ? homeViewModel.getReadyButtonDescription() : null;
                updateLiveDataRegistration(8, liveData8);
                if (liveData8 != null) {
                    readyButtonDescription = liveData8.getValue();
                } else {
                    readyButtonDescription = null;
                }
            } else {
                readyButtonDescription = null;
            }
            // The fees flag is LiveData 10. It sets the blue or dark grey tint of secondLabel and
            // the text color of the fee owed text.
            long feesFlags = dirtyFlags & 0x30400L;
            if (feesFlags != 0L) {
                LiveData<Boolean> liveData9 = homeViewModel != null ? homeViewModel.getHasFees() : null;
                updateLiveDataRegistration(10, liveData9);
                boolean hasFees = ViewDataBinding.safeUnbox(liveData9 != null ? liveData9.getValue() : null);
                if (feesFlags != 0L) {
                    long flags;
                    long extraFlags;
                    // As in the other flag blocks, the high bits set here (25 and 29, or 24 and
                    // 28) stay in the local copy and are not tested later.
                    if (hasFees) {
                        flags = dirtyFlags | 0x2000000L;
                        extraFlags = 536870912L;
                    } else {
                        flags = dirtyFlags | 0x1000000L;
                        extraFlags = 268435456L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // With fees owed the count label's drawable is tinted blue; with none, or with a
                // null value, it is dark grey.
                if (hasFees) {
                    feesLabelTint = ViewDataBinding.getColorFromResource(this.secondLabel, R.color.colorGenericBlue);
                } else {
                    feesLabelTint = ViewDataBinding.getColorFromResource(this.secondLabel, R.color.colorGenericDarkGrey);
                }
                TextView textView;
                int colorRes;
                if (hasFees) {
                    textView = this.mFeeOwedText;
                    colorRes = R.color.colorGenericGraphite;
                } else {
                    textView = this.mFeeOwedText;
                    colorRes = R.color.colorGenericDarkGrey;
                }
                feeOwedTextColor = ViewDataBinding.getColorFromResource(textView, colorRes);
            } else {
                feeOwedTextColor = 0;
                feesLabelTint = 0;
            }
            if ((dirtyFlags & 0x30800L) != 0L) {
                // The view state is read as a plain Object and only cast to DialogResult where it is
                // applied.
                LiveData<?> liveData10 = homeViewModel != null ? homeViewModel.getViewState() : null;
                // The view state LiveData is registered under local id 11, so a change to it sets
                // bit 11 (2048) and redoes the visibility block guarded by 0x30800.
                updateLiveDataRegistration(11, liveData10);
                if (liveData10 != null) {
                    viewStateValue = liveData10.getValue();
                } else {
                    viewStateValue = null;
                }
            } else {
                viewStateValue = null;
            }
            // Overdue button description (id 12) and fees owed text (id 13) follow the same
            // read-or-null pattern as the other string LiveData.
            if ((dirtyFlags & 0x31000L) != 0L) {
                LiveData<String> liveData11 = homeViewModel != null ? homeViewModel.getOverdueButtonDescription() : null;
                updateLiveDataRegistration(12, liveData11);
                if (liveData11 != null) {
                    overdueButtonDescription = liveData11.getValue();
                } else {
                    overdueButtonDescription = null;
                }
            } else {
                overdueButtonDescription = null;
            }
            if ((dirtyFlags & 0x32000L) != 0L) {
                LiveData<String> liveData12 = homeViewModel != null ? homeViewModel.getFeesOwed() : null;
                updateLiveDataRegistration(13, liveData12);
                if (liveData12 != null) {
                    feesOwedText = liveData12.getValue();
                } else {
                    feesOwedText = null;
                }
            } else {
                feesOwedText = null;
            }
            // The due soon flag (LiveData 14) colors the firstLabel text and its drawable tint,
            // plus the due soon text.
            long dueSoonFlags = dirtyFlags & 0x34000L;
            if (dueSoonFlags != 0L) {
                LiveData<Boolean> liveData13 = homeViewModel != null ? homeViewModel.getHasDueSoon() : null;
                updateLiveDataRegistration(14, liveData13);
                boolean hasDueSoon = ViewDataBinding.safeUnbox(liveData13 != null ? liveData13.getValue() : null);
                // The local bits 31, 33 and 35, or 30, 32 and 34, record the branch taken; only
                // bits 0 to 17 decide what is applied below.
                if (dueSoonFlags != 0L) {
                    long flags;
                    long extraFlags;
                    if (hasDueSoon) {
                        flags = dirtyFlags | 0x80000000L | 0x200000000L;
                        extraFlags = 34359738368L;
                    } else {
                        flags = dirtyFlags | 0x40000000L | 0x100000000L;
                        extraFlags = 17179869184L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // Graphite for text when something is due soon, with a yellow drawable tint; all
                // three fall back to dark grey otherwise.
                dueSoonLabelColor = hasDueSoon ? ViewDataBinding.getColorFromResource(this.firstLabel, R.color.colorGenericGraphite) : ViewDataBinding.getColorFromResource(this.firstLabel, R.color.colorGenericDarkGrey);
                dueSoonLabelTint = hasDueSoon ? ViewDataBinding.getColorFromResource(this.firstLabel, R.color.colorGenericYellow) : ViewDataBinding.getColorFromResource(this.firstLabel, R.color.colorGenericDarkGrey);
                dueSoonTextColor = hasDueSoon ? ViewDataBinding.getColorFromResource(this.mDueSoonText, R.color.colorGenericGraphite) : ViewDataBinding.getColorFromResource(this.mDueSoonText, R.color.colorGenericDarkGrey);
            } else {
                dueSoonLabelTint = 0;
                dueSoonLabelColor = 0;
                dueSoonTextColor = 0;
            }
        } else {
            // No observed value, view model or full rebind bit is set, so every local stays at its
            // null or zero default. The guarded blocks below are skipped for the same bits.
            dueSoonLabelTint = 0;
            readyDescription = null;
            dueSoonButtonDescription = null;
            dueSoonCountText = null;
            feeOwedDescription = null;
            overdueDescription = null;
            readyLabel = null;
            dueSoonDescription = null;
            overdueLabel = null;
            dueSoonLabel = null;
            feeOwedLabel = null;
            dueSoonLabelColor = 0;
            readyButtonDescription = null;
            overdueCountText = null;
            overdueButtonDescription = null;
            overdueLabelColor = 0;
            overdueTextColor = 0;
            feeOwedTextColor = 0;
            feesLabelTint = 0;
            readyLabelTint = 0;
            readyLabelColor = 0;
            readyTextColor = 0;
            feesOwedText = null;
            feesButtonDescription = null;
            dueSoonTextColor = 0;
            viewStateValue = null;
            overdueLabelTint = 0;
            readyCountText = null;
            feesLabelColor = 0;
        }
        // Clears the header's home section on a full rebind (bit 17) or when bit 15 is set.
        if ((dirtyFlags & 0x28000L) != 0L) {
            this.includedHeader.setHomeSection(null);
        }
        // On a new view model or a full rebind, the view model is pushed into both includes and
        // the four label texts are applied. These texts are null when the view model is null.
        if ((0x30000L & dirtyFlags) != 0L) {
            this.includedHeader.setViewModel(homeViewModel);
            this.mSharedEmptyErrorLayout.setPageModel(homeViewModel);
            TextViewBindingAdapter.setText(this.mReadyText, readyLabel);
            TextViewBindingAdapter.setText(this.mFeeOwedText, feeOwedLabel);
            TextViewBindingAdapter.setText(this.mOverdueText, overdueLabel);
            TextViewBindingAdapter.setText(this.mDueSoonText, dueSoonLabel);
            // Content descriptions are set only when the build SDK value is 4 or higher; each of
            // these setContentDescription calls below uses the same guard.
            if (getBuildSdkInt() >= 4) {
                this.mReadyText.setContentDescription(readyDescription);
                this.mFeeOwedText.setContentDescription(feeOwedDescription);
                this.mOverdueText.setContentDescription(overdueDescription);
                this.mDueSoonText.setContentDescription(dueSoonDescription);
            }
        }
        // The view state drives the list, the tag layout, both dividers, the included section, the
        // empty/error include and the scroll view's focus state.
        if ((dirtyFlags & 0x30800L) != 0L) {
            RecyclerView recyclerView = this.recyclerView;
            // The cast accepts null, which then reaches every consumer below as null. A non-null
            // value that is not a DialogResult would throw here.
            DialogResult viewState = (DialogResult) viewStateValue;
            AppUtilsKt.setRecyclerVisibility(recyclerView, viewState);
            ViewGroup group = this.tagLayout;
            // The argument is true unless the state is Loading or Action. A null state gives true,
            // because instanceof is false for null.
            group.setVisibility(ViewUtilsKt.toVisibility(!(viewState instanceof DialogResult.Loading) && !(viewState instanceof DialogResult.Action)));
            // The included section and the empty/error layout get the same view state object, so
            // both stay in step with the list and dividers.
            this.includedSection.setViewState(viewState);
            this.mSharedEmptyErrorLayout.setViewModel(viewState);
            AppUtilsKt.setVisibilityExcludingStates(this.mDividerTop, viewState);
            AppUtilsKt.setVisibilityExcludingStates(this.mDividerBottom, viewState);
            // The scroll view's focus state is derived from the view state; the second argument is
            // always null in this call.
            AppUtilsKt.setFocusableState(this.scrollView, null, viewState);
        }
        // The due soon button's description comes from LiveData 2 and is applied only when bit 2,
        // 16 or 17 is set.
        if ((dirtyFlags & 0x30004L) != 0L && getBuildSdkInt() >= 4) {
            this.firstButton.setContentDescription(dueSoonButtonDescription);
        }
        // The due soon count is used both as the visible text of firstLabel and as its content
        // description.
        if ((dirtyFlags & 0x30010L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.firstLabel.setContentDescription(dueSoonCountText);
            }
            TextViewBindingAdapter.setText(this.firstLabel, dueSoonCountText);
        }
        // Color updates for the due soon row are applied only under the due soon flag mask (bit
        // 14, 16 or 17), separate from the count text above.
        if ((dirtyFlags & 0x34000L) != 0L) {
            this.firstLabel.setTextColor(dueSoonLabelColor);
            AppUtilsKt.tintStartDrawable(this.firstLabel, dueSoonLabelTint);
            this.mDueSoonText.setTextColor(dueSoonTextColor);
        }
        // The fees button description comes from LiveData 3 (bit 3).
        if ((dirtyFlags & 0x30008L) != 0L && getBuildSdkInt() >= 4) {
            this.secondButton.setContentDescription(feesButtonDescription);
        }
        // The fees owed string from LiveData 13 becomes both the text and the content description
        // of secondLabel.
        if ((dirtyFlags & 0x32000L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.secondLabel.setContentDescription(feesOwedText);
            }
            TextViewBindingAdapter.setText(this.secondLabel, feesOwedText);
        }
        // Under bit 5 (hasReady) this block sets the secondLabel text color and the ready row
        // colors, as computed in the hasReady block above.
        if ((dirtyFlags & 0x30020L) != 0L) {
            this.secondLabel.setTextColor(feesLabelColor);
            this.mReadyText.setTextColor(readyTextColor);
            this.fourthLabel.setTextColor(readyLabelColor);
            AppUtilsKt.tintStartDrawable(this.fourthLabel, readyLabelTint);
        }
        // Under bit 10 (hasFees) the secondLabel drawable tint and the fee owed text color are
        // applied.
        if ((dirtyFlags & 0x30400L) != 0L) {
            AppUtilsKt.tintStartDrawable(this.secondLabel, feesLabelTint);
            this.mFeeOwedText.setTextColor(feeOwedTextColor);
        }
        // The overdue row's three colors come from bit 1 (hasOverdue).
        if ((dirtyFlags & 0x30002L) != 0L) {
            this.mOverdueText.setTextColor(overdueTextColor);
            this.thirdLabel.setTextColor(overdueLabelColor);
            AppUtilsKt.tintStartDrawable(this.thirdLabel, overdueLabelTint);
        }
        // The overdue button description comes from LiveData 12 (bit 12).
        if ((dirtyFlags & 0x31000L) != 0L && getBuildSdkInt() >= 4) {
            this.thirdButton.setContentDescription(overdueButtonDescription);
        }
        // The overdue count from LiveData 6 is used as both the text and the content description
        // of thirdLabel.
        if ((dirtyFlags & 0x30040L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.thirdLabel.setContentDescription(overdueCountText);
            }
            TextViewBindingAdapter.setText(this.thirdLabel, overdueCountText);
        }
        // The ready button description comes from LiveData 8 (bit 8).
        if ((dirtyFlags & 0x30100L) != 0L && getBuildSdkInt() >= 4) {
            this.fourthButton.setContentDescription(readyButtonDescription);
        }
        // The ready count from LiveData 0 is used as both the text and the content description of
        // fourthLabel.
        if ((dirtyFlags & 0x30001L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.fourthLabel.setContentDescription(readyCountText);
            }
            TextViewBindingAdapter.setText(this.fourthLabel, readyCountText);
        }
        // The included bindings run after their variables were set above, so they render with this
        // pass's view model and view state.
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.includedSection);
        executeBindingsOn(this.mSharedEmptyErrorLayout);
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if any of the three included
     * bindings does; the checks stop at the first true result.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock is held only for the read of the flags; the included bindings are asked outside
        // it.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        } else if (this.includedSection.hasPendingBindings()) {
            return true;
        } else if (this.mSharedEmptyErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 17 instead of OR-ing it in. Because bit 17 is in every mask tested, this
            // one bit already makes executeBindings redo every block.
            this.mDirtyFlags = 131072L;
        }
        // The included bindings are invalidated as well, so a full rebind also refreshes their own
        // content.
        this.includedHeader.invalidateAll();
        this.includedSection.invalidateAll();
        this.mSharedEmptyErrorLayout.invalidateAll();
        // Schedules executeBindings; the dirty flags are set before this call so that the
        // scheduled pass sees them.
        requestRebind();
    }

    /**
     * Called when a registered observable changes. It sets bit 1 << localFieldId and returns true,
     * so case 10, for example, sets 1024, which is bit 10 of the hasFees mask 0x30400.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData liveData = (LiveData) object;
                // Only fieldId 0 is accepted; any other field id returns false and leaves the
                // flags unchanged.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                LiveData liveData2 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                LiveData liveData3 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                LiveData liveData4 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                LiveData liveData5 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                LiveData liveData6 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                LiveData liveData7 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                // Local ids 7 and 9 are cast to included binding types instead of LiveData. Their
                // bits (128 and 512) fall outside the 0x37d7f mask, so they lead to a rebind pass
                // without reading any values.
                AbstractStateBinding abstractStateBinding = (AbstractStateBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                LiveData liveData8 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 9:
                HomeActionBarBinding homeActionBarBinding = (HomeActionBarBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 10:
                LiveData liveData9 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 11:
                LiveData liveData10 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case 12:
                LiveData liveData11 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case 13:
                LiveData liveData12 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            case 14:
                LiveData liveData13 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            // Ids outside 0 to 14 are not handled and return false.
            default:
                return false;
        }
    }

    /**
     * Passes the lifecycle owner on to all three included bindings, so their LiveData observers
     * follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.includedSection.setLifecycleOwner(lifecycleOwner);
        this.mSharedEmptyErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 64 is accepted; it is the id setViewModel passes to notifyPropertyChanged.
     * Any other id returns false without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel homeViewModel) {
        // The field is written before the flag is set, so a pass triggered by the flag reads the
        // new view model.
        this.viewModel = homeViewModel;
        synchronized (this) {
            // Bit 16 (65536) is in every value mask, so a new view model refreshes every row and
            // re-registers every LiveData from it.
            this.mDirtyFlags |= 65536;
        }
        // Tells property listeners that variable 64 changed, then schedules a rebind to apply it.
        notifyPropertyChanged(64);
        requestRebind();
    }
}
