/* Stand-in backend: the endpoints of the vision part (see BackendServer). */
package com.evtatia.stub;

final class VisionRoutes {
    private VisionRoutes() {
    }

    static void register(BackendServer server) {
    }
}
