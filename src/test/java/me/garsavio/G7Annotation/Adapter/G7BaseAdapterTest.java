/*
 * Drives G7BaseAdapter with Robolectric and checks its row layout: a group's title row, the
 * group's items drawn through the holder registered for their class, and footers after all groups.
 * The test expects a group with an empty title to add no title row, and the same list added again
 * to stay one group.
 */
package me.garsavio.G7Annotation.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class G7BaseAdapterTest {

    @Test
    public void rowsAreTitlesItemsThroughTheirHolderAndFooters() {
        G7BaseAdapter adapter = new G7BaseAdapter(RuntimeEnvironment.getApplication());
        adapter.setHolderForObject(String.class, TextHolder.class);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View footer = new View(RuntimeEnvironment.getApplication());
        adapter.addGroup("今天", Arrays.<Object>asList("a", "b"));
        adapter.addGroup("", Arrays.<Object>asList("c"));
        adapter.addFooter(footer);

        // 5 rows are title, a, b, c and the footer. The second group has an empty title and no
        // title row, so "c" is at position 3.
        assertEquals(5, adapter.getCount());
        assertEquals("今天", adapter.getItem(0));
        assertEquals("c", adapter.getItem(3));
        // A footer row has no item, and getView returns the footer view itself.
        assertNull(adapter.getItem(4));
        assertSame(footer, adapter.getView(4, null, parent));

        View row = adapter.getView(1, null, parent);
        assertEquals("a", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        // Passing the row back as convertView gives the same view, now bound to "b".
        assertSame(row, adapter.getView(2, row, parent));
        assertEquals("b", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void aListAddedAgainIsOneGroupThatShowsItsNewItems() {
        G7BaseAdapter adapter = new G7BaseAdapter(RuntimeEnvironment.getApplication());
        List<Object> data = new ArrayList<Object>(Arrays.<Object>asList("a"));
        adapter.addGroup("", data);
        data.add("b");
        adapter.addGroup("", data);
        // Adding the list twice as two groups would make 1 + 2 = 3 rows. The expected 2 is one
        // group showing the list's current two items.
        assertEquals(2, adapter.getCount());

        adapter.clear();
        assertEquals(0, adapter.getCount());
    }
}
