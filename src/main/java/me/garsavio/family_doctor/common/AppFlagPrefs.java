/*
 * Stores two one-way boolean flags, each in its own SharedPreferences file named the same as its
 * key. The getters read false until the matching save method has run, and the save methods only
 * ever write true.
 */
package me.garsavio.family_doctor.common;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppFlagPrefs
{
  private static final String GUIDE = "guide";
  private static final String PHONE_TIP = "phone_tip";

  public static boolean getGuideFlag(Context context)
  {
    return context.getSharedPreferences("guide", 0).getBoolean("guide", false);
  }

  public static boolean getPhoneTipFlag(Context context)
  {
    return context.getSharedPreferences("phone_tip", 0).getBoolean("phone_tip", false);
  }

  public static void saveGuideFlag(Context context)
  {
    SharedPreferences.Editor editor = context.getSharedPreferences("guide", 0).edit();
    editor.putBoolean("guide", true);
    // commit writes synchronously, so a read right after saving already sees true.
    editor.commit();
  }

  public static void savePhoneTip(Context context)
  {
    SharedPreferences.Editor editor = context.getSharedPreferences("phone_tip", 0).edit();
    editor.putBoolean("phone_tip", true);
    editor.commit();
  }
}
