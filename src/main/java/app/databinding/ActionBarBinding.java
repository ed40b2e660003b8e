/*
 * Declares the shared shape of an action-bar layout binding. The constructor stores three views,
 * two public fields hold a DialogResult and an ActionCallback, and a concrete subclass must
 * implement the abstract setters that push those models into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.support.DialogResult;
import app.ui.loading.ActionCallback;

import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.google.android.material.button.MaterialButton;

public abstract class ActionBarBinding extends ViewDataBinding {
  public DialogResult mViewModel;
  public ActionCallback mPageModel;
  public final MaterialButton primaryButton;
  public final LinearLayoutButton actionButtons;
  public final ImageView iconView;
  /**
   * The three views are final, so they stay fixed for the binding's life; only the two models can
   * be replaced later, through the setters.
   */
  public ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialButton primaryButton
      , LinearLayoutButton actionButtons
      , ImageView iconView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.actionButtons = actionButtons;
    this.iconView = iconView;
  }
  public abstract void setViewModel(@Nullable DialogResult ViewModel);
  public abstract void setPageModel(@Nullable ActionCallback PageModel);
}
