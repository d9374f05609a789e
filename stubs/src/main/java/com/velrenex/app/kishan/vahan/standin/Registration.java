package com.velrenex.app.kishan.vahan.standin;

/** Endpoints of the stand-in server: Registration. */
final class Registration {

    private Registration() {
    }

    static void register(StandInServer server) {
    }
}
