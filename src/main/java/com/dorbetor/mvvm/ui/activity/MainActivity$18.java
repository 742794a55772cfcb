/*
 * Handles the invite-bind response for MainActivity. The upload dialog is dismissed first for
 * every result, including null. On status 1 the code-entry dialog is closed if it is still open.
 * Then a GorInvitedSuccessDialog shows the gift saved by MainActivity$17, and inviteDialog_showed
 * stays true until that dialog is dismissed. Other statuses show the server's message as a toast.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.dorbetor.mvvm.model.entity.SyBindInviteResponse;
import com.dorbetor.mvvm.ui.dialog.GorInvitedSuccessDialog;
import com.dorbetor.utils.MyToast;

class MainActivity$18 implements Observer<SyBindInviteResponse> {
	final com.dorbetor.mvvm.ui.activity.MainActivity this$0;

	public MainActivity$18(com.dorbetor.mvvm.ui.activity.MainActivity activity) {
		super();
		this$0 = activity;
	}

	public static void dispatchSuccessDismissed(com.dorbetor.mvvm.ui.activity.MainActivity$18 observer, android.content.DialogInterface dialog) {
		observer.onInviteSuccessDismissed(dialog);
	}

	private void onInviteSuccessDismissed(android.content.DialogInterface dialog) {
		this$0.inviteDialog_showed = false;
	}

	@Override
	public void onChanged(SyBindInviteResponse entity) {
		this$0.dismissUploadDialog();
		if (entity != null) {
			if (entity.getStatus() == 1) {
				// Dismissing the code-entry dialog fires the listener from MainActivity$17, which
				// clears inviteDialog_showed.
				if ((this$0.mInviteCodeDialog != null) && (this$0.mInviteCodeDialog.isShowing()))
					this$0.mInviteCodeDialog.dismiss();
				GorInvitedSuccessDialog dialog = new GorInvitedSuccessDialog(this$0);
				dialog.show();
				dialog.setData(this$0.mInviteGift);
				this$0.inviteDialog_showed = true;
				// The code-entry dialog's dismiss callback is delivered later, so the flag is set
				// again after it while the success dialog is still showing.
				new Handler(Looper.getMainLooper()).post(() -> {
					if (dialog.isShowing())
						this$0.inviteDialog_showed = true;
				});
				// On this path, only the success dialog's own dismissal clears the flag for good.
				dialog.setOnDismissListener(dialogInterface -> dispatchSuccessDismissed(this, dialogInterface));
			} else {
				MyToast.showToast(entity.getMessage());
			}
		}
	}

}
