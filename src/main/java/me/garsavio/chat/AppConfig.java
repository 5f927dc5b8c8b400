/*
 * Keeps the app host and a list of strings in static fields for process-wide access. init sets
 * both, setAppHost replaces only the host, and both getters return null until one of them runs.
 */
package me.garsavio.chat;

import java.util.List;

public final class AppConfig
{
    private static List<String> sStatList;
    private static String sAppHost;

    public static String getAppHost()
    {
        return sAppHost;
    }

    public static List<String> getStatList()
    {
        return sStatList;
    }

    public static void init(String host, List<String> statList)
    {
        sStatList = statList;
        sAppHost = host;
    }

    public static void setAppHost(String host)
    {
        sAppHost = host;
    }
}
