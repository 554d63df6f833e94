/*
 * Lists reading lessons from the LuyenDoc table and opens the lesson page for a tapped row. onLoad
 * inflates the shared list layout, sets the title and attaches the click listener. It then calls
 * databinding, which loads every row through ListTwoCompDal and shows them in a
 * ListTwoCompAdapter.
 */
package com.evvelia.hoctiengtrung;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.screen.dal.ListTwoCompDal;
import com.screen.models.ListTwoCompModel;
import com.screen.widgets.ListTwoCompAdapter;

import java.util.List;

public class MainReadingController extends BaseActivity {

    private ListView lstView;
    private TextView txtTitle;
    int type;
    private final String[] PARAMS_DATA = { "id", "name"};
    /**
     * Row settings for ListTwoCompAdapter: a fixed string, then the reading icon and arrow
     * drawable ids written as decimal strings.
     */
    private final String[] CONFIG_LIST = { "000000" ,String.valueOf(R.drawable.reading) ,String.valueOf(R.drawable.arrow)};

    final AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener(){

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The id sent is the database id of the clicked row. Type "5" makes the detail screen
            // load LuyenDoc/<id>.htm.
            ListTwoCompModel model = (ListTwoCompModel)lstView.getAdapter().getItem(position);

            Intent i = new Intent();
            i.putExtra("name", model.getName());
            i.putExtra("id", model.getId());
            i.putExtra("type", "5");
            i.setClass(MainReadingController.this, MainSubLectureDetailController.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }
    };

    private void databinding(){

        // getALL takes only a table name, so row order is whatever ListTwoCompDal returns. The
        // idiom and vocabulary screens instead pass an explicit ORDER BY id DESC command.
        List<ListTwoCompModel> model = new ListTwoCompDal(this, PARAMS_DATA).getALL("LuyenDoc");
        ListTwoCompAdapter adapter = new ListTwoCompAdapter(this, 0, model, CONFIG_LIST, false);
        adapter.notifyDataSetChanged();
        lstView.setAdapter(adapter);
    }

    @Override
    protected void onLoad() {

        //Display form
        setContentView(R.layout.main_grammar);

        //Init listview & event
        lstView = findViewById(R.id.lst_grammar);
        txtTitle = findViewById(R.id.txt_title);
        txtTitle.setText("Luyện Đọc");
        lstView.setOnItemClickListener(onItemClick);

        databinding();
    }

    @Override
    protected Context onCreateContext() {
        return this;
    }
}
