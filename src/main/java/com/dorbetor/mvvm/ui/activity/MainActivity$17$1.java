/*
 * Handles confirmation of the invite-code dialog: it sends the entered code to MainActivity's
 * bindInvite and shows the upload dialog, which MainActivity$18 dismisses when the bind response
 * arrives.
 */
package com.dorbetor.mvvm.ui.activity;

import com.dorbetor.mvvm.ui.dialog.GorInputInviteCodeDialog;

class MainActivity$17$1 implements GorInputInviteCodeDialog.confirmClickListener {
	final com.dorbetor.mvvm.ui.activity.MainActivity$17 this$0;

	public MainActivity$17$1(com.dorbetor.mvvm.ui.activity.MainActivity$17 observer) {
		super();
		this$0 = observer;
	}

	@Override
	public void click(String inviteCode) {
		this$0.this$0.mainActivityViewModel.bindInvite(inviteCode);
		this$0.this$0.showUploadDialog();
	}

}
