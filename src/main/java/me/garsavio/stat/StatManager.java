package me.garsavio.stat;

import java.util.ArrayList;

/**
 * Holds where statistics go and the app's statistics arguments (alternating keys and values).
 */
public final class StatManager {

    private static String sHost;
    private static ArrayList<String> sStatArgs = new ArrayList<String>();

    public static void init(String host, ArrayList<String> statArgs) {
        sHost = host;
        sStatArgs = statArgs;
    }
}
