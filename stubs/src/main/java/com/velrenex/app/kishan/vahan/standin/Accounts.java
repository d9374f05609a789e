package com.velrenex.app.kishan.vahan.standin;

/** Endpoints of the stand-in server: Accounts. */
final class Accounts {

    private Accounts() {
    }

    static void register(StandInServer server) {
    }
}
