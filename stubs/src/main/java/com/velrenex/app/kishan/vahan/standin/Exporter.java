package com.velrenex.app.kishan.vahan.standin;

/** Endpoints of the stand-in server: Exporter. */
final class Exporter {

    private Exporter() {
    }

    static void register(StandInServer server) {
    }
}
