/*
 * Holds the views of a comment-writing screen: a text input, a counter, the chapter name, a submit
 * button and a back button. It has no handler or model slots, and the base class is told to watch
 * no observable values.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGoCommentBinding extends ViewDataBinding {
  public final Button submitButton;

  public final EditText contentEdit;

  public final ImageView backButton;

  public final TextView countText;

  public final View titleBar;

  public final TextView chapterNameText;

  public ActivityGoCommentBinding(DataBindingComponent component,
      View view,
      Button submitButton,
      EditText contentEdit,
      ImageView backButton,
      TextView countText,
      View titleBar,
      TextView chapterNameText) {
    super((Object) component, view, 0);
    this.submitButton = submitButton;
    this.contentEdit = contentEdit;
    this.backButton = backButton;
    this.countText = countText;
    this.titleBar = titleBar;
    this.chapterNameText = chapterNameText;
  }
}
