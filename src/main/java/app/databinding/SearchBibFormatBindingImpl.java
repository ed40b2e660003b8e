/*
 * Binds one availability format row of a search result. Three variables are set through setFormat,
 * setHoldings and setSearchBibData, and each setter ORs its own bit into mDirtyFlags.
 * executeBindings redraws the status, metadata, icon and content descriptions only when the format
 * bit or the full-refresh bit is set. The holdings listener and the search data are read only at
 * click time, through two ClickActionListenerImpl callbacks that route back into
 * _internalCallbackOnClick by source id.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.callback.ClickActionListenerImpl;
import app.search.SearchResultsListener;
import app.strings.MediaType;
import app.strings.util._StringsKt;
import app.support.AvailabilityStatus;
import app.util.AppUtilsKt;
import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.crrl.R;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;

import kotlin.text.StringsKt;

public class SearchBibFormatBindingImpl extends SearchBibBinding implements ClickActionListenerImpl.ValviTroClickListener {

    /**
     * The availability layout has no binding expressions and is looked up by id into slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.availabilityLayout, 5);
    }
    public final FrameLayoutButton mboundView0;
    public final View.OnClickListener mCallback27;
    public final View.OnClickListener mCallback26;

    public SearchBibFormatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root button, 1 the type image, 2 and 3 text views, 4 the action
        // button, and 5 the availability layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SearchBibFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because none of the variables is observed; changes arrive only
        // through the setters.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (FrameLayoutButton) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.statusTextView.setTag(null);
        this.actionButton.setTag(null);
        this.infoTextView.setTag(null);
        this.typeImageView.setTag(null);
        this.mboundView0 = (FrameLayoutButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 2 belongs to the action button and 1 to the row root, matching the cases in
        // _internalCallbackOnClick. Both listeners must exist before invalidateAll, because the
        // pass it schedules attaches them.
        mCallback27 = new ClickActionListenerImpl(this, 2);
        mCallback26 = new ClickActionListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is full refresh; besides redrawing the format views, it is the only bit
                // that attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 5, 52 and 51 map to format, holdings and search data; any other id returns false.
        if (5 == variableId) {
            setFormat((BibAvailabilityFormat) variable);
        }
        else if (52 == variableId) {
            setHoldings((SearchResultsListener) variable);
        }
        else if (51 == variableId) {
            setSearchBibData((SearchBibData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormat(BibAvailabilityFormat Format) {
        this.mFormat = Format;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setHoldings(SearchResultsListener Holdings) {
        this.mHoldings = Holdings;
        synchronized(this) {
            // Bit 0x2 is outside every view-update mask, so a new listener triggers a rebind pass
            // that changes no views; the click callbacks read it from mHoldings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setSearchBibData(SearchBibData SearchBibData) {
        this.mSearchBibData = SearchBibData;
        synchronized(this) {
            // Bit 0x1 likewise updates no views; the action button callback reads mSearchBibData
            // when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BibAvailabilityFormat format = mFormat;
        // Mask 0xc covers a new format or a full refresh.
        long formatDirtyFlags = dirtyFlags & 0xcL;
        String formatStatusType;
        String formatActionContentDescription;
        MediaType formatBibFormatIcon;
        String formatMetadata;
        String formatItemContentDescription;
        String formatStatus;

        // A null format while the mask is dirty still goes through the update block below, with
        // every value null.
        if (formatDirtyFlags != 0 && format != null) {
                    formatStatusType = format.getStatusType();
                    formatActionContentDescription = format.getActionContentDescription();
                    formatBibFormatIcon = format.getBibFormatIcon();
                    formatMetadata = format.getMetadata();
                    formatItemContentDescription = format.getItemContentDescription();
                    formatStatus = format.getStatus();
        } else {
                    formatStatus = null;
                    formatStatusType = null;
                    formatActionContentDescription = null;
                    formatBibFormatIcon = null;
                    formatMetadata = null;
                    formatItemContentDescription = null;
        }
        if (formatDirtyFlags != 0) {

                if(getBuildSdkInt() >= 4) {
                    this.statusTextView.setContentDescription(formatStatus);
                    this.actionButton.setContentDescription(formatActionContentDescription);
                    this.infoTextView.setContentDescription(formatMetadata);
                    this.mboundView0.setContentDescription(formatItemContentDescription);
                }
                _StringsKt.setHtml(this.statusTextView, formatStatus);
                TextView statusTextView = this.statusTextView;
                Context context = statusTextView.getContext();
                if (context != null) {
                    // Color the status text by matching the status type against the known availability states
                    AvailabilityStatus matchedStatus = null;
                    for (AvailabilityStatus status : AvailabilityStatus.values()) {
                        // The match ignores case, so a status type that differs from a value only
                        // in letter case still picks that state.
                        if (StringsKt.equals(formatStatusType, status.getValue(), true)) {
                            matchedStatus = status;
                            break;
                        }
                    }
                    int statusColor;
                    // Ordinals 0, 1 and 2 map to green, orange and dark red; any later ordinal, or
                    // a status type that matches no value, gives dark grey.
                    if (matchedStatus != null) {
                        switch (matchedStatus.ordinal()) {
                            case 0:
                                statusColor = R.color.colorGenericGreen;
                                break;
                            case 1:
                                statusColor = R.color.colorGenericOrange;
                                break;
                            case 2:
                                statusColor = R.color.colorGenericDarkRed;
                                break;
                            default:
                                statusColor = R.color.colorGenericDarkGrey;
                                break;
                        }
                    } else {
                        statusColor = R.color.colorGenericDarkGrey;
                    }
                    // statusColor holds a colour resource id, which is resolved to a colour int
                    // here.
                    statusTextView.setTextColor(context.getColor(statusColor));
                }
                _StringsKt.setHtml(this.infoTextView, formatMetadata);
                ImageView typeImageView = this.typeImageView;
                Context rootContext = getRoot().getContext();
                typeImageView.setVisibility(View.VISIBLE);
                // getIconResource maps the media type to a drawable resource, and the image is
                // made visible on every format refresh.
                typeImageView.setImageDrawable(rootContext.getDrawable(AppUtilsKt.getIconResource(formatBibFormatIcon)));
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // The callbacks read the current fields at click time, so attaching them once per
                // full refresh is enough even when the variables change later.
                this.actionButton.setOnClickListener(mCallback27);
                this.mboundView0.setOnClickListener(mCallback26);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            // Row click needs both the listener and the format, and submits the format's brief
            // info id as a query.
            case 1: {
                BibAvailabilityFormat format = mFormat;
                SearchResultsListener holdings = mHoldings;
                if (holdings != null && format != null) {
                    holdings.onQuerySubmitted(format.getBriefInfoId());
                }
                break;
            }
            // Action button click needs only a non-null listener; the search data and format are
            // passed as they are, possibly null.
            case 2: {
                SearchBibData searchBibData = mSearchBibData;
                BibAvailabilityFormat format = mFormat;
                SearchResultsListener holdings = mHoldings;
                if (holdings != null) {
                    holdings.onBibSelected(searchBibData, format);
                }
                break;
            }
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
