/*
 * Stand-in backend: the endpoints of the vision part (the code scanner), see BackendServer.
 * A registry of the codes the server issued, each with its customer (brand), product, state, scan
 * count and the label features a deep scan must confirm. Verification answers by the code's state
 * and history with the scanner's response codes; unknown codes are other brands' (104), whose
 * brand the user may then name (submit-brand). Fake reports are stored with their photo keys.
 */
package com.evtatia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class VisionRoutes {
    static final int DO_VERIFY = 0, GENUINE = 100, INACTIVE = 101, INVALID = 102, ATTEMPTS_EXHAUSTED = 103,
            EXTERNAL = 104, ATTEMPTS_ERROR = 105, PARAMETERS_MISMATCH = 106, USER_NOT_LOGGED_IN = 107,
            LOYALTY_REQUIRED = 108, LOCATION_REQUIRED = 109;
    /** Failed parameter checks after which a code answers ATTEMPTS_ERROR. */
    static final int MAX_PARAMETER_FAILURES = 3;

    /** A brand the codes belong to. */
    public static final class Customer {
        final int id;
        final String name;
        final String email;
        final String phone;
        final String website;
        final boolean locationRequired;
        final boolean loyaltyRequired;

        Customer(int id, String name, String email, String phone, String website, boolean locationRequired,
                boolean loyaltyRequired) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.phone = phone;
            this.website = website;
            this.locationRequired = locationRequired;
            this.loyaltyRequired = loyaltyRequired;
        }
    }

    /** An issued code: its product, state ("active", "inactive", "revoked"), scans and features. */
    public static final class Code {
        final String value;
        final Customer customer;
        final String product;
        final long serial;
        final String batch;
        String state;
        final int maxScans;
        int scans;
        int parameterFailures;
        /** pattern -> value the label carries (what the scanner must confirm). */
        final Map<String, String> features = new LinkedHashMap<>();

        Code(String value, Customer customer, String product, long serial, String batch, String state, int maxScans) {
            this.value = value;
            this.customer = customer;
            this.product = product;
            this.serial = serial;
            this.batch = batch;
            this.state = state;
            this.maxScans = maxScans;
        }

        Code feature(String pattern, String value) {
            features.put(pattern, value);
            return this;
        }

        public int scans() {
            return scans;
        }
    }

    /** A scan as logged: the code read, the answer and the frame the scanner uploaded. */
    public static final class ScanLog {
        public final int id;
        public final String code;
        public final int responseCode;
        public final String framePath;
        public final double latitude;
        public final double longitude;

        ScanLog(int id, String code, int responseCode, String framePath, double latitude, double longitude) {
            this.id = id;
            this.code = code;
            this.responseCode = responseCode;
            this.framePath = framePath;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    private static final Map<BackendServer, VisionRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    final Map<Integer, Customer> customers = new LinkedHashMap<>();
    final Map<String, Code> codes = new LinkedHashMap<>();
    final List<ScanLog> scans = new ArrayList<>();
    final List<JsonObject> brandReports = new ArrayList<>();
    final List<JsonObject> fakeReports = new ArrayList<>();

    private VisionRoutes() {
        Customer tea = customer(new Customer(1, "Northwind Tea", "care@northwind.example", "+911234567890",
                "https://northwind.example", false, false));
        Customer pharma = customer(new Customer(2, "Contoso Pharma", "help@contoso.example", "+919876543210",
                "https://contoso.example", true, false));
        Customer club = customer(new Customer(3, "Fabrikam Club", "club@fabrikam.example", null,
                "https://fabrikam.example", false, true));
        code(new Code("EVT-GENUINE-0001", tea, "Assam Gold 250g", 100001, "B-11", "active", 5));
        code(new Code("EVT-INACTIVE-0002", tea, "Assam Gold 250g", 100002, "B-11", "inactive", 5));
        code(new Code("EVT-REVOKED-0003", tea, "Assam Gold 250g", 100003, "B-11", "revoked", 5));
        code(new Code("EVT-ONCE-0004", tea, "Darjeeling 100g", 100004, "B-12", "active", 1));
        code(new Code("EVT-DEEP-0005", tea, "Darjeeling 100g", 100005, "B-12", "active", 5)
                .feature("SerialNumber", "SN100005").feature("Mi10", "N100005X"));
        code(new Code("EVT-SECRET-0006", tea, "Darjeeling 100g", 100006, "B-12", "active", 5)
                .feature("SecretCode", "7391"));
        code(new Code("EVT-HOLO-0007", tea, "Green Leaf 50g", 100007, "B-13", "active", 5)
                .feature("HologramColours", "3").feature("Text", "[{\"keyword\":\"northwind\"}]"));
        code(new Code("EVT-PHARMA-0008", pharma, "Cough Syrup 100ml", 200008, "P-1", "active", 5));
        code(new Code("EVT-CLUB-0009", club, "Club Sneaker", 300009, "C-1", "active", 5));
        code(new Code("EVT-MATRIX-0010", tea, "Assam Gold 1kg", 100010, "B-14", "active", 5));
    }

    private Customer customer(Customer c) {
        customers.put(c.id, c);
        return c;
    }

    private void code(Code c) {
        codes.put(c.value, c);
    }

    /** The vision state of a running server (for a caller that checks what it holds). */
    public static VisionRoutes of(BackendServer server) {
        return BY_SERVER.get(server);
    }

    public synchronized Code code(String value) {
        return codes.get(value);
    }

    public synchronized List<ScanLog> scans() {
        return new ArrayList<>(scans);
    }

    public synchronized List<JsonObject> brandReports() {
        return new ArrayList<>(brandReports);
    }

    public synchronized List<JsonObject> fakeReports() {
        return new ArrayList<>(fakeReports);
    }

    static void register(BackendServer server) {
        VisionRoutes routes = new VisionRoutes();
        BY_SERVER.put(server, routes);
        server.route("POST", "api/v2/verify-authenticity/?", routes::verify);
        server.route("GET", "api/v2/all-customers-list/?", routes::customersList);
        server.route("POST", "api/v2/submit-brand/?", routes::submitBrand);
        server.route("POST", "api/v2/report-fake/?", routes::reportFake);
    }

    /** The scanner SDK's credentials (res/values/backend.xml), test or production pair. */
    private static boolean appKnown(BackendServer.Request r) {
        String id = r.header("auth-id");
        String token = r.header("auth-token");
        return ("evtatia-app".equals(id) && "evtatia-app-key".equals(token))
                || ("evtatia-app-test".equals(id) && "evtatia-app-test-key".equals(token));
    }

    private static BackendServer.Response rejected(int status, String field, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", false);
        body.put("message", message);
        body.put("validation_messages", Map.of(field, List.of(message)));
        return new BackendServer.Response(status, body);
    }

    /** True when the caller sent a login token the server did not issue. */
    private static boolean unknownToken(BackendServer.Request r) {
        String token = r.bearer();
        return token != null && !token.isEmpty() && AppRoutes.userForToken(token) == null;
    }

    private static boolean signedIn(BackendServer.Request r) {
        String token = r.bearer();
        return token != null && !token.isEmpty() && AppRoutes.userForToken(token) != null;
    }

    synchronized BackendServer.Response verify(BackendServer.Request r) {
        if (!appKnown(r)) {
            return rejected(401, "auth", "Unknown app credentials");
        }
        JsonObject body = r.json();
        String value = body.has("ucode_data") && !body.get("ucode_data").isJsonNull()
                ? body.get("ucode_data").getAsString().trim() : "";
        if (value.isEmpty()) {
            return rejected(400, "ucode_data", "The scanned code is required");
        }
        JsonObject location = body.has("location") && body.get("location").isJsonObject()
                ? body.getAsJsonObject("location") : new JsonObject();
        double lat = location.has("latitude") ? location.get("latitude").getAsDouble() : 0;
        double lon = location.has("longitude") ? location.get("longitude").getAsDouble() : 0;
        String frame = body.has("captured_frame_path") ? body.get("captured_frame_path").getAsString() : "";

        Code code = codes.get(value);
        int responseCode;
        String message;
        List<Map<String, Object>> askParams = null;
        if (unknownToken(r)) {
            responseCode = USER_NOT_LOGGED_IN;
            message = "Please sign in again";
        } else if (code == null) {
            responseCode = EXTERNAL;
            message = "This code was not issued by a brand we know";
        } else if ("revoked".equals(code.state)) {
            responseCode = INVALID;
            message = "This code is not valid";
        } else if ("inactive".equals(code.state)) {
            responseCode = INACTIVE;
            message = "This code has not been activated yet";
        } else if (code.customer.locationRequired && lat == 0 && lon == 0) {
            responseCode = LOCATION_REQUIRED;
            message = code.customer.name + " needs your location to verify";
        } else if (code.customer.loyaltyRequired && !signedIn(r)) {
            responseCode = LOYALTY_REQUIRED;
            message = "Join " + code.customer.name + " to verify";
        } else if (code.parameterFailures >= MAX_PARAMETER_FAILURES) {
            responseCode = ATTEMPTS_ERROR;
            message = "Too many failed checks for this code";
        } else if (code.scans >= code.maxScans) {
            responseCode = ATTEMPTS_EXHAUSTED;
            message = "This code has been scanned too many times";
        } else if (!code.features.isEmpty() && !body.has("ucode_parameters")) {
            responseCode = DO_VERIFY;
            message = "Verify the label";
            askParams = new ArrayList<>();
            for (Map.Entry<String, String> f : code.features.entrySet()) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("pattern", f.getKey());
                // the secret stays with the server: the user types it
                p.put("value", "SecretCode".equals(f.getKey()) ? null : f.getValue());
                askParams.add(p);
            }
        } else if (!code.features.isEmpty() && !featuresConfirmed(code, body.getAsJsonArray("ucode_parameters"))) {
            code.parameterFailures++;
            responseCode = code.parameterFailures >= MAX_PARAMETER_FAILURES ? ATTEMPTS_ERROR : PARAMETERS_MISMATCH;
            message = "The label does not match this code";
        } else {
            code.scans++;
            responseCode = GENUINE;
            message = "Genuine " + code.product;
        }
        int logId = scans.size() + 1;
        scans.add(new ScanLog(logId, value, responseCode, frame, lat, lon));

        Map<String, Object> result = new LinkedHashMap<>();
        result.put("response_code", responseCode);
        result.put("log_id", logId);
        result.put("data", code == null ? null : scanResult(code, message, responseCode));
        if (askParams != null) {
            result.put("ucode_parameters", askParams);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("message", message);
        out.put("status", true);
        out.put("result", result);
        return new BackendServer.Response(200, out);
    }

    private static boolean featuresConfirmed(Code code, JsonArray sent) {
        if (sent == null) {
            return false;
        }
        Map<String, String> got = new LinkedHashMap<>();
        for (JsonElement e : sent) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject p = e.getAsJsonObject();
            got.put(p.get("pattern").getAsString(),
                    p.has("value") && !p.get("value").isJsonNull() ? p.get("value").getAsString() : null);
        }
        for (Map.Entry<String, String> f : code.features.entrySet()) {
            if (!got.containsKey(f.getKey())) {
                return false;
            }
            if ("SecretCode".equals(f.getKey()) && !f.getValue().equals(got.get(f.getKey()))) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, Object> scanResult(Code code, String message, int responseCode) {
        Customer c = code.customer;
        Map<String, Object> support = new LinkedHashMap<>();
        support.put("email", c.email);
        support.put("number", c.phone);
        support.put("type", 1);
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("id", c.id);
        customer.put("logo", c.website + "/logo.png");
        customer.put("name", c.name);
        customer.put("support", support);
        customer.put("website", c.website);
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("id", (int) (code.serial % 1000));
        product.put("category_id", 1);
        product.put("external_id", code.batch + "-" + code.serial);
        product.put("name", code.product);
        product.put("sku", code.batch);
        product.put("price", 10.5);
        product.put("description", code.product + " by " + c.name);
        product.put("specifications", Map.of("Batch", code.batch, "Scans", String.valueOf(code.scans)));
        product.put("special_specification", null);
        product.put("points", 10);
        product.put("images", List.of(c.website + "/products/" + code.serial + ".jpg"));
        product.put("videos", List.of());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("serial_number", code.serial);
        data.put("message", message);
        data.put("customer_id", c.id);
        data.put("reward_points", responseCode == GENUINE ? 10 : -1);
        data.put("customer_details", customer);
        data.put("product_details", product);
        data.put("actionable_items", List.of(Map.of("name", "About " + c.name, "link", c.website, "is_web_view", true)));
        data.put("variable_data", Map.of("Scans", String.valueOf(code.scans), "Allowed", String.valueOf(code.maxScans)));
        data.put("batch_code", code.batch);
        return data;
    }

    synchronized BackendServer.Response customersList(BackendServer.Request r) {
        if (!appKnown(r)) {
            return rejected(401, "auth", "Unknown app credentials");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Customer c : customers.values()) {
            list.add(Map.of("id", c.id, "name", c.name));
        }
        return BackendServer.Response.ok(list);
    }

    private ScanLog scanLog(int id) {
        return id >= 1 && id <= scans.size() ? scans.get(id - 1) : null;
    }

    synchronized BackendServer.Response submitBrand(BackendServer.Request r) {
        if (!appKnown(r)) {
            return rejected(401, "auth", "Unknown app credentials");
        }
        JsonObject body = r.json();
        ScanLog log = body.has("log_id") ? scanLog(body.get("log_id").getAsInt()) : null;
        if (log == null || log.responseCode != EXTERNAL) {
            return rejected(400, "log_id", "No scan of an unknown brand with this log id");
        }
        JsonObject brand = body.has("brand") && body.get("brand").isJsonObject() ? body.getAsJsonObject("brand") : null;
        String name = brand != null && brand.has("name") && !brand.get("name").isJsonNull()
                ? brand.get("name").getAsString().trim() : "";
        String contact = body.has("contact") && !body.get("contact").isJsonNull() ? body.get("contact").getAsString().trim() : "";
        if (name.isEmpty() || contact.isEmpty()) {
            return rejected(400, "brand", "Brand name and contact are required");
        }
        brandReports.add(body);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", true);
        out.put("message", "Thank you, we will contact " + name + " about this code");
        return new BackendServer.Response(200, out);
    }

    synchronized BackendServer.Response reportFake(BackendServer.Request r) {
        if (!appKnown(r)) {
            return rejected(401, "auth", "Unknown app credentials");
        }
        JsonObject body = r.json();
        ScanLog log = null;
        try {
            log = scanLog(Integer.parseInt(body.get("ucode_log_id").getAsString()));
        } catch (RuntimeException ignored) {
            // no or bad log id
        }
        if (log == null) {
            return rejected(400, "ucode_log_id", "No scan with this log id");
        }
        Code code = codes.get(log.code);
        String customerId = r.header("customer-id");
        if (code == null || customerId == null || !customerId.equals(String.valueOf(code.customer.id))) {
            return rejected(400, "customer-id", "The scan is not of this brand");
        }
        String shop = body.has("shop_name") ? body.get("shop_name").getAsString().trim() : "";
        if (shop.isEmpty()) {
            return rejected(400, "shop_name", "The store or website name is required");
        }
        fakeReports.add(body);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", true);
        out.put("result", "Report " + fakeReports.size() + " for " + code.product + " received. Thank you.");
        return new BackendServer.Response(200, out);
    }
}
