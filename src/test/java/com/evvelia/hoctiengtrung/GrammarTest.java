/*
 * Tests the grammar screen's sectioned list and where SectionListAdapter places its headers. The
 * screen's list has two headers, at rows 0 and 10, around nine basic and four advanced entries.
 * Tapping a row opens the lesson detail screen, and the test checks its title and the asset page
 * its WebView loaded.
 */
package com.evvelia.hoctiengtrung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.Menu;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.framework.widgets.sectionedlist.SectionListAdapter;
import com.framework.widgets.sectionedlist.SectionListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class GrammarTest {

    private static final String ASSET = "file:///android_asset/NguPhap/";

    @Test
    public void grammarListShowsBothSectionsAndOpensPages() throws IOException {
        MainGrammarController grammar = Robolectric.buildActivity(MainGrammarController.class).setup().get();
        assertEquals("Ngữ Pháp", ((TextView) grammar.findViewById(R.id.txt_title)).getText().toString());
        ListView list = (ListView) grammar.findViewById(R.id.section_list_view);
        ListAdapter adapter = list.getAdapter();
        // 15 rows: 13 grammar entries plus one header per section, so the advanced header sits at
        // row 10, after the first header and the nine basic entries.
        assertEquals(15, adapter.getCount());
        assertEquals("Ngữ Pháp Cơ Bản", shownText(list, 0));
        assertEquals("Câu chữ 是", shownText(list, 1));
        assertEquals("Phó từ mức độ 很", shownText(list, 9));
        assertEquals("Ngữ Pháp Nâng Cao", shownText(list, 10));
        assertEquals("Cặp liên từ 虽然…但是…", shownText(list, 14));

        assertEquals(ASSET + "CoBan/1.htm", tap(list, 1, "Câu chữ 是"));
        assertEquals(ASSET + "NangCao/4.htm", tap(list, 14, "Cặp liên từ 虽然…但是…"));
        // Even tapping the advanced section's header opens a detail screen; it is titled with the
        // header's text and loads page 0 of the advanced folder.
        assertEquals(ASSET + "NangCao/0.htm", tap(list, 10, "Ngữ Pháp Nâng Cao"));
    }

    @Test
    public void menuEmptiesAndRebuildsTheList() {
        MainGrammarController grammar = Robolectric.buildActivity(MainGrammarController.class).setup().get();
        ListView list = (ListView) grammar.findViewById(R.id.section_list_view);
        Menu menu = new RoboMenu(grammar);
        grammar.onCreateOptionsMenu(menu);
        assertEquals("Làm trống danh sách", menu.findItem(R.id.empty_list).getTitle().toString());

        // Emptying leaves zero rows, and the standard list item restores all fifteen, headers
        // included.
        grammar.onOptionsItemSelected(menu.findItem(R.id.empty_list));
        assertEquals(0, list.getAdapter().getCount());
        grammar.onOptionsItemSelected(menu.findItem(R.id.standard_list));
        assertEquals(15, list.getAdapter().getCount());
    }

    @Test
    public void adapterPutsAHeaderWhereTheSectionChanges() {
        SectionListItem[] items = { new SectionListItem("a", "S1"), new SectionListItem("b", "S1"),
                new SectionListItem("c", "S2"), null, new SectionListItem("d", "S1") };
        // A null inflater is enough here because this test never calls getView.
        SectionListAdapter adapter = new SectionListAdapter(null,
                new ArrayAdapter<SectionListItem>(RuntimeEnvironment.getApplication(), 0, items));

        // The null item at linked position 3 keeps section S2, so d's S1 still differs and gets a
        // new header at row 6.
        String[] rows = { "S1", "a", "b", "S2", "c", null, "S1", "d" };
        assertEquals(rows.length, adapter.getCount());
        for (int i = 0; i < rows.length; i++) {
            SectionListItem row = (SectionListItem) adapter.getItem(i);
            assertEquals(rows[i], row == null ? null : row.item);
        }
        // Header rows return a new SectionListItem whose item and section are both the title.
        assertEquals("S2", ((SectionListItem) adapter.getItem(3)).section);
        assertNull(adapter.getItem(5));
    }

    private static String shownText(ListView list, int position) {
        // Header rows and entry rows use different layouts, so the title is looked up under
        // list_header_title for rows 0 and 10 and under lst_item_name for every other row.
        TextView name = (TextView) list.getAdapter().getView(position, null, new FrameLayout(list.getContext()))
                .findViewById(position == 0 || position == 10 ? R.id.list_header_title : R.id.lst_item_name);
        return name.getText().toString();
    }

    private static String tap(ListView list, int position, String name) throws IOException {
        // performItemClick fires the list's listener directly, without a row view; the started
        // activity is then built from its intent.
        list.performItemClick(null, position, position);
        Activity page = HomeTest.openNext((Activity) list.getContext(), MainSubLectureDetailController.class);
        assertEquals(name, ((TextView) page.findViewById(R.id.txt_title)).getText().toString());
        return ListsTest.loadedPage(page);
    }
}
