/*
 * Stores chat messages in one SQLite table, msg, through a process-wide helper obtained with
 * getInstance. Writes map ChatMessage fields to columns, keeping booleans as the text "true" or
 * "false" and content as its string form, and createMsgByCursor reverses that mapping when full
 * rows are read. Updates and deletes find rows by object_id, while the two id lookups return the
 * msg_id of the oldest or newest Received or SendSucceed message in a conversation. Batch inserts
 * and read marking each run inside one transaction.
 */
package me.garsavio.unlimit.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.garsavio.l.message.ChatMessage;
import me.garsavio.l.message.MessageContent;
import me.garsavio.l.message.MessageStatus;

public class UnlimitDbHelper extends SQLiteOpenHelper {
    public static final int VERSION = 1;
    public static final String TABLE_MSG = "msg";
    public static final String CONTENT = "content";
    public static final String CONVID = "convid";
    public static final String FROM_ID = "from_id";
    public static final String STATUS = "status";
    public static final String TYPE = "type";
    public static final String READ_STATUS = "readStatus";
    public static final String TIMESTAMP = "timestamp";
    public static final String IS_COMING = "is_coming";
    public static final String HAS_PLAY = "has_play";
    public static final String ROLE = "role";
    public static final String SHOW_TARGET = "show_target";
    public static final String MSG_ID = "msg_id";
    public static final String OBJECT_ID = "object_id";
    public static final String DB_NAME = "unlimit3.db3";
    public static UnlimitDbHelper sUnlimitDBHelper;

    private UnlimitDbHelper(Context context) {
        this(context, DB_NAME, null, VERSION);
    }

    private UnlimitDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Expects a cursor positioned on a row that contains every column read here, as a getMsgs
     * query selecting all columns does. The content column holds the text written by
     * content.toString() and is parsed back with fromJSONString.
     */
    public static ChatMessage createMsgByCursor(Cursor cursor) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.fromId = cursor.getInt(cursor.getColumnIndex(FROM_ID));
        chatMessage.content = new MessageContent();
        chatMessage.content.fromJSONString(cursor.getString(cursor.getColumnIndex(CONTENT)));
        chatMessage.status = MessageStatus.fromInt(cursor.getInt(cursor.getColumnIndex(STATUS)));
        chatMessage.conversationId = cursor.getString(cursor.getColumnIndex(CONVID));
        chatMessage.objectId = cursor.getString(cursor.getColumnIndex(OBJECT_ID));
        // Boolean.valueOf(String) gives true only for "true" in any letter case, so NULL or any
        // other text reads as false; the same holds for isComing and hasPlay.
        chatMessage.hasRead = Boolean.valueOf(cursor.getString(cursor.getColumnIndex(READ_STATUS)));
        chatMessage.timestamp = cursor.getLong(cursor.getColumnIndex(TIMESTAMP));
        chatMessage.isComing = Boolean.valueOf(cursor.getString(cursor.getColumnIndex(IS_COMING)));
        chatMessage.hasPlay = Boolean.valueOf(cursor.getString(cursor.getColumnIndex(HAS_PLAY)));
        chatMessage.id = cursor.getString(cursor.getColumnIndex(MSG_ID));
        chatMessage.role = cursor.getString(cursor.getColumnIndex(ROLE));
        chatMessage.showTarget = cursor.getString(cursor.getColumnIndex(SHOW_TARGET));
        return chatMessage;
    }

    /**
     * The first caller's application context creates the helper, and later calls get that same
     * helper whatever context they pass.
     */
    public static synchronized UnlimitDbHelper getInstance(Context context) {
        UnlimitDbHelper unlimitDbHelper;
        synchronized (UnlimitDbHelper.class) {
            if (sUnlimitDBHelper == null) {
                sUnlimitDBHelper = new UnlimitDbHelper(context.getApplicationContext());
            }
            unlimitDbHelper = sUnlimitDBHelper;
        }
        return unlimitDbHelper;
    }

    /**
     * A null message is ignored. The delete matches on the unique object_id, so it removes at most
     * one row.
     */
    public void deleteMsg(ChatMessage message) {
        if (message != null) {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            writableDatabase.beginTransaction();
            try {
                writableDatabase.delete(TABLE_MSG, "object_id=?", new String[]{message.objectId});
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
        }
    }

    /**
     * Returns the msg_id of the oldest row in the conversation whose status is Received or
     * SendSucceed, or "0" when there is none. The subquery finds the minimum timestamp among those
     * rows and the outer query picks a row at that time; if rows share it, the first one the
     * cursor returns wins. Example: rows at 100 (Received), 90 (another status) and 120
     * (SendSucceed) give the id of the row at 100.
     */
    public String getEarliestIdForConversation(String conversationId) {
        String msgId = "0";
        Cursor cursor = getReadableDatabase().rawQuery("select msg_id from msg where convid = ? and (status = ? or status = ?) and timestamp = (select min(timestamp) from msg where convid = ? and (status = ? or status = ?))", new String[]{conversationId, "" + MessageStatus.Received.getValue(), "" + MessageStatus.SendSucceed.getValue(), conversationId, "" + MessageStatus.Received.getValue(), "" + MessageStatus.SendSucceed.getValue()});
        if (cursor.moveToNext()) {
            msgId = cursor.getString(0);
        }
        cursor.close();
        return msgId;
    }

    /**
     * Mirrors getEarliestIdForConversation but uses max(timestamp), so in that example it returns
     * the id of the row at 120.
     */
    public String getLastIdForConversation(String conversationId) {
        String msgId = "0";
        Cursor rawQuery = getReadableDatabase().rawQuery("select msg_id from msg where convid = ? and (status = ? or status = ?) and timestamp = (select max(timestamp) from msg where convid = ? and (status = ? or status = ?))", new String[]{conversationId, "" + MessageStatus.Received.getValue(), "" + MessageStatus.SendSucceed.getValue(), conversationId, "" + MessageStatus.Received.getValue(), "" + MessageStatus.SendSucceed.getValue()});
        if (rawQuery.moveToNext()) {
            msgId = rawQuery.getString(0);
        }
        rawQuery.close();
        return msgId;
    }

    /**
     * Fetches the newest limit rows whose show_target is "all" or "patient", then reverses them so
     * the list runs from oldest to newest. Example: with 50 such rows and limit 20, it returns
     * rows 31 to 50 in time order.
     */
    public ArrayList<ChatMessage> getMsgs(String conversationId, int limit) {
        ArrayList<ChatMessage> arrayList = new ArrayList();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        assert readableDatabase != null;
        Cursor query = readableDatabase.query(TABLE_MSG, null, "convid=? and (show_target=? or show_target=?)", new String[]{conversationId, "all", "patient"}, null, null, "timestamp desc", String.valueOf(limit));
        while (query.moveToNext()) {
            arrayList.add(createMsgByCursor(query));
        }
        query.close();
        Collections.reverse(arrayList);
        return arrayList;
    }

    public void insertMsg(ChatMessage message) {
        List arrayList = new ArrayList();
        arrayList.add(message);
        insertMsgs(arrayList);
    }

    /**
     * Writes all messages in one transaction. A row that breaks the unique or not-null constraint
     * on object_id or msg_id makes insert return -1 without throwing, so that row is skipped while
     * the rest commit. An exception thrown inside the loop, for example from a null content, skips
     * setTransactionSuccessful and is caught silently, so endTransaction rolls back the whole
     * batch.
     */
    public void insertMsgs(List<ChatMessage> list) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.beginTransaction();
        try {
            for (ChatMessage message : list) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(CONVID, message.conversationId);
                contentValues.put(FROM_ID, message.fromId);
                contentValues.put(MSG_ID, message.id);
                contentValues.put(CONTENT, message.content.toString());
                contentValues.put(TIMESTAMP, message.timestamp);
                contentValues.put(OBJECT_ID, message.objectId);
                contentValues.put(READ_STATUS, "" + message.hasRead);
                // With a null status the status column is left NULL.
                if (message.status != null) {
                    contentValues.put(STATUS, Integer.valueOf(message.status.getValue()));
                }
                contentValues.put(TYPE, message.content.type);
                contentValues.put(IS_COMING, "" + message.isComing);
                contentValues.put(HAS_PLAY, "" + message.hasPlay);
                contentValues.put(ROLE, message.role);
                contentValues.put(SHOW_TARGET, message.showTarget);
                writableDatabase.insert(TABLE_MSG, null, contentValues);
            }
            writableDatabase.setTransactionSuccessful();
        } catch (Exception e) {
        } finally {
            writableDatabase.endTransaction();
        }
    }

    /**
     * Sets hasRead on each passed message object as well as on its row, matched by object_id, and
     * commits all the updates together.
     */
    public void markMsgsAsHaveRead(List<ChatMessage> list) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.beginTransaction();
        for (ChatMessage message : list) {
            message.hasRead = true;
            ContentValues contentValues = new ContentValues();
            contentValues.put(READ_STATUS, "" + message.hasRead);
            writableDatabase.update(TABLE_MSG, contentValues, "object_id=?", new String[]{message.objectId});
        }
        writableDatabase.setTransactionSuccessful();
        writableDatabase.endTransaction();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // id is the rowid alias. object_id and msg_id must be present and unique, which is what
        // makes insertMsgs skip duplicate rows.
        database.execSQL("create table if not exists msg (id integer primary key, object_id varchar(63) unique not null,from_id integer not null,convid varchar(255) not null ,content text,status integer,type varchar(63),readStatus varchar(63),timestamp bigint,is_coming varchar(63),has_play varchar(63),role varchar(63),show_target varchar(63),msg_id varchar(63) unique not null)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    /**
     * Replaces only the content column, writing the same string form that createMsgByCursor parses
     * back.
     */
    public void updateContent(ChatMessage message) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(CONTENT, message.content.toString());
        updateMessage(message.objectId, contentValues);
    }

    /**
     * Stores the flag as "true" or "false" text to match insertMsgs and createMsgByCursor.
     */
    public int updateHasPlayStatus(String objectId, boolean hasPlay) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(HAS_PLAY, String.valueOf(hasPlay));
        return updateMessage(objectId, contentValues);
    }

    /**
     * Used by every update method: applies the values to the row with this object_id and returns
     * how many rows changed, which is 0 when no row matches.
     */
    public int updateMessage(String objectId, ContentValues contentValues) {
        return getWritableDatabase().update(TABLE_MSG, contentValues, "object_id=?", new String[]{objectId});
    }

    /**
     * Finds the row by object_id, so msg_id itself may be rewritten here. Unlike in insertMsgs,
     * status must not be null, or the getValue call throws. The timestamp is passed as text, which
     * the bigint column's integer affinity stores as a number.
     */
    public int updateServerMsgInfo(ChatMessage message) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(STATUS, Integer.valueOf(message.status.getValue()));
        contentValues.put(TIMESTAMP, "" + message.timestamp);
        contentValues.put(MSG_ID, message.id);
        contentValues.put(SHOW_TARGET, message.showTarget);
        return updateMessage(message.objectId, contentValues);
    }

    /**
     * Changes only the status column, writing the enum's integer value, and returns the number of
     * rows changed.
     */
    public int updateStatus(String objectId, MessageStatus messageStatus) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(STATUS, Integer.valueOf(messageStatus.getValue()));
        return updateMessage(objectId, contentValues);
    }
}
