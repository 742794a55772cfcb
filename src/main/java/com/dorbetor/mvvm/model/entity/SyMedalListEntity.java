/*
 * Holds a status, a login flag, a uid and two lists. DataBean entries carry an id, a name, a type,
 * a description, a condition and two int flags. StaticsBean entries carry type, total and
 * last_update as strings. Accessors only read and write their field, and no class here interprets
 * any value. None of the three classes implements Serializable, so passing one through Java
 * serialization throws NotSerializableException.
 */
package com.dorbetor.mvvm.model.entity;

import java.util.List;

public class SyMedalListEntity {

    private int status;
    /**
     * islogin and status are plain ints. Nothing in this class maps their values to meanings, so
     * callers decide which numbers count as success or logged in.
     */
    private int islogin;
    private int uid;
    private List<DataBean> data;
    private List<StaticsBean> statics;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIslogin() {
        return islogin;
    }

    public void setIslogin(int islogin) {
        this.islogin = islogin;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<StaticsBean> getStatics() {
        return statics;
    }

    public void setStatics(List<StaticsBean> statics) {
        this.statics = statics;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String type;
        private String description;
        private String condition;
        /**
         * The explicit 0 equals the int default, so an unset entry reads 0 both here and for
         * is_wear.
         */
        private int is_get=0;
        private int is_wear;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public int getIs_get() {
            return is_get;
        }

        public void setIs_get(int is_get) {
            this.is_get = is_get;
        }

        public int getIs_wear() {
            return is_wear;
        }

        public void setIs_wear(int is_wear) {
            this.is_wear = is_wear;
        }
    }

    public static class StaticsBean {

        private String type;
        /**
         * total is a String, so sums or comparisons need parsing first. For example,
         * Integer.parseInt("12") gives 12, and a non-numeric text throws NumberFormatException.
         */
        private String total;
        private String last_update;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getLast_update() {
            return last_update;
        }

        public void setLast_update(String last_update) {
            this.last_update = last_update;
        }
    }
}
