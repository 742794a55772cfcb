package com.dorbetor.mvvm.ui.dialog;

import io.reactivex.functions.Consumer;

public final class SyDownloadDialogCallback implements Consumer {
   public final SyDownloadDialog dialog;
   public final int index;

   public SyDownloadDialogCallback(SyDownloadDialog syDownloadDialog, int i) {
      this.index = i;
      this.dialog = syDownloadDialog;
   }

   @Override
   public final void accept(Object obj) {
      // Indices 0 and 2 carry String success payloads and 1 carries a Throwable. Any other value,
      // not just 3, takes the recharge error path and must carry a Throwable.
      int i = this.index;
      if (i == 0) {
         SyDownloadDialog.cutMoneySuccess(this.dialog, (String) obj);
      } else if (i == 1) {
         SyDownloadDialog.cutMoneyError(this.dialog, (Throwable) obj);
      } else if (i == 2) {
         SyDownloadDialog.sendVipRechargeSuccess(this.dialog, (String) obj);
      } else {
         SyDownloadDialog.sendVipRechargeError(this.dialog, (Throwable) obj);
      }
   }
}
