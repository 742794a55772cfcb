package com.dorbetor.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorbetor.mvvm.ui.activity.ReadSettingActivity;

public abstract class ActivityReadSettingBinding extends ViewDataBinding {
  public final TextView a;

  public final View b;

  public final RadioButton c;

  public final RadioButton d;

  public final RadioButton e;

  public final RadioButton f;

  public final RadioButton g;

  public final RadioButton h;

  public final RadioButton i;

  public final RadioButton j;

  public final RadioButton k;

  public final RadioButton l;

  public final RadioGroup m;

  public final RelativeLayout n;

  public final RelativeLayout o;

  public final RelativeLayout p;

  public final RadioGroup q;

  public final RelativeLayout rlAutoScrollTime;

  public final RelativeLayout rlCheckUpdateTime;

  public final RelativeLayout t;

  public final RelativeLayout u;

  public final RelativeLayout rlReadPreNum;

  public final Switch w;

  public final Switch x;

  public final Switch y;

  public final RelativeLayout rlBack;

  public final TextView A;

  public final TextView B;

  public final TextView C;

  public final TextView D;

  public final View E;

  public final View F;

  public final View G;

  public final View H;

  public final View I;

  public final View J;

  protected ReadSettingActivity.DoubleClickContentError mContentErrorFlagValue;

  protected ReadSettingActivity.DoubleReadPreNum mReadPreNum;

  protected ReadSettingActivity.DoubleAutoScrollTimeSetting mAutoScrollTime;

  protected ReadSettingActivity.DoubleCheckUpdateTime mCheckUpdateTime;

  protected ReadSettingActivity.ClickProxy mClickProxy;

  public ActivityReadSettingBinding(DataBindingComponent component,
      View view,
      TextView a,
      View b,
      RadioButton c,
      RadioButton d,
      RadioButton e,
      RadioButton f,
      RadioButton g,
      RadioButton h,
      RadioButton i,
      RadioButton j,
      RadioButton k,
      RadioButton l,
      RadioGroup m,
      RelativeLayout n,
      RelativeLayout o,
      RelativeLayout p,
      RadioGroup q,
      RelativeLayout rlAutoScrollTime,
      RelativeLayout rlCheckUpdateTime,
      RelativeLayout t,
      RelativeLayout u,
      RelativeLayout rlReadPreNum,
      Switch w,
      Switch x,
      Switch y,
      RelativeLayout rlBack,
      TextView A,
      TextView B,
      TextView C,
      TextView D,
      View E,
      View F,
      View G,
      View H,
      View I,
      View J) {
    super((Object) component, view, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.rlAutoScrollTime = rlAutoScrollTime;
    this.rlCheckUpdateTime = rlCheckUpdateTime;
    this.t = t;
    this.u = u;
    this.rlReadPreNum = rlReadPreNum;
    this.w = w;
    this.x = x;
    this.y = y;
    this.rlBack = rlBack;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.G = G;
    this.H = H;
    this.I = I;
    this.J = J;
  }
}
