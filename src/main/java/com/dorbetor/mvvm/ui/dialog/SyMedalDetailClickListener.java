package com.dorbetor.mvvm.ui.dialog;

import android.view.View;

public final class SyMedalDetailClickListener implements View.OnClickListener {
   public final SyMedalDetailDialog dialog;
   public final int index;

   public SyMedalDetailClickListener(SyMedalDetailDialog syMedalDetailDialog, int i) {
      this.index = i;
      this.dialog = syMedalDetailDialog;
   }

   @Override
   public final void onClick(View view) {
      // 0 opens the sign task, 1 wears the medal and 2 adds it as main. Every other value,
      // including negatives, dismisses the dialog.
      int i = this.index;
      if (i == 0) {
         SyMedalDetailDialog.onSignTaskClick(this.dialog, view);
      } else if (i == 1) {
         SyMedalDetailDialog.onWearClick(this.dialog, view);
      } else if (i == 2) {
         SyMedalDetailDialog.onAddMainClick(this.dialog, view);
      } else {
         SyMedalDetailDialog.onDismissClick(this.dialog, view);
      }
   }
}
