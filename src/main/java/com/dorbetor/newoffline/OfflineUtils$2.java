/*
 * Reacts to the version-check response: a status of exactly 1 starts a full package download
 * through the OfflineUtils singleton, and any other status does nothing.
 */
package com.dorbetor.newoffline;

import com.dorbetor.newoffline.bean.GorCheckVersionBeanEntity;

import io.reactivex.functions.Consumer;

class OfflineUtils$2 implements Consumer<GorCheckVersionBeanEntity> {
    public OfflineUtils$2() {

    }

    @Override
    public final void accept(GorCheckVersionBeanEntity gorCheckVersionBeanEntity) throws Exception {
        if (gorCheckVersionBeanEntity.getStatus() == 1) {    //版本不一样，需要全量包覆盖,如果有更新就调用fullPack
            OfflineUtils.getInstance().downloadFullPack();
        }
    }


}
