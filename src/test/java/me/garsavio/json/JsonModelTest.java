/*
 * Checks MessageList's fromJSONString and toString. The message_list array and nested content
 * objects are read into ChatMessage models, with numbers and strings converted to the field types.
 * Null, absent or unreadable values keep the model's starting values. A model written by toString
 * reads back to the same id and text. Text that is not JSON gives null.
 */
package me.garsavio.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import me.garsavio.l.message.ChatMessage;
import me.garsavio.l.message.MessageList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonModelTest {

    @Test
    public void readsNestedModelsAndListsAndKeepsDefaultsForMissingKeys() {
        MessageList list = (MessageList) new MessageList().fromJSONString("{\"message_list\": ["
                + "{\"id\": 7, \"timestamp\": \"1500000000000\", \"addresser_id\": 3,"
                + " \"content\": {\"type\": \"audio\", \"url\": \"/media/a.amr\", \"duration\": 12}},"
                + "{\"role\": \"doctor\", \"content\": null, \"addresser_id\": \"x\"}]}");

        assertEquals(2, list.msgList.size());
        ChatMessage first = list.msgList.get(0);
        // A numeric id is read into a string field, and the quoted timestamp into a long.
        assertEquals("7", first.id);
        assertEquals(1500000000000L, first.timestamp);
        assertEquals(3, first.fromId);
        assertEquals("audio", first.content.type);
        assertEquals(12, first.content.duration);
        assertNull(first.content.text);

        // null, missing and unreadable values keep what the model starts with
        ChatMessage second = list.msgList.get(1);
        assertEquals("doctor", second.role);
        // A null content still leaves a content object, only with its type unset.
        assertNull(second.content.type);
        // "x" cannot be read as a number, so fromId keeps its starting 0.
        assertEquals(0, second.fromId);
        // An object without message_list still gives an empty list, not null.
        assertTrue(((MessageList) new MessageList().fromJSONString("{}")).msgList.isEmpty());
    }

    @Test
    public void writesTheTextThatItReadsBackAndRefusesNonJson() {
        MessageList list = (MessageList) new MessageList().fromJSONString(
                "{\"message_list\": [{\"id\": \"m1\", \"content\": {\"text\": \"你好\"}}]}");

        MessageList copy = (MessageList) new MessageList().fromJSONString(list.toString());

        assertEquals("m1", copy.msgList.get(0).id);
        assertEquals("你好", copy.msgList.get(0).content.text);
        assertNull(new MessageList().fromJSONString("not json"));
    }
}
