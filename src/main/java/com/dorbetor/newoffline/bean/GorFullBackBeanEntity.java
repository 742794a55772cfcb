/*
 * Holds a response made of an integer status and a nested DataBean. DataBean carries version,
 * package URL, sign and force-update strings, plus three lists: file entries with crc strings,
 * router strings and update strings. Every setter stores the given reference as is, and no value
 * is copied or validated. The toString methods nest, so printing the outer object prints the data
 * block and each list through its own toString.
 */
package com.dorbetor.newoffline.bean;

import java.util.List;

public class GorFullBackBeanEntity {
    private DataBean data;
    /**
     * A primitive int, so it reads 0 until setStatus is called. An unset data, by contrast, stays
     * null.
     */
    private int status;

    /**
     * Groups the payload fields. Every field may be null, because nothing sets a default.
     */
    public static class DataBean {
        private String current_ver;
        private List<FilelistBean> filelist;
        private String force_update;
        private String packurl;
        private List<String> router_list;
        private String sign;
        private List<String> update_list;

        /**
         * Pairs a file string with its crc string. Both stay null until set.
         */
        public static class FilelistBean {
            private String crc;
            private String file;

            public String getCrc() {
                return this.crc;
            }

            public String getFile() {
                return this.file;
            }

            public void setCrc(String str) {
                this.crc = str;
            }

            public void setFile(String str) {
                this.file = str;
            }
        }

        public String getCurrent_ver() {
            return this.current_ver;
        }

        public List<FilelistBean> getFilelist() {
            return this.filelist;
        }

        public String getForce_update() {
            return this.force_update;
        }

        public String getPackurl() {
            return this.packurl;
        }

        public List<String> getRouter_list() {
            return this.router_list;
        }

        public String getSign() {
            return this.sign;
        }

        public List<String> getUpdate_list() {
            return this.update_list;
        }

        public void setCurrent_ver(String str) {
            this.current_ver = str;
        }

        /**
         * Keeps the caller's list itself, so later changes to that list show through getFilelist.
         */
        public void setFilelist(List<FilelistBean> list) {
            this.filelist = list;
        }

        public void setForce_update(String str) {
            this.force_update = str;
        }

        public void setPackurl(String str) {
            this.packurl = str;
        }

        public void setRouter_list(List<String> list) {
            this.router_list = list;
        }

        public void setSign(String str) {
            this.sign = str;
        }

        public void setUpdate_list(List<String> list) {
            this.update_list = list;
        }

        /**
         * Leaves router_list out of the text. Null fields print as "null", and the lists print
         * through List.toString, which shows FilelistBean entries with the default
         * Object.toString.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("DataBean{current_ver='");
            sb.append(this.current_ver);
            sb.append("', packurl='");
            sb.append(this.packurl);
            sb.append("', sign='");
            sb.append(this.sign);
            sb.append("', filelist=");
            sb.append(this.filelist);
            sb.append(", update_list=");
            sb.append(this.update_list);
            sb.append(", force_update='");
            return sb.append(this.force_update).append("'}").toString();
        }
    }

    public DataBean getData() {
        return this.data;
    }

    public int getStatus() {
        return this.status;
    }

    public void setData(DataBean dataBean) {
        this.data = dataBean;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A null data prints as "data=null". Otherwise the nested DataBean.toString is embedded here.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FullBackBean{status=");
        sb.append(this.status);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }
}
