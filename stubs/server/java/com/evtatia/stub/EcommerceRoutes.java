/*
 * Stand-in backend: the endpoints of the ecommerce part (see BackendServer), under
 * api/v1/e-commerce/. A fixed catalogue (categories, products, featured rows); per user a cart
 * whose total the server computes, a list of addresses, and the orders made from the cart at
 * checkout. The user is the one AppRoutes issued the "Authorization: Bearer" token to; any other
 * token gets 401. Lists come as a page {count, next, previous, results}, like the callers parse.
 */
package com.evtatia.stub;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class EcommerceRoutes {
    private static final String BASE = "api/v1/e-commerce/";

    private static final class Product {
        final int id;
        final int categoryId;
        final String name;
        final BigDecimal price;
        final int qtyAvailable;
        final int maxQtyAllowed;
        final int imageCount;

        Product(int id, int categoryId, String name, String price, int qtyAvailable, int maxQtyAllowed, int imageCount) {
            this.id = id;
            this.categoryId = categoryId;
            this.name = name;
            this.price = new BigDecimal(price);
            this.qtyAvailable = qtyAvailable;
            this.maxQtyAllowed = maxQtyAllowed;
            this.imageCount = imageCount;
        }
    }

    private static final class CartLine {
        final int id;
        final int productId;
        int quantity;
        final String addedOn;
        String updatedOn;

        CartLine(int id, int productId, int quantity, String now) {
            this.id = id;
            this.productId = productId;
            this.quantity = quantity;
            this.addedOn = now;
            this.updatedOn = now;
        }
    }

    private static final class UserData {
        final List<CartLine> cart = new ArrayList<>();
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final List<Map<String, Object>> orders = new ArrayList<>();
    }

    private static final Map<Integer, String> CATEGORIES = new LinkedHashMap<>();
    private static final Map<Integer, Product> PRODUCTS = new LinkedHashMap<>();
    private static final Map<String, int[]> FEATURED = new LinkedHashMap<>();

    static {
        CATEGORIES.put(1, "Beverages");
        CATEGORIES.put(2, "Snacks");
        CATEGORIES.put(3, "Personal care");
        CATEGORIES.put(4, "Home care");
        for (Product p : new Product[] {
                new Product(101, 1, "Filter coffee 500 g", "349.00", 40, 5, 2),
                new Product(102, 1, "Green tea 100 bags", "275.50", 25, 3, 1),
                new Product(103, 2, "Roasted almonds 250 g", "420.00", 12, 2, 0),
                new Product(104, 2, "Multigrain cookies", "60.00", 80, 10, 1),
                new Product(105, 3, "Herbal shampoo 340 ml", "199.00", 30, 4, 2)}) {
            PRODUCTS.put(p.id, p);
        }
        // category 4 has no products yet
        FEATURED.put("Best sellers", new int[] {101, 104, 105});
        FEATURED.put("New arrivals", new int[] {102, 103});
    }

    private static final Map<String, UserData> USERS = new HashMap<>();
    private static int nextId = 1;

    private EcommerceRoutes() {
    }

    static void register(BackendServer server) {
        route(server, "GET", BASE + "featured-products/?", req -> {
            user(req);
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, int[]> row : FEATURED.entrySet()) {
                List<Object> products = new ArrayList<>();
                for (int id : row.getValue()) products.add(product(req, PRODUCTS.get(id)));
                rows.add(map("name", row.getKey(), "products", products));
            }
            return new BackendServer.Response(200, rows);
        });
        route(server, "GET", BASE + "categories/?", req -> {
            user(req);
            List<Object> categories = new ArrayList<>();
            CATEGORIES.forEach((id, name) -> categories.add(map("category_id", id, "category_name", name)));
            return new BackendServer.Response(200, categories);
        });
        route(server, "GET", BASE + "product-category/(\\d+)/?", req -> {
            user(req);
            int categoryId = Integer.parseInt(req.groups.get(0));
            if (!CATEGORIES.containsKey(categoryId)) return notFound("No such category.");
            List<Object> products = new ArrayList<>();
            for (Product p : PRODUCTS.values()) if (p.categoryId == categoryId) products.add(product(req, p));
            return page(products);
        });
        route(server, "GET", BASE + "product/(\\d+)/?", req -> {
            user(req);
            Product p = PRODUCTS.get(Integer.parseInt(req.groups.get(0)));
            return p == null ? notFound("No such product.") : new BackendServer.Response(200, product(req, p));
        });

        route(server, "GET", BASE + "cart/?", req -> {
            UserData user = user(req);
            synchronized (EcommerceRoutes.class) {
                List<Object> lines = new ArrayList<>();
                for (CartLine line : user.cart) {
                    lines.add(map("id", line.id, "product", product(req, PRODUCTS.get(line.productId)),
                            "quantity", line.quantity, "added_on", line.addedOn, "updated_on", line.updatedOn));
                }
                return new BackendServer.Response(200, map("count", lines.size(), "next", null, "previous", null,
                        "results", lines, "total_price", cartTotal(user).toPlainString()));
            }
        });
        // Sets the product's quantity in the cart, adding the line if it is not there.
        route(server, "POST", BASE + "cart/?", req -> {
            UserData user = user(req);
            JsonObject body = req.json();
            Product p = body.has("product") ? PRODUCTS.get(intOf(body.get("product").getAsString())) : null;
            int quantity = body.has("quantity") ? body.get("quantity").getAsInt() : 1;
            if (p == null) return badRequest("product", "No such product.");
            if (quantity < 1 || quantity > p.maxQtyAllowed || quantity > p.qtyAvailable) {
                return badRequest("quantity", "Quantity must be between 1 and " + Math.min(p.maxQtyAllowed, p.qtyAvailable) + ".");
            }
            synchronized (EcommerceRoutes.class) {
                CartLine line = null;
                for (CartLine l : user.cart) if (l.productId == p.id) line = l;
                String now = now();
                if (line == null) {
                    line = new CartLine(nextId++, p.id, quantity, now);
                    user.cart.add(line);
                } else {
                    line.quantity = quantity;
                    line.updatedOn = now;
                }
                return new BackendServer.Response(200, map("id", line.id, "product", p.id, "quantity", line.quantity,
                        "added_on", line.addedOn, "updated_on", line.updatedOn));
            }
        });
        route(server, "DELETE", BASE + "cart/(\\d+)/?", req -> {
            UserData user = user(req);
            int id = Integer.parseInt(req.groups.get(0));
            synchronized (EcommerceRoutes.class) {
                boolean removed = user.cart.removeIf(l -> l.id == id);
                return removed ? new BackendServer.Response(200, map("detail", "Removed from cart."))
                        : notFound("No such cart item.");
            }
        });

        route(server, "GET", BASE + "addresses/?", req -> {
            UserData user = user(req);
            synchronized (EcommerceRoutes.class) {
                return page(new ArrayList<>(user.addresses));
            }
        });
        route(server, "POST", BASE + "addresses/?", req -> {
            UserData user = user(req);
            synchronized (EcommerceRoutes.class) {
                Map<String, Object> address = new LinkedHashMap<>();
                address.put("id", nextId++);
                BackendServer.Response invalid = fill(address, req.json());
                if (invalid != null) return invalid;
                save(user, address, true);
                return new BackendServer.Response(201, address);
            }
        });
        route(server, "PUT", BASE + "addresses/(\\d+)/?", req -> {
            UserData user = user(req);
            synchronized (EcommerceRoutes.class) {
                Map<String, Object> address = address(user, Integer.parseInt(req.groups.get(0)));
                if (address == null) return notFound("No such address.");
                Map<String, Object> updated = new LinkedHashMap<>(address);
                BackendServer.Response invalid = fill(updated, req.json());
                if (invalid != null) return invalid;
                address.putAll(updated);
                save(user, address, false);
                return new BackendServer.Response(200, address);
            }
        });
        route(server, "DELETE", BASE + "addresses/(\\d+)/?", req -> {
            UserData user = user(req);
            int id = Integer.parseInt(req.groups.get(0));
            synchronized (EcommerceRoutes.class) {
                boolean removed = user.addresses.removeIf(a -> (int) a.get("id") == id);
                return removed ? new BackendServer.Response(200, map("detail", "Address deleted."))
                        : notFound("No such address.");
            }
        });

        // An order of everything in the cart, to one of the user's addresses; the cart is emptied.
        route(server, "POST", BASE + "checkout/?", req -> {
            UserData user = user(req);
            JsonObject body = req.json();
            synchronized (EcommerceRoutes.class) {
                Map<String, Object> address = body.has("address_id") ? address(user, body.get("address_id").getAsInt()) : null;
                if (address == null) return badRequest("address_id", "Choose one of your addresses.");
                if (user.cart.isEmpty()) return badRequest("cart", "Your cart is empty.");
                List<Object> items = new ArrayList<>();
                for (CartLine line : user.cart) {
                    Product p = PRODUCTS.get(line.productId);
                    items.add(map("product", p.id, "name", p.name, "price", p.price.toPlainString(), "quantity", line.quantity));
                }
                int id = nextId++;
                Map<String, Object> order = map("id", id, "order_no", String.format("EV%06d", id),
                        "total_price", cartTotal(user).toPlainString(), "status", "Placed", "created_on", now(),
                        "address", new LinkedHashMap<>(address), "items", items);
                user.orders.add(0, order);
                user.cart.clear();
                return new BackendServer.Response(201, order);
            }
        });
        route(server, "GET", BASE + "orders/?", req -> {
            UserData user = user(req);
            synchronized (EcommerceRoutes.class) {
                return page(new ArrayList<>(user.orders));
            }
        });
    }

    /** Thrown by user() for a token the server did not issue; answered as 401. */
    private static final class Unauthorized extends Exception {
    }

    private static UserData user(BackendServer.Request req) throws Exception {
        String token = req.bearer();
        Map<String, Object> user = token == null || token.isEmpty() ? null : AppRoutes.userForToken(token);
        if (user == null) throw new Unauthorized();
        Object id = user.get("id");
        String key = id != null ? String.valueOf(id) : token;
        synchronized (EcommerceRoutes.class) {
            return USERS.computeIfAbsent(key, k -> new UserData());
        }
    }

    private static void route(BackendServer server, String method, String path, BackendServer.Handler handler) {
        server.route(method, path, req -> {
            try {
                return handler.handle(req);
            } catch (Unauthorized e) {
                return new BackendServer.Response(401, map("detail", "Invalid token."));
            }
        });
    }

    private static Map<String, Object> product(BackendServer.Request req, Product p) {
        String media = "http://" + req.header("host") + "/media/e-commerce/" + p.id;
        List<String> images = new ArrayList<>();
        for (int i = 1; i <= p.imageCount; i++) images.add(media + "-" + i + ".png");
        return map("product_id", p.id, "name", p.name, "price", p.price.toPlainString(),
                "product_image_url", p.imageCount > 0 ? images.get(0) : "", "images", images,
                "qty_available", p.qtyAvailable, "max_qty_allowed", p.maxQtyAllowed, "category", p.categoryId);
    }

    private static BigDecimal cartTotal(UserData user) {
        BigDecimal total = BigDecimal.ZERO;
        for (CartLine line : user.cart) {
            total = total.add(PRODUCTS.get(line.productId).price.multiply(BigDecimal.valueOf(line.quantity)));
        }
        return total;
    }

    private static Map<String, Object> address(UserData user, int id) {
        for (Map<String, Object> a : user.addresses) if ((int) a.get("id") == id) return a;
        return null;
    }

    private static final String[] ADDRESS_FIELDS = {"address_line_1", "address_line_2", "city", "state", "pin_code"};

    /** Copies the address fields of body into address; an empty field gives 400. */
    private static BackendServer.Response fill(Map<String, Object> address, JsonObject body) {
        for (String field : ADDRESS_FIELDS) {
            String value = body.has(field) && !body.get(field).isJsonNull() ? body.get(field).getAsString().trim() : "";
            if (value.isEmpty()) return badRequest(field, "This field may not be blank.");
            address.put(field, value);
        }
        address.put("active", body.has("active") && !body.get("active").isJsonNull() && body.get("active").getAsBoolean());
        return null;
    }

    /** Stores the address; the one marked active becomes the only default. */
    private static void save(UserData user, Map<String, Object> address, boolean isNew) {
        if (isNew) user.addresses.add(address);
        if (Boolean.TRUE.equals(address.get("active"))) {
            for (Map<String, Object> a : user.addresses) if (a != address) a.put("active", false);
        }
    }

    private static BackendServer.Response page(List<Object> results) {
        return new BackendServer.Response(200, map("count", results.size(), "next", null, "previous", null, "results", results));
    }

    private static BackendServer.Response notFound(String detail) {
        return new BackendServer.Response(404, map("detail", detail));
    }

    private static BackendServer.Response badRequest(String field, String message) {
        return BackendServer.Response.error(400, field, message);
    }

    private static int intOf(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }
}
