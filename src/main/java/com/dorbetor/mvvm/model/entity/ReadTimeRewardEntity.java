/*
 * Mutable record of a reading-time reward: an int read time plus money, reward type, address and
 * message strings, all set at construction and replaceable later through setters.
 */
package com.dorbetor.mvvm.model.entity;

public class ReadTimeRewardEntity {
    private int read_time;
    private String money;
    private String reward_type;
    private String urlAddress;
    private String urlMesssage;

    /**
     * The only constructor, so no empty instance can be made; read_time comes last here although
     * it is the first field, e.g. new ReadTimeRewardEntity("1", "t", a, m, 30) stores 30 as the
     * read time.
     */
    public ReadTimeRewardEntity(String money, String reward_type, String urlAddress, String urlMesssage, int read_time) {
        this.money = money;
        this.reward_type = reward_type;
        this.urlAddress = urlAddress;
        this.urlMesssage = urlMesssage;
        this.read_time = read_time;
    }

    public String getMoney() {
        return money;
    }

    public int getRead_time() {
        return read_time;
    }

    public String getReward_type() {
        return reward_type;
    }

    public String getUrlAddress() {
        return urlAddress;
    }

    public String getUrlMesssage() {
        return urlMesssage;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setRead_time(int read_time) {
        this.read_time = read_time;
    }

    public void setReward_type(String reward_type) {
        this.reward_type = reward_type;
    }

    public void setUrlAddress(String urlAddress) {
        this.urlAddress = urlAddress;
    }

    public void setUrlMesssage(String urlMesssage) {
        this.urlMesssage = urlMesssage;
    }
}
