/*
 * Stand-in backend: the endpoints of the rewards (loyalty) part (see BackendServer).
 * Stands in for the loyalty service: per customer a programme (config, loyalty types with their
 * documents, redemption options, milestones, product categories); per customer and user a member
 * with a registration status, location, earned points, redemptions and bank/UPI details (a joined
 * member's points also show in the app's loyalty customer list, AppRoutes.MEMBERSHIPS); places by
 * pincode, states and cities. Callers are the app's signed-in users (AppRoutes.userForToken); a
 * token the server did not issue gets 401. Two back-office routes (review an application, award
 * points for a scan) stand in for the approver and the scan side.
 */
package com.evtatia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

final class RewardsRoutes {
    private RewardsRoutes() {
    }

    static final int NOT_JOINED = -2, PENDING = 0, JOINED = 1, NOT_APPROVED = 2, BANNED = -1;
    static final int WALLET = 1, GIFT_WALLET = 2, UPI = 4, BANK_ACCOUNT = 5;
    private static final Pattern GST = Pattern.compile("^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]$");
    private static final Pattern IFSC = Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}$");
    private static final Pattern UPI_ID = Pattern.compile("^[A-Za-z0-9._-]{2,}@[A-Za-z]{2,}$");
    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    /** A document a loyalty type asks for. */
    record DocType(int id, String name, String sampleText) {
    }

    /** doc_approval_type: "1" documents checked by an approver, "2" documents auto-approved, "3" no documents. */
    record LoyaltyType(int id, String name, String approvalType, boolean gst, boolean address, boolean firmName,
                       List<DocType> documents) {
    }

    record Option(int id, String name, int mode, double conversionFactor, int minPoints) {
    }

    record Category(int id, String name) {
    }

    record Milestone(String title, String description, int startDays, int endDays, int points, int bonus) {
    }

    /** One loyalty programme, run for one customer (brand). */
    record Customer(int id, String name, String banner, boolean enableLocation, boolean showMilestone,
                    List<String> locationTypes, boolean earnedPointsFilter, double conversionFactor, int minRedeemPoints,
                    List<LoyaltyType> types, List<Option> options, List<Category> categories, List<Milestone> milestones) {
        LoyaltyType type(int id) {
            for (LoyaltyType t : types) if (t.id == id) return t;
            return null;
        }

        Option option(int id) {
            for (Option o : options) if (o.id == id) return o;
            return null;
        }
    }

    /** A user in one customer's programme. */
    static final class Member {
        final String code;
        final int customerId;
        /** The user's id (AppRoutes.userForToken), the key of the app's customer list. */
        final String user;
        int status = NOT_JOINED;
        String comment = "";
        Integer loyaltyTypeId;
        String location;
        JsonObject application;
        final List<JsonObject> scans = new ArrayList<>();
        final List<JsonObject> redemptions = new ArrayList<>();

        Member(String code, int customerId, String user) {
            this.code = code;
            this.customerId = customerId;
            this.user = user;
        }

        int earned() {
            int sum = 0;
            for (JsonObject s : scans) if (s.get("points_status").getAsInt() == 1) sum += s.get("reward_points").getAsInt();
            return sum;
        }

        int redeemed() {
            int sum = 0;
            for (JsonObject r : redemptions) sum += r.get("redemption_points").getAsInt();
            return sum;
        }
    }

    /** Payout details are the user's, shared by every programme. */
    static final class Account {
        String accountName, bankAccount, ifsc, upiId;
    }

    record Caller(String user, Customer customer, Member member) {
    }

    private static final class State {
        final Map<Integer, Customer> customers = new LinkedHashMap<>();
        final Map<String, Member> members = new LinkedHashMap<>();
        final Map<String, Account> accounts = new LinkedHashMap<>();
        final AtomicInteger ids = new AtomicInteger(1000);

        synchronized Member member(Customer c, String user) {
            return members.computeIfAbsent(c.id + "|" + user, k -> new Member("LC" + c.id + "-" + ids.incrementAndGet(), c.id, user));
        }

        synchronized Member byCode(String code) {
            for (Member m : members.values()) if (m.code.equals(code)) return m;
            return null;
        }

        /** A member's available points, as the app's loyalty customer list shows them. */
        synchronized void publish(Member m) {
            if (m.status == JOINED) {
                AppRoutes.MEMBERSHIPS.computeIfAbsent(m.user, k -> new java.util.concurrent.ConcurrentHashMap<>())
                        .put(m.customerId, m.earned() - m.redeemed());
            }
        }

        synchronized Account account(String user) {
            return accounts.computeIfAbsent(user, k -> new Account());
        }
    }

    /** Places the pincode search knows: pincode, area name, district, state. */
    private static final String[][] PLACES = {
            {"560001", "MG Road", "Bengaluru", "Karnataka"},
            {"560001", "Shivajinagar", "Bengaluru", "Karnataka"},
            {"560034", "Koramangala", "Bengaluru", "Karnataka"},
            {"400001", "Fort", "Mumbai", "Maharashtra"},
            {"411001", "Camp", "Pune", "Maharashtra"},
            {"110001", "Connaught Place", "New Delhi", "Delhi"},
            {"600001", "George Town", "Chennai", "Tamil Nadu"},
    };
    private static final String[] STATES = {"Karnataka", "Maharashtra", "Delhi", "Tamil Nadu"};
    /** City, index into STATES. */
    private static final Object[][] CITIES = {
            {"Bengaluru", 0}, {"Mysuru", 0}, {"Mangaluru", 0},
            {"Mumbai", 1}, {"Pune", 1}, {"Nagpur", 1},
            {"New Delhi", 2},
            {"Chennai", 3}, {"Coimbatore", 3}, {"Madurai", 3},
    };

    static void register(BackendServer server) {
        State st = new State();
        List<Category> categories = List.of(new Category(1, "Paints"), new Category(2, "Adhesives"), new Category(3, "Tools"));
        st.customers.put(1, new Customer(1, "Evtatia Rewards", null, false, true, List.of("pincode"), true, 50, 100,
                List.of(new LoyaltyType(1, "Retailer", "1", true, true, true, List.of(
                                new DocType(1, "PAN Card", "A clear photo of the front side"),
                                new DocType(2, "Shop Photo", "The shop front with its name board"))),
                        new LoyaltyType(2, "Consumer", "3", false, false, false, List.of())),
                List.of(new Option(1, "Paytm Wallet", WALLET, 50, 100), new Option(2, "UPI", UPI, 50, 100),
                        new Option(3, "Bank Transfer", BANK_ACCOUNT, 50, 500)),
                categories,
                List.of(new Milestone("Bronze", "Earn 200 points this season", -30, 60, 200, 20),
                        new Milestone("Silver", "Earn 1000 points this season", -30, 60, 1000, 150),
                        new Milestone("Festival bonus", "Earn 100 points during the festival", -90, -10, 100, 50),
                        new Milestone("Gold", "Earn 2500 points next season", 61, 150, 2500, 500))));
        st.customers.put(2, new Customer(2, "Evtatia Partners", null, true, false, List.of("pincode", "search_city"), false, 100, 50,
                List.of(new LoyaltyType(3, "Distributor", "2", false, true, true, List.of(
                                new DocType(3, "Trade Licence", "The licence page with the firm name"))),
                        new LoyaltyType(4, "Painter", "3", false, false, true, List.of())),
                List.of(new Option(4, "Gift Wallet", GIFT_WALLET, 100, 50), new Option(5, "UPI", UPI, 100, 50)),
                categories, List.of()));
        // the club whose product scans sign its customers up (the scan side's customer 3)
        st.customers.put(3, new Customer(3, "Fabrikam Club", null, false, false, List.of(), false, 100, 200,
                List.of(new LoyaltyType(5, "Club Member", "3", false, false, false, List.of())),
                List.of(new Option(6, "Gift Wallet", GIFT_WALLET, 100, 200)),
                List.of(new Category(4, "Footwear"), new Category(5, "Apparel")), List.of()));

        server.route("GET", "api/v1/config/loyalty/?", req -> {
            Object c = caller(st, req);
            if (c instanceof BackendServer.Response r) return r;
            Customer cu = ((Caller) c).customer;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("enable_location", cu.enableLocation);
            m.put("show_milestone", cu.showMilestone);
            m.put("location_type", cu.locationTypes);
            m.put("enable_earned_points_filter", cu.earnedPointsFilter);
            return BackendServer.Response.ok(m);
        });

        server.route("GET", "api/v1/loyalty/get-loyalty-system-type/?", req -> {
            Object c = caller(st, req);
            if (c instanceof BackendServer.Response r) return r;
            Caller ca = (Caller) c;
            Member mb = ca.member;
            JsonObject t = new JsonObject();
            synchronized (st) {
                t.addProperty("conversion_factor", ca.customer.conversionFactor);
                t.addProperty("min_redeem_points", ca.customer.minRedeemPoints);
                t.addProperty("show_milestone", ca.customer.showMilestone ? 1 : 0);
                t.addProperty("registration_status", mb.status);
                t.addProperty("registration_status_comment", mb.comment);
                t.addProperty("loyalty_user_code", mb.code);
                t.addProperty("redemption_type", 1);
                t.addProperty("loyalty_type_id", mb.loyaltyTypeId == null ? null : String.valueOf(mb.loyaltyTypeId));
                t.addProperty("user_location", mb.location);
                JsonObject info = new JsonObject();
                info.addProperty("customer_id", ca.customer.id);
                info.addProperty("customer_banner_image", ca.customer.banner);
                t.add("customer_info", info);
                JsonObject loyalty = new JsonObject();
                LoyaltyType lt = mb.loyaltyTypeId == null ? null : ca.customer.type(mb.loyaltyTypeId);
                loyalty.addProperty("loyalty_name", ca.customer.name + (lt == null ? "" : " · " + lt.name));
                t.add("loyalty", loyalty);
            }
            JsonObject result = new JsonObject();
            result.add("loyalty_system_type", t);
            return BackendServer.Response.ok(result);
        });

        server.route("GET", "api/v1/loyalty-points/reward-points-history/?", req -> {
            Object c = caller(st, req);
            if (c instanceof BackendServer.Response r) return r;
            Member mb = ((Caller) c).member;
            Map<String, Object> d = new LinkedHashMap<>();
            synchronized (st) {
                d.put("total_points", mb.earned());
                d.put("available_points", mb.earned() - mb.redeemed());
                d.put("redeemed_points", mb.redeemed());
            }
            return BackendServer.Response.ok(Map.of("point_details", d));
        });

        server.route("GET", "api/v1/loyalty/get-loyalty-list/?", req -> {
            Object c = caller(st, req);
            if (c instanceof BackendServer.Response r) return r;
            JsonArray list = new JsonArray();
            for (LoyaltyType t : ((Caller) c).customer.types) {
                JsonObject o = new JsonObject();
                o.addProperty("loyalty_type_id", t.id);
                o.addProperty("loyalty_type", t.name);
                o.addProperty("enable_gst_number", t.gst ? "True" : "False");
                o.addProperty("enable_address", t.address ? "True" : "False");
                o.addProperty("enable_firm_name", t.firmName ? "True" : "False");
                o.addProperty("doc_approval_type", t.approvalType);
                o.addProperty("doc_approval_typeInfo", switch (t.approvalType) {
                    case "1" -> "Documents are checked before approval";
                    case "2" -> "Approved as soon as the documents are in";
                    default -> "No documents needed, approved at once";
                });
                JsonArray docs = new JsonArray();
                for (DocType d : t.documents) {
                    JsonObject od = new JsonObject();
                    od.addProperty("document_type_id", d.id);
                    od.addProperty("document_type", d.name);
                    od.addProperty("sample_text", d.sampleText);
                    od.addProperty("loyalty_id", t.id);
                    docs.add(od);
                }
                o.add("documents", docs);
                list.add(o);
            }
            JsonObject result = new JsonObject();
            result.add("loyaltyDocuments", list);
            return BackendServer.Response.ok(result);
        });

        server.route("POST", "api/v1/loyalty/put-loyalty-registration/?", req -> {
            Object c = caller(st, req);
            if (c instanceof BackendServer.Response r) return r;
            Caller ca = (Caller) c;
            JsonObject body = req.json();
            LoyaltyType t = body.has("loyalty_type_id") && !body.get("loyalty_type_id").isJsonNull()
                    ? ca.customer.type(body.get("loyalty_type_id").getAsInt()) : null;
            if (t == null) return invalid("loyalty_type_id", "Choose a loyalty type of this programme");
            JsonArray files = body.has("document_file") && body.get("document_file").isJsonArray()
                    ? body.getAsJsonArray("document_file") : new JsonArray();
            int keys = 0;
            for (JsonElement e : files) {
                for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                    if (!en.getValue().isJsonNull() && !en.getValue().getAsString().isBlank()) keys++;
                }
            }
            if (keys < t.documents.size()) return invalid("document_file", "Upload all " + t.documents.size() + " documents");
            if (t.gst && !GST.matcher(text(body, "gst_num_data")).matches()) return invalid("gst_num_data", "Enter a valid GST number");
            if (t.address && text(body, "address_data").isBlank()) return invalid("address_data", "Address is required");
            if (t.firmName && text(body, "firm_name_data").isBlank()) return invalid("firm_name_data", "Firm name is required");
            synchronized (st) {
                Member mb = ca.member;
                if (mb.status == BANNED) return error(403, "Your membership is suspended");
                if (mb.status == PENDING || mb.status == JOINED) return error(409, "You have already applied");
                mb.loyaltyTypeId = t.id;
                mb.application = body;
                if (!text(body, "location").isBlank()) mb.location = text(body, "location");
                mb.status = t.approvalType.equals("1") ? PENDING : JOINED;
                mb.comment = mb.status == PENDING ? "Applied as " + t.name + ", documents under review" : "";
                st.publish(mb);
                return BackendServer.Response.ok(Map.of("message", mb.status == PENDING
                        ? "Application submitted, waiting for approval" : "Welcome to " + ca.customer.name));
            }
        });

        server.route("POST", "api/v1/search-pincode/?", req -> {
            Object c = caller(st, req);
            if (c instanceof BackendServer.Response r) return r;
            String pin = text(req.json(), "pincode").trim();
            if (!pin.matches("[1-9][0-9]{5}")) return invalid("pincode", "Enter a valid 6-digit pincode");
            List<Map<String, Object>> areas = new ArrayList<>();
            for (String[] p : PLACES) {
                if (p[0].equals(pin)) {
                    areas.add(Map.of("area_identifier", p[1] + ", " + p[2] + " - " + p[0],
                            "formatted_address", p[1] + ", " + p[2] + ", " + p[3] + " " + p[0]));
                }
            }
            if (areas.isEmpty()) return invalid("pincode", "No places found for pincode " + pin);
            return BackendServer.Response.ok(Map.of("areas", areas));
        });

        server.route("PUT", "api/v1/loyalty/user-location/?", req -> {
            Object c = caller(st, req);
            if (c instanceof BackendServer.Response r) return r;
            String location = text(req.json(), "location").trim();
            if (location.isEmpty()) return invalid("location", "Location is required");
            synchronized (st) {
                ((Caller) c).member.location = location;
            }
            return BackendServer.Response.ok(Map.of("message", "Location updated"));
        });

        server.route("GET", "api/v1/states-list/?", req -> {
            Object c = caller(st, req);
            if (c instanceof BackendServer.Response r) return r;
            List<Map<String, Object>> states = new ArrayList<>();
            for (int i = 0; i < STATES.length; i++) states.add(Map.of("id", i + 1, "state_name", STATES[i]));
            return BackendServer.Response.ok(Map.of("states", states));
        });

        server.route("POST", "api/v1/search-city/?", req -> {
            Object c = caller(st, req);
            if (c instanceof BackendServer.Response r) return r;
            JsonObject body = req.json();
            int state = body.has("state_id") ? body.get("state_id").getAsInt() : 0;
            if (state < 1 || state > STATES.length) return invalid("state_id", "Choose a state");
            String q = text(body, "query_string").toLowerCase(Locale.ROOT);
            boolean contains = !"starts_with".equals(text(body, "search_type"));
            List<Map<String, Object>> cities = new ArrayList<>();
            for (int i = 0; i < CITIES.length; i++) {
                String name = (String) CITIES[i][0];
                String low = name.toLowerCase(Locale.ROOT);
                if ((int) CITIES[i][1] == state - 1 && (contains ? low.contains(q) : low.startsWith(q))) {
                    cities.add(Map.of("id", String.valueOf(i + 1), "city", name));
                }
            }
            return BackendServer.Response.ok(Map.of("cities", cities));
        });

        server.route("GET", "api/v1/loyalty/get-milestones/?", req -> {
            Object c = caller(st, req);
            if (c instanceof BackendServer.Response r) return r;
            Caller ca = (Caller) c;
            int earned;
            synchronized (st) {
                earned = ca.member.earned();
            }
            LocalDateTime today = LocalDateTime.now().withHour(0).withMinute(0).withSecond(0).withNano(0);
            List<Map<String, Object>> data = new ArrayList<>();
            for (Milestone m : ca.customer.milestones) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("title", m.title);
                o.put("description", m.description);
                o.put("start_date", today.plusDays(m.startDays).format(TS));
                o.put("end_date", today.plusDays(m.endDays).withHour(23).withMinute(59).format(TS));
                o.put("milestone_points", m.points);
                o.put("bonus_points", m.bonus);
                o.put("current_points", m.startDays > 0 ? 0 : Math.min(earned, m.points));
                data.add(o);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("status", 1);
            result.put("message", data.isEmpty() ? "No milestones in this programme" : data.size() + " milestones");
            result.put("data", data);
            return BackendServer.Response.ok(result);
        });

        server.route("GET", "api/v1/categories/?", req -> {
            Object c = caller(st, req);
            if (c instanceof BackendServer.Response r) return r;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Category cat : ((Caller) c).customer.categories) {
                list.add(Map.of("category_id", cat.id, "category_name", cat.name));
            }
            return BackendServer.Response.ok(Map.of("categories", list));
        });

        server.route("GET", "api/v1/loyalty/get-earned-points-history/?", req -> {
            Object c = caller(st, req);
            if (c instanceof BackendServer.Response r) return r;
            Caller ca = (Caller) c;
            String cat = req.query.get("category_id");
            JsonArray list = new JsonArray();
            synchronized (st) {
                for (int i = ca.member.scans.size() - 1; i >= 0; i--) {
                    JsonObject s = ca.member.scans.get(i);
                    if (cat == null || cat.equals(s.get("category_id").getAsString())) list.add(s.deepCopy());
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("message", list.size() == 0 ? "No points earned yet" : list.size() + " scans");
            result.add("scan_history", list);
            return BackendServer.Response.ok(result);
        });

        server.route("GET", "api/v1/loyalty-points/redemption-points-history/?", req -> {
            Object c = caller(st, req);
            if (c instanceof BackendServer.Response r) return r;
            JsonArray list = new JsonArray();
            synchronized (st) {
                List<JsonObject> rs = ((Caller) c).member.redemptions;
                for (int i = rs.size() - 1; i >= 0; i--) list.add(rs.get(i).deepCopy());
            }
            JsonObject result = new JsonObject();
            result.addProperty("message", list.size() == 0 ? "No points redeemed yet" : list.size() + " redemptions");
            result.add("redemption_points_history", list);
            return BackendServer.Response.ok(result);
        });

        server.route("GET", "api/v1/loyalty/get-all-redemptions/?", req -> {
            Object c = caller(st, req);
            if (c instanceof BackendServer.Response r) return r;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Option o : ((Caller) c).customer.options) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", o.id);
                m.put("redemption_name", o.name);
                m.put("mode_value", o.mode);
                m.put("conversion_factor", o.conversionFactor);
                m.put("min_redeem_points", o.minPoints);
                m.put("isSelected", false);
                list.add(m);
            }
            return BackendServer.Response.ok(Map.of("redemption_options", list));
        });

        server.route("GET", "api/v1/loyalty/get-user-account-details/?", req -> {
            Object c = caller(st, req);
            if (c instanceof BackendServer.Response r) return r;
            JsonObject bank = new JsonObject();
            JsonObject upi = new JsonObject();
            synchronized (st) {
                Account a = st.account(((Caller) c).user);
                bank.addProperty("bank_account_id", 1);
                bank.addProperty("account_name", a.accountName);
                bank.addProperty("bank_account", a.bankAccount);
                bank.addProperty("ifsc", a.ifsc);
                bank.addProperty("bank_name", a.ifsc == null ? null : a.ifsc.substring(0, 4) + " Bank");
                upi.addProperty("bank_account_id", 2);
                upi.addProperty("upi_id", a.upiId);
            }
            JsonObject result = new JsonObject();
            result.add("bank_details", bank);
            result.add("upi_details", upi);
            return BackendServer.Response.ok(result);
        });

        server.route("POST", "api/v1/loyalty/redeem-user-points/?", req -> {
            Object c = caller(st, req);
            if (c instanceof BackendServer.Response r) return r;
            Caller ca = (Caller) c;
            JsonObject body = req.json();
            Option o = body.has("redemption_option_id") ? ca.customer.option(body.get("redemption_option_id").getAsInt()) : null;
            if (o == null) return invalid("redemption_option_id", "Choose a redemption option");
            int points = body.has("redemption_points") ? body.get("redemption_points").getAsInt() : 0;
            synchronized (st) {
                Member mb = ca.member;
                Account a = st.account(ca.user);
                if (mb.status != JOINED) return error(403, "Only members can redeem points");
                if (points < o.minPoints) return invalid("redemption_points", "At least " + o.minPoints + " points are needed for " + o.name);
                if (points > mb.earned() - mb.redeemed()) return invalid("redemption_points", "Not enough points");
                if (o.mode == UPI && a.upiId == null) return invalid("upi_id", "Add your UPI id first");
                if (o.mode == BANK_ACCOUNT && a.bankAccount == null) return invalid("bank_account", "Add your bank account first");
                int value = (int) Math.floor(points * o.conversionFactor / 100);
                if (body.has("redemption_value") && body.get("redemption_value").getAsInt() != value) {
                    return invalid("redemption_value", "The amount for " + points + " points is " + value);
                }
                int n = st.ids.incrementAndGet();
                JsonObject p = new JsonObject();
                p.addProperty("order_id", "ORD" + n);
                p.addProperty("transaction_id", "TXN" + n);
                p.addProperty("status", o.mode == BANK_ACCOUNT ? "PENDING" : "SUCCESS");
                p.addProperty("message", points + " points redeemed via " + o.name);
                p.addProperty("redemption_points", points);
                p.addProperty("redemption_value", value);
                p.addProperty("redemption_type", o.mode);
                p.addProperty("redemption_name", o.name);
                p.addProperty("transaction_date", LocalDateTime.now().withNano(0).format(TS));
                mb.redemptions.add(p);
                st.publish(mb);
                return BackendServer.Response.ok(Map.of("message", "₹" + value + " for " + points + " points via " + o.name));
            }
        });

        server.route("PATCH", "api/v1/user/update-user-bank-details/?", req -> {
            Object c = caller(st, req);
            if (c instanceof BackendServer.Response r) return r;
            JsonObject b = req.json().has("bankDetails") ? req.json().getAsJsonObject("bankDetails") : new JsonObject();
            String name = text(b, "account_name").trim(), number = text(b, "bank_account").trim();
            String ifsc = text(b, "ifsc").trim().toUpperCase(Locale.ROOT);
            if (name.isEmpty()) return invalid("account_name", "Account holder name is required");
            if (!number.matches("[0-9]{9,18}")) return invalid("bank_account", "Enter a valid account number");
            if (!IFSC.matcher(ifsc).matches()) return invalid("ifsc", "Enter a valid IFSC code");
            synchronized (st) {
                Account a = st.account(((Caller) c).user);
                a.accountName = name;
                a.bankAccount = number;
                a.ifsc = ifsc;
            }
            return BackendServer.Response.ok(Map.of("message", "Bank details updated"));
        });

        server.route("PATCH", "api/v1/user/update-user-upi-details/?", req -> {
            Object c = caller(st, req);
            if (c instanceof BackendServer.Response r) return r;
            JsonObject u = req.json().has("upiDetails") ? req.json().getAsJsonObject("upiDetails") : new JsonObject();
            String upi = text(u, "upi_id").trim();
            if (!UPI_ID.matcher(upi).matches()) return invalid("upi_id", "Enter a valid UPI id");
            synchronized (st) {
                st.account(((Caller) c).user).upiId = upi;
            }
            return BackendServer.Response.ok(Map.of("message", "UPI details updated"));
        });

        // Back office: an approver's decision on an application, found by the member's code.
        server.route("POST", "api/v1/loyalty/admin/review/?", req -> {
            JsonObject body = req.json();
            synchronized (st) {
                Member mb = st.byCode(text(body, "loyalty_user_code"));
                if (mb == null) return error(404, "Unknown member");
                int status = body.has("registration_status") ? body.get("registration_status").getAsInt() : JOINED;
                if (status != JOINED && status != NOT_APPROVED && status != BANNED) {
                    return invalid("registration_status", "Approve (1), reject (2) or ban (-1)");
                }
                if (status != BANNED && mb.status != PENDING) return error(409, "No application to review");
                mb.status = status;
                mb.comment = text(body, "comment");
                st.publish(mb);
                return BackendServer.Response.ok(Map.of("message", "Reviewed"));
            }
        });

        // The scan side: points a member earns for a product scan.
        server.route("POST", "api/v1/loyalty/admin/award-points/?", req -> {
            JsonObject body = req.json();
            synchronized (st) {
                Member mb = st.byCode(text(body, "loyalty_user_code"));
                if (mb == null) return error(404, "Unknown member");
                if (mb.status != JOINED) return error(403, "Only members earn points");
                int points = body.has("reward_points") ? body.get("reward_points").getAsInt() : 0;
                if (points <= 0) return invalid("reward_points", "Points must be positive");
                JsonObject s = new JsonObject();
                s.addProperty("loyalty_user_points_id", st.ids.incrementAndGet());
                s.addProperty("reward_points", points);
                s.addProperty("serial_number", body.has("serial_number") ? body.get("serial_number").getAsInt() : 0);
                s.addProperty("points_status", body.has("points_status") ? body.get("points_status").getAsInt() : 1);
                s.addProperty("product_name", text(body, "product_name"));
                s.addProperty("category_id", body.has("category_id") ? body.get("category_id").getAsInt() : 0);
                s.addProperty("scanned_on", LocalDateTime.now().withNano(0).format(TS));
                mb.scans.add(s);
                st.publish(mb);
                return BackendServer.Response.ok(Map.of("message", points + " points awarded"));
            }
        });
    }

    /**
     * Who calls and for which programme: the app's credentials, a token the server issued, and the
     * customer-id header (empty for the app's own programme, customer 1). A Response is an error.
     */
    private static Object caller(State st, BackendServer.Request req) {
        String authId = String.valueOf(req.header("auth-id"));
        String authToken = String.valueOf(req.header("auth-token"));
        if (!(authId.equals("evtatia-app") && authToken.equals("evtatia-app-key"))
                && !(authId.equals("evtatia-app-test") && authToken.equals("evtatia-app-test-key"))) {
            return error(403, "Invalid app credentials");
        }
        Map<String, Object> user = AppRoutes.userForToken(req.bearer());
        if (user == null) return error(401, "Invalid or expired token");
        String key = null;
        for (String k : new String[]{"id", "user_id", "mobile", "mobile_number"}) {
            if (user.get(k) != null) {
                key = String.valueOf(user.get(k));
                break;
            }
        }
        if (key == null) key = req.bearer();
        String cid = req.header("customer-id");
        int customerId;
        try {
            customerId = cid == null || cid.isBlank() || cid.equals("null") ? 1 : Integer.parseInt(cid.trim());
        } catch (NumberFormatException e) {
            customerId = -1;
        }
        Customer customer = st.customers.get(customerId);
        if (customer == null) return error(404, "Unknown loyalty programme " + cid);
        return new Caller(key, customer, st.member(customer, key));
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static BackendServer.Response error(int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", false);
        m.put("message", message);
        return new BackendServer.Response(status, m);
    }

    /** HTTP 400 with the message and, per field, its messages (read by the screens as validation_messages). */
    private static BackendServer.Response invalid(String field, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", false);
        m.put("message", message);
        m.put("validation_messages", Map.of(field, List.of(message)));
        return new BackendServer.Response(400, m);
    }
}
