// Stand-in for the shop's REST server, written for this project: the files its replies point at,
// made at request time: product images and pictos (small PNGs drawn with javax.imageio), a
// product's 360° page and video, and the Oxford Nanopore terms page.
package backend;

import backend.BackendServer.*;
import backend.Store.*;
import javax.imageio.*;
import java.awt.*;
import java.awt.image.*;
import java.io.*;
import java.nio.*;
import java.nio.charset.*;
import java.util.*;
import java.util.regex.*;

final class Media {
    private static final Pattern PRODUCT_IMAGE = Pattern.compile("img/([A-Za-z0-9]+)-(\\d+)\\.png");
    private static final Pattern OTHER_IMAGE = Pattern.compile("img/(picto|rule)-([a-z0-9-]+)\\.png");
    private static final Pattern MEDIA = Pattern.compile("media/([A-Za-z0-9]+)/(video\\.mp4|360\\.html)");
    private final Store st;
    private final Map<String, byte[]> cache = new HashMap<>();

    Media(Store st) {
        this.st = st;
    }

    Object file(Req r) throws IOException {
        Matcher m = PRODUCT_IMAGE.matcher(r.path);
        if (m.matches()) {
            Product p = st.product(m.group(1));
            int n = Integer.parseInt(m.group(2));
            if (p == null || n < 1 || n > p.images) return notFound(r);
            Color c = new Color(Integer.parseInt(p.colour, 16));
            return png(r.path, 240, c, n == 1 ? Color.WHITE : c.darker(), n);
        }
        m = OTHER_IMAGE.matcher(r.path);
        if (m.matches()) {
            boolean rule = m.group(1).equals("rule");
            Color c = rule ? new Color(0xC62828) : Color.getHSBColor((m.group(2).hashCode() & 0xff) / 255f, 0.55f, 0.75f);
            return png(r.path, 64, c, Color.WHITE, rule ? 1 : 2);
        }
        m = MEDIA.matcher(r.path);
        Product p = m.matches() ? st.product(m.group(1)) : null;
        if (p == null || !p.media) return notFound(r);
        if (m.group(2).equals("video.mp4")) return new Res(200, null, emptyMovie(), "video/mp4");
        StringBuilder body = new StringBuilder("<p>Turn the product with the buttons.</p><p>");
        for (int i = 1; i <= p.images; i++) {
            body.append("<img alt=\"view ").append(i).append("\" width=\"120\" src=\"/img/").append(p.id).append('-').append(i).append(".png\"> ");
        }
        return new Res(200, null, page(p.name + " – 360° view", body + "</p>"), "text/html; charset=utf-8");
    }

    private static Res notFound(Req r) {
        return new Res(404, J.o("errorCode", "404", "errorMessage", "No such file: /" + r.path));
    }

    /** A square of the colour with an inner square (or band) of the second colour. */
    private Res png(String key, int size, Color back, Color front, int shape) throws IOException {
        byte[] bytes = cache.get(key);
        if (bytes == null) {
            BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(back);
            g.fillRect(0, 0, size, size);
            g.setColor(front);
            int q = size / 4;
            if (shape == 1) g.fillRect(q, q, size - 2 * q, size - 2 * q);
            else g.fillRect(0, size / 2 - size / (2 + 2 * shape), size, size / (1 + shape));
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            bytes = out.toByteArray();
            cache.put(key, bytes);
        }
        return new Res(200, null, bytes, "image/png");
    }

    /** The smallest valid MP4: a file-type box and a movie header with no tracks. */
    private static byte[] emptyMovie() {
        ByteBuffer b = ByteBuffer.allocate(140);
        b.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isommp41".getBytes(StandardCharsets.US_ASCII));
        b.putInt(116).put("moov".getBytes(StandardCharsets.US_ASCII));
        b.putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(0).putInt(0x00010000).putShort((short) 0x0100).put(new byte[10]);
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int v : matrix) b.putInt(v);
        b.put(new byte[24]).putInt(1);
        return b.array();
    }

    Object ontTerms(Req r) {
        StringBuilder body = new StringBuilder();
        for (String p : st.settings.ontTerms) body.append("<p>").append(J.html(p)).append("</p>");
        return new Res(200, null, page(st.settings.ontTermsTitle, body.toString()), "text/html; charset=utf-8");
    }

    static byte[] page(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + J.html(title) + "</title></head><body><h1>" + J.html(title) + "</h1>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }
}
