/*
 * Holds the radio button and text view of a radio-item layout as final fields set by the
 * constructor; it declares no bindable variables.
 */
package app.databinding;

import android.view.View;

public abstract class RadioItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE = 0;
    public final android.widget.RadioButton radioButton;
    public final android.widget.TextView textView;

    public RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton radioButton
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.textView = textView;
    }
}
