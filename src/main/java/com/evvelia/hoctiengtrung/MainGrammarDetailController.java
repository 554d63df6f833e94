/*
 * Shows one grammar page from the app's assets in a WebView, with a title above it. onLoad reads
 * name, id and type from the starting intent's extras and builds an android_asset file URL from
 * the type and id. It loads that URL with a transparent background and requests software layers
 * for the page view. It then picks the text size from the screen's physical diagonal.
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

public class MainGrammarDetailController extends BaseActivity  {
    private TextView txtTitle;
    private WebView txtContent;
    private String type;

    @Override
    protected void onLoad() {

        setContentView(R.layout.main_grammar_detail);

        txtTitle = findViewById(R.id.txt_title);
        txtContent = findViewById(R.id.txt_content);

        Bundle extras = getIntent().getExtras();
        // The intent must carry extras that include a non-null "type". Otherwise the Bundle
        // lookups or the equals call throw NullPointerException.
        long id = extras.getLong("id");
        String name = extras.getString("name");
        type = extras.getString("type");
        String content;

        // Type "0" uses the id unchanged. Any other type subtracts 40, so id 42 loads
        // grammar_in_use_2.htm.
        if(type.equals("0")){
            //Basic Grammar
            content = "file:///android_asset/Basic_Grammar/basic_" + String.valueOf(id) + ".htm";

        }else{
            //Grammar in use
            content = "file:///android_asset/Grammar_In_Use/grammar_in_use_" + String.valueOf(id - 40) + ".htm";
        }


        txtTitle.setText(name);
        txtContent.loadUrl(content);
        txtContent.setBackgroundColor(Color.TRANSPARENT);

        //in-active Hardware Accelerated control in Android 3.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                // setLayerType is looked up by reflection, and any exception is ignored, so the
                // page still shows if the call fails. Software layers are requested only on API 11
                // and up.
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

        // An int pixel count divided by a float dpi gives inches per side without truncation. For
        // 1080 by 1920 pixels at 400 dpi, the sides are 2.7 and 4.8 inches, which square to 7.29
        // and 23.04. The diagonal is about 5.51, so the text is NORMAL.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);

        //find diagonal
        double screenInches = Math.sqrt(x+y);

        //if size below 6.0 inches then set Detail text --> Normal
        //if size above 6.0 inches then set Detail text --> Larger...............
        if(screenInches < 6){
            webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        }else{
            webSettings.setTextSize(WebSettings.TextSize.LARGER);
        }
    }


    @Override
    protected Context onCreateContext() {
        return this;
    }
}
