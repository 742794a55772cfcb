/*
 * Relays a view click to one of three static SyReadBookDialog helpers, passing the dialog
 * explicitly because the helpers are static.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;

public final class SyReadBookClickListener implements View.OnClickListener {
   public final SyReadBookDialog dialog;
   public final int index;

   public SyReadBookClickListener(SyReadBookDialog syReadBookDialog, int i) {
      this.index = i;
      this.dialog = syReadBookDialog;
   }

   @Override
   public final void onClick(View view) {
      int i = this.index;
      // 0 notifies the listener, 1 dismisses, and any other index opens the reader.
      if (i == 0) {
         SyReadBookDialog.notifyListener(this.dialog, view);
      } else if (i == 1) {
         SyReadBookDialog.dismissDialog(this.dialog, view);
      } else {
         SyReadBookDialog.openRead(this.dialog, view);
      }
   }
}
