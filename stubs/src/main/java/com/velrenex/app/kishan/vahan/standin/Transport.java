package com.velrenex.app.kishan.vahan.standin;

/** Endpoints of the stand-in server: Transport. */
final class Transport {

    private Transport() {
    }

    static void register(StandInServer server) {
    }
}
