/*
 * Checks conversation rows from reading to display, and the settings store before and after an
 * update. The row test selects literal values instead of reading a table, so it exercises
 * parseObject, mapValues and the adapter's getView but not the database contents.
 */
package com.evvelia.hoctiengtrung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentValues;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evvelia.hoctiengtrung.common.ConversationDto;
import com.evvelia.hoctiengtrung.dal.ConversationDb;
import com.evvelia.hoctiengtrung.widgets.ConversationAdapter;
import com.evvelia.hoctiengtrung.xml.ConfigXml;
import com.evvelia.hoctiengtrung.xml.PaymentManagerModelXml;
import com.evvelia.hoctiengtrung.xml.SettingXml;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConversationSettingsTest {

    @Test
    public void conversationRowIsReadMappedAndShown() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The select names its columns id, name_us, name_vn and cate_id, the names ConversationDb
        // reads, so it needs no table.
        List<ConversationDto> rows = new ConversationDb(ctx)
                .getAllWithCmd("SELECT 7 AS id, ' Good morning ' AS name_us, 'Chào buổi sáng' AS name_vn, 2 AS cate_id");
        ConversationDto row = rows.get(0);
        assertEquals(2, row.getCateId());

        // mapValues keeps the name exactly as read, with its surrounding spaces, while the
        // adapter's row shows it trimmed.
        ContentValues values = new ConversationDb(ctx).mapValues(row);
        assertEquals(7L, values.get("id"));
        assertEquals(" Good morning ", values.get("name_us"));
        assertEquals("Chào buổi sáng", values.get("name_vn"));

        View view = new ConversationAdapter(ctx, 0, rows, false).getView(0, null, new FrameLayout(ctx));
        assertEquals("7", ((TextView) view.findViewById(R.id.lst_item_id)).getText().toString());
        assertEquals("Good morning", ((TextView) view.findViewById(R.id.lst_item_name)).getText().toString());
        assertEquals("Chào buổi sáng", ((TextView) view.findViewById(R.id.lst_item_desc)).getText().toString());
    }

    @Test
    public void settingsReadDefaultsThenTheUpdate() {
        Context ctx = RuntimeEnvironment.getApplication();
        PaymentManagerModelXml config = SettingXml.getConfig(ctx);
        assertFalse(config.getIsPay());
        assertFalse(config.getIsTime());
        assertEquals("empty", config.getUpdateTime());

        // After update, both flags take the values of ConfigXml's constants rather than fixed
        // booleans, and the update time is exactly the string passed in.
        SettingXml.update(ctx, "2026-12-16");
        config = SettingXml.getConfig(ctx);
        assertEquals(ConfigXml.IS_USE_PAY_OFFLINE, config.getIsPay());
        assertEquals(ConfigXml.IS_USE_DISTANCE_TIME, config.getIsTime());
        assertEquals("2026-12-16", config.getUpdateTime());
    }
}
