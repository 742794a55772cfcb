/*
 * Backend stand-in: the book download. A zip of ".sht<chapterid>" UTF-8 text files, the names
 * the reader looks for after DownLoader unpacks it into book/<bid>/; free chapters only, or all
 * chapters for a VIP user. Honours "Range: bytes=N-" so an interrupted download resumes.
 */
package backend;

import backend.Backend.Reply;
import backend.Store.User;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static backend.Store.s;

final class Zip {

    private Zip() {
    }

    static Reply book(Backend.Req r, boolean full, User u) throws IOException {
        Store st = Backend.store;
        if (st.book(r.get("bid")) == null) {
            Reply no = new Reply("");
            no.code = 404;
            return no.header("hs_status", "Book not Find!");
        }
        if (full && (u == null || u.is_vip != 1)) {
            Reply no = new Reply("");
            no.code = 403;
            return no.header("hs_status", u == null ? "Need Login!" : "Chapter is Not Free!");
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bo)) {
            for (JsonObject ch : st.chapters(r.get("bid"))) {
                if (full || ch.get("vip").getAsInt() == 0) {
                    zip.putNextEntry(new ZipEntry(".sht" + s(ch, "id")));
                    zip.write(s(ch, "text").getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
            }
        }
        return ranged(bo.toByteArray(), r.range);
    }

    /** The offline H5 package: one entry per file of data "offline.files". */
    static Reply files(JsonObject files, String range) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bo)) {
            for (String name : files.keySet()) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(files.get(name).getAsString().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return ranged(bo.toByteArray(), range);
    }

    private static Reply ranged(byte[] all, String range) {
        long from = 0;
        if (range != null && range.startsWith("bytes=")) {
            String start = range.substring(6).split("-")[0].trim();
            from = start.isEmpty() ? 0 : Math.min(Long.parseLong(start), all.length);
        }
        Reply reply = new Reply(Arrays.copyOfRange(all, (int) from, all.length), "application/zip");
        if (from > 0) {
            reply.code = 206;
            reply.header("Content-Range", "bytes " + from + "-" + (all.length - 1) + "/" + all.length);
        }
        return reply.header("Accept-Ranges", "bytes");
    }
}
