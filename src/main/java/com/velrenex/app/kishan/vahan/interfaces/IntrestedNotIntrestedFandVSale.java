package com.velrenex.app.kishan.vahan.interfaces;

/**
 * A single callback that takes the same position, id, mobile and name arguments as the two-method
 * interested variant.
 */
public interface IntrestedNotIntrestedFandVSale {
    void fandvIntrestedNotIntrested(int pos,String premandId,String mobile,String name);
}
