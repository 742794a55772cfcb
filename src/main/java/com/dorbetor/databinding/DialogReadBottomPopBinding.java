/*
 * Keeps final references to the views of a reading bottom menu layout, including a seek bar with
 * start and end label texts, auto-read, comment and font texts, and a GorReadLinearLayout menu
 * container. It also has three @Bindable slots for a view model, a double-click comment event and
 * a seek event. The constructor only stores the views it is given, so every view instance comes
 * from the caller, and the three bindable slots start as null.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import com.dorbetor.mvvm.ui.dialog.ReadBottomPopDialog;
import com.dorbetor.mvvm.ui.widget.GorReadLinearLayout;
import com.dorbetor.mvvm.viewmodel.ReadBottomPopDialogViewModel;

public abstract class DialogReadBottomPopBinding extends ViewDataBinding {
  public final ImageView a;

  public final TextView autoReadText;

  public final RelativeLayout c;

  public final AppCompatSeekBar d;

  public final TextView readTvAutoRead;

  public final TextView f;

  public final TextView commentText;

  public final TextView h;

  public final TextView seekBarEndText;

  public final TextView j;

  public final TextView fontBlockText;

  public final TextView seekBarStartText;

  public final TextView m;

  public final TextView n;

  public final TextView o;

  public final GorReadLinearLayout bottomMenuLayout;

  @Bindable
  protected ReadBottomPopDialogViewModel viewModel;

  @Bindable
  protected ReadBottomPopDialog.DoubleClickComment eventDouble;

  @Bindable
  protected ReadBottomPopDialog.SeekEvent eventSeek;

  public DialogReadBottomPopBinding(DataBindingComponent component,
      View view,
      ImageView a,
      TextView autoReadText,
      RelativeLayout c,
      AppCompatSeekBar d,
      TextView readTvAutoRead,
      TextView f,
      TextView commentText,
      TextView h,
      TextView seekBarEndText,
      TextView j,
      TextView fontBlockText,
      TextView seekBarStartText,
      TextView m,
      TextView n,
      TextView o,
      GorReadLinearLayout bottomMenuLayout) {
    // Passes 3 as the local field count, so the base class keeps three observed-field slots,
    // unlike the 0 passed by the auto-read and add-shelf dialog bindings.
    super((Object) component, view, 3);
    this.a = a;
    this.autoReadText = autoReadText;
    this.c = c;
    this.d = d;
    this.readTvAutoRead = readTvAutoRead;
    this.f = f;
    this.commentText = commentText;
    this.h = h;
    this.seekBarEndText = seekBarEndText;
    this.j = j;
    this.fontBlockText = fontBlockText;
    this.seekBarStartText = seekBarStartText;
    this.m = m;
    this.n = n;
    this.o = o;
    this.bottomMenuLayout = bottomMenuLayout;
  }
}
