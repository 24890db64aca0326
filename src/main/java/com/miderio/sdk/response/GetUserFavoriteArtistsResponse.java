package com.miderio.sdk.response;

/**
 * Holds the web service's answer for a user's favourite artists. The SDK only registers it with its XStream factory;
 * no caller reads its content, so it carries no fields: elements under the root are skipped.
 */
public class GetUserFavoriteArtistsResponse {
}
