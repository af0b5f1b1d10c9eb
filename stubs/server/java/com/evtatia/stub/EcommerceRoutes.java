/* Stand-in backend: the endpoints of the ecommerce part (see BackendServer). */
package com.evtatia.stub;

final class EcommerceRoutes {
    private EcommerceRoutes() {
    }

    static void register(BackendServer server) {
    }
}
