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
      // Indices 0 to 3 map to close, add to shelf, continue and exit. Every other value opens the
      // intro, so a mistyped index quietly becomes that action.
      int i = this.index;
      if (i == 0) {
         SyReadAddShelfDialog.onCloseClick(this.dialog, view);
      } else if (i == 1) {
         SyReadAddShelfDialog.onAddShelfClick(this.dialog, view);
      } else if (i == 2) {
         SyReadAddShelfDialog.onContinueClick(this.dialog, view);
      } else if (i == 3) {
         SyReadAddShelfDialog.onExitClick(this.dialog, view);
      } else {
         SyReadAddShelfDialog.onIntroMoreClick(this.dialog, view);
      }
   }
}
