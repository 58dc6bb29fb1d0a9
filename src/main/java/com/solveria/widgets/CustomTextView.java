package com.solveria.widgets;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text view helpers that render lines in the form "heading : data", optionally coloring one side
 * through HTML.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {super(context);}

    public CustomTextView(Context context, AttributeSet attrs) {super(context,attrs);}

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setTextData(String heading,String data) {
        setText(heading+" : "+ data);
    }

    /**
     * Only the heading is blue here, while the green and red variants color the data instead. Both
     * parts are parsed as HTML, so any markup characters in them are interpreted rather than
     * shown.
     */
    public void setTextColorData(String heading, String data) {
        String color = "<font color='#0A96FF'>" + heading+"</font>";
        setText(Html.fromHtml(color+" : "+data));
    }
    public void setTextGreenColorData(String heading, String data) {
        String color = "<font color='#42bd61'>" + data+"</font>";
        setText(Html.fromHtml(heading+" : "+color));
    }

    public void setTextRedColorData(String heading, String data) {
        String color = "<font color='#e25f55'>" + data+"</font>";
        setText(Html.fromHtml(heading+" : "+color));
    }

    public void setTextwithSpace(String heading,String data) {
        setText(heading+" "+ data);
    }


    /**
     * The value is shown as given after the rupee sign, so "250" becomes "Amount : ₹250".
     */
    public void setTextwithCurrncy(String value) {
        setText("Amount : "+"\u20B9"+value);
    }


    /**
     * Parses and re-emits the same dd-MM-yyyy pattern, so a one-digit day or month gains a leading
     * zero. A value not in that form is shown as given.
     */
    public void setTextDate(String value) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = dateFormat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        value = date == null ? value : sdf.format(date);
        setText("Date : "+ value);
    }

    // No status text is set; the switch only rejects a null status.
    public void setStatusText(String status) {
        switch (status) {
        }
    }

    // No status text is set; the switch only rejects a null status.
    public void setOrderStatusText(String status) {
        switch (status) {
        }
    }
}
