/*
 * Relays a view click to SyFinishGoSignDialog's cancel, close or check-in handler, picked by the
 * index given to the constructor.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;

public final class SyFinishGoSignClickListener implements View.OnClickListener {
   public final SyFinishGoSignDialog dialog;
   public final int index;

   public SyFinishGoSignClickListener(SyFinishGoSignDialog syFinishGoSignDialog, int i) {
      this.index = i;
      this.dialog = syFinishGoSignDialog;
   }

   @Override
   public final void onClick(View view) {
      int i = this.index;
      // Any index other than 0 or 1 falls through to check-in.
      if (i == 0) {
         this.dialog.onCancelClicked(view);
      } else if (i == 1) {
         this.dialog.onCloseClicked(view);
      } else {
         this.dialog.onCheckInClicked(view);
      }
   }
}
