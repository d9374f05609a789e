package com.velrenex.app.kishan.vahan.standin;

/** Endpoints of the stand-in server: Mandis. */
final class Mandis {

    private Mandis() {
    }

    static void register(StandInServer server) {
    }
}
