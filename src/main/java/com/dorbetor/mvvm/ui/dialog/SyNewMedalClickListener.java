/*
 * Sends a view click to SyNewMedalDialog's close, confirm or share handler, chosen by the index
 * fixed at construction.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;

public final class SyNewMedalClickListener implements View.OnClickListener {
   public final SyNewMedalDialog dialog;
   public final int index;

   public SyNewMedalClickListener(SyNewMedalDialog syNewMedalDialog, int i) {
      this.index = i;
      this.dialog = syNewMedalDialog;
   }

   @Override
   public final void onClick(View view) {
      int i = this.index;
      // Every index other than 0 or 1 reaches the share handler.
      if (i == 0) {
         this.dialog.onCloseClick(view);
      } else if (i == 1) {
         this.dialog.onConfirmClick(view);
      } else {
         this.dialog.onShareClick(view);
      }
   }
}
