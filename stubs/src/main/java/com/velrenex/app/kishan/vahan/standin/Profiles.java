package com.velrenex.app.kishan.vahan.standin;

/** Endpoints of the stand-in server: Profiles. */
final class Profiles {

    private Profiles() {
    }

    static void register(StandInServer server) {
    }
}
