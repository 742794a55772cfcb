/*
 * Holds a response tree as public fields with no accessors. The root has message, status, islogin
 * and one DataBean, which keeps two lists, recommend and subscribe, of the same AuthorBean type.
 * Each AuthorBean pairs an author and avatar with a list of BooksBean records carrying many String
 * fields and a few ints. Any code can read or overwrite these fields directly, so nothing here
 * guards against null lists or inconsistent values.
 */
package com.dorbetor.mvvm.model.entity;

import java.io.Serializable;
import java.util.List;

public class LikesAuthorEntity implements Serializable {
    public String message;
    public int status;
    /**
     * status and islogin are ints that read 0 when never assigned, so 0 cannot be told apart from
     * absence.
     */
    public int islogin;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * recommend and subscribe share the AuthorBean type, so one method taking a List of
         * AuthorBean can process either; each may be null independently of the other.
         */
        public List<AuthorBean> recommend;
        public List<AuthorBean> subscribe;
        public static class AuthorBean implements Serializable {
            public String author;
            public String avatar;
            /**
             * Nested list of books for this author; it is null until assigned, and serializing it
             * requires the list implementation used to be Serializable.
             */
            public List<BooksBean> books;
            /**
             * Almost every field is a String, including counts like charnum and total_fav, so sums
             * or comparisons need parsing first. The int fields are isqianyue, isvip,
             * total_starnum, urge_total, urge_month, urge_week and tt_time, and they default to 0.
             */
            public static class BooksBean implements Serializable {
                public String bid;
                public String bookface;
                public String booktype;
                public String bigbookface;
                public String largebookface;
                public String midbookface;
                public String smabookface;
                public String charnum;
                public String ipcount;
                public String intro;
                public String catename;
                public String classname;
                public String smallclassname;
                public String subclassname;
                public String smallsubclassname;
                public String total_hit;
                public String week_hit;
                public String month_hit;
                public String total_pro;
                public String week_pro;
                public String month_pro;
                public String total_fav;
                public String totalvip_fav;
                public String week_fav;
                public String month_fav;
                public String last_updatechptitle;
                public String last_updatetime;
                public String note;
                public String keywords;
                public String tags;
                public String systag;
                public String author;
                public String salenum;
                public String lastweek_salenum;
                public String lastmonth_salenum;
                public String lastday_salenum;
                public String lastupdatetime;
                public String alllast_updatetime;
                public String last_vipupdatetime;
                public String imgstatus;
                public String doubleimgstatus;
                public String lzinfo;
                public String authorid;
                public int isqianyue;
                public String share_times;
                public String sex_flag;
                public String tj_name;
                public int isvip;
                public String firstchar;
                public String copyright;
                public String bianjiid;
                public String classid;
                public String classid2;
                public String catids;
                public String tagzhcode;
                public String publishstatus;
                public String shouquaninfo;
                public String recbookids;
                public String coverCollection;
                public String redTicket;
                public String viptime;
                public String posttime;
                public String total_zhuan;
                public String week_zhuan;
                public String month_zhuan;
                public String total_flower;
                public String week_flower;
                public String month_flower;
                public int total_starnum;
                /**
                 * star is a String while total_starnum is an int; star1 to star5 are each held
                 * separately, and nothing here keeps them consistent with the total.
                 */
                public String star;
                public String star1;
                public String star2;
                public String star3;
                public String star4;
                public String star5;
                public int urge_total;
                public int urge_month;
                public int urge_week;
                public int tt_time;
                public String last_updatechpid;
                public String last_updatejuanid;
                public String last_vipupdatechptitle;
                public String last_vipupdatechpid;
                public String last_vipupdatejuanid;
                public String first_chapter;
                public String wanjie_time;
                public String sourceId;
                public String sourceName;
                public String viponly;
            }
        }
    }
}
