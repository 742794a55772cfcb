/*
 * Carries one user account record as plain fields with a getter and setter each, and renders all
 * but one of them in toString. Most fields are Strings stored exactly as given, including
 * flag-like and date-like values, so any conversion or comparison happens in the caller. Four
 * fields are primitive ints that read as 0 when never set, while isauthor is a boxed Integer that
 * can be null. No setter checks or transforms its argument.
 */
package com.dorbetor.mvvm.model.entity;

public class RegisterResponseEntity {

    /**
     * Every String field starts null and stays so until its setter runs; getters return that null
     * unchanged.
     */
    private String uid;
    private String username;
    private String nickname;
    private String password;
    private String salt;
    private String groupid;
    private String sex;
    private String name;
    private String birthday;
    private String telephone;
    private String mobile;
    private String idcard;
    private String email;
    private String province;
    private String address;
    private String zip;
    private String question;
    private String answer;
    private String question2;
    private String answer2;
    private String totalfav;
    private String regdate;
    private String credit;
    private String hongshudou;
    private String lastpost;
    private String postnum;
    private String lastlogin;
    private String lastloginip;
    private String loginnum;
    private String ignorepm;
    private String newpm;
    private String touxiang;
    private String priv;
    private String viplevel;
    /**
     * money, egold and status are primitive ints, so an unset value reads as 0 and cannot be told
     * apart from a real 0.
     */
    private int money;
    private int egold;
    private int status;
    private String ologin;
    private String openid;
    /**
     * These status-like fields are Strings, not booleans, so callers must compare their text;
     * nothing here maps them to true or false.
     */
    private String is_deleted;
    private String is_locked;
    private String locked_date;
    private String activated_flag;
    private String money_islocked;
    private String regip;
    private String signature;
    private String nickallow;
    private String background;
    private String usercode;
    private String groupname;
    private String avatar;
    /**
     * Boxed Integer, unlike the other numeric fields, so it can hold null; unboxing a null from
     * getIsauthor into an int throws NullPointerException.
     */
    private Integer isauthor;
    private String url;

    /**
     * Declared apart from the other fields and the only field left out of toString.
     */
    private int is_new_user;

    /**
     * Returns 0 when setIs_new_user was never called.
     */
    public int getIs_new_user() {
        return is_new_user;
    }

    /**
     * Setting 0 is the same as never setting it, since the field starts at 0.
     */
    public void setIs_new_user(int is_new_user) {
        this.is_new_user = is_new_user;
    }

    public String getActivated_flag() {
        return activated_flag;
    }

    public String getAddress() {
        return address;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswer2() {
        return answer2;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBackground() {
        return background;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * credit is a String while money and egold are ints, so they need different handling when
     * read.
     */
    public String getCredit() {
        return credit;
    }

    /**
     * Returns 0 if setEgold was never called.
     */
    public int getEgold() {
        return egold;
    }

    public String getEmail() {
        return email;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public String getHongshudou() {
        return hongshudou;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIgnorepm() {
        return ignorepm;
    }

    public String getIs_deleted() {
        return is_deleted;
    }

    /**
     * Returns the lock marker as stored text; no lock logic lives in this class.
     */
    public String getIs_locked() {
        return is_locked;
    }

    /**
     * May return null when never set; unbox only after a null check.
     */
    public Integer getIsauthor() {
        return isauthor;
    }

    public String getLastlogin() {
        return lastlogin;
    }

    public String getLastloginip() {
        return lastloginip;
    }

    public String getLastpost() {
        return lastpost;
    }

    /**
     * Returns the date text as stored, with no parsing or format check.
     */
    public String getLocked_date() {
        return locked_date;
    }

    public String getLoginnum() {
        return loginnum;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Returns 0 if setMoney was never called.
     */
    public int getMoney() {
        return money;
    }

    /**
     * Same String form as is_locked; no link between money_islocked and the int money field is
     * enforced here.
     */
    public String getMoney_islocked() {
        return money_islocked;
    }

    public String getName() {
        return name;
    }

    public String getNewpm() {
        return newpm;
    }

    public String getNickallow() {
        return nickallow;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOlogin() {
        return ologin;
    }

    public String getOpenid() {
        return openid;
    }

    /**
     * Returns the stored text as set; this class applies no transformation to it.
     */
    public String getPassword() {
        return password;
    }

    public String getPostnum() {
        return postnum;
    }

    public String getPriv() {
        return priv;
    }

    public String getProvince() {
        return province;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestion2() {
        return question2;
    }

    /**
     * Returns the registration date text unparsed; ordering or comparing dates needs conversion by
     * the caller.
     */
    public String getRegdate() {
        return regdate;
    }

    public String getRegip() {
        return regip;
    }

    public String getSalt() {
        return salt;
    }

    public String getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * Returns 0 if setStatus was never called, the same as a real status of 0.
     */
    public int getStatus() {
        return status;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTotalfav() {
        return totalfav;
    }

    public String getTouxiang() {
        return touxiang;
    }

    /**
     * Returns the uid as a String, so comparisons need equals rather than ==.
     */
    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public String getUsercode() {
        return usercode;
    }

    public String getUsername() {
        return username;
    }

    public String getViplevel() {
        return viplevel;
    }

    public String getZip() {
        return zip;
    }

    /**
     * Like every setter here, stores the argument directly, null and empty strings included, with
     * no validation.
     */
    public void setActivated_flag(String activated_flag) {
        this.activated_flag = activated_flag;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswer2(String answer2) {
        this.answer2 = answer2;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    /**
     * Stores any int, including negative values.
     */
    public void setEgold(int egold) {
        this.egold = egold;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setHongshudou(String hongshudou) {
        this.hongshudou = hongshudou;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIgnorepm(String ignorepm) {
        this.ignorepm = ignorepm;
    }

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }

    /**
     * Takes a String flag, so any text is accepted, not just a fixed set of values.
     */
    public void setIs_locked(String is_locked) {
        this.is_locked = is_locked;
    }

    /**
     * Accepts null, which later prints as isauthor=null in toString.
     */
    public void setIsauthor(Integer isauthor) {
        this.isauthor = isauthor;
    }

    public void setLastlogin(String lastlogin) {
        this.lastlogin = lastlogin;
    }

    public void setLastloginip(String lastloginip) {
        this.lastloginip = lastloginip;
    }

    public void setLastpost(String lastpost) {
        this.lastpost = lastpost;
    }

    public void setLocked_date(String locked_date) {
        this.locked_date = locked_date;
    }

    public void setLoginnum(String loginnum) {
        this.loginnum = loginnum;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Takes an int, so a fractional or textual amount must be converted by the caller before it
     * reaches this field.
     */
    public void setMoney(int money) {
        this.money = money;
    }

    public void setMoney_islocked(String money_islocked) {
        this.money_islocked = money_islocked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewpm(String newpm) {
        this.newpm = newpm;
    }

    public void setNickallow(String nickallow) {
        this.nickallow = nickallow;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOlogin(String ologin) {
        this.ologin = ologin;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPostnum(String postnum) {
        this.postnum = postnum;
    }

    public void setPriv(String priv) {
        this.priv = priv;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestion2(String question2) {
        this.question2 = question2;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public void setRegip(String regip) {
        this.regip = regip;
    }

    /**
     * Stored as given; nothing in this class uses the salt to compute anything.
     */
    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Overwrites status with no range check; negative values are kept as is.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTotalfav(String totalfav) {
        this.totalfav = totalfav;
    }

    /**
     * touxiang and avatar are separate fields set independently; nothing here copies one into the
     * other.
     */
    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * viplevel is text, so ordering levels needs conversion by the caller.
     */
    public void setViplevel(String viplevel) {
        this.viplevel = viplevel;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Builds a debug string from every field except is_new_user, in declaration order, starting
     * with the label RegisterResponse rather than the class name.
     */
    @Override
    public String toString() {

        // String fields are wrapped in single quotes and numbers are not; a null String renders as
        // 'null', indistinguishable from the text "null". For example uid "7", money 0 and
        // isauthor null yield RegisterResponse{uid='7', ... money=0, ... isauthor=null, ...}.
        return "RegisterResponse{" +
                "uid='" + uid + '\'' +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", password='" + password + '\'' +
                ", salt='" + salt + '\'' +
                ", groupid='" + groupid + '\'' +
                ", sex='" + sex + '\'' +
                ", name='" + name + '\'' +
                ", birthday='" + birthday + '\'' +
                ", telephone='" + telephone + '\'' +
                ", mobile='" + mobile + '\'' +
                ", idcard='" + idcard + '\'' +
                ", email='" + email + '\'' +
                ", province='" + province + '\'' +
                ", address='" + address + '\'' +
                ", zip='" + zip + '\'' +
                ", question='" + question + '\'' +
                ", answer='" + answer + '\'' +
                ", question2='" + question2 + '\'' +
                ", answer2='" + answer2 + '\'' +
                ", totalfav='" + totalfav + '\'' +
                ", regdate='" + regdate + '\'' +
                ", credit='" + credit + '\'' +
                ", hongshudou='" + hongshudou + '\'' +
                ", lastpost='" + lastpost + '\'' +
                ", postnum='" + postnum + '\'' +
                ", lastlogin='" + lastlogin + '\'' +
                ", lastloginip='" + lastloginip + '\'' +
                ", loginnum='" + loginnum + '\'' +
                ", ignorepm='" + ignorepm + '\'' +
                ", newpm='" + newpm + '\'' +
                ", touxiang='" + touxiang + '\'' +
                ", priv='" + priv + '\'' +
                ", viplevel='" + viplevel + '\'' +
                ", money=" + money +
                ", egold=" + egold +
                ", status=" + status +
                ", ologin='" + ologin + '\'' +
                ", openid='" + openid + '\'' +
                ", is_deleted='" + is_deleted + '\'' +
                ", is_locked='" + is_locked + '\'' +
                ", locked_date='" + locked_date + '\'' +
                ", activated_flag='" + activated_flag + '\'' +
                ", money_islocked='" + money_islocked + '\'' +
                ", regip='" + regip + '\'' +
                ", signature='" + signature + '\'' +
                ", nickallow='" + nickallow + '\'' +
                ", background='" + background + '\'' +
                ", usercode='" + usercode + '\'' +
                ", groupname='" + groupname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", isauthor=" + isauthor +
                ", url='" + url + '\'' +
                '}';
    }
}
