/*
 * Rx consumer that delivers a CmtRevelTypeEntity result to the ClickProxy of
 * GorShieldOrBlackListDialog, choosing the shield or blacklist handler by type.
 */
package com.dorbetor.mvvm.ui.dialog;

import com.dorbetor.mvvm.model.entity.CmtRevelTypeEntity;

import io.reactivex.functions.Consumer;

public final class ShieldClickProxyConsumer implements Consumer {
    public final int type;
    public final GorShieldOrBlackListDialog.ClickProxy proxy;

    public ShieldClickProxyConsumer(GorShieldOrBlackListDialog.ClickProxy clickProxy, int type) {
        this.type = type;
        this.proxy = clickProxy;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Both branches cast to the same entity type and differ only in the handler: 0 goes to
        // shield, anything else to blacklist.
        switch (this.type) {
            case 0:
                this.proxy.onShieldResult((CmtRevelTypeEntity) obj);
                return;
            default:
                this.proxy.onBlackListResult((CmtRevelTypeEntity) obj);
                return;
        }
    }
}
