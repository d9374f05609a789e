/*
 * Holds the base URL of the app's auth API.
 */
package com.velrenex.app.kishan.vahan.util;

public class ApiUtils {

    public static final String BASE_URL = "https://api.example/agrimarketing/public/api/v2/auth/";

}
