/* Stand-in backend: the endpoints of the app part (see BackendServer). */
package com.evtatia.stub;

final class AppRoutes {
    private AppRoutes() {
    }

    static void register(BackendServer server) {
    }

    /**
     * The signed-in user that a login token belongs to, or null for a token the server did not
     * issue. The other parts' routes use it to tell who is calling.
     */
    static java.util.Map<String, Object> userForToken(String token) {
        return null;
    }
}
