/* Stand-in backend: the endpoints of the rewards part (see BackendServer). */
package com.evtatia.stub;

final class RewardsRoutes {
    private RewardsRoutes() {
    }

    static void register(BackendServer server) {
    }
}
