/*
 * Abstract binding for a single row with a title text inside a clickable frame button. It declares
 * no variables and exposes only the button and title text to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.viewhelpers.FrameLayoutButton;

public abstract class ValviTroItemBinding extends ViewDataBinding
{

    public final FrameLayoutButton button;
    public final TextView titleText;

    public ValviTroItemBinding(final Object o, final View view,
    final int n,
    final ImageView imageView, final FrameLayoutButton frameLayoutButton,
    final TextView textView) {
        super(o, view, n);
        this.button = frameLayoutButton;
        this.titleText = textView;
    }

    public static final int DEFAULT_ID = 0;

}
