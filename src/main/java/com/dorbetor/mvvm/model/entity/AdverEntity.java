/*
 * Holds one response of ad and app configuration as a tree of plain mutable beans. The top level
 * carries a status, a message and several int flags. A DataBean groups per-placement id pairs plus
 * chapter-unlock counts, and an exit_app_set holds an image and a link for each of two sex codes.
 * Every field is private and reached only through its matching getter and setter, with no
 * validation, copying or derived values. A field never set keeps its default, 0 for ints and null
 * for strings and nested objects, so callers must null-check each nested level before reading
 * through it.
 */
package com.dorbetor.mvvm.model.entity;

/**
 * Only the implicit no-argument constructor exists, so an instance starts with every field at its
 * default and is filled through the setters.
 */
public class AdverEntity {

    /**
     * No value of status is given a meaning here, and an unset status reads as 0, the same as an
     * explicit 0.
     */
    private int status;
    private String message;
    /**
     * Null until setData is called, so a chain such as getData().getUnlock_config() needs a null
     * check at each step.
     */
    private DataBean data;
    /**
     * Kept as raw text; any structure inside it is left to the caller to parse.
     */
    private String goodsinfo;
    private int uid;
    /**
     * A String rather than a number, so comparing two versions is textual unless the caller parses
     * them first.
     */
    private String offline_ver;
    /**
     * isAdVip, isShowSubscribe and login_restrictions are ints rather than booleans, and nothing
     * limits them to 0 and 1, so callers should test for the exact values they expect.
     */
    private int isAdVip;
    private int isShowSubscribe;
    private int login_restrictions;
    /**
     * The field shares its name with its nested type; Java keeps type names and variable names in
     * separate namespaces, so this compiles, and in a type position exit_app_set always means the
     * nested class.
     */
    private exit_app_set exit_app_set;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getGoodsinfo() {
        return goodsinfo;
    }

    public void setGoodsinfo(String goodsinfo) {
        this.goodsinfo = goodsinfo;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getOffline_ver() {
        return offline_ver;
    }

    public void setOffline_ver(String offline_ver) {
        this.offline_ver = offline_ver;
    }

    public int getIsAdVip() {
        return isAdVip;
    }

    public void setIsAdVip(int isAdVip) {
        this.isAdVip = isAdVip;
    }

    public int getIsShowSubscribe() {
        return isShowSubscribe;
    }

    public void setIsShowSubscribe(int isShowSubscribe) {
        this.isShowSubscribe = isShowSubscribe;
    }

    public int getLogin_restrictions() {
        return login_restrictions;
    }

    public void setLogin_restrictions(int login_restrictions) {
        this.login_restrictions = login_restrictions;
    }

    public exit_app_set getExit_app_set() {
        return exit_app_set;
    }

    public void setExit_app_set(exit_app_set exit_app_set) {
        this.exit_app_set = exit_app_set;
    }

    /**
     * Groups the per-placement ad settings; each placement has its own nested type even where the
     * fields match, so one placement's object cannot be assigned to another placement's field.
     */
    public static class DataBean {

        /**
         * Each placement field can be null on its own, so checking that data is non-null does not
         * make any placement safe to read.
         */
        private UnlockConfig unlock_config;
        private ReaderBanner reader_banner;
        private ReaderNative reader_native;
        private ShelfNative shelf_native;
        private TaskCenterVideo taskcenter_video;
        private TaskCenterFullScreen taskcenter_fullscreen;
        private BookCoverNative bookcover_native;
        private ReaderFullScreen reader_fullscreen;
        /**
         * The only plain value at this level; when it is never set it reads as 0.
         */
        private int mediation_type;

        public UnlockConfig getUnlock_config() {
            return unlock_config;
        }

        public void setUnlock_config(UnlockConfig unlock_config) {
            this.unlock_config = unlock_config;
        }

        public ReaderBanner getReader_banner() {
            return reader_banner;
        }

        public void setReader_banner(ReaderBanner reader_banner) {
            this.reader_banner = reader_banner;
        }

        public ReaderNative getReader_native() {
            return reader_native;
        }

        public void setReader_native(ReaderNative reader_native) {
            this.reader_native = reader_native;
        }

        public ShelfNative getShelf_native() {
            return shelf_native;
        }

        public void setShelf_native(ShelfNative shelf_native) {
            this.shelf_native = shelf_native;
        }

        public TaskCenterVideo getTaskcenter_video() {
            return taskcenter_video;
        }

        public void setTaskcenter_video(TaskCenterVideo taskcenter_video) {
            this.taskcenter_video = taskcenter_video;
        }

        /**
         * The accessor pair spells the name with a capital S while the field is all lower case, so
         * code that finds this property through its accessor names sees taskcenter_fullScreen, not
         * taskcenter_fullscreen.
         */
        public TaskCenterFullScreen getTaskcenter_fullScreen() {
            return taskcenter_fullscreen;
        }

        public void setTaskcenter_fullScreen(TaskCenterFullScreen taskcenter_fullscreen) {
            this.taskcenter_fullscreen = taskcenter_fullscreen;
        }

        public BookCoverNative getBookcover_native() {
            return bookcover_native;
        }

        public void setBookcover_native(BookCoverNative bookcover_native) {
            this.bookcover_native = bookcover_native;
        }

        public ReaderFullScreen getReader_fullscreen() {
            return reader_fullscreen;
        }

        public void setReader_fullscreen(ReaderFullScreen reader_fullscreen) {
            this.reader_fullscreen = reader_fullscreen;
        }

        public int getMediation_type() {
            return mediation_type;
        }

        public void setMediation_type(int mediation_type) {
            this.mediation_type = mediation_type;
        }

        /**
         * Counts for chapter unlocking; several come in _nv and _nan pairs, matching the "nv" and
         * "nan" codes the repository sends as sy_sex, so a caller reads one field of each pair
         * according to the current code.
         */
        public static class UnlockConfig {

            private int unlockchapternum_nv;
            private int unlockchapternum_nan;
            private int videounlocknum;
            /**
             * N and M are upper-case single-letter fields whose setters take lower-case
             * parameters.
             */
            private int N;
            private int M;
            private int readeredchapternum_nv;
            private int readeredchapternum_nan;
            private int startrewardvideonum;
            private int unlockchapter_noshow;
            private int unlockchapter_click;
            /**
             * unlockchapter_noshow, unlockchapter_click and unlockchapter_limit are plain ints
             * with no range checks; zero or negative values are stored as given.
             */
            private int unlockchapter_limit;

            public int getUnlockchapternum_nv() {
                return unlockchapternum_nv;
            }

            public void setUnlockchapternum_nv(int unlockchapternum_nv) {
                this.unlockchapternum_nv = unlockchapternum_nv;
            }

            public int getUnlockchapternum_nan() {
                return unlockchapternum_nan;
            }

            public void setUnlockchapternum_nan(int unlockchapternum_nan) {
                this.unlockchapternum_nan = unlockchapternum_nan;
            }

            public int getVideounlocknum() {
                return videounlocknum;
            }

            public void setVideounlocknum(int videounlocknum) {
                this.videounlocknum = videounlocknum;
            }

            public int getN() {
                return N;
            }

            /**
             * Java is case-sensitive, so the parameter n does not shadow the field N and the bare
             * assignment reaches the field without this.
             */
            public void setN(int n) {
                N = n;
            }

            public int getM() {
                return M;
            }

            public void setM(int m) {
                M = m;
            }

            public int getReaderedchapternum_nv() {
                return readeredchapternum_nv;
            }

            public void setReaderedchapternum_nv(int readeredchapternum_nv) {
                this.readeredchapternum_nv = readeredchapternum_nv;
            }

            public int getReaderedchapternum_nan() {
                return readeredchapternum_nan;
            }

            public void setReaderedchapternum_nan(int readeredchapternum_nan) {
                this.readeredchapternum_nan = readeredchapternum_nan;
            }

            public int getStartrewardvideonum() {
                return startrewardvideonum;
            }

            public void setStartrewardvideonum(int startrewardvideonum) {
                this.startrewardvideonum = startrewardvideonum;
            }

            public int getUnlockchapter_noshow() {
                return unlockchapter_noshow;
            }

            public void setUnlockchapter_noshow(int unlockchapter_noshow) {
                this.unlockchapter_noshow = unlockchapter_noshow;
            }

            public int getUnlockchapter_click() {
                return unlockchapter_click;
            }

            public void setUnlockchapter_click(int unlockchapter_click) {
                this.unlockchapter_click = unlockchapter_click;
            }

            public int getUnlockchapter_limit() {
                return unlockchapter_limit;
            }

            public void setUnlockchapter_limit(int unlockchapter_limit) {
                this.unlockchapter_limit = unlockchapter_limit;
            }
        }

        /**
         * Holds only a pair of id strings; either may be null, and nothing checks that at least
         * one is set.
         */
        public static class ReaderBanner {

            private String google_id;
            private String applovin_id;

            public String getGoogle_id() {
                return google_id;
            }

            public void setGoogle_id(String google_id) {
                this.google_id = google_id;
            }

            public String getApplovin_id() {
                return applovin_id;
            }

            public void setApplovin_id(String applovin_id) {
                this.applovin_id = applovin_id;
            }
        }

        public static class ReaderNative {

            private String google_id;
            private String applovin_id;

            public String getGoogle_id() {
                return google_id;
            }

            public void setGoogle_id(String google_id) {
                this.google_id = google_id;
            }

            public String getApplovin_id() {
                return applovin_id;
            }

            public void setApplovin_id(String applovin_id) {
                this.applovin_id = applovin_id;
            }
        }

        public static class ShelfNative {

            private String google_id;
            private String applovin_id;

            public String getGoogle_id() {
                return google_id;
            }

            public void setGoogle_id(String google_id) {
                this.google_id = google_id;
            }

            public String getApplovin_id() {
                return applovin_id;
            }

            public void setApplovin_id(String applovin_id) {
                this.applovin_id = applovin_id;
            }
        }

        /**
         * Adds two text fields, guize and reward_sucess, to the usual id pair; accessor names
         * follow the field names letter for letter, for example getReward_sucess.
         */
        public static class TaskCenterVideo {

            private String google_id;
            private String applovin_id;
            private String guize;
            private String reward_sucess;

            public String getGoogle_id() {
                return google_id;
            }

            public void setGoogle_id(String google_id) {
                this.google_id = google_id;
            }

            public String getApplovin_id() {
                return applovin_id;
            }

            public void setApplovin_id(String applovin_id) {
                this.applovin_id = applovin_id;
            }

            public String getGuize() {
                return guize;
            }

            public void setGuize(String guize) {
                this.guize = guize;
            }

            public String getReward_sucess() {
                return reward_sucess;
            }

            public void setReward_sucess(String reward_sucess) {
                this.reward_sucess = reward_sucess;
            }
        }

        public static class TaskCenterFullScreen {

            private String google_id;
            private String applovin_id;

            public String getGoogle_id() {
                return google_id;
            }

            public void setGoogle_id(String google_id) {
                this.google_id = google_id;
            }

            public String getApplovin_id() {
                return applovin_id;
            }

            public void setApplovin_id(String applovin_id) {
                this.applovin_id = applovin_id;
            }
        }

        /**
         * Besides the id pair it carries bookdetail_banner_ad_switch as an int, which nothing
         * limits to 0 or 1.
         */
        public static class BookCoverNative {

            private String google_id;
            private String applovin_id;
            private int bookdetail_banner_ad_switch;

            public String getGoogle_id() {
                return google_id;
            }

            public void setGoogle_id(String google_id) {
                this.google_id = google_id;
            }

            public String getApplovin_id() {
                return applovin_id;
            }

            public void setApplovin_id(String applovin_id) {
                this.applovin_id = applovin_id;
            }

            public int getBookdetail_banner_ad_switch() {
                return bookdetail_banner_ad_switch;
            }

            public void setBookdetail_banner_ad_switch(int bookdetail_banner_ad_switch) {
                this.bookdetail_banner_ad_switch = bookdetail_banner_ad_switch;
            }
        }

        public static class ReaderFullScreen {

            private String google_id;
            private String applovin_id;

            public String getGoogle_id() {
                return google_id;
            }

            public void setGoogle_id(String google_id) {
                this.google_id = google_id;
            }

            public String getApplovin_id() {
                return applovin_id;
            }

            public void setApplovin_id(String applovin_id) {
                this.applovin_id = applovin_id;
            }
        }
    }

    /**
     * Holds one image-and-link pair per sex code; nan and nv are separate classes with identical
     * fields, so a value of one cannot be assigned to a field of the other.
     */
    public static class exit_app_set {

        /**
         * Each field is named like its type, which compiles because field and type names live in
         * separate namespaces; getNan and getNv return these nested objects, not strings.
         */
        private nan nan;
        private nv nv;

        public nan getNan() {
            return nan;
        }

        public void setNan(nan nan) {
            this.nan = nan;
        }

        public nv getNv() {
            return nv;
        }

        public void setNv(nv nv) {
            this.nv = nv;
        }

        /**
         * img and link are stored as given, with no check that they are non-empty or well-formed.
         */
        public static class nan {
            private String img;
            private String link;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

        public static class nv {
            private String img;
            private String link;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
