/*
 * Binds a reading settings screen. It has radio buttons for page modes (cover, none, scroll,
 * simulation, slide, volume) and for screen time (5 or 10 minutes, all light, system) in two radio
 * groups, big, middle and small spacing rows, three switches, and rows with value texts for
 * auto-scroll time, update check time and read pre num. Four handler slots and a general click
 * proxy are kept for the layout, and the base class watches no observable values.
 */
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
  public final TextView ck;

  public final View line;

  /**
   * Each radio button is exposed on its own, alongside the two RadioGroup fields, so a single
   * option can be checked or read without looking it up by id.
   */
  public final RadioButton rbScreenTime10Min;

  public final RadioButton rbScreenTime5Min;

  public final RadioButton rbScreenTimeAllLight;

  public final RadioButton rbScreenTimeSystem;

  public final RadioButton readSettingRbCover;

  public final RadioButton readSettingRbNone;

  public final RadioButton readSettingRbScroll;

  public final RadioButton readSettingRbSimulation;

  public final RadioButton readSettingRbSlide;

  public final RadioButton readSettingRbVolume;

  /**
   * Within a RadioGroup only one of its RadioButtons stays checked; checking another, through the
   * group or the button, clears the one checked before.
   */
  public final RadioGroup readSettingRgPageMode;

  public final RelativeLayout readerMoreSettingBigSpaceRt;

  public final RelativeLayout readerMoreSettingMiddleSpaceRt;

  public final RelativeLayout readerMoreSettingSmallSpaceRt;

  public final RadioGroup rgScreenTime;

  public final RelativeLayout rlAutoScrollTime;

  public final RelativeLayout rlCheckUpdateTime;

  public final RelativeLayout t;

  public final RelativeLayout rlReadGengxin;

  public final RelativeLayout rlReadPreNum;

  /**
   * Framework Switch widgets: their checked state is read with isChecked and set with setChecked,
   * and a checked-change listener fires for both user taps and changes made in code.
   */
  public final Switch switchChangdu;

  public final Switch switchGengxin;

  public final Switch switchShujia;

  public final RelativeLayout rlBack;

  public final TextView topNavTitle;

  public final TextView tvCheckTime;

  public final TextView tvReadPreNum;

  public final TextView tvScrollTime;

  public final View viewContentError;

  public final View viewLine1;

  public final View viewLine2;

  public final View viewLine3;

  public final View viewLine4;

  public final View viewReadGengxin;

  protected ReadSettingActivity.DoubleClickContentError mContentErrorFlagValue;

  protected ReadSettingActivity.DoubleReadPreNum mReadPreNum;

  protected ReadSettingActivity.DoubleAutoScrollTimeSetting mAutoScrollTime;

  protected ReadSettingActivity.DoubleCheckUpdateTime mCheckUpdateTime;

  protected ReadSettingActivity.ClickProxy mClickProxy;

  public ActivityReadSettingBinding(DataBindingComponent component,
      View view,
      TextView ck,
      View line,
      RadioButton rbScreenTime10Min,
      RadioButton rbScreenTime5Min,
      RadioButton rbScreenTimeAllLight,
      RadioButton rbScreenTimeSystem,
      RadioButton readSettingRbCover,
      RadioButton readSettingRbNone,
      RadioButton readSettingRbScroll,
      RadioButton readSettingRbSimulation,
      RadioButton readSettingRbSlide,
      RadioButton readSettingRbVolume,
      RadioGroup readSettingRgPageMode,
      RelativeLayout readerMoreSettingBigSpaceRt,
      RelativeLayout readerMoreSettingMiddleSpaceRt,
      RelativeLayout readerMoreSettingSmallSpaceRt,
      RadioGroup rgScreenTime,
      RelativeLayout rlAutoScrollTime,
      RelativeLayout rlCheckUpdateTime,
      RelativeLayout t,
      RelativeLayout rlReadGengxin,
      RelativeLayout rlReadPreNum,
      Switch switchChangdu,
      Switch switchGengxin,
      Switch switchShujia,
      RelativeLayout rlBack,
      TextView topNavTitle,
      TextView tvCheckTime,
      TextView tvReadPreNum,
      TextView tvScrollTime,
      View viewContentError,
      View viewLine1,
      View viewLine2,
      View viewLine3,
      View viewLine4,
      View viewReadGengxin) {
    // 0 here means no observable slots even though the layout has many controls; the switches and
    // radio groups keep their own checked state in the widgets.
    super((Object) component, view, 0);
    this.ck = ck;
    this.line = line;
    this.rbScreenTime10Min = rbScreenTime10Min;
    this.rbScreenTime5Min = rbScreenTime5Min;
    this.rbScreenTimeAllLight = rbScreenTimeAllLight;
    this.rbScreenTimeSystem = rbScreenTimeSystem;
    this.readSettingRbCover = readSettingRbCover;
    this.readSettingRbNone = readSettingRbNone;
    this.readSettingRbScroll = readSettingRbScroll;
    this.readSettingRbSimulation = readSettingRbSimulation;
    this.readSettingRbSlide = readSettingRbSlide;
    this.readSettingRbVolume = readSettingRbVolume;
    this.readSettingRgPageMode = readSettingRgPageMode;
    this.readerMoreSettingBigSpaceRt = readerMoreSettingBigSpaceRt;
    this.readerMoreSettingMiddleSpaceRt = readerMoreSettingMiddleSpaceRt;
    this.readerMoreSettingSmallSpaceRt = readerMoreSettingSmallSpaceRt;
    this.rgScreenTime = rgScreenTime;
    this.rlAutoScrollTime = rlAutoScrollTime;
    this.rlCheckUpdateTime = rlCheckUpdateTime;
    this.t = t;
    this.rlReadGengxin = rlReadGengxin;
    this.rlReadPreNum = rlReadPreNum;
    this.switchChangdu = switchChangdu;
    this.switchGengxin = switchGengxin;
    this.switchShujia = switchShujia;
    this.rlBack = rlBack;
    this.topNavTitle = topNavTitle;
    this.tvCheckTime = tvCheckTime;
    this.tvReadPreNum = tvReadPreNum;
    this.tvScrollTime = tvScrollTime;
    this.viewContentError = viewContentError;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewReadGengxin = viewReadGengxin;
  }
}
