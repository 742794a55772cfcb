/*
 * Keeps final references to the views of a confirm dialog: a title text, a content text, and two
 * tappable RelativeLayouts that each wrap their own label, one for adding to the shelf and one for
 * cancelling.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReaderViewAddShelfBinding extends ViewDataBinding {
  public final RelativeLayout addShelfLayout;

  public final TextView cancelText;

  public final RelativeLayout cancelLayout;

  public final TextView titleText;

  public final TextView contentText;

  public final TextView addShelfText;

  public DialogReaderViewAddShelfBinding(DataBindingComponent component,
      View view,
      RelativeLayout addShelfLayout,
      TextView cancelText,
      RelativeLayout cancelLayout,
      TextView titleText,
      TextView contentText,
      TextView addShelfText) {
    // There are no bindable variables and 0 observed fields, so this binding only carries view
    // references.
    super((Object) component, view, 0);
    this.addShelfLayout = addShelfLayout;
    this.cancelText = cancelText;
    this.cancelLayout = cancelLayout;
    this.titleText = titleText;
    this.contentText = contentText;
    this.addShelfText = addShelfText;
  }
}
