/*
 * Tests the three simple list screens, the detail pages and ListTwoCompDal against the bundled
 * database. Each list screen must show three rows. Tapping a row starts the lesson detail screen,
 * whose title and loaded asset page are checked. loadedPage also opens that asset, so a page
 * missing from the assets fails the test.
 */
package com.evvelia.hoctiengtrung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.screen.dal.ListTwoCompDal;
import com.screen.models.ListTwoCompModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    private static final String ASSET = "file:///android_asset/";

    @Test
    public void vocabularyListsNewestFirstAndOpensItsPage() throws IOException {
        ListView list = openList(MainSubLectureController.class, "Từ Vựng");
        // Row 0 has id 3, the highest of the three, so the vocabulary rows come newest first.
        assertEquals(3, ((ListTwoCompModel) list.getAdapter().getItem(0)).getId());
        TextView name = (TextView) list.getAdapter().getView(0, null, new FrameLayout(list.getContext()))
                .findViewById(R.id.lst_item_name);
        assertEquals("Số đếm - 数字", name.getText().toString());
        // The text colour comes from the adapter's config; here it is black.
        assertEquals(Color.BLACK, name.getCurrentTextColor());

        assertRowOpens(list, 0, "Số đếm - 数字", "TuVung/3.htm");
    }

    @Test
    public void idiomListOpensItsPage() throws IOException {
        ListView list = openList(MainIdiomsController.class, "Thành Ngữ");
        // Rows and pages follow the same newest-first order as the vocabulary list: among three
        // rows, row 2 opens page 1.
        assertRowOpens(list, 2, "一心一意 - Một lòng một dạ", "ThanhNgu/1.htm");
    }

    @Test
    public void readingListOpensItsPage() throws IOException {
        ListView list = openList(MainReadingController.class, "Luyện Đọc");
        assertRowOpens(list, 1, "我的学校 - Trường của tôi", "LuyenDoc/2.htm");
    }

    @Test
    public void lessonAndGrammarPagesLoadTheirAssets() throws IOException {
        // Each case passes the id and type extras straight to the screen; for the grammar detail
        // screen, type 0 and type 1 select different asset folders.
        assertEquals(ASSET + "NguPhap/CoBan/9.htm", showPage(MainSubLectureDetailController.class, 10, "6"));
        assertEquals(ASSET + "Basic_Grammar/basic_1.htm", showPage(MainGrammarDetailController.class, 1, "0"));
        assertEquals(ASSET + "Grammar_In_Use/grammar_in_use_1.htm",
                showPage(MainGrammarDetailController.class, 41, "1"));
    }

    @Test
    public void dalReadsRowsAndFiltersByField() {
        ListTwoCompDal dal = new ListTwoCompDal(RuntimeEnvironment.getApplication(), new String[] { "id", "name" });
        List<ListTwoCompModel> all = dal.getALL("NguPhap");
        assertEquals(13, all.size());
        assertEquals("Câu chữ 是", all.get(0).getName());

        // getALLByAField binds "1" as an argument; type = 1 gives the four advanced entries, the
        // first with id 10.
        List<ListTwoCompModel> advanced = dal.getALLByAField("NguPhap", "type", "1");
        assertEquals(4, advanced.size());
        assertEquals(10, advanced.get(0).getId());
        // Because the value is bound, the whole string is compared with type literally and matches
        // nothing.
        assertEquals(0, dal.getALLByAField("NguPhap", "type", "1' OR '1'='1").size());

        assertEquals("Gia đình - 家庭", dal.getWithCmd("SELECT * FROM TuVung WHERE id = 2").getName());
        // getWithCmd returns null, not an exception, when the query has no row.
        assertEquals(null, dal.getWithCmd("SELECT * FROM TuVung WHERE id = 99"));
    }

    private static ListView openList(Class<? extends Activity> screen, String title) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(title, ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        ListView list = (ListView) activity.findViewById(R.id.lst_grammar);
        assertEquals(3, list.getAdapter().getCount());
        return list;
    }

    /** Taps a row, opens the detail screen it starts and checks its title and page. */
    private static void assertRowOpens(ListView list, int position, String name, String page) throws IOException {
        list.performItemClick(null, position, position);
        Activity detail = HomeTest.openNext((Activity) list.getContext(), MainSubLectureDetailController.class);
        HomeTest.assertSlide(shadowOf((Activity) list.getContext()));
        assertEquals(name, ((TextView) detail.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(ASSET + page, loadedPage(detail));
    }

    /**
     * Starts a detail screen directly with the extras a list would send: id, a name of "Bài " plus
     * the id, and type; the title must show that name.
     */
    static String showPage(Class<? extends Activity> screen, long id, String type) throws IOException {
        Bundle extras = new Bundle();
        extras.putLong("id", id);
        extras.putString("name", "Bài " + id);
        extras.putString("type", type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        Activity page = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals("Bài " + id, ((TextView) page.findViewById(R.id.txt_title)).getText().toString());
        return loadedPage(page);
    }

    /** The URL that the page's WebView loaded, after checking that the assets hold it. */
    static String loadedPage(Activity page) throws IOException {
        // The URL minus the ASSET prefix is the asset path; AssetManager.open throws
        // FileNotFoundException when that asset is missing, so the assertion only runs for
        // existing pages.
        String url = shadowOf((WebView) page.findViewById(R.id.txt_content)).getLastLoadedUrl();
        assertNotNull(page.getAssets().open(url.substring(ASSET.length())));
        return url;
    }
}
