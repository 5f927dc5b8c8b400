/*
 * Static helpers for chat storage paths, conversation ids and message time labels. Path getters
 * chain from the external storage root down to the chat files folder, and each level creates its
 * directory on every call. Timestamps from getCurrentTimestamp are milliseconds times 1000, and
 * haveTimeGap divides that factor back out.
 */
package me.garsavio.chat.message;

import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import me.garsavio.l.message.ChatMessage;
import me.garsavio.common.Md5Helper;

public final class ChatFileUtils {

    /**
     * 检查目录是否存在，如果不存在则创建
     */
    public static String checkAndMkdirs(String dirname) {
        File f = new File(dirname);
        if (!f.exists()) {
            f.mkdirs();
        }
        // Returns the input unchanged so calls can be nested inside path expressions.
        return dirname;
    }

    public static String getAppPath() {
        return checkAndMkdirs(getSDCardDir() + ".FamilyDoctor/unlimit/");
    }

    public static String getAudioPath(final ChatMessage msg) {
        return getChatFileDir() + msg.objectId;
    }

    public static String getChatFileDir() {
        return checkAndMkdirs(getAppPath() + "files/");
    }

    public static String getChatFilePath(final String filename) {
        return getChatFileDir() + filename;
    }

    public static String getConversationId(final int id1, final int id2) {
        // conversation_id 为 小id:大id 组合的md5
        int s = (id1 <= id2) ? id1 : id2;
        int b = (id1 <= id2) ? id2 : id1;

        String chatId = s + ":" + b;
        String result = null;
        try {
            result = Md5Helper.md5(chatId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static long getCurrentTimestamp() {
        return System.currentTimeMillis() * 1000;
    }

    public static String getObjectIdFromPath(String path) {
        // Takes the text after the last slash; with no slash, lastIndexOf gives -1 and the whole
        // string is returned.
        return path.substring(path.lastIndexOf("/") + 1);
    }

    public static String getSDCardDir() {
        return Environment.getExternalStorageDirectory().getPath() + "/";
    }

    /**
     * If msg1 and msg2 have 1 hour interval, show  the time text
     *
     * @param msg1 Earlier message
     * @param msg2 Later message
     * @return The time text, or an empty string
     */
    public static String haveTimeGap(long msg1, long msg2) {
        // Calculate the time string to be shown.
        msg1 = msg1 / 1000;
        msg2 = msg2 / 1000;
        String timeText = "";

        // 当天零点
        Calendar c;
        // Finds midnight at the start of msg2's day in the default time zone; a pair that
        // straddles it gets a label that includes the year.
        c = Calendar.getInstance();
        c.setTimeInMillis(msg2);
        int todayDate = c.get(Calendar.DATE);
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);

        long time = new GregorianCalendar(year, month, todayDate, 0, 0, 0).getTimeInMillis();
        if (msg2 > time && msg1 < time) {
            // 跨天
            timeText = new SimpleDateFormat("yyyy MM-dd HH:mm", Locale.getDefault()).format(new Date(msg2));
        } else if (msg2 - msg1 > 3600 * 1000) {
            timeText = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(msg2));
        }

        return timeText;
    }
}
