/*
 * Empty response type: it declares no fields, so Gson binds nothing from the body.
 */
package com.velrenex.app.kishan.vahan.model.response.postcommodityresponse;

public class PostCommodityResponse {
}
