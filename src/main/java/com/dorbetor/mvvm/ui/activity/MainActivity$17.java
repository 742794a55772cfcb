/*
 * Watches invite info for MainActivity. On status 1 it saves the gift and opens a
 * GorInputInviteCodeDialog filled with the response. It marks inviteDialog_showed true while that
 * dialog is up and clears the flag on dismissal. The dialog's confirm button is handled by
 * MainActivity$17$1.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.DialogInterface;

import androidx.lifecycle.Observer;

import com.dorbetor.mvvm.model.entity.SyInviteInfoEntity;
import com.dorbetor.mvvm.ui.dialog.GorInputInviteCodeDialog;

class MainActivity$17 implements Observer<SyInviteInfoEntity> {
	final com.dorbetor.mvvm.ui.activity.MainActivity this$0;

	public MainActivity$17(com.dorbetor.mvvm.ui.activity.MainActivity activity) {
		super();
		this$0 = activity;
	}

	/**
	 * Called by the dismiss listener set in onChanged; it forwards to the private handler.
	 */
	public static void dispatchInviteDismissed(com.dorbetor.mvvm.ui.activity.MainActivity$17 observer, android.content.DialogInterface dialog) {
		observer.onInviteDismissed(dialog);
	}

	private void onInviteDismissed(android.content.DialogInterface dialog) {
		this$0.inviteDialog_showed = false;
	}

	@Override
	public void onChanged(SyInviteInfoEntity bean) {
		// Any status other than 1 is ignored: no dialog opens and the flag is unchanged.
		if (bean.getStatus() == 1) {
			this$0.mInviteGift = bean.getData().getGift();
			this$0.mInviteCodeDialog = new GorInputInviteCodeDialog(this$0);
			this$0.mInviteCodeDialog.show();
			this$0.inviteDialog_showed = true;
			this$0.mInviteCodeDialog.setData(bean);
			this$0.mInviteCodeDialog.setOnDismissListener(dialog -> dispatchInviteDismissed(this, dialog));
			this$0.mInviteCodeDialog.setListener(new MainActivity$17$1(this));
		}
	}

}
