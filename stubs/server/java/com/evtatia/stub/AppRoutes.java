/* Stand-in backend: the endpoints of the app part (see BackendServer). */
package com.evtatia.stub;

public final class AppRoutes {
    private AppRoutes() {
    }

    static void register(BackendServer server) {
        registerHome(server);
    }

    /**
     * The signed-in user that a login token belongs to, or null for a token the server did not
     * issue. The other parts' routes use it to tell who is calling.
     */
    static java.util.Map<String, Object> userForToken(String token) {
        return null;
    }

    // ---- Home (issue 6): feeds, loyalty customer list, referral codes -------------------------

    /** Posts of the home feed, newest first; a page holds FEEDS_PAGE_SIZE of them. */
    public static final java.util.List<java.util.Map<String, Object>> FEEDS = new java.util.concurrent.CopyOnWriteArrayList<>();
    static final int FEEDS_PAGE_SIZE = 5;
    /** Brands that run a loyalty programme: customer_id -> {customer_name, customer_logo, ...}. */
    static final java.util.Map<Integer, java.util.Map<String, Object>> LOYALTY_CUSTOMERS = new java.util.LinkedHashMap<>();
    /** user key -> (customer_id -> the user's points there): the programmes the user has joined. */
    static final java.util.Map<String, java.util.Map<Integer, Integer>> MEMBERSHIPS = new java.util.concurrent.ConcurrentHashMap<>();
    /** Referral code -> the customer id that owns it (one code per customer). */
    static final java.util.Map<String, String> REFERRAL_CODES = new java.util.concurrent.ConcurrentHashMap<>();

    static {
        String[][] posts = {
                {"Scan to check a product", "https://Acvission/scan", "false"},
                {"Stores near you", "https://portal.example/app/stores", "true"},
                {"How to spot a fake", "https://portal.example/app/spot-a-fake", "false"},
                {"Earn points with every scan", "https://portal.example/app/points", "false"},
                {"New partner brands", "https://portal.example/app/partners", "false"},
                {"Holiday offers", "https://portal.example/app/offers", "false"},
                {"Packaging guide", "https://portal.example/app/packaging", "false"},
        };
        for (String[] post : posts) {
            java.util.Map<String, Object> feed = new java.util.LinkedHashMap<>();
            feed.put("title", post[0]);
            feed.put("image", null);
            feed.put("url", post[1]);
            feed.put("is_web_view", true);
            feed.put("append_location", Boolean.parseBoolean(post[2]));
            FEEDS.add(feed);
        }
        // the programmes the rewards stand-in runs (RewardsRoutes customers 1 and 2)
        String[] brands = {"Evtatia Rewards", "Evtatia Partners"};
        for (int i = 0; i < brands.length; i++) {
            java.util.Map<String, Object> brand = new java.util.LinkedHashMap<>();
            brand.put("customer_id", 1 + i);
            brand.put("customer_name", brands[i]);
            brand.put("customer_logo", null);
            brand.put("feature_image", null);
            LOYALTY_CUSTOMERS.put(1 + i, brand);
        }
    }

    private static Object caller(BackendServer.Request req) {
        return userForToken(req.bearer());
    }

    private static BackendServer.Response unauthorized() {
        return BackendServer.Response.error(401, "detail", "Invalid token.");
    }

    static void registerHome(BackendServer server) {
        // api/v3/feeds/?page=N: {count, links{next: url of the next page | false}, results[page]}
        server.route("GET", "api/v3/feeds/?", req -> {
            if (caller(req) == null) return unauthorized();
            int page;
            try {
                page = Integer.parseInt(req.query.getOrDefault("page", "1"));
            } catch (NumberFormatException e) {
                return BackendServer.Response.error(400, "page", "Invalid page.");
            }
            if (page < 1) return BackendServer.Response.error(404, "detail", "Invalid page.");
            int from = (page - 1) * FEEDS_PAGE_SIZE;
            if (from > 0 && from >= FEEDS.size()) return BackendServer.Response.error(404, "detail", "Invalid page.");
            int to = Math.min(FEEDS.size(), from + FEEDS_PAGE_SIZE);
            java.util.Map<String, Object> links = new java.util.LinkedHashMap<>();
            links.put("next", to < FEEDS.size()
                    ? "http://" + req.header("host") + "/api/v3/feeds/?page=" + (page + 1) : (Object) Boolean.FALSE);
            java.util.Map<String, Object> result = new java.util.LinkedHashMap<>();
            result.put("count", FEEDS.size());
            result.put("links", links);
            result.put("results", new java.util.ArrayList<>(FEEDS.subList(from, to)));
            return BackendServer.Response.ok(result);
        });

        // api/v2/loyalty-customer-list/: the brands grouped in two tabs, those the caller is a
        // member of (with points) and the others.
        server.route("GET", "api/v2/loyalty-customer-list/?", req -> {
            Object user = caller(req);
            if (user == null) return unauthorized();
            java.util.Map<Integer, Integer> joined =
                    MEMBERSHIPS.getOrDefault(req.bearer(), java.util.Collections.emptyMap());
            java.util.List<Object> mine = new java.util.ArrayList<>();
            java.util.List<Object> others = new java.util.ArrayList<>();
            for (java.util.Map<String, Object> brand : LOYALTY_CUSTOMERS.values()) {
                java.util.Map<String, Object> tab = new java.util.LinkedHashMap<>(brand);
                Integer points = joined.get((Integer) brand.get("customer_id"));
                tab.put("status_name", points != null ? "Member" : "Not joined");
                tab.put("registration_status", points != null ? 1 : 0);
                tab.put("available_points", points != null ? points : 0);
                (points != null ? mine : others).add(tab);
            }
            java.util.List<Object> groups = new java.util.ArrayList<>();
            groups.add(java.util.Map.of("tabName", "My Rewards", "tabData", mine));
            groups.add(java.util.Map.of("tabName", "Explore", "tabData", others));
            java.util.Map<String, Object> result = new java.util.LinkedHashMap<>();
            result.put("loyaltyCustomerListUser", groups);
            result.put("message", mine.isEmpty() ? "You have not joined a loyalty programme yet." : "");
            return BackendServer.Response.ok(result);
        });

        // api/v2/generate_referral_code/ {customer_id}: the customer's referral code (made once).
        server.route("POST", "api/v2/generate_referral_code/?", req -> {
            if (caller(req) == null) return unauthorized();
            com.google.gson.JsonElement id = req.json().get("customer_id");
            if (id == null || id.isJsonNull()) {
                return BackendServer.Response.error(400, "customer_id", "This field is required.");
            }
            String customerId = id.getAsString();
            String code = null;
            for (java.util.Map.Entry<String, String> e : REFERRAL_CODES.entrySet()) {
                if (e.getValue().equals(customerId)) code = e.getKey();
            }
            if (code == null) {
                do {
                    code = "EV" + Integer.toString(100000 + new java.security.SecureRandom().nextInt(900000), 36).toUpperCase();
                } while (REFERRAL_CODES.putIfAbsent(code, customerId) != null);
            }
            return BackendServer.Response.ok(java.util.Map.of("code", code));
        });
    }
}
