/*
 * Loads one lesson page from the app's assets into a WebView, choosing the folder from the type
 * extra that the list screens set. Types "0", "4", "5" and "6" map to TuVung, ThanhNgu, LuyenDoc
 * and NguPhap pages. For type "6", the id also picks the CoBan or NangCao subfolder and is shifted
 * to a zero-based file number. After loading, onLoad requests software layers, sets a default font
 * size of 13 and enlarges text on screens over six inches.
 */
package com.evvelia.hoctiengtrung;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import java.lang.reflect.Method;

public class MainSubLectureDetailController extends BaseActivity
{
    private TextView txtTitle;
    private WebView txtContent;
    private String type;

    @Override
    protected void onLoad()
    {
        setContentView(R.layout.main_grammar_detail);

        txtTitle = findViewById(R.id.txt_title);
        txtContent = findViewById(R.id.txt_content);

        Bundle extras = getIntent().getExtras();
        // The caller must supply extras with a long id and a non-null type. A missing Bundle or
        // type throws NullPointerException before any page loads.
        long id = extras.getLong("id");
        String name = extras.getString("name");
        type = extras.getString("type");

        //Make sure we have empty string
        String content = "";

        // Each branch checks one type string. A type outside "0", "4", "5" and "6" leaves content
        // as the empty string set above, and that string is passed to loadUrl.
        if(type.equals("0")){
            //Lecture
            content = "file:///android_asset/TuVung/" + String.valueOf(id) + ".htm";
        }else{
            if(type.equals("4")){
                //idioms
                content = "file:///android_asset/ThanhNgu/" + String.valueOf(id) + ".htm";
            }
            else{
                if(type.equals("5")){
                    //Reading
                    content = "file:///android_asset/LuyenDoc/" + String.valueOf(id) + ".htm";
                }
                else{
                    if(type.equals("6")){
                        //Grammar ....

                        if (id > 10) {
                            // Ids from 1 to 10 map to CoBan/0 through CoBan/9. Id 11 maps to
                            // NangCao/0, and id 12 maps to NangCao/1.
                            //Grammar in use
                            content = "file:///android_asset/NguPhap/NangCao/" + String.valueOf(id - 11) + ".htm";
                        } else {
                            //Basic Grammar
                            content = "file:///android_asset/NguPhap/CoBan/" + String.valueOf(id - 1) + ".htm";
                        }
                    }
                }
            }
        }

        txtTitle.setText(name);
        txtContent.loadUrl(content);
        txtContent.setBackgroundColor(Color.TRANSPARENT);

        //in-active Hardware Accelerated control in Android 3.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // setLayerType is looked up by reflection, and any exception is ignored, so the page
            // still shows if the call fails. Software layers are requested only on API 11 and up.
            try {
                Method method = View.class.getMethod("setLayerType", int.class, Paint.class);
                method.invoke(txtContent, View.LAYER_TYPE_SOFTWARE, new Paint());
            } catch (Exception ex) {
                // Ignore
            }
        }

        //Calculate for the Detail text zoom....................
        //get screen size for mobile...............
        WebSettings webSettings = txtContent.getSettings();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // An int pixel count divided by a float dpi gives inches per side. For 1440 by 2560 pixels
        // at 300 dpi, the sides are 4.8 and about 8.53 inches. The diagonal is about 9.79, so the
        // text becomes LARGER.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);

        //find diagonal
        double screenInches = Math.sqrt(x+y);

        //set default to text
        webSettings.setDefaultFontSize(13);

        //if size above 6.0 inches then set Detail text --> Larger...............
        if(screenInches > 6){
            // Only a diagonal strictly above 6 gets LARGER. At exactly 6.0 or below, the text
            // keeps its default size with the font size of 13 set above.
            webSettings.setTextSize(WebSettings.TextSize.LARGER);
        }
    }

    @Override
    protected Context onCreateContext() {
        return this;
    }
}
