/* Stand-in backend: the endpoints of the app part (see BackendServer). */
package com.evtatia.stub;

public final class AppRoutes {
    private AppRoutes() {
    }

    static void register(BackendServer server) {
        registerSignIn(server);
        registerHome(server);
    }

    /**
     * The signed-in user that a login token belongs to, or null for a token the server did not
     * issue. The other parts' routes use it to tell who is calling.
     */
    public static java.util.Map<String, Object> userForToken(String token) {
        if (token == null) return null;
        String key = LOGIN_TOKENS.get(token);
        return key == null ? null : USERS.get(key);
    }

    // ---- Start and sign-in: config, OTP, login, status, profile, referral check --

    /** How long an issued OTP stays valid. */
    static final long OTP_VALIDITY_MS = 5 * 60 * 1000L;
    /** Wrong codes allowed per OTP token before it is spent. */
    static final int OTP_MAX_ATTEMPTS = 5;
    /** "<country code><mobile>" -> user {id, customer_id, mobile, country_code, full_name, email, dob, gender}. */
    static final java.util.Map<String, java.util.Map<String, Object>> USERS = new java.util.concurrent.ConcurrentHashMap<>();
    /** Login token -> the user key in USERS. */
    static final java.util.Map<String, String> LOGIN_TOKENS = new java.util.concurrent.ConcurrentHashMap<>();
    /** OTP token -> the pending code {mobile, country_code, otp, expires, attempts}. */
    static final java.util.Map<String, java.util.Map<String, Object>> OTPS = new java.util.concurrent.ConcurrentHashMap<>();
    /** Mobile -> the text of the last SMS sent to it (what the phone's SMS retriever would read). */
    static final java.util.Map<String, String> SMS_OUTBOX = new java.util.concurrent.ConcurrentHashMap<>();
    private static final java.util.concurrent.atomic.AtomicInteger NEXT_CUSTOMER_ID = new java.util.concurrent.atomic.AtomicInteger(1001);
    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();
    static final int REFERRAL_BONUS_POINTS = 50;
    static final int REFERRED_BONUS_POINTS = 25;
    static final int REFERRAL_RELEASE_POINTS = 100;

    /**
     * The sample hosts' test users, with the login tokens issued to them: TestActivityEcom's
     * shopper and TestActivityAcvission's scanner user.
     */
    static {
        testUser("+91", "0123459876", "test user", "test@test.com",
                "u2jO3NrEpK-ra11GWnlWeVqt5ry1u764s7JzkXVrg1OGUn-EWlePg3SXqbNekV92V6epm5aarl2JU3BeWo5iT2Bozdjgt7OlrMGTj5WlicimW7dvcnp6iXdvgoeCeodDhVSMh11kj4N2kpabn8yOtpvelJ6DjNmNlpy6Rqc=");
        testUser("+91", "0000000000", "Sample User", "sample.user@mail.example",
                "u2jO3NrEpK-ra11GV3ZehVhb8bi9rb3Lp6_BeY9pc1WEU4SAWmCLhISGpq9kjlZ_V7CgmpOeq1-STnBUZI5wRWxme93kvaq0pq6bloyyj7inp5-JcGp8h3h0foeLdoNYdFGIjVpbmIOLiKKZTNOTrpfu14adipiXyJSyXUzb",
                "u2jO3NrEpK-ra11GVHNdhVhb8bi9rb3Lp6_BeY9pc1WEU4OAWmKLg4uGprJkkVt_VqugmpqdrF6QTnBUZI5wRWxme93kvaq0pq6bloyyj7inp5-JcGp8h3hzfoeNdoNVdFGLjV1gmIKGiKKZTNOTrpfu14adipiXk4aqV0zb");
    }

    /** Signs in the user of a number as a login would and issues these login tokens to it. */
    private static void testUser(String countryCode, String mobile, String fullName, String email, String... tokens) {
        login(mobile, countryCode, fullName, email, null, null);
        for (String token : tokens) LOGIN_TOKENS.put(token, countryCode + mobile);
    }

    /** The last SMS the server sent to a mobile number, as "<#> 123456 is your ..." (null if none). */
    public static String lastSms(String mobile) {
        return SMS_OUTBOX.get(mobile);
    }

    /**
     * For tests and the start command: signs in the user of a number as a login would (creating
     * the user, with this name if given) and returns the new login token.
     */
    public static String signIn(String countryCode, String mobile, String fullName) {
        String token = randomToken();
        testUser(countryCode, mobile, fullName, null, token);
        return token;
    }

    private static String str(com.google.gson.JsonObject o, String key) {
        com.google.gson.JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static String randomToken() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static BackendServer.Response bad(String field, String message) {
        return BackendServer.Response.error(400, field, message);
    }

    private static String sendOtp(String token, String mobile, String countryCode) {
        String otp = String.format("%06d", RANDOM.nextInt(1000000));
        java.util.Map<String, Object> pending = new java.util.concurrent.ConcurrentHashMap<>();
        pending.put("mobile", mobile);
        pending.put("country_code", countryCode);
        pending.put("otp", otp);
        pending.put("expires", System.currentTimeMillis() + OTP_VALIDITY_MS);
        pending.put("attempts", 0);
        OTPS.put(token, pending);
        SMS_OUTBOX.put(mobile, "<#> " + otp + " is your verification code for Evtatia.");
        return otp;
    }

    private static java.util.Map<String, Object> profileOf(java.util.Map<String, Object> user) {
        java.util.Map<String, Object> p = new java.util.LinkedHashMap<>();
        for (String k : new String[]{"full_name", "email", "mobile", "country_code", "dob", "gender"}) p.put(k, user.get(k));
        return p;
    }

    /** Finds or creates the user of a number and answers the login with a fresh login token. */
    private static BackendServer.Response login(String mobile, String countryCode, String fullName, String email,
                                                String referralCode, String fcmToken) {
        String key = countryCode + mobile;
        boolean[] created = {false};
        java.util.Map<String, Object> user = USERS.computeIfAbsent(key, k -> {
            created[0] = true;
            int id = NEXT_CUSTOMER_ID.getAndIncrement();
            java.util.Map<String, Object> u = new java.util.concurrent.ConcurrentHashMap<>();
            u.put("id", id);
            u.put("customer_id", String.valueOf(id));
            u.put("mobile", mobile);
            u.put("country_code", countryCode);
            if (fullName != null && !fullName.isEmpty()) u.put("full_name", fullName);
            if (email != null && !email.isEmpty()) u.put("email", email);
            return u;
        });
        if (fcmToken != null && !fcmToken.isEmpty()) user.put("fcm_token", fcmToken);
        boolean referralApplied = false;
        if (created[0] && referralCode != null && REFERRAL_CODES.containsKey(referralCode)
                && !REFERRAL_CODES.get(referralCode).equals(user.get("customer_id"))) {
            user.put("referred_by", REFERRAL_CODES.get(referralCode));
            referralApplied = true;
        }
        String token = randomToken();
        LOGIN_TOKENS.put(token, key);
        java.util.Map<String, Object> details = new java.util.LinkedHashMap<>(profileOf(user));
        details.put("token", token);
        java.util.Map<String, Object> result = new java.util.LinkedHashMap<>();
        result.put("is_new_user", created[0]);
        result.put("is_referral_enabled", true);
        result.put("customer_id", user.get("customer_id"));
        result.put("is_referral_applied", referralApplied);
        result.put("referral_bonus_points", REFERRAL_BONUS_POINTS);
        result.put("referred_bonus_points", REFERRED_BONUS_POINTS);
        result.put("referral_release_points", REFERRAL_RELEASE_POINTS);
        result.put("details", details);
        return BackendServer.Response.ok(result);
    }

    /** The sign-in SDK's profile is trusted only if its signature checks out and it names this number. */
    private static boolean validSdkProfile(String payload, String signature, String mobile) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(
                    com.obromex.android.sdk.TruecallerSDK.PARTNER_KEY.getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA256"));
            String expected = java.util.Base64.getEncoder().encodeToString(
                    mac.doFinal(payload.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            if (!java.security.MessageDigest.isEqual(expected.getBytes(), signature.getBytes())) return false;
            String doc = new String(java.util.Base64.getDecoder().decode(payload), java.nio.charset.StandardCharsets.UTF_8);
            String phone = com.google.gson.JsonParser.parseString(doc).getAsJsonObject().get("phoneNumber").getAsString();
            return !mobile.isEmpty() && phone.replaceAll("[^0-9]", "").endsWith(mobile);
        } catch (Exception e) {
            return false;
        }
    }

    static void registerSignIn(BackendServer server) {
        // api/v2/config/monolith/: the support addresses the app offers for help.
        server.route("GET", "api/v2/config/monolith/?", req -> {
            java.util.Map<String, Object> emails = new java.util.LinkedHashMap<>();
            emails.put("app_support_email", java.util.List.of("support@evtatia.example"));
            emails.put("login_support_email", java.util.List.of("login-help@evtatia.example"));
            emails.put("help_in_scanner_email", java.util.List.of("scanner-help@evtatia.example"));
            return BackendServer.Response.ok(java.util.Map.of("contact_email", emails));
        });

        // api/v2/get-otp/ {otp_type, mobile, country_code[, otp_token]}: sends a new code by SMS;
        // with the token of an earlier request for the same number it re-sends under that token.
        server.route("POST", "api/v2/get-otp/?", req -> {
            com.google.gson.JsonObject body = req.json();
            String mobile = str(body, "mobile");
            String countryCode = str(body, "country_code");
            if (!mobile.matches("[0-9]{10,14}")) return bad("mobile", "Enter a valid mobile number.");
            if (!countryCode.matches("\\+?[0-9]{1,4}")) return bad("country_code", "Enter a valid country code.");
            String token = str(body, "otp_token");
            if (!token.isEmpty()) {
                java.util.Map<String, Object> pending = OTPS.get(token);
                if (pending == null || !mobile.equals(pending.get("mobile"))) return bad("otp_token", "Invalid OTP token.");
            } else {
                token = randomToken();
            }
            sendOtp(token, mobile, countryCode);
            java.util.Map<String, Object> result = new java.util.LinkedHashMap<>();
            result.put("otp_token", token);
            result.put("message", "OTP sent to " + countryCode + " " + mobile);
            return BackendServer.Response.ok(result);
        });

        // api/v2/login/ medium=otp {otp_token, otp, mobile, country_code[, referral_code], fcm_token}
        // or medium=truecaller {payload, signature, mobile, country_code, full_name, email, fcm_token}.
        server.route("POST", "api/v2/login/?", req -> {
            com.google.gson.JsonObject body = req.json();
            String medium = str(body, "medium");
            String mobile = str(body, "mobile");
            if ("otp".equals(medium)) {
                String token = str(body, "otp_token");
                java.util.Map<String, Object> pending = OTPS.get(token);
                if (pending == null || !mobile.equals(pending.get("mobile"))) return bad("otp_token", "Invalid OTP token.");
                if ((Long) pending.get("expires") < System.currentTimeMillis()) {
                    OTPS.remove(token);
                    return bad("otp", "The OTP has expired. Please request a new one.");
                }
                if (!pending.get("otp").equals(str(body, "otp"))) {
                    int attempts = (Integer) pending.get("attempts") + 1;
                    pending.put("attempts", attempts);
                    if (attempts >= OTP_MAX_ATTEMPTS) OTPS.remove(token);
                    return bad("otp", "Invalid OTP.");
                }
                OTPS.remove(token);
                return login(mobile, (String) pending.get("country_code"), null, null, str(body, "referral_code"),
                        str(body, "fcm_token"));
            }
            if ("truecaller".equals(medium)) {
                if (!validSdkProfile(str(body, "payload"), str(body, "signature"), mobile)) {
                    return bad("signature", "The profile could not be verified.");
                }
                return login(mobile, str(body, "country_code"), str(body, "full_name"), str(body, "email"), null,
                        str(body, "fcm_token"));
            }
            return bad("medium", "Unknown login medium.");
        });

        // api/v2/is-logged-in/: whether the caller's profile is complete (has a name).
        server.route("GET", "api/v2/is-logged-in/?", req -> {
            java.util.Map<String, Object> user = userForToken(req.bearer());
            if (user == null) return BackendServer.Response.error(401, "detail", "Invalid token.");
            Object name = user.get("full_name");
            return BackendServer.Response.ok(java.util.Map.of("is_profile_complete", name != null && !name.toString().isEmpty()));
        });

        // api/v2/profile/: the caller's profile; PUT {full_name, [email], [dob, gender], fcm_token} updates it.
        server.route("GET", "api/v2/profile/?", req -> {
            java.util.Map<String, Object> user = userForToken(req.bearer());
            if (user == null) return BackendServer.Response.error(401, "detail", "Invalid token.");
            return BackendServer.Response.ok(profileOf(user));
        });
        // A caller without a login token (a new user signed in by the SDK, stored after this call)
        // is known by the FCM token its login sent.
        server.route("PUT", "api/v2/profile/?", req -> {
            com.google.gson.JsonObject body = req.json();
            java.util.Map<String, Object> user = userForToken(req.bearer());
            if (user == null && req.bearer() == null && !str(body, "fcm_token").isEmpty()) {
                for (java.util.Map<String, Object> u : USERS.values()) {
                    if (str(body, "fcm_token").equals(u.get("fcm_token"))) user = u;
                }
            }
            if (user == null) return BackendServer.Response.error(401, "detail", "Invalid token.");
            String name = str(body, "full_name");
            if (name.isEmpty()) return bad("full_name", "This field is required.");
            String email = str(body, "email");
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return bad("email", "Enter a valid email address.");
            String dob = str(body, "dob");
            if (!dob.isEmpty() && !dob.matches("\\d{4}-\\d{2}-\\d{2}")) return bad("dob", "Date has wrong format. Use YYYY-MM-DD.");
            user.put("full_name", name);
            if (!email.isEmpty()) user.put("email", email);
            if (!dob.isEmpty()) user.put("dob", dob);
            if (!str(body, "gender").isEmpty()) user.put("gender", str(body, "gender"));
            if (!str(body, "fcm_token").isEmpty()) user.put("fcm_token", str(body, "fcm_token"));
            return BackendServer.Response.ok(profileOf(user));
        });

        // api/v2/validate_referral_code/ {referral_code}: whether some customer owns that code.
        server.route("POST", "api/v2/validate_referral_code/?", req -> {
            String code = str(req.json(), "referral_code");
            return BackendServer.Response.ok(java.util.Map.of("is_referral_code_valid", !code.isEmpty() && REFERRAL_CODES.containsKey(code)));
        });
    }

    // ---- Home: feeds, loyalty customer list, referral codes -------------------------

    /** Posts of the home feed, newest first; a page holds FEEDS_PAGE_SIZE of them. */
    public static final java.util.List<java.util.Map<String, Object>> FEEDS = new java.util.concurrent.CopyOnWriteArrayList<>();
    static final int FEEDS_PAGE_SIZE = 5;
    /** Brands that run a loyalty programme: customer_id -> {customer_name, customer_logo, ...}. */
    static final java.util.Map<Integer, java.util.Map<String, Object>> LOYALTY_CUSTOMERS = new java.util.LinkedHashMap<>();
    /** user id -> (customer_id -> the user's points there): the programmes the user has joined. */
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
            java.util.Map<String, Object> user = userForToken(req.bearer());
            if (user == null) return unauthorized();
            java.util.Map<Integer, Integer> joined =
                    MEMBERSHIPS.getOrDefault(String.valueOf(user.get("id")), java.util.Collections.emptyMap());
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
