// Stand-in for AMap's web service API (plain local replacement, loopback only): the reverse geocoding the app calls.
package com.quariria.stub.map;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * v3/geocode/regeo as the app calls it (location=longitude,latitude and a radius in metres): the address of the
 * nearest place the test named within that radius, in AMap's JSON ({"status":"1","regeocode":{"formatted_address":..}}),
 * an empty address where none is; a request without location or key answers status "0".
 * <pre>
 *   AmapWebApi amap = new AmapWebApi().start();
 *   Constant.URL.amapApiUrl = amap.baseUrl();
 * </pre>
 */
public final class AmapWebApi {

    private record Place(double latitude, double longitude, String address) {
    }

    private final List<Place> places = new ArrayList<>();
    private HttpServer http;

    public synchronized AmapWebApi start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The API's address, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** A place the map knows, by its (map) coordinates. */
    public synchronized void place(double latitude, double longitude, String address) {
        places.add(new Place(latitude, longitude, address));
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String p : query == null ? new String[0] : query.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) q.put(p.substring(0, i), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        Map<String, Object> answer = new HashMap<>();
        String[] location = q.getOrDefault("location", "").split(",");
        // Any non-empty key passes here, while AMap checks the key against its records and refuses
        // unknown ones.
        if (!ex.getRequestURI().getPath().endsWith("v3/geocode/regeo") || location.length != 2 || q.getOrDefault("key", "").isEmpty()) {
            answer.put("status", "0");
            answer.put("info", "INVALID_PARAMS");
        } else {
            // A location that is not numeric throws here and the request gets no JSON answer,
            // whereas AMap answers an error status.
            double lng = Double.parseDouble(location[0]), lat = Double.parseDouble(location[1]);
            double radius = Double.parseDouble(q.getOrDefault("radius", "1000"));
            String address = "";
            synchronized (this) {
                for (Place p : places) {
                    double d = metres(lat, lng, p.latitude, p.longitude);
                    if (d <= radius) {
                        radius = d;
                        address = p.address;
                    }
                }
            }
            answer.put("status", "1");
            answer.put("info", "OK");
            // Only formatted_address is sent; AMap's regeocode also carries addressComponent and
            // more.
            answer.put("regeocode", Map.of("formatted_address", address));
        }
        byte[] out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Distance on the earth's surface (haversine). */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
