package com.velrenex.app.kishan.vahan.standin;

/** Endpoints of the stand-in server: ProviderTransport. */
final class ProviderTransport {

    private ProviderTransport() {
    }

    static void register(StandInServer server) {
    }
}
