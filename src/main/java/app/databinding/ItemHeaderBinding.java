/*
 * Declares a binding for an expandable section header row that keeps an image view and a title
 * view. It holds an ExpandableSectionHeader model, which a concrete subclass sets through the
 * abstract setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.sections.ExpandableSectionHeader;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }
  public ExpandableSectionHeader mModel;
  public final ImageView imageView;
  public final TextView titleView;
  public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageView
      , TextView titleView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }
  public abstract void setModel(@Nullable ExpandableSectionHeader Model);
}
