/*
 * Holds one selectable option: six String fields of amounts and settings, plus a selection flag,
 * with no logic.
 */
package com.dorbetor.mvvm.model.entity;

public class SyPayEntity {

    /**
     * Amounts are Strings, so comparing them as text puts "100" before "20". Numeric order or
     * arithmetic needs parsing first.
     */
    private String money;
    private String getemoney;
    private String conf;
    private String real_money;
    private String isshouchong;

    private String zsmoney;
    /**
     * Starts false. It is read through isSelect and written through setSelect, so a list can mark
     * one chosen option by toggling these.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getGetemoney() {
        return getemoney;
    }

    public void setGetemoney(String getemoney) {
        this.getemoney = getemoney;
    }


    public String getConf() {
        return conf;
    }

    public void setConf(String conf) {
        this.conf = conf;
    }

    public String getReal_money() {
        return real_money;
    }

    public void setReal_money(String real_money) {
        this.real_money = real_money;
    }



    public String getIsshouchong() {
        return isshouchong;
    }

    public void setIsshouchong(String isshouchong) {
        this.isshouchong = isshouchong;
    }


    public String getZsmoney() {
        return zsmoney;
    }

    public void setZsmoney(String zsmoney) {
        this.zsmoney = zsmoney;
    }
}
