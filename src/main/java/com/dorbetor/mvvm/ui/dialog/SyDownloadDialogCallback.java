/*
 * Sends an RxJava emission to one of four SyDownloadDialog handlers, chosen by the index fixed at
 * construction, so one Consumer type serves the success and error slots of both the cut-money and
 * VIP-recharge calls.
 */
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
   public final void accept(Object obj) throws Exception {
      int i = this.index;
      // Indices 0 and 2 expect a String and 1 and 3 a Throwable. Any index other than 0, 1 or 2
      // reaches the VIP-recharge error handler, and a payload of the wrong type throws
      // ClassCastException.
      if (i == 0) {
         this.dialog.sendCutMoneySuccess((String) obj);
      } else if (i == 1) {
         this.dialog.sendCutMoneyError((Throwable) obj);
      } else if (i == 2) {
         this.dialog.sendVipRechargeSuccess((String) obj);
      } else {
         this.dialog.sendVipRechargeError((Throwable) obj);
      }
   }
}
