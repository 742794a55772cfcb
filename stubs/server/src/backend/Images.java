/*
 * Backend stand-in: the images its data names (covers, banners, pop-ups, avatars, gifts). The data
 * file gives them as http://127.0.0.1/<path> (the port-80 host of the real image server); replies
 * carry them with the stand-in's own port, and the stand-in answers each with a plain placeholder:
 * a PNG of one solid colour taken from the path, so different images stay apart.
 */
package backend;

import backend.Backend.Reply;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Images {
    private static final Pattern ADDRESS = Pattern.compile("http://127\\.0\\.0\\.1/([^\"\\s]*\\.(?:jpg|jpeg|png|gif|webp))");

    private Images() {
    }

    static boolean isImage(String path) {
        return path.matches("/[^?]*\\.(jpg|jpeg|png|gif|webp)");
    }

    /** A JSON reply's image addresses, pointed at this stand-in's port. */
    static byte[] withPort(byte[] json, int port) {
        String s = new String(json, StandardCharsets.UTF_8);
        Matcher m = ADDRESS.matcher(s);
        return m.find() ? m.replaceAll("http://127.0.0.1:" + port + "/$1").getBytes(StandardCharsets.UTF_8) : json;
    }

    /** The placeholder for one image path: 60x80 px, one muted colour from the path's hash. */
    static Reply image(String path) {
        int h = path.hashCode();
        int r = 90 + (h & 0x7f), g = 90 + ((h >> 8) & 0x7f), b = 90 + ((h >> 16) & 0x7f);
        int w = 60, ht = 80;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < ht; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(r);
                raw.write(g);
                raw.write(b);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(ht).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return new Reply(png.toByteArray(), "image/png");
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
