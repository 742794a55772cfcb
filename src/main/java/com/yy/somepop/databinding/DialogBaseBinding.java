/*
 * Holds the views of the base dialog layout for a data binding: header text and separator, body
 * text, a content frame and a row of three buttons. A concrete subclass binds a BaseDialogModel to
 * them through setModel.
 */
package com.yy.somepop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
  public final TextView firstButton;

  public final TextView thirdButton;

  public final TextView secondButton;

  public final LinearLayout buttonLayout;

  public final TextView bodyText;

  public final View headerSeparator;

  public final TextView headerText;

  public final FrameLayout contentFrame;

  /**
   * Left for the subclass's setModel to store the model it binds.
   */
  protected com.yy.somepop.base.BaseDialogModel mModel;

  public DialogBaseBinding(DataBindingComponent component,
      View view,
      TextView firstButton,
      TextView thirdButton,
      TextView secondButton,
      LinearLayout buttonLayout,
      TextView bodyText,
      View headerSeparator,
      TextView headerText,
      FrameLayout contentFrame) {
    // The 0 tells ViewDataBinding that no local observable fields are tracked.
    super((Object) component, view, 0);
    this.firstButton = firstButton;
    this.thirdButton = thirdButton;
    this.secondButton = secondButton;
    this.buttonLayout = buttonLayout;
    this.bodyText = bodyText;
    this.headerSeparator = headerSeparator;
    this.headerText = headerText;
    this.contentFrame = contentFrame;
  }

  public abstract void setModel(com.yy.somepop.base.BaseDialogModel model);
}
