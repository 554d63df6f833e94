/*
 * Shows the home menu of six image buttons and sends each tap to its destination. onLoad inflates
 * the main layout, looks up the six buttons by id and gives all of them one shared listener. That
 * listener switches on the tapped view's id. Five branches start a list activity with a left slide
 * animation. The sixth hands the MORE_APPS address to the system as a view request.
 */
package com.evvelia.hoctiengtrung;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;

import com.evvelia.hoctiengtrung.infrasestructure.InfoCurrent;

public class HomeController extends BaseActivity
{
    private ImageButton list1;
    private ImageButton list2;
    private ImageButton list3;
    private ImageButton list4;
    private ImageButton list5;
    private ImageButton list6;

    /**
     * One listener serves all six buttons, and the view id picks the target; an id with no case
     * falls to default and does nothing.
     */
    final View.OnClickListener onClick = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            Intent i = new Intent();

            switch (v.getId()){

                case R.id.list1:
                    i.setClass(getApplicationContext(), MainSubLectureController.class);
                    startActivity(i);
                    // overridePendingTransition only affects the activity just started, so it must
                    // follow startActivity. All five list screens use the same slide pair.
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    break;

                case R.id.list2:
                    i.setClass(getApplicationContext(), MainIdiomsController.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    break;

                case R.id.list3:
                    i.setClass(getApplicationContext(), MainGrammarController.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    break;

                case R.id.list4:
                    i.setClass(getApplicationContext(), MainReadingController.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    break;

                case R.id.list5:
                    i.setClass(getApplicationContext(), MainVideosController.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    break;

                case R.id.list6:
                    // This branch names no class: ACTION_VIEW with the MORE_APPS URI lets the
                    // system choose the app that handles it, and no slide animation is applied.
                    i.setAction(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(InfoCurrent.MORE_APPS));
                    startActivity(i);
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onLoad() {

        //Display Form
        setContentView(R.layout.main);

        //init & event
        list1 = findViewById(R.id.list1);
        list2 = findViewById(R.id.list2);
        list3 = findViewById(R.id.list3);
        list4 = findViewById(R.id.list4);
        list5 = findViewById(R.id.list5);
        list6 = findViewById(R.id.list6);

        // The buttons are looked up after setContentView, because findViewById searches the
        // inflated layout. Adding a button needs a lookup here, a listener line and a case in
        // onClick's switch.
        list1.setOnClickListener(onClick);
        list2.setOnClickListener(onClick);
        list3.setOnClickListener(onClick);
        list4.setOnClickListener(onClick);
        list5.setOnClickListener(onClick);
        list6.setOnClickListener(onClick);
    }

    @Override
    protected Context onCreateContext() {
        return this;
    }
}
