/*
 * Lists grammar lessons in two titled groups and opens a lesson page on tap. getArrayItem reads
 * names from the NguPhap table through ListTwoCompDal, filtering on the type column, and wraps
 * each name in a SectionListItem tagged with its group title. StandardArrayAdapter draws those
 * items, and SectionListAdapter wraps it for the SectionListView. The options menu can rebuild the
 * list from the database or replace it with an empty one. A tap sends the row text, position plus
 * one as id, and type "6" to MainSubLectureDetailController.
 */
package com.evvelia.hoctiengtrung;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.framework.widgets.sectionedlist.SectionListAdapter;
import com.framework.widgets.sectionedlist.SectionListItem;
import com.framework.widgets.sectionedlist.SectionListView;
import com.screen.dal.ListTwoCompDal;
import com.screen.models.ListTwoCompModel;

import java.util.List;

public class MainGrammarController extends BaseActivity {

    private SectionListView listView;
    private SectionListAdapter sectionAdapter;
    private StandardArrayAdapter arrayAdapter;
    private TextView txtTitle;
    private final String[] PARAMS_DATA = { "id", "name"};

    //get Array
    private SectionListItem[] getArrayItem(){

        // The array length is fixed at 13. Type "0" rows fill from index 0 upward, and type "1"
        // rows fill indexes 9 to 12. With nine type "0" rows, indexes 0 to 8 hold basic items.
        // With eight, index 8 stays null, and getView then sets no text for that row.
        SectionListItem[] result = new SectionListItem[13];
        ListTwoCompDal entity = new ListTwoCompDal(this, PARAMS_DATA);

        int i;

        //init Basic Grammar
        List<ListTwoCompModel> model = entity.getALLByAField("NguPhap", "type", "0");
        for(i=0; i < model.size(); i++)
        {
            // The second argument tags each item with the title of its group.
            result[i] = new SectionListItem(model.get(i).getName(), "Ngữ Pháp Cơ Bản");
        }

        //init Grammar in use
        List<ListTwoCompModel> model1 = entity.getALLByAField("NguPhap", "type", "1");
        // The loop reads model1 at i - 9, so the type "1" query must return at least four rows.
        // With fewer, get throws IndexOutOfBoundsException.
        for(i=9; i < 13; i++)
        {
            result[i] = new SectionListItem(model1.get(i-9).getName(), "Ngữ Pháp Nâng Cao");
        }

        return result;
    }


    //Key Menu pressed
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.test_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
            // Re-reads the database and builds new adapters, so the list shows the table's current
            // contents.
            case R.id.standard_list:
                arrayAdapter = new StandardArrayAdapter(this, R.id.lst_item_name, getArrayItem());
                sectionAdapter = new SectionListAdapter(getLayoutInflater(), arrayAdapter);
                listView.setAdapter(sectionAdapter);
                break;

            case R.id.empty_list:
                //List with NO Items input
                arrayAdapter = new StandardArrayAdapter(this, R.id.lst_item_name, new SectionListItem[0]);
                sectionAdapter = new SectionListAdapter(getLayoutInflater(),arrayAdapter);
                listView.setAdapter(sectionAdapter);
                break;

            default:
                // Menu items this screen does not handle go to the base class, and its return
                // value is passed back unchanged.
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    protected void onLoad()
    {
        //Display Form
        setContentView(R.layout.main_grammar_section);

        //init txtTitle
        txtTitle = findViewById(R.id.txt_title);
        txtTitle.setText(getResources().getString(R.string.grammar_base));

        //Get Array Item
        SectionListItem[] arr = getArrayItem();

        //Adapter--
        arrayAdapter = new StandardArrayAdapter(this, R.id.lst_item_name, arr);
        // The list holds the section adapter, not arrayAdapter, so the click handler reads items
        // through listView.getAdapter().
        sectionAdapter = new SectionListAdapter(getLayoutInflater(), arrayAdapter);

        //Array Above mapping to section list VIEW
        listView = findViewById(R.id.section_list_view);
        listView.setAdapter(sectionAdapter);

        //OnItemClick............
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                SectionListItem model = (SectionListItem)listView.getAdapter().getItem(position);
                Intent i = new Intent();
                i.putExtra("name", model.item.toString());
                // The id is position plus one, cast to long so that the detail screen's getLong
                // reads it. For example, position 0 sends id 1 and position 10 sends id 11. Type
                // "6" makes the detail screen resolve that id against the NguPhap pages.
                i.putExtra("id", (long) (position + 1));
                i.putExtra("type", "6");
                i.setClass(MainGrammarController.this, MainSubLectureDetailController.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });
    }

    //On Create Context
    @Override
    protected Context onCreateContext(){
        return this;
    }


    //ARRAY Adapter
    private class StandardArrayAdapter extends ArrayAdapter<SectionListItem> {

        /**
         * Held so getView can index the items directly by position.
         */
        private final SectionListItem[] items;

        /**
         * textViewResourceId is passed to the base ArrayAdapter, but getView below inflates
         * list_two_component itself.
         */
        public StandardArrayAdapter(Context context, int textViewResourceId,SectionListItem[] items) {
            super(context, textViewResourceId, items);
            this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = convertView;
            // Reuses a recycled row when the list supplies one, and inflates a new row only when
            // convertView is null.
            if (view == null) {
                LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = vi.inflate(R.layout.list_two_component, null);
            }

            SectionListItem currentItem = items[position];
            // For a null slot, the row keeps whatever it was inflated or recycled with, since no
            // icon or text is set.
            if (currentItem != null) {

                TextView textView = view.findViewById(R.id.lst_item_name);
                ImageView img = view.findViewById(R.id.lst_item_img);
                ImageView imgNav = view.findViewById(R.id.lst_item_nav);

                // Every row gets the same grammar icon and arrow; only the text changes.
                img.setImageResource(R.drawable.nguphap);
                imgNav.setImageResource(R.drawable.arrow);

                if (textView != null) {
                    textView.setText(currentItem.item.toString());
                }
            }
            return view;
        }
    }
}
