/*
 * Mutable holder for five text values and one selection flag. Each value is read and written
 * through its own getter and setter with no checks. Until a setter runs, every String field is
 * null and the flag is false.
 */
package com.dorbetor.mvvm.model.entity;

public class SyPayTypeEntity {

    private String title;
    private String logo;
    private String paytype;
    private String payway;

    public String getThird() {
        return third;
    }

    public void setThird(String third) {
        this.third = third;
    }

    private String third;

    /**
     * The isSelect/setSelect pair follows the boolean bean pattern, so bean introspection sees a
     * property named select, not isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private boolean isSelect;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getPayway() {
        return payway;
    }

    public void setPayway(String payway) {
        this.payway = payway;
    }
}
