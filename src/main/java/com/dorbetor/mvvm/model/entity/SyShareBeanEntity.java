/*
 * Share content: a title, a description, an image url and the target url, with no status field and
 * only getters.
 */
package com.dorbetor.mvvm.model.entity;

public class SyShareBeanEntity {
    private String title;
    private String desc;
    private String img_url;
    private String target_url;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTarget_url() {
        return target_url;
    }
}
