// Small working replacement for the rilixtech CountryCodePicker (the library is not served here): a text view
// showing the fixed country code +91 (no picking). getFullNumber() is the code's digits followed by the registered
// phone field's digits, with no '+' (e.g. "919876543210"), which is how RegisterActivity sends it.
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class CountryCodePicker extends AppCompatTextView {

    private static final String COUNTRY_CODE = "91";

    private TextView phoneNumberView;

    public CountryCodePicker(Context context) {
        super(context);
        setText("+" + COUNTRY_CODE);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+" + COUNTRY_CODE);
    }

    public void registerPhoneNumberTextView(TextView textView) {
        phoneNumberView = textView;
    }

    public String getFullNumber() {
        String number = phoneNumberView == null ? "" : String.valueOf(phoneNumberView.getText());
        return COUNTRY_CODE + number.replaceAll("[^0-9]", "");
    }
}
