/*
 * Keeps five String fields behind getters and setters, with no validation. Each field is null
 * until its setter runs. sharetype is a free String rather than an enum, so any value is accepted.
 */
package com.dorbetor.mvvm.model.entity;

/*
* 分享信息
* */
public class SyWebShareEntity {

    private String shareUrl;
    private String shareTitle;
    private String shareDes;
    private String shareImg;
    private String sharetype;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDes() {
        return shareDes;
    }

    public void setShareDes(String shareDes) {
        this.shareDes = shareDes;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getSharetype() {
        return sharetype;
    }

    public void setSharetype(String sharetype) {
        this.sharetype = sharetype;
    }
}
