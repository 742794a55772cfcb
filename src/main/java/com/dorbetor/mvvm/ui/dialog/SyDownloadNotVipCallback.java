/*
 * Forwards an RxJava emission to SyDownloadDialogNotVip, treating it as a String response when
 * index is 0 and as a Throwable error otherwise.
 */
package com.dorbetor.mvvm.ui.dialog;

import io.reactivex.functions.Consumer;

public final class SyDownloadNotVipCallback implements Consumer {
   public final SyDownloadDialogNotVip dialog;
   public final int index;

   public SyDownloadNotVipCallback(SyDownloadDialogNotVip syDownloadDialogNotVip, int i) {
      this.index = i;
      this.dialog = syDownloadDialogNotVip;
   }

   @Override
   public final void accept(Object obj) throws Exception {
      // Every non-zero index, negatives included, takes the error branch.
      if (this.index != 0) {
         this.dialog.handleRechargeError((Throwable) obj);
      } else {
         this.dialog.handleRechargeResponse((String) obj);
      }
   }
}
