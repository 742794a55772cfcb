/*
 * Relays clicks to one of four SyMedalDetailDialog handlers by index, so each button gets its own
 * instance bound to the same dialog.
 */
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
      int i = this.index;
      // 0 goes to sign task, 1 to wear and 2 to add-to-main, and every other value dismisses.
      if (i == 0) {
         this.dialog.onSignTaskClick(view);
      } else if (i == 1) {
         this.dialog.onWearClick(view);
      } else if (i == 2) {
         this.dialog.onAddMainClick(view);
      } else {
         this.dialog.onDismissClick(view);
      }
   }
}
