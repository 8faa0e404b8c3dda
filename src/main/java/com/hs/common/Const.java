/*
 * Holds shared string constants; the privacy dialogs read the privacy page address from here.
 */
package com.hs.common;

public final class Const {

    public static final String TAG="<<TAG>>";
    public static final String PRIVACY_URL="https://privacy.example/privacy-policy.html";
    public static final String PRIVACY_URL2="https://privacy.example/privacy-policy.html";

}
