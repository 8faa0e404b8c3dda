/*
 * Holds the app id, app key and the ordered list of reward video ad unit ids.
 */
package com.hs;

import java.util.ArrayList;
import java.util.Arrays;

public class Global {

    public static String APP_ID = "YOUR_APP_ID";
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static ArrayList<String> AD_VIDEO_ID = new ArrayList<String>(Arrays.asList ("YOUR_AD_VIDEO_ID"
    ));

}
