package com.velrenex.app.kishan.vahan.interfaces;

/**
 * A single no-argument callback; since no name is passed in, the implementer must fetch the user
 * name itself.
 */
public interface SetDrawerUserName {

    void setUserName();

}
