/*
 * Relays clicks to SyReadAddShelfDialog's close, add-to-shelf, continue, exit or intro-more
 * handler according to the index given at construction.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;

public final class SyReadAddShelfClickListener implements View.OnClickListener {
   public final SyReadAddShelfDialog dialog;
   public final int index;

   public SyReadAddShelfClickListener(SyReadAddShelfDialog syReadAddShelfDialog, int i) {
      this.index = i;
      this.dialog = syReadAddShelfDialog;
   }

   @Override
   public final void onClick(View view) {
      int i = this.index;
      // Indices are tested in order from 0 to 3, and any other value, negatives included, opens
      // the intro-more handler.
      if (i == 0) {
         this.dialog.onCloseClick(view);
      } else if (i == 1) {
         this.dialog.onAddShelfClick(view);
      } else if (i == 2) {
         this.dialog.onContinueClick(view);
      } else if (i == 3) {
         this.dialog.onExitClick(view);
      } else {
         this.dialog.onIntroMoreClick(view);
      }
   }
}
