// Stand-in for the shop's web server, which can't be had here: a small HTTP server on the JDK alone
// that answers the app's requests (Temp.weblink + name.php?...) by computing them from a plain data
// file, sample.txt beside this file shows its format. Run: java stubs/ShopApi.java PORT DATAFILE
// It listens on 127.0.0.1:PORT; the pictures it serves are placeholder.jpg beside the data file.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopApi {

    static final int PAGE = 20;
    static final List<String> SHOP = Arrays.asList("shopid", "shopname", "areacode", "townid", "mobile", "password");
    static final List<String> VOUCHER = Arrays.asList("sn", "voucherid", "userid", "shopid", "productid", "qty",
            "unittype", "totalamount", "discount", "status", "productname", "user_name", "user_place", "user_mobile1",
            "user_mobile2", "user_address", "user_pincode", "user_landmark", "imgsig", "homedelivery");
    /** What each answer holds: a field, or name=field where the app reads a field under another name. */
    static final List<String> SIGNIN = SHOP.subList(0, 4);
    static final List<String> NEW = Arrays.asList("sn", "voucherid", "userid", "shopid", "productid", "qty", "unittype",
            "totalamount", "discount", "status", "productname", "username=user_name", "userplace=user_place");
    static final List<String> HOME = VOUCHER.subList(0, 18);
    static final List<String> GROUP = Arrays.asList("itemid", "itemname", "vouchercount", "imgsig");
    static final Pattern PICTURE = Pattern.compile(".*/productpics(small)?/(.+)_1\\.jpg");

    static final List<String[]> shops = new ArrayList<>(), vouchers = new ArrayList<>();
    static byte[] picture;

    public static void main(String[] args) throws IOException {
        Path data = Paths.get(args[1]);
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            String[] fields = line.split("\\|", -1);
            if (fields[0].equals("shop"))
                shops.add(Arrays.copyOfRange(fields, 1, fields.length));
            else if (fields[0].equals("voucher"))
                vouchers.add(Arrays.copyOfRange(fields, 1, fields.length));
        }
        picture = Files.readAllBytes(data.resolveSibling("placeholder.jpg"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", ShopApi::answer);
        server.start();
        System.out.println("ShopApi answering on http://127.0.0.1:" + args[0] + "/");
    }

    static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String type = "application/json; charset=utf-8";
        byte[] body = null;
        Matcher pictureName = PICTURE.matcher(path);
        if (pictureName.matches()) {
            if (!select(null, pictureName.group(2), null).isEmpty()) {
                body = picture;
                type = "image/jpeg";
            }
        } else if (path.endsWith("/shop_login.php")) {
            String shop = "{}";
            for (String[] s : shops)
                if (s[4].equals(query.get("mobile")) && s[5].equals(query.get("password")))
                    shop = object(SIGNIN, SHOP, s);
            body = utf8(shop);
        } else if (path.endsWith("/newvoucher_groups.php")) {
            Map<String, String[]> groups = new LinkedHashMap<>();
            for (String[] v : select(query.get("shopid"), null, "0")) {
                String[] group = groups.computeIfAbsent(v[4], id -> new String[] {id, v[10], "0", v[18]});
                group[2] = String.valueOf(Integer.parseInt(group[2]) + 1);
            }
            List<String> rows = new ArrayList<>();
            for (String[] group : groups.values())
                rows.add(object(GROUP, GROUP, group));
            body = utf8("[" + String.join(",", rows) + "]");
        } else if (path.endsWith("/newvouchers.php")) {
            body = page(select(query.get("shopid"), query.get("productid"), "0"), NEW, query);
        } else if (path.endsWith("/homevouchers_confirmed.php")) {
            body = page(select(query.get("shopid"), null, "1"), HOME, query);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** The vouchers of a shop, of a product and home delivery ("1") or not ("0"); null matches any. */
    static List<String[]> select(String shopid, String productid, String homedelivery) {
        List<String[]> found = new ArrayList<>();
        for (String[] v : vouchers)
            if ((shopid == null || v[3].equals(shopid)) && (productid == null || v[4].equals(productid))
                    && (homedelivery == null || v[19].equals(homedelivery)))
                found.add(v);
        return found;
    }

    /** Up to PAGE vouchers from the query's start on. */
    static byte[] page(List<String[]> found, List<String> keys, Map<String, String> query) {
        int start = Math.min(Integer.parseInt(query.getOrDefault("start", "0")), found.size());
        List<String> rows = new ArrayList<>();
        for (String[] v : found.subList(start, Math.min(start + PAGE, found.size())))
            rows.add(object(keys, VOUCHER, v));
        return utf8("[" + String.join(",", rows) + "]");
    }

    static String object(List<String> keys, List<String> fields, String[] values) {
        List<String> members = new ArrayList<>();
        for (String key : keys) {
            String[] named = key.split("=");
            String value = values[fields.indexOf(named[named.length - 1])];
            members.add(quote(named[0]) + ":" + quote(value));
        }
        return "{" + String.join(",", members) + "}";
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null)
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        return query;
    }

    static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
