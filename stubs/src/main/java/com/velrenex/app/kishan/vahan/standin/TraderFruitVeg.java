package com.velrenex.app.kishan.vahan.standin;

/** Endpoints of the stand-in server: TraderFruitVeg. */
final class TraderFruitVeg {

    private TraderFruitVeg() {
    }

    static void register(StandInServer server) {
    }
}
