/*
 * Backend stand-in: one answer per endpoint the app calls (paths lower-cased, slashes collapsed),
 * each computed from the request and Store. JSON names follow the app's mvvm/model/entity classes.
 */
package backend;

import backend.Backend.Reply;
import backend.Backend.Req;
import backend.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.Backend.json;
import static backend.Store.s;

final class Routes {

    private Routes() {
    }

    static Store st() {
        return Backend.store;
    }

    /** A JSON object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            j.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : Backend.GSON.toJsonTree(v));
        }
        return j;
    }

    static JsonObject ok(String message) {
        return o("status", 1, "message", message);
    }

    static JsonObject fail(String message) {
        return o("status", 0, "message", message);
    }

    static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    /** A stored "yyyy-MM-dd HH:mm:ss" time as the unix seconds the app's lists read. */
    static String secs(String time) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000);
        } catch (java.text.ParseException e) {
            return "0";
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Reply answer(String path, Req r) throws java.io.IOException {
        Store st = st();
        User u = r.user();
        switch (path) {
            // ---- categories, store home, rank lists
            case "/clientgetjuhe":
                return json(categories(r.sex()));
            case "/getjuhenotsexflag":
                return json(categories(null));
            case "/clientbanner": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement e : st.data.getAsJsonArray("banners")) {
                    JsonObject b = e.getAsJsonObject();
                    if (s(b, "sex").equals(r.sex())) {
                        JsonObject book = st.book(s(b, "bid"));
                        l.add(o("imgurl", s(b, "imgurl"), "mark", s(b, "mark"), "bid", s(b, "bid"),
                                "title", book == null ? "" : s(book, "name"), "clickurl", bookUrl(s(b, "bid"))));
                    }
                }
                return json(o("status", 1, "showbanner", l.isEmpty() ? 0 : 1, "data", arr(l)));
            }
            case "/searchbar":
                return json(o("status", 1, "data", s(st.data.getAsJsonObject("searchbar"), r.sex())));
            case "/getthelists": {
                JsonArray mods = new JsonArray();
                String page = layout(r.get("pageconfig")) == null ? "index" : r.get("pageconfig");
                for (JsonElement m : layout(page)) {
                    mods.add(module(m.getAsJsonObject(), r.sex(), r.get("juheid"), 0, 0));
                }
                return json(o("status", 1, "message", "", "userregdate", 0, "data", mods));
            }
            case "/listrefresh": {
                JsonObject m = findModule(r.get("pageconfig"), r.num("m_id", -1));
                if (m == null) {
                    return json(fail("no such module"));
                }
                int turn = st.next("refresh/" + r.get("pageconfig") + "/" + r.sex() + "/" + r.get("m_id")) + 1;
                return json(o("status", 1, "data", module(m, r.sex(), r.get("juheid"), turn, 0).get("content")));
            }
            case "/juhelist": {
                JsonArray mods = new JsonArray();
                for (String id : r.get("m_id").split(",")) {
                    JsonObject m = findModule(r.get("pageconfig"), Integer.parseInt(id.trim().isEmpty() ? "-1" : id.trim()));
                    if (m != null) {
                        mods.add(module(m, r.sex(), r.get("juheid"), 0, r.num("num", 0)));
                    }
                }
                return json(o("status", mods.size() > 0 ? 1 : 0, "message", "", "data", mods));
            }
            case "/getinformationflowbooksnew": {
                String sex = "0".equals(r.get("classid")) ? "nan" : "2".equals(r.get("classid")) ? "nv" : r.sex();
                List<JsonObject> l = page(st.books(sex, "fav", inCategory(r.get("juheid"))), r.num("init", 0) + 1, 10);
                return json(o("status", 1, "message", "", "data", o("m_id", 99, "m_name", "猜你喜欢", "content", cards(l))));
            }
            case "/listmodulesajax/informationflow": {
                String pc = r.get("pageconfig");
                List<JsonObject> l = st.books(r.sex(), pc.startsWith("newbook") ? "posttime" : "fav",
                        b -> !pc.equals("wanben") || Store.finished(b));
                return json(o("status", 1, "message", "", "data", cards(page(l, r.num("pagenum", 1), 10))));
            }
            case "/bookshelf": {
                JsonArray lists = new JsonArray();
                for (JsonElement e : st.data.getAsJsonArray("shudan")) {
                    JsonObject sd = e.getAsJsonObject();
                    JsonArray bl = new JsonArray();
                    for (JsonElement bid : sd.getAsJsonArray("bids")) {
                        JsonObject c = st.card(st.book(bid.getAsString()));
                        c.addProperty("shudan_id", s(sd, "shudan_id"));
                        c.addProperty("isvipbook", s(c, "IsVipBook"));
                        bl.add(c);
                    }
                    lists.add(o("shudan_id", s(sd, "shudan_id"), "title", s(sd, "title"), "channel", s(sd, "channel"),
                            "prompt_url", "shudaninfo.do?id=" + s(sd, "shudan_id"), "recommendation", s(sd, "recommendation"),
                            "cover_url", bl.size() > 0 ? s(bl.get(0).getAsJsonObject(), "cover") : "", "status", "1",
                            "books", o("count", String.valueOf(bl.size()), "data", bl)));
                }
                return json(o("status", 1, "message", "", "count", String.valueOf(lists.size()), "data", lists));
            }
            // ---- search
            case "/gethotwordslist": {
                List<String> words = new ArrayList<>();
                st.data.getAsJsonArray("hotwords").forEach(w -> words.add(w.getAsString()));
                int turn = st.next("hotwords");
                List<JsonObject> l = new ArrayList<>();
                for (int i = 0; i < Math.min(6, words.size()); i++) {
                    int k = (turn * 6 + i) % words.size();
                    l.add(o("id", String.valueOf(k + 1), "name", words.get(k), "is_cartoon", "0", "related_page", "null"));
                }
                return json(o("status", 1, "data", arr(l)));
            }
            case "/hotsearch":
                return json(o("status", 1, "data", cards(st.books(r.sex(), "hit", b -> true))));
            case "/channelajax/searchapi": {
                String key = r.get("keyword");
                List<String> names = new ArrayList<>(), authors = new ArrayList<>();
                for (JsonObject b : st.books(null, "hit", b -> true)) {
                    if (!key.isEmpty() && s(b, "name").contains(key)) {
                        names.add(s(b, "name"));
                    }
                    if (!key.isEmpty() && s(b, "author").contains(key) && !authors.contains(s(b, "author"))) {
                        authors.add(s(b, "author"));
                    }
                }
                return json(o("status", 1, "books", names, "authors", authors));
            }
            case "/getbooks":
                return json(search(r));
            case "/booksearchclick": {
                JsonObject b = st.book(r.get("bid"));
                if (b == null) {
                    return json(fail("Book not Find!"));
                }
                synchronized (st) {
                    b.addProperty("hit", String.valueOf(Store.lng(s(b, "hit")) + 1));
                }
                return json(ok(""));
            }
            // ---- book page, catalogue, authors
            case "/clientgetbookinfo":
                return json(bookInfo(r.get("bid"), u));
            case "/startread.do":
            case "/startread.do/":
                return json(startRead(r.get("bid"), u));
            case "/bookajax/downloadchapterlist.do": {
                JsonObject b = st.book(r.get("bid"));
                JsonArray a = new JsonArray();
                for (int i = 0; b != null && i < st.chapters(r.get("bid")).size(); i++) {
                    a.add(st.chapter(b, i, false, u));
                }
                return json(a);
            }
            case "/bookajax/chapterlist": {
                JsonObject b = st.book(r.get("bid"));
                List<JsonObject> rows = new ArrayList<>();
                List<JsonObject> chs = st.chapters(r.get("bid"));
                for (int i = 0; b != null && i < chs.size(); i++) {
                    rows.add(o("bid", r.get("bid"), "chapterid", s(chs.get(i), "id"), "title", s(chs.get(i), "title"),
                            "chporder", String.valueOf(i + 1), "juanid", "1", "catename", "正文", "ispublisher", "1", "shenhe_status", "1",
                            "isvip", chs.get(i).get("vip").getAsInt()));
                }
                if ("DESC".equalsIgnoreCase(r.get("sortby"))) {
                    Collections.reverse(rows);
                }
                int size = Math.max(1, r.num("pagesize", 50)), pn = Math.max(1, r.num("pagenum", 1));
                int pages = (rows.size() + size - 1) / size;
                return json(o("totalnum", rows.size(), "totalpage", pages, "pagenum", pn, "nextpagenum", pn < pages ? pn + 1 : 0,
                        "list", arr(page(rows, pn, size))));
            }
            case "/bookajax/downloadchapter.do":
                return chapterText(r, u);
            case "/getrandombooklist": {
                JsonObject b = st.book(r.get("bid"));
                String sex = b == null ? r.sex() : s(b, "sex");
                List<JsonObject> others = st.books(sex, "hit", x -> !s(x, "bid").equals(r.get("bid")));
                Collections.rotate(others, st.next("random/" + r.get("bid")));
                return json(o("status", 1, "message", "", "data", o("shudan_id", "0", "title", "看过本书的人还看了",
                        "books", cards(others.subList(0, Math.min(4, others.size()))))));
            }
            case "/clientgetbookcomment": {
                List<JsonObject> l = comments(r.get("bid"), "", u);
                l.sort((a, b) -> b.get("zan_amount").getAsInt() - a.get("zan_amount").getAsInt());
                return json(o("status", 1, "message", "", "gonggaoList", new JsonArray(),
                        "commentList", arr(rows(l.subList(0, Math.min(3, l.size())), 1))));
            }
            case "/clientgetauthorinfoandotherbook": {
                JsonObject b = st.book(r.get("bid"));
                if (b == null) {
                    return json(fail("Book not Find!"));
                }
                String author = s(b, "author");
                List<JsonObject> l = st.books(null, "hit", x -> s(x, "author").equals(author));
                return json(o("status", 1, "authordata", o("author", author, "authorfaceurl", avatar(author)),
                        "bookdata", cards(page(l, r.num("pagenum", 1), r.num("pagesize", 10))), "totalbook", l.size()));
            }
            case "/author/home": {
                String author = authorOf(r);
                JsonArray bl = new JsonArray();
                for (JsonObject b : st.books(null, "hit", x -> s(x, "author").equals(author))) {
                    JsonObject c = st.card(b);
                    c.addProperty("inShelf", u != null && u.shelf.containsKey(s(b, "bid")));
                    c.addProperty("first_chapter", s(c, "chpid"));
                    c.addProperty("firstchar", s(c, "chpid"));
                    c.addProperty("count_chapters", String.valueOf(st.chapters(s(b, "bid")).size()));
                    bl.add(c);
                }
                return json(o("status", bl.size() > 0 ? 1 : 0, "islogin", u == null ? 0 : 1, "message", "",
                        "data", o("author", author, "avatar", avatar(author), "is_subscribe", u != null && u.follows.contains(author) ? 1 : 0,
                                "books", bl)));
            }
            case "/author/subscribe":
            case "/author/unsubscribe": {
                if (u == null) {
                    return json(o("status", 0, "islogin", 0, "message", "Need Login!"));
                }
                String author = authorOf(r);
                if (author.isEmpty()) {
                    return json(o("status", 0, "islogin", 1, "message", "作者不存在"));
                }
                boolean sub = path.endsWith("/subscribe");
                synchronized (u) {
                    if (sub) {
                        u.follows.add(author);
                    } else {
                        u.follows.remove(author);
                    }
                }
                return json(o("status", 1, "islogin", 1, "message", sub ? "关注成功" : "已取消关注", "data", o("scalar", sub ? "1" : "0")));
            }
            case "/author/list": {
                List<JsonObject> subs = new ArrayList<>(), rec = new ArrayList<>();
                for (String author : st.data.getAsJsonObject("authors").keySet()) {
                    JsonObject a = o("author", author, "avatar", avatar(author),
                            "books", cards(st.books(null, "hit", x -> s(x, "author").equals(author))));
                    (u != null && u.follows.contains(author) ? subs : rec).add(a);
                }
                return json(o("status", 1, "islogin", u == null ? 0 : 1, "message", "", "data", o("subscribe", arr(subs), "recommend", arr(rec))));
            }
            // ---- shelf
            case "/addbookbshelf.do": {
                if (u == null) {
                    return json(o("status", 0, "message", "Need Login!", "islogin", 0));
                }
                JsonObject b = st.book(r.get("bid"));
                if (b == null) {
                    return json(fail("Book not Find!"));
                }
                String chp = r.get("chpid").isEmpty() ? u.shelf.getOrDefault(r.get("bid"), "0") : r.get("chpid");
                synchronized (u) {
                    u.shelf.put(r.get("bid"), chp);
                }
                return json(o("status", 1, "message", "加入书架成功", "bid", r.get("bid"), "chpid", chp, "success", true));
            }
            case "/fav/bulkadd": {
                if (u == null) {
                    return json(o("status", 0, "message", "Need Login!", "islogin", 0));
                }
                synchronized (u) {
                    for (Map.Entry<String, String> e : r.p.entrySet()) {
                        String k = e.getKey();
                        if (k.startsWith("data[") && k.endsWith("][bid]") && st.book(e.getValue()) != null) {
                            String chp = r.get(k.replace("][bid]", "][chapterid]"));
                            u.shelf.put(e.getValue(), chp.isEmpty() ? "0" : chp);
                        }
                    }
                }
                List<JsonObject> l = new ArrayList<>();
                u.shelf.forEach((bid, chp) -> l.add(o("bid", bid, "chapterid", chp)));
                return json(o("status", 1, "message", "", "data", arr(l)));
            }
            case "/delfavall": {
                if (u == null) {
                    return json(o("status", 0, "message", "Need Login!", "islogin", 0));
                }
                synchronized (u) {
                    u.shelf.clear();
                }
                return json(ok(""));
            }
            case "/bookajax/getchapternum.do": {
                List<JsonObject> l = new ArrayList<>();
                for (String bid : r.get("bids").split("~")) {
                    if (st.book(bid) != null) {
                        l.add(o("siteBookID", Integer.parseInt(bid), "chapterCount", st.chapters(bid).size()));
                    }
                }
                return json(o("status", 1, "list", arr(l)));
            }
            case "/getbooksinfo": {
                List<JsonObject> l = new ArrayList<>();
                for (Map.Entry<String, String> e : r.p.entrySet()) {
                    if (!e.getKey().startsWith("books[")) {
                        continue;
                    }
                    String bid = e.getKey().substring(6, e.getKey().length() - 1);
                    JsonObject b = st.book(bid);
                    if (b == null) {
                        continue;
                    }
                    JsonObject c = st.card(b);
                    int order = 0;
                    List<JsonObject> chs = st.chapters(bid);
                    for (int i = 0; i < chs.size(); i++) {
                        if (s(chs.get(i), "id").equals(e.getValue())) {
                            order = i + 1;
                        }
                    }
                    c.addProperty("chaporder", order);
                    c.addProperty("last_vipupdatetime", s(b, "posttime"));
                    l.add(c);
                }
                return json(o("status", l.isEmpty() ? 0 : 1, "message", "", "data", arr(l)));
            }
            case "/listmodulesajax/bookrecommend": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject b : st.books(r.sex(), "fav", b -> u == null || !u.shelf.containsKey(s(b, "bid")))) {
                    JsonObject c = st.card(b);
                    l.add(o("title", s(b, "name"), "description", s(b, "intro"), "faceurl", s(b, "cover"), "target", bookUrl(s(b, "bid")),
                            "book_info", o("bid", s(b, "bid"), "author", s(b, "author"), "catename", s(b, "name"),
                                    "face_url", s(b, "cover"), "chpid", s(c, "chpid"), "source", "1")));
                }
                return json(o("status", 1, "message", "", "title", "好书推荐", "data", o("lists", arr(l))));
            }
            case "/getbookshelfrecommend": {
                JsonArray l = cards(st.books(r.sex(), "hit", b -> u == null || !u.shelf.containsKey(s(b, "bid")))
                        .stream().limit(3).collect(Collectors.toList()));
                l.forEach(c -> {
                    c.getAsJsonObject().addProperty("target", bookUrl(s(c.getAsJsonObject(), "bid")));
                    c.getAsJsonObject().addProperty("mark", "shelf_recommend_" + s(c.getAsJsonObject(), "bid"));
                });
                return json(o("status", 1, "data", l));
            }
            // ---- account
            case "/userajax/checkusercode":
                return json(userInfo(u));
            case "/bookajax/getusermsgnum.do": {
                int replies = 0;
                if (u != null) {
                    synchronized (st.comments) {
                        for (JsonObject c : st.comments) {
                            if (s(c, "uid").equals(u.uid)) {
                                replies += c.getAsJsonArray("replies").size();
                            }
                        }
                    }
                }
                return json(o("status", u == null ? 0 : 1, "message", "", "msgnum", replies, "mymsgnum", replies, "specmsgnum", 0,
                        "redticket", u == null ? 0 : u.redticket, "client_point", 0, "has_point", 0, "is_qiandao", 0, "recomstr", "", "url", ""));
            }
            case "/sdk/facebooklogin": {
                if (r.get("openid").isEmpty()) {
                    return json(fail("openid missing"));
                }
                User n = st.userByOpenid(r.get("openid"), r.get("nickname"));
                return json(o("status", 1, "message", "登录成功", "uid", n.uid, "username", n.username, "nickname", n.nickname,
                        "usercode", n.usercode, "avatar", n.avatar, "viplevel", n.viplevel, "groupid", 1, "groupname", "",
                        "isauthor", 0, "money", n.money, "is_new_user", n.is_new_user));
            }
            case "/facebookbind":
                return json(u == null ? fail("Need Login!") : ok("绑定成功"));
            case "/userajax/automaticregistration":
            case "/userajax/autoregister": {
                User n = st.userByOpenid("auto-" + r.get("sy_android") + r.get("sy_device"), "");
                JsonObject j = userInfo(n);
                j.addProperty("is_new_user", n.is_new_user);
                return json(j);
            }
            case "/modifyavatar.do": {
                if (u == null) {
                    return json(fail("Need Login!"));
                }
                if (r.get("pic").isEmpty()) {
                    return json(fail("图片为空"));
                }
                u.avatar = "http://127.0.0.1/avatar/" + u.uid + "-" + Integer.toHexString(r.get("pic").hashCode()) + ".jpg";
                return json(o("status", 1, "message", "上传成功", "url", u.avatar));
            }
            case "/clientloginout.do":
                return json(ok(""));
            // ---- comments
            case "/getcomment.do":
                return json(commentPage(r, u));
            case "/addcomment":
                return json(addComment(r, u));
            case "/getreply.do":
            case "/addreply.do":
                return json(replies(r, u, path.equals("/addreply.do")));
            case "/bookajax/sendzan": {
                JsonObject c = comment(r.get("comment_id"));
                if (c == null) {
                    return json(fail("评论不存在"));
                }
                String who = u == null ? "guest:" + r.get("sy_android") : u.usercode;
                synchronized (st.comments) {
                    JsonArray likes = c.has("likes") ? c.getAsJsonArray("likes") : new JsonArray();
                    c.add("likes", likes);
                    if (likes.contains(new com.google.gson.JsonPrimitive(who))) {
                        return json(o("status", 0, "message", "已经赞过了", "zan_amount", String.valueOf(c.get("zan_amount").getAsInt())));
                    }
                    likes.add(who);
                    c.addProperty("zan_amount", c.get("zan_amount").getAsInt() + 1);
                }
                return json(o("status", 1, "message", "点赞成功", "zan_amount", String.valueOf(c.get("zan_amount").getAsInt())));
            }
            case "/report/getcommentreporttype": {
                List<JsonObject> l = new ArrayList<>();
                st.data.getAsJsonArray("reporttypes").forEach(t -> l.add(o("report_type", t.getAsJsonObject().get("report_type").getAsInt(),
                        "title", s(t.getAsJsonObject(), "title"), "select", false)));
                return json(o("status", 1, "message", "", "data", arr(l)));
            }
            case "/report/commentreport":
                return json(comment(r.get("comment_id")) == null ? fail("评论不存在") : ok("举报成功"));
            case "/blockcomments":
                if (u == null) {
                    return json(fail("Need Login!"));
                }
                synchronized (u) {
                    u.blocked.add(r.get("comment_id"));
                }
                return json(ok("屏蔽成功"));
            case "/pullblackuser":
                if (u == null) {
                    return json(fail("Need Login!"));
                }
                synchronized (u) {
                    u.blacklist.add(r.get("black_uid"));
                }
                return json(ok("已拉黑"));
            // ---- tips, red tickets, share
            case "/clientgetdashangprize": {
                List<JsonObject> l = new ArrayList<>();
                st.data.getAsJsonArray("gifts").forEach(g -> {
                    JsonObject c = g.getAsJsonObject().deepCopy();
                    c.addProperty("realimg", "http://127.0.0.1/gift/" + s(c, "id") + ".png");
                    c.addProperty("tv_money_only", s(c, "price"));
                    l.add(c);
                });
                return json(o("status", 1, "message", "", "data", arr(l)));
            }
            case "/clientdashang":
                return json(tip(r, u));
            case "/clientsendredticket":
                return json(vote(r, u));
            case "/clientgetredticketinfo": {
                int price = st.data.get("redticketprice").getAsInt();
                String text = "本书已获得" + st.votes(r.get("bid")) + "张红票；" + (u == null ? "登录后可投红票" :
                        "你有" + u.redticket + "张红票、" + u.money + "书币，每张红票" + price + "书币");
                return json(o("status", 1, "message", "", "data", text));
            }
            case "/clientgetbookdashang": {
                List<String> l;
                synchronized (st) {
                    l = new ArrayList<>(("hongpiao".equals(r.get("type")) ? st.voteLog : st.tipLog).getOrDefault(r.get("bid"), new ArrayList<>()));
                }
                Collections.reverse(l);
                return json(o("status", l.isEmpty() ? 0 : 1, "data", l));
            }
            case "/restsajax/getfenxiang": {
                JsonObject b = st.book(r.get("bid"));
                if (b == null) {
                    return json(o("stauts", 0, "status", 0, "message", "Book not Find!"));
                }
                return json(o("stauts", 1, "status", 1, "message", "", "catename", s(b, "name"), "desc", s(b, "intro"),
                        "imgurl", s(b, "cover"), "url", Backend.baseUrl() + "share?bid=" + s(b, "bid") + "&type=" + r.get("type")));
            }
            case "/clientsharebookcallback":
                return json(ok(""));
            // ---- medals
            case "/medal/list.do": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement e : st.data.getAsJsonArray("medals")) {
                    JsonObject m = e.getAsJsonObject();
                    boolean got = u != null && m.get("got").getAsInt() == 1;
                    l.add(o("id", s(m, "id"), "name", s(m, "name"), "type", s(m, "type"), "description", s(m, "description"),
                            "condition", s(m, "condition"), "is_get", got ? 1 : 0, "is_wear", got && s(m, "id").equals(u.wornMedal) ? 1 : 0));
                }
                return json(o("status", 1, "islogin", u == null ? 0 : 1, "uid", u == null ? 0 : Integer.parseInt(u.uid), "data", arr(l),
                        "statics", st.data.getAsJsonArray("medal_statics")));
            }
            case "/medal/newmedal.do": {
                List<JsonObject> l = new ArrayList<>();
                if (u != null) {
                    synchronized (u) {
                        for (JsonElement e : st.data.getAsJsonArray("medals")) {
                            JsonObject m = e.getAsJsonObject();
                            if (m.get("got").getAsInt() == 1 && u.medalsShown.add(s(m, "id"))) {
                                l.add(o("medal_id", s(m, "id"), "type", s(m, "type"), "condition", s(m, "condition")));
                            }
                        }
                    }
                }
                return json(o("status", l.isEmpty() ? 0 : 1, "data", arr(l)));
            }
            case "/medal/wear.do": {
                if (u == null) {
                    return json(fail("Need Login!"));
                }
                for (JsonElement e : st.data.getAsJsonArray("medals")) {
                    JsonObject m = e.getAsJsonObject();
                    if (s(m, "id").equals(r.get("medal_id")) && m.get("got").getAsInt() == 1) {
                        u.wornMedal = s(m, "id");
                        return json(ok("佩戴成功"));
                    }
                }
                return json(fail("尚未获得该勋章"));
            }
            case "/medal/cancel.do":
                if (u == null) {
                    return json(fail("Need Login!"));
                }
                u.wornMedal = "";
                return json(ok("已取消佩戴"));
            // ---- app start, pop-ups, update
            case "/clientcheckupdate.do": {
                JsonObject v = st.data.getAsJsonObject("version");
                String cur = r.get("curver");
                boolean newer = cur.contains(".") ? compareVersions(s(v, "version"), cur) > 0
                        : v.get("VersionCode").getAsInt() > r.num("curver", Integer.MAX_VALUE);
                JsonObject j = v.deepCopy();
                j.addProperty("status", newer ? 1 : 0);
                j.addProperty("message", newer ? s(v, "title") : "已是最新版本");
                j.addProperty("versioninside", v.get("VersionCode").getAsInt());
                j.addProperty("updatePackageName", r.get("packname"));
                return json(j);
            }
            case "/getadvertisesnew":
                return json(o("status", 1, "message", "", "uid", u == null ? 0 : Integer.parseInt(u.uid), "isAdVip", u == null ? 0 : u.isAdVip,
                        "offline_ver", "", "isShowSubscribe", 0, "login_restrictions", 0, "goodsinfo", "",
                        "data", st.data.getAsJsonObject("advertise")));
            case "/ajax/getpopupconfig.do": {
                JsonObject p = st.data.getAsJsonObject("popups");
                List<JsonObject> l = new ArrayList<>();
                p.getAsJsonArray("list").forEach(e -> l.add(o("type", s(e.getAsJsonObject(), "type"), "title", s(e.getAsJsonObject(), "title"),
                        "cycle", e.getAsJsonObject().get("cycle").getAsInt())));
                return json(o("status", 1, "data", arr(l), "config", p.get("config"), "collectUserActionConfig", p.get("collectUserActionConfig")));
            }
            case "/ajax/getpopup.do": {
                JsonObject p = st.data.getAsJsonObject("popups");
                List<String> types = Arrays.asList(r.get("types").split(","));
                List<JsonObject> l = new ArrayList<>();
                p.getAsJsonArray("list").forEach(e -> {
                    JsonObject x = e.getAsJsonObject();
                    if (types.contains(s(x, "type")) && s(x, "pagename").equals(r.get("pagename"))) {
                        l.add(x);
                    }
                });
                return json(o("status", l.isEmpty() ? 0 : 1, "button", p.get("button"), "data", arr(l)));
            }
            case "/counttanchuang":
            case "/changequdaohao":
            case "/counttip.do":
            case "/pushajax/adduserbehavior":
            case "/getuuidcount.do":
            case "/collectuseraction":
            case "/landminepush":
            case "/taskdouble.do":
                return json(ok(""));
            case "/pushajax/bookpushswitch.do":
                // An update reminder: the device's push token (clientid) is told of a book's new chapters.
                if (r.get("clientid").isEmpty() || st.book(r.get("bid")) == null
                        || !Arrays.asList("open", "close").contains(r.get("handle"))) {
                    return json(fail("参数错误"));
                }
                return json(ok(""));
            case "/getleaveresource":
                return json(st.data.get("leave"));
            case "/transfer/transfer_guide":
                if (u == null) {
                    return json(o("status", 0, "data", null));
                }
                return json(o("status", 1, "data", o("number", "TX" + u.uid, "content", s(st.data.getAsJsonObject("transfer"), "content"), "type", "1")));
            case "/transfer/getentrance":
                return json(u == null ? fail("Need Login!") : ok(s(st.data.getAsJsonObject("transfer"), "content")));
            case "/transfer/takeover": {
                if (u == null) {
                    return json(fail("Need Login!"));
                }
                User from = null;
                synchronized (st.users) {
                    for (User x : st.users) {
                        if (("TX" + x.uid).equalsIgnoreCase(r.get("number").trim()) && x != u) {
                            from = x;
                        }
                    }
                }
                if (from == null) {
                    return json(fail("传送码无效"));
                }
                synchronized (u) {
                    u.shelf.putAll(from.shelf);
                }
                return json(ok("书架已转移"));
            }
            case "/newinviteajax/status":
                return json(o("status", u == null ? 0 : 1, "data", o("gift", s(st.data.getAsJsonObject("invite"), "gift"))));
            case "/newinviteajax/invitedbind": {
                if (u == null) {
                    return json(fail("Need Login!"));
                }
                JsonObject codes = st.data.getAsJsonObject("invite").getAsJsonObject("codes");
                if (!codes.has(r.get("invite_code").trim())) {
                    return json(fail("邀请码无效"));
                }
                synchronized (u) {
                    if (!u.follows.add("invite:")) {
                        return json(fail("已绑定过邀请码"));
                    }
                    u.money += Integer.parseInt(s(st.data.getAsJsonObject("invite"), "gift"));
                }
                return json(ok(s(codes, r.get("invite_code").trim())));
            }
            // ---- reader
            case "/orderbook":
                return json(order(r.get("bid"), u));
            case "/topnums.do":
                return json(o("status", 1, "data", o("bid", r.get("bid"), "cid", r.get("cid"), "num", comments(r.get("bid"), r.get("cid"), u).size())));
            case "/jifenajax/readtimestatisticsnew": {
                long secs = Store.lng(r.get("read_time"));
                return json(o("status", 1, "data", o("num", u == null || secs < 60 ? "" : String.valueOf(secs / 60), "read_time", secs, "type", "jifen"),
                        "url", new JsonObject()));
            }
            case "/taskajax/getonetaskstatus.do":
                return json(o("status", u == null ? 0 : 1, "islogin", u == null ? 0 : 1, "message", "", "data", o("reward", "10")));
            case "/clientajax/exitreadpagerecommendbooks": {
                JsonObject cur = st.book(r.get("bid"));
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject b : st.books(cur == null ? r.sex() : s(cur, "sex"), "hit",
                        b -> !s(b, "bid").equals(r.get("bid")) && (u == null || !u.shelf.containsKey(s(b, "bid"))))) {
                    JsonObject first = st.chapters(s(b, "bid")).get(0);
                    l.add(o("bid", s(b, "bid"), "cover", s(b, "cover"), "catename", s(b, "name"), "intro", s(b, "intro"), "author", s(b, "author"),
                            "Source", "1", "chapterid", Integer.parseInt(s(first, "id")), "chaptername", s(first, "title"), "chaptercontent", s(first, "text")));
                }
                return json(o("status", l.isEmpty() ? 0 : 1, "islogin", u == null ? 0 : 1, "message", "", "data", arr(l)));
            }
            case "/getchapterfeedbacktype": {
                List<JsonObject> l = new ArrayList<>();
                st.data.getAsJsonArray("feedbacktypes").forEach(t -> {
                    JsonObject c = t.getAsJsonObject().deepCopy();
                    l.add(o("title", s(c, "title"), "feedback_type", c.get("id").getAsInt()));
                });
                return json(o("status", 1, "message", "", "data", arr(l)));
            }
            case "/chapterfeedback":
                if (r.get("Content").trim().isEmpty() && r.get("feedback_type").isEmpty()) {
                    return json(fail("请填写反馈内容"));
                }
                return json(st.book(r.get("bid")) == null ? fail("Book not Find!") : ok("反馈已提交"));
            case "/userajax/getadvipinfo":
                return json(o("status", u == null ? 0 : 1, "is_ad_vip", u != null && u.isAdVip == 1, "is_vip", u == null ? 0 : u.is_vip));
            // ---- downloads and VIP
            case "/getdownloadurl": {
                JsonObject b = st.book(r.get("bid"));
                if (b == null) {
                    return json(fail("Book not Find!"));
                }
                boolean all = "all".equals(r.get("type"));
                if (all && (u == null || u.is_vip != 1)) {
                    return json(fail(u == null ? "Need Login!" : "Chapter is Not Free!"));
                }
                if (all) {
                    synchronized (u) {
                        if (!owns(u, r.get("bid"))) {
                            if (downloadsLeft(u) <= 0) {
                                return json(fail("本月全本下载额度已用完"));
                            }
                            u.fullDownloads.put(r.get("bid"), month());
                        }
                    }
                }
                return json(o("status", 1, "message", "", "url", Backend.baseUrl() + "Bookajax/download" + (all ? "full" : "free")
                        + "chapters.do?bid=" + r.get("bid") + (all ? "&sy_usercode=" + r.get("sy_usercode") : "")));
            }
            case "/bookajax/downloadfreechapters.do":
            case "/bookajax/downloadfullchapters.do":
                return Zip.book(r, path.contains("full"), u);
            case "/clientdownloaddeductmoney": {
                if (u == null) {
                    return json(fail("Need Login!"));
                }
                JsonObject ord = order(r.get("bid"), u);
                int need = ord.get("need_total_money").getAsInt();
                synchronized (u) {
                    if (u.money < need) {
                        return json(fail("书币不足"));
                    }
                    u.money -= need;
                    u.boughtDownloads.add(r.get("bid"));
                }
                return json(o("status", 1, "message", "扣费成功", "money", u.money));
            }
            case "/viprecharge":
                return json(u == null ? fail("Need Login!") : o("status", u.is_vip == 1 ? 1 : 0, "message", u.is_vip == 1 ? "VIP" : "请先开通VIP",
                        "is_vip", u.is_vip));
            // ---- offline H5 package: data "offline" = {version, files{name: text}}
            case "/offlineversionnum":
                return new Reply(s(st.data.getAsJsonObject("offline"), "version"));
            case "/getofflineversion":
                return json(o("status", r.get("ver").equals(s(st.data.getAsJsonObject("offline"), "version")) ? 0 : 1));
            case "/offlinefullpack": {
                JsonObject off = st.data.getAsJsonObject("offline");
                List<JsonObject> files = new ArrayList<>();
                for (Map.Entry<String, JsonElement> f : off.getAsJsonObject("files").entrySet()) {
                    // the app checks "crc" against the unpacked file's MD5 (lowercase hex)
                    byte[] md5;
                    try {
                        md5 = java.security.MessageDigest.getInstance("MD5").digest(f.getValue().getAsString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    } catch (java.security.NoSuchAlgorithmException e) {
                        throw new IllegalStateException(e);
                    }
                    files.add(o("file", f.getKey(), "crc", String.format("%032x", new java.math.BigInteger(1, md5))));
                }
                return json(o("status", 1, "data", o("current_ver", s(off, "version"), "packurl", Backend.baseUrl() + "offlinepack.zip",
                        "filelist", arr(files), "force_update", "0", "router_list", new JsonArray(), "update_list", new JsonArray(),
                        "sign", "")));
            }
            case "/offlinepack.zip":
                return Zip.files(st.data.getAsJsonObject("offline").getAsJsonObject("files"), r.range);
            case "/drawtaskjudge.do":
            case "/taskjudge.do": {
                if (u == null) {
                    return json(fail("Need Login!"));
                }
                // the reader's reward ad for a locked chapter (code "jiesuo", task_id = the chapter)
                // unlocks that chapter for this user; chapterText serves it from then on
                boolean chapter = false;
                for (List<JsonObject> chs : st.chapters.values()) {
                    chapter |= chs.stream().anyMatch(c -> s(c, "id").equals(r.get("task_id")));
                }
                if (r.get("code").equals("jiesuo") && chapter) {
                    synchronized (st) {
                        st.next("unlock/" + u.usercode + "/" + r.get("task_id"));
                    }
                    return json(o("status", 1, "message", "解锁成功"));
                }
                boolean first;
                synchronized (st) {
                    first = st.next("task/" + u.usercode + "/" + r.get("code")) == 0;
                }
                if (first) {
                    synchronized (u) {
                        u.money += 10;
                    }
                }
                return json(o("status", first ? 1 : 0, "message", first ? "任务完成，奖励10书币" : "任务已完成", "money", u.money));
            }
            case "/checkgooglepay": {
                // Verified = the purchase token is one of data "purchases" (what the billing stand-in issues
                // in tests) for that product, not used before; status 2 then makes the user VIP.
                JsonObject buys = st.data.getAsJsonObject("purchases");
                JsonObject buy = buys == null || !buys.has(r.get("recp")) ? null : buys.getAsJsonObject(r.get("recp"));
                if (u == null) {
                    return json(fail("Need Login!"));
                }
                if (buy == null || !s(buy, "productid").equals(r.get("productid"))) {
                    return json(fail("purchase not verified"));
                }
                synchronized (st) {
                    if (st.next("purchase/" + r.get("recp")) > 0) {
                        return json(o("status", 1, "message", "purchase already used"));
                    }
                }
                synchronized (u) {
                    u.is_vip = 1;
                    u.viplevel = Math.max(1, u.viplevel);
                    u.isAdVip = 1;
                }
                return json(o("status", 2, "message", "VIP activated", "selfPayId", r.get("payid")));
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- helpers

    static List<JsonObject> categories(String sex) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : st().data.getAsJsonArray("categories")) {
            if (sex == null || s(e.getAsJsonObject(), "tag").equals(sex)) {
                l.add(e.getAsJsonObject());
            }
        }
        return l;
    }

    static JsonArray cards(List<JsonObject> books) {
        JsonArray a = new JsonArray();
        books.forEach(b -> a.add(st().card(b)));
        return a;
    }

    static <T> List<T> page(List<T> l, int pagenum, int size) {
        int from = Math.max(0, (pagenum - 1) * size);
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    static Predicate<JsonObject> inCategory(String id) {
        return b -> id == null || id.isEmpty() || id.equals("0") || st().category(id).isEmpty() || s(b, "classid").equals(id);
    }

    static JsonArray layout(String page) {
        JsonObject pages = st().data.getAsJsonObject("pages");
        return pages.has(page) ? pages.getAsJsonArray(page) : null;
    }

    /** A module of the given page, else of any page (rank ids are shared). */
    static JsonObject findModule(String page, int id) {
        List<String> order = new ArrayList<>();
        if (layout(page) != null) {
            order.add(page);
        }
        order.add("ranklists");
        order.addAll(st().data.getAsJsonObject("pages").keySet());
        for (String p : order) {
            for (JsonElement m : layout(p)) {
                if (m.getAsJsonObject().get("m_id").getAsInt() == id) {
                    return m.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** One store module: its books by the module's sort/filter, turned by `turn` ("change batch"), at most num. */
    static JsonObject module(JsonObject m, String sex, String juheid, int turn, int num) {
        boolean fin = "finished".equals(s(m, "filter"));
        List<JsonObject> l = st().books(sex, s(m, "sort"), inCategory(juheid).and(b -> !fin || Store.finished(b)));
        if (!l.isEmpty()) {
            Collections.rotate(l, -turn % l.size());
        }
        int n = num > 0 ? num : m.get("num").getAsInt();
        return o("m_id", m.get("m_id").getAsInt(), "m_name", s(m, "m_name"), "subtitle", "", "linkmore", "", "remaintime", 0,
                "content", cards(l.subList(0, Math.min(n, l.size()))));
    }

    static JsonObject search(Req r) {
        String key = r.get("keyword").trim();
        String cls = r.get("classid"), fin = r.get("finish"), chars = r.get("charnum");
        List<JsonObject> l = st().books(null, "hit", b -> {
            if (!key.isEmpty() && !s(b, "name").contains(key) && !s(b, "author").contains(key) && !s(b, "tags").contains(key)
                    && !s(b, "catename").contains(key)) {
                return false;
            }
            if (!cls.isEmpty() && !cls.equals("0") && !Arrays.asList(cls.split(",")).contains(s(b, "classid"))) {
                return false;
            }
            if (fin.equals("1") != Store.finished(b) && (fin.equals("1") || fin.equals("2"))) {
                return false;
            }
            long c = Store.lng(s(b, "charnum"));
            switch (chars) {
                case "1": return c < 100000;
                case "2": return c >= 100000 && c < 500000;
                case "3": return c >= 500000 && c < 1000000;
                case "4": return c >= 1000000;
                default: return true;
            }
        });
        int size = Math.max(1, r.num("pagesize", 10)), pn = Math.max(1, r.num("pagenum", 1));
        return o("status", 1, "totalcount", l.size(), "pagecount", (l.size() + size - 1) / size, "pagenum", pn,
                "isFilter", !(cls + fin + chars).isEmpty(), "bookinfo", cards(page(l, pn, size)));
    }

    static JsonObject bookInfo(String bid, User u) {
        Store st = st();
        JsonObject b = st.book(bid);
        if (b == null) {
            return fail("Book not Find!");
        }
        JsonObject c = st.card(b);
        c.addProperty("status", 1);
        c.addProperty("total_number_of_chapters", st.chapters(bid).size());
        c.addProperty("authorfaceurl", avatar(s(b, "author")));
        c.addProperty("total_comment", String.valueOf(comments(bid, "", null).size()));
        c.addProperty("total_redticket", String.valueOf(st.votes(bid)));
        synchronized (st) {
            c.addProperty("total_flower", String.valueOf(st.tipLog.getOrDefault(bid, new ArrayList<>()).size()));
        }
        c.addProperty("level", "1");
        c.addProperty("star", "9.0");
        c.addProperty("publishstatus", s(b, "lzinfo"));
        c.addProperty("booktype", "1");
        c.addProperty("share_times", 0);
        c.addProperty("total_fensi", 0);
        c.addProperty("isqianyue", 1);
        c.addProperty("inShelf", u != null && u.shelf.containsKey(bid));
        // the book page's bottom sheet: each "window" action is a tab of BookDetailDialog
        c.add("action_section", arr(java.util.Arrays.asList(o("flag", "dashang", "action", "window", "title", "打赏"),
                o("flag", "voteredticket", "action", "window", "title", "投红票"), o("flag", "share", "action", "window", "title", "分享"))));
        c.add("show_section", new JsonArray());
        return c;
    }

    static JsonObject startRead(String bid, User u) {
        Store st = st();
        JsonObject b = st.book(bid);
        if (b == null) {
            return fail("Book not Find!");
        }
        JsonObject c = st.card(b);
        String chp = u != null && u.shelf.containsKey(bid) && !"0".equals(u.shelf.get(bid)) ? u.shelf.get(bid) : s(c, "chpid");
        return o("status", 1, "message", "", "data", o("ID", Integer.parseInt(bid), "SiteBookID", bid, "Name", s(b, "name"),
                "CategoryName", s(b, "catename"), "Information", s(b, "intro"), "Chpid", chp, "currentchapter", Integer.parseInt(chp),
                "Author", s(b, "author"), "CategoryID", s(b, "classid"), "IsFinished", s(b, "lzinfo"), "IsVipBook", s(b, "vip"),
                "ChapterCount", String.valueOf(st.chapters(bid).size()), "DftCover", s(b, "cover"), "ImageUrl", s(b, "cover"),
                "Source", "1", "lzinfo", s(b, "lzinfo"), "charnum", s(b, "charnum")));
    }

    /** The chapter body, or an empty body with the hs_status header the reader checks. */
    static Reply chapterText(Req r, User u) {
        Store st = st();
        JsonObject b = st.book(r.get("bid"));
        if (b == null) {
            return new Reply("").header("hs_status", "Book not Find!");
        }
        List<JsonObject> chs = st.chapters(r.get("bid"));
        for (int i = 0; i < chs.size(); i++) {
            if (s(chs.get(i), "id").equals(r.get("chpid"))) {
                if (chs.get(i).get("vip").getAsInt() == 1) {
                    if (u == null) {
                        return new Reply("").header("hs_status", "Need Login!").header("Chpid", r.get("chpid"));
                    }
                    boolean unlocked;
                    synchronized (st) {
                        unlocked = st.counters.containsKey("unlock/" + u.usercode + "/" + r.get("chpid"));
                    }
                    if (u.is_vip != 1 && !unlocked) {
                        return new Reply("").header("hs_status", "Chapter is Not Free!").header("Chpid", r.get("chpid"));
                    }
                }
                return new Reply(st.chapter(b, i, true, u).toString()).header("hs_status", "OK");
            }
        }
        return new Reply("").header("hs_status", "Chapter not Find!");
    }

    static JsonObject order(String bid, User u) {
        Store st = st();
        JsonObject b = st.book(bid);
        int count = st.chapters(bid).size(), vip = 0;
        for (JsonObject c : st.chapters(bid)) {
            vip += c.get("vip").getAsInt();
        }
        boolean isVip = u != null && u.is_vip == 1;
        // The coins a whole-book download costs once the month's quota is used up.
        int need = vip * 10;
        int money = u == null ? 0 : u.money;
        boolean owns;
        int left;
        if (u == null) {
            owns = false;
            left = 0;
        } else {
            synchronized (u) {
                owns = owns(u, bid);
                left = downloadsLeft(u);
            }
        }
        return o("status", b == null ? 0 : 1, "title", b == null ? "" : s(b, "name"), "chaptercount", count, "free_chapter_count", count - vip,
                "need_total_money", need, "user_money", money, "user_egold", u == null ? 0 : u.egold, "isInsufficient", money < need,
                "is_buyall_discount", false, "buyall_discount_set", 0, "isFree", vip == 0 || isVip, "is_vip", isVip ? 1 : 0,
                "hasdownload", owns ? 1 : 0, "total_download_num", isVip ? quota() : 0, "have_download_num", left);
    }

    /** VIP users' whole-book downloads a month (data "downloadquota"). */
    static int quota() {
        return st().data.get("downloadquota").getAsInt();
    }

    static String month() {
        return new SimpleDateFormat("yyyy-MM").format(new Date());
    }

    /** The user has downloaded the whole book before or bought its download with coins. */
    static boolean owns(User u, String bid) {
        return u.fullDownloads.containsKey(bid) || u.boughtDownloads.contains(bid);
    }

    /** This month's whole-book downloads left: the quota less the books first downloaded this month and not bought. */
    static int downloadsLeft(User u) {
        if (u.is_vip != 1) {
            return 0;
        }
        String month = month();
        long used = u.fullDownloads.entrySet().stream()
                .filter(e -> month.equals(e.getValue()) && !u.boughtDownloads.contains(e.getKey())).count();
        return Math.max(0, quota() - (int) used);
    }

    static JsonObject userInfo(User u) {
        if (u == null) {
            return o("status", 0, "islogin", 0, "message", "Need Login!", "usercode", "", "hasqiandao", 0, "qiandao_point", 0);
        }
        return o("status", 1, "islogin", 1, "message", "", "uid", Integer.parseInt(u.uid), "usercode", u.usercode, "sy_usercode", u.usercode,
                "username", u.username, "nickname", u.nickname, "avatar", u.avatar, "money", u.money, "egold", u.egold,
                "redticket", u.redticket, "viplevel", u.viplevel, "is_vip", u.is_vip, "is_viped", u.is_vip == 1 || u.vip_stop_time > 0 ? 1 : 0,
                "vip_stop_time", u.vip_stop_time, "is_ad_vip", u.isAdVip == 1,
                "groupid", 1, "groupname", "", "isauthor", 0, "is_default_avatar", u.avatar == null || u.avatar.isEmpty() ? 1 : 0,
                "hasqiandao", 0, "qiandao_point", 0, "url", "");
    }

    /** A link Tools.handleUrl opens as the book's page (it looks for "books/<id>"). */
    static String bookUrl(String bid) {
        return Backend.baseUrl() + "books/" + bid + ".html";
    }

    static String avatar(String author) {
        JsonObject a = st().data.getAsJsonObject("authors");
        return a.has(author) ? a.get(author).getAsString() : "";
    }

    /** The author param, else the author of the bid param. */
    static String authorOf(Req r) {
        if (!r.get("author").isEmpty()) {
            return r.get("author");
        }
        JsonObject b = st().book(r.get("bid"));
        return b == null ? "" : s(b, "author");
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Store.lng(x[i].replaceAll("\\D", "")) : 0, q = i < y.length ? Store.lng(y[i].replaceAll("\\D", "")) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- comments

    static JsonObject comment(String id) {
        synchronized (st().comments) {
            for (JsonObject c : st().comments) {
                if (s(c, "comment_id").equals(id)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** Comments of a book (and chapter, when given), without those the user shielded or whose author they blacklisted. */
    static List<JsonObject> comments(String bid, String chapterid, User u) {
        List<JsonObject> l = new ArrayList<>();
        synchronized (st().comments) {
            for (JsonObject c : st().comments) {
                if (s(c, "bid").equals(bid) && (chapterid.isEmpty() || chapterid.equals("0") || s(c, "chapterid").equals(chapterid))
                        && (u == null || (!u.blocked.contains(s(c, "comment_id")) && !u.blacklist.contains(s(c, "uid"))))) {
                    l.add(c);
                }
            }
        }
        return l;
    }

    static List<JsonObject> rows(List<JsonObject> l, int firstFloor) {
        List<JsonObject> out = new ArrayList<>();
        int floor = firstFloor;
        for (JsonObject c : l) {
            String chapterName = "";
            for (JsonObject ch : st().chapters(s(c, "bid"))) {
                if (s(ch, "id").equals(s(c, "chapterid"))) {
                    chapterName = s(ch, "title");
                }
            }
            JsonArray reps = c.getAsJsonArray("replies");
            out.add(o("comment_id", s(c, "comment_id"), "uid", s(c, "uid"), "bid", s(c, "bid"), "chapterid", s(c, "chapterid"),
                    "chaptername", chapterName, "title", "", "content", s(c, "content"), "nickname", s(c, "nickname"),
                    "username", s(c, "nickname"), "avatar", "", "zan_amount", String.valueOf(c.get("zan_amount").getAsInt()),
                    "reply_amount", String.valueOf(reps.size()), "time", s(c, "time"), "creation_date", secs(s(c, "time")),
                    "sendtime", s(c, "time"), "last_reply_date", reps.size() == 0 ? s(c, "time") : s(reps.get(reps.size() - 1).getAsJsonObject(), "time"),
                    "comment_type", "1", "level", 1, "lou", floor++, "is_vip", 0, "isauthor", false, "is_locked", "0", "forbidden_flag", "0",
                    "is_lcomment", "0", "highlight_flag", "0"));
        }
        return out;
    }

    static JsonObject commentPage(Req r, User u) {
        List<JsonObject> l = comments(r.get("bid"), r.get("chapterid"), u);
        String order = r.get("order") + r.get("type");
        if (order.contains("zan") || order.contains("hot")) {
            l.sort((a, b) -> b.get("zan_amount").getAsInt() - a.get("zan_amount").getAsInt());
        } else {
            l.sort((a, b) -> s(b, "time").compareTo(s(a, "time")));
        }
        int size = 10, pn = Math.max(1, r.num("pagenum", 1)), pages = (l.size() + size - 1) / size;
        return o("status", 1, "pagenum", pn, "nextpagenum", pn < pages ? pn + 1 : 0, "totalnum", String.valueOf(l.size()),
                "totalpage", pages, "list", arr(rows(page(l, pn, size), (pn - 1) * size + 1)));
    }

    static JsonObject addComment(Req r, User u) {
        if (u == null) {
            return o("status", 0, "needlogin", 1, "message", "Need Login!");
        }
        String text = r.get("content").trim();
        if (text.isEmpty() || text.length() > 1000) {
            return o("status", 0, "needlogin", 0, "message", text.isEmpty() ? "评论内容不能为空" : "评论不能超过1000字");
        }
        if (st().book(r.get("bid")) == null) {
            return o("status", 0, "needlogin", 0, "message", "Book not Find!");
        }
        JsonObject c = o("comment_id", st().newId(), "bid", r.get("bid"), "chapterid", r.get("chapterid").isEmpty() ? "0" : r.get("chapterid"),
                "uid", u.uid, "nickname", u.nickname, "content", text, "zan_amount", 0, "time", now(), "replies", new JsonArray());
        synchronized (st().comments) {
            st().comments.add(c);
        }
        return o("status", 1, "needlogin", 0, "complete_task", 0, "message", "发表成功", "url", "",
                "list", arr(Collections.singletonList(o("bid", Integer.parseInt(r.get("bid")), "comment_id", s(c, "comment_id"), "content", text,
                        "nickname", u.nickname, "uid", Integer.parseInt(u.uid), "time", s(c, "time"), "zan_amount", 0, "reply_amount", 0,
                        "forbidden_flag", 0, "is_lcomment", 0))));
    }

    static JsonObject replies(Req r, User u, boolean add) {
        JsonObject c = comment(r.get("comment_id"));
        if (c == null) {
            return fail("评论不存在");
        }
        String message = "";
        if (add) {
            if (u == null) {
                return fail("Need Login!");
            }
            String text = r.get("content").trim();
            if (text.isEmpty() || text.length() > 1000) {
                return fail(text.isEmpty() ? "回复内容不能为空" : "回复不能超过1000字");
            }
            synchronized (st().comments) {
                c.getAsJsonArray("replies").add(o("reply_id", st().newId(), "uid", u.uid, "nickname", u.nickname, "content",
                        r.get("reply_name").isEmpty() ? text : "回复 " + r.get("reply_name") + "：" + text, "time", now()));
            }
            message = "回复成功";
        }
        List<JsonObject> l = new ArrayList<>();
        int floor = 1;
        synchronized (st().comments) {
            for (JsonElement e : c.getAsJsonArray("replies")) {
                JsonObject x = e.getAsJsonObject();
                if (u != null && u.blacklist.contains(s(x, "uid"))) {
                    continue;
                }
                l.add(o("reply_id", s(x, "reply_id"), "comment_id", s(c, "comment_id"), "bid", s(c, "bid"), "uid", s(x, "uid"),
                        "nickname", s(x, "nickname"), "username", s(x, "nickname"), "avatar", "", "content", s(x, "content"),
                        "time", s(x, "time"), "creation_date", secs(s(x, "time")), "floor", floor++, "is_vip", 0, "isauthor", false,
                        "support", "0", "oppose", "0", "isread", "1", "forbidden_flag", "0", "highlight_flag", "0"));
            }
        }
        int size = Math.max(1, r.num("pagesize", 20)), pn = Math.max(1, r.num("pagenum", 1)), pages = (l.size() + size - 1) / size;
        JsonObject head = rows(Collections.singletonList(c), 1).get(0);
        return o("status", 1, "message", message, "type", r.get("type"), "pagenum", pn, "nextpagenum", pn < pages ? pn + 1 : 0,
                "totalnum", String.valueOf(l.size()), "totalpage", pages, "is_locked", "0", "zhutieinfo", head,
                "zaninfo", new JsonArray(), "list", arr(page(l, pn, size)));
    }

    // ---------------------------------------------------------------- coins

    /** A tip: gift price × count comes off the user's coins; refused when the balance is short. */
    static JsonObject tip(Req r, User u) {
        if (u == null) {
            return fail("Need Login!");
        }
        JsonObject gift = null;
        for (JsonElement g : st().data.getAsJsonArray("gifts")) {
            if (s(g.getAsJsonObject(), "id").equals(r.get("pid"))) {
                gift = g.getAsJsonObject();
            }
        }
        int num = r.num("num", 0);
        if (gift == null || num <= 0 || st().book(r.get("bid")) == null) {
            return fail("参数错误");
        }
        int cost = gift.get("price").getAsInt() * num;
        synchronized (u) {
            if (u.money < cost) {
                return fail("书币不足，请先充值");
            }
            u.money -= cost;
        }
        synchronized (st()) {
            st().tipLog.computeIfAbsent(r.get("bid"), k -> new ArrayList<>()).add(u.nickname + " 打赏了 " + s(gift, "name") + "×" + num);
        }
        return o("status", 1, "code", 1, "message", "打赏成功", "num", num, "price", gift.get("price").getAsInt(),
                "moneyinfo", o("code", 1, "deductmoney", cost, "deductegold", 0, "lastmoney", u.money, "lastegold", u.egold),
                "list", o("proname", s(gift, "name"), "img", "http://127.0.0.1/gift/" + s(gift, "id") + ".png",
                        "integral", Integer.parseInt(s(gift, "integral")) * num, "booklevel", 1, "rank", 1, "rankname", "", "recomm", 0, "songticket", 0, "userup", 0));
    }

    /** A red-ticket vote: the user's own tickets go first, the rest cost redticketprice coins each; refused when short. */
    static JsonObject vote(Req r, User u) {
        if (u == null) {
            return fail("Need Login!");
        }
        int num = r.num("num", 0);
        if (num <= 0 || st().book(r.get("bid")) == null) {
            return fail("参数错误");
        }
        int price = st().data.get("redticketprice").getAsInt();
        synchronized (u) {
            int own = Math.min(u.redticket, num);
            int cost = (num - own) * price;
            if (u.money < cost) {
                return fail("书币不足，请先充值");
            }
            u.redticket -= own;
            u.money -= cost;
        }
        synchronized (st()) {
            List<String> log = st().voteLog.computeIfAbsent(r.get("bid"), k -> new ArrayList<>());
            for (int i = 0; i < num; i++) {
                log.add(u.nickname + " 投了1张红票");
            }
        }
        return o("status", 1, "message", "投票成功", "list", o("redticket", st().votes(r.get("bid")), "num", num, "booklevel", 1,
                "bookup", 0, "img", "", "integral", num, "rank", 1, "rankname", "", "userup", 0));
    }
}
