package de.ixtavik.android.preferences;

/**
 * a Bunch of constant values 
 * 
 */
public final class constante {

public final static String URLPrivacy = "http://publisher.example/app_privacypolicies.html";

public final static String URLDonate = "http://www.publisher.example/donate.html";

// die Zeit, die der User Zeit hat, das Level comple zu machen.
public static final int GameTime = 60000;
// verbleibende Zeit, ab der gewarnt wird (ms)
public static final int GameTimeWarning = 10000;

/**
 * Unlike the other fields this is not final, so code can switch advertising on or off while
 * running.
 */
public static boolean AdvertisingShow =
    true;

public static final boolean AdvertisingDebug = false;

}
