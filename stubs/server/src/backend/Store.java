/*
 * Backend stand-in: the data and state behind Routes. Loads backend.json (system property
 * dorbetor.backendData, else the class path resource /backend.json, else stubs/server/data/backend.json)
 * and keeps users (coins, VIP, shelf, follows), comments and counters in memory; nothing is saved.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {

    /** A user record; the JSON names of backend.json "users". */
    static final class User {
        String uid, usercode, openid, username, nickname, avatar;
        int money, egold, redticket, viplevel, is_vip, isAdVip, is_new_user;
        /** When a past VIP membership ended (unix seconds); 0 for a user never VIP. */
        long vip_stop_time;
        /** Shelf: book id → chapter id (synced by /fav/bulkAdd and /addbookbshelf.do). */
        final Map<String, String> shelf = new LinkedHashMap<>();
        final Set<String> follows = new HashSet<>();
        final Set<String> blacklist = new HashSet<>();
        final Set<String> blocked = new HashSet<>();
        final Set<String> medalsShown = new HashSet<>();
        /** Whole-book downloads: book id → month (yyyy-MM) of the first one; books bought with coins. */
        final Map<String, String> fullDownloads = new HashMap<>();
        final Set<String> boughtDownloads = new HashSet<>();
        String wornMedal = "";
    }

    final JsonObject data;
    final List<JsonObject> books = new ArrayList<>();
    final Map<String, List<JsonObject>> chapters = new HashMap<>();
    final List<User> users = new ArrayList<>();
    final List<JsonObject> comments = new ArrayList<>();
    /** Per-book tip / vote lines (for /clientGetBookDaShang) and totals. */
    final Map<String, List<String>> tipLog = new HashMap<>();
    final Map<String, List<String>> voteLog = new HashMap<>();
    final Map<String, Integer> counters = new HashMap<>();
    int nextId = 9500;

    private Store(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("books")) {
            books.add(e.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("chapters").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(c -> list.add(c.getAsJsonObject()));
            chapters.put(e.getKey(), list);
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            users.add(Backend.GSON.fromJson(e, User.class));
        }
        for (JsonElement e : data.getAsJsonArray("comments")) {
            comments.add(e.getAsJsonObject().deepCopy());
        }
    }

    static Store load() throws IOException {
        String path = System.getProperty("dorbetor.backendData");
        if (path == null) {
            InputStream in = Store.class.getResourceAsStream("/backend.json");
            if (in != null) {
                try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return new Store(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
            path = "stubs/server/data/backend.json";
        }
        return new Store(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    synchronized int next(String key) {
        int n = counters.getOrDefault(key, 0);
        counters.put(key, n + 1);
        return n;
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    User userByCode(String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        synchronized (users) {
            for (User u : users) {
                if (code.equals(u.usercode)) {
                    return u;
                }
            }
        }
        return null;
    }

    /** Finds the user of a Facebook id, or registers a new one (no coins, not VIP). */
    User userByOpenid(String openid, String nickname) {
        synchronized (users) {
            for (User u : users) {
                if (openid != null && openid.equals(u.openid)) {
                    u.is_new_user = 0;
                    return u;
                }
            }
            User u = new User();
            u.uid = newId();
            u.usercode = "uc" + u.uid;
            u.openid = openid;
            u.username = "fb" + u.uid;
            u.nickname = nickname == null || nickname.isEmpty() ? "书友" + u.uid : nickname;
            u.avatar = "";
            u.is_new_user = 1;
            users.add(u);
            return u;
        }
    }

    JsonObject book(String bid) {
        for (JsonObject b : books) {
            if (s(b, "bid").equals(bid)) {
                return b;
            }
        }
        return null;
    }

    List<JsonObject> chapters(String bid) {
        return chapters.getOrDefault(bid, new ArrayList<>());
    }

    /** Books of one sex (null = both) passing the filter, sorted by a numeric field, highest first. */
    List<JsonObject> books(String sex, String sort, Predicate<JsonObject> filter) {
        return books.stream()
                .filter(b -> sex == null || s(b, "sex").equals(sex))
                .filter(filter)
                .sorted(Comparator.comparingLong((JsonObject b) -> lng(s(b, sort == null ? "hit" : sort))).reversed())
                .collect(Collectors.toList());
    }

    static boolean finished(JsonObject b) {
        return "1".equals(s(b, "lzinfo"));
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long lng(String v) {
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The category title of a category id (the ids of assets/category*.json). */
    String category(String id) {
        for (JsonElement e : data.getAsJsonArray("categories")) {
            if (s(e.getAsJsonObject(), "id").equals(id)) {
                return s(e.getAsJsonObject(), "title");
            }
        }
        return "";
    }

    /**
     * A book as the list entities read it. In this API "catename" is the book's title and
     * "classname" its category; the many cover/name aliases serve the different list beans.
     */
    JsonObject card(JsonObject b) {
        String bid = s(b, "bid");
        List<JsonObject> chs = chapters(bid);
        JsonObject last = chs.isEmpty() ? null : chs.get(chs.size() - 1);
        JsonObject c = new JsonObject();
        c.addProperty("bid", bid);
        c.addProperty("id", bid);
        for (String k : new String[]{"catename", "title", "display_name", "bookname"}) {
            c.addProperty(k, s(b, "name"));
        }
        c.addProperty("author", s(b, "author"));
        c.addProperty("authorname", s(b, "author"));
        c.addProperty("authorid", s(b, "author"));
        for (String k : new String[]{"intro", "recommendation", "desc", "description"}) {
            c.addProperty(k, s(b, "intro"));
        }
        for (String k : new String[]{"cover", "faceurl", "face_url", "bookface", "bigbookface", "midbookface", "smabookface",
                "largebookface", "imgurl", "image", "cover_url", "imgpath", "bookfaceurl"}) {
            c.addProperty(k, s(b, "cover"));
        }
        c.addProperty("charnum", s(b, "charnum"));
        c.addProperty("lzinfo", s(b, "lzinfo"));
        c.addProperty("finish", finished(b) ? 1 : 2);
        String cid = s(b, "classid");
        for (String k : new String[]{"classid", "classid2", "juheid"}) {
            c.addProperty(k, cid);
        }
        for (String k : new String[]{"classname", "smallclassname", "subclassname", "smallsubclassname", "juheclassname"}) {
            c.addProperty(k, s(b, "catename"));
        }
        c.addProperty("tags", s(b, "tags"));
        JsonArray tags = new JsonArray();
        for (String t : s(b, "tags").split(",")) {
            tags.add(t);
        }
        c.add("tag", tags);
        c.add("tagsary", tags.deepCopy());
        c.addProperty("total_hit", s(b, "hit"));
        c.addProperty("lastday_pv", s(b, "hit"));
        c.addProperty("total_fav", s(b, "fav"));
        c.addProperty("IsVipBook", s(b, "vip"));
        c.addProperty("isvip", s(b, "vip"));
        c.addProperty("isVipBook", s(b, "vip"));
        c.addProperty("Source", "1");
        c.addProperty("source", "1");
        c.addProperty("ChapterCount", chs.size());
        c.addProperty("chapcount", chs.size());
        c.addProperty("chpid", chs.isEmpty() ? "0" : s(chs.get(0), "id"));
        c.addProperty("sex_flag", s(b, "sex"));
        c.addProperty("posttime", s(b, "posttime"));
        String lastTitle = last == null ? "" : s(last, "title");
        for (String k : new String[]{"last_update_title", "lastupdatechptitle", "last_updatechptitle"}) {
            c.addProperty(k, lastTitle);
        }
        c.addProperty("last_updatechpid", last == null ? "" : s(last, "id"));
        c.addProperty("last_updatetime", s(b, "posttime"));
        c.addProperty("updatetime", s(b, "posttime"));
        c.addProperty("redticket", votes(bid));
        return c;
    }

    synchronized int votes(String bid) {
        return voteLog.getOrDefault(bid, new ArrayList<>()).size();
    }

    /** A chapter as ChapterModelEntity reads it; Content (Base64 of the UTF-8 text) only when asked. */
    JsonObject chapter(JsonObject b, int index, boolean withContent, User u) {
        List<JsonObject> chs = chapters(s(b, "bid"));
        JsonObject ch = chs.get(index);
        JsonObject c = new JsonObject();
        int id = Integer.parseInt(s(ch, "id"));
        c.addProperty("ID", id);
        c.addProperty("Chapter_ID", id);
        c.addProperty("ChapterName", s(ch, "title"));
        c.addProperty("IsVipChapter", ch.get("vip").getAsInt());
        c.addProperty("Category_ID", 1);
        c.addProperty("BookID", Integer.parseInt(s(b, "bid")));
        c.addProperty("PreviousChapterId", index > 0 ? s(chs.get(index - 1), "id") : "0");
        c.addProperty("NextChapterId", index + 1 < chs.size() ? s(chs.get(index + 1), "id") : "0");
        c.addProperty("ChapterCategoryName", "正文");
        c.addProperty("IsOrder", u != null && u.is_vip == 1 ? 1 : 0);
        c.addProperty("isAdVip", u == null ? 0 : u.isAdVip);
        if (withContent) {
            c.addProperty("Content", java.util.Base64.getEncoder().encodeToString(s(ch, "text").getBytes(StandardCharsets.UTF_8)));
        }
        return c;
    }
}
