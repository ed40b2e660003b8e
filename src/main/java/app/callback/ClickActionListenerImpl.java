package app.callback;

import android.view.View;

/**
 * The data-binding compiler's generated click callback: a View.OnClickListener that forwards the
 * click, tagged with the id of the bound view it was made for, to the binding that owns it.
 */
public final class ClickActionListenerImpl implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickActionListenerImpl(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // One listener can serve several views. The source id tells the binding which view was
        // clicked.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /** Implemented by a binding class; sourceId tells which of its views was clicked. */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    /** The name the form and filter bindings implement. */
    public interface ActionClickListener extends Listener {
    }

    /** The name the search item bindings implement. */
    public interface ValviTroClickListener extends Listener {
    }
}
