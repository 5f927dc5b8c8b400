package me.garsavio.backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Web pages and sharing [M]: a page's share info by share key ("wap_share_info": key to title,
 * desc, image, url), the pages those keys name, the share image, and the Weibo open API's short
 * links (kept in "short_urls", long to short).
 */
final class ShareEndpoints implements BackendServer.Area {
    @Override
    public void register(BackendServer server) {
        server.handle("/api/v5/wap_share_info", (request, state) -> {
            JSONObject info = state.data.getJSONObject("wap_share_info").optJSONObject(request.param("share_key"));
            return info == null ? BackendResponse.status(404, "no share key") : BackendResponse.json(info);
        });
        server.handle("/webapp/share/health_week/", (request, state) -> BackendResponse.bytes(
                page("健康周刊", "每周一篇家庭健康知识：多喝水，早睡早起。").getBytes("UTF-8"), "text/html; charset=utf-8"));
        server.handle("/static/share_logo.png", (request, state) -> BackendResponse.bytes(logo(), "image/png"));
        // The Weibo open API requires the caller's app key or access token and answers with links
        // on its own short domain; this stub ignores every parameter except url_long and hands out
        // numbered /s/ links on the request's Host.
        server.handle("/2/short_url/shorten.json", (request, state) -> {
            JSONObject shortUrls = state.data.getJSONObject("short_urls");
            String longUrl = request.param("url_long");
            if (!shortUrls.has(longUrl)) {
                shortUrls.put(longUrl, "http://" + request.headers.getFirst("Host") + "/s/" + (shortUrls.length() + 1));
            }
            return BackendResponse.json(new JSONObject().put("urls", new JSONArray().put(
                    new JSONObject().put("url_long", longUrl).put("url_short", shortUrls.getString(longUrl)))));
        });
    }

    /** A page that tells the app its title and shares itself through window.GarsavioNativeBridge. */
    private static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h1>" + title + "</h1><p>" + text + "</p><button onclick=\"share()\">分享</button><p id=\"r\"></p>"
                + "<script>var bridge = window.GarsavioNativeBridge;"
                + "function share() { bridge.share(JSON.stringify({title: document.title, desc: '" + text + "',"
                + " link: location.href, img: location.origin + '/static/share_logo.png', btn_visible: true,"
                + " do_share: true}), 'onShared'); }"
                + "function onShared(r) { document.getElementById('r').textContent = r.share_success ? '已分享' : '未分享'; }"
                + "if (bridge) { bridge.start(document.title); }"
                + "location.href = 'garsavio://DOMContentLoaded';</script></body></html>";
    }

    /** A 64x64 green square. */
    private static byte[] logo() throws Exception {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x2e, 0x9e, 0x5b));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
