package com.velrenex.app.kishan.vahan.standin;

/** Endpoints of the stand-in server: SellerFruitVeg. */
final class SellerFruitVeg {

    private SellerFruitVeg() {
    }

    static void register(StandInServer server) {
    }
}
