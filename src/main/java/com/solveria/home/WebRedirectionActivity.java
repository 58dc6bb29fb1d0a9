/*
 * Displays one fixed web page in a WebView, chosen by the webredirection enum extra, under a
 * toolbar title taken from the tittle extra. intiData maps the enum to a page address and calls
 * loadUrl. loadUrl configures the WebView, shows a loading dialog and installs a client. That
 * client keeps ordinary links in the same view, hands mailto links to an e-mail app through
 * newEmailIntent, closes the dialog when a page finishes, and reports load errors in a toast and
 * an alert.
 */
package com.solveria.home;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.MailTo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solveria.R;
import com.solveria.databinding.ActivityWebRedirectionBinding;
import com.solveria.utils.AppStrings;

public class WebRedirectionActivity extends AppCompatActivity {

    ActivityWebRedirectionBinding binding;
    AppStrings.webRedirections webredirection;
    private static final String TAG = "WebRedirectionActivity";
    private ProgressDialog progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_redirection);
        intiData();

    }

    private void intiData() {
        webredirection = (AppStrings.webRedirections) getIntent().getSerializableExtra("webredirection");
        String title = getIntent().getStringExtra("tittle");
        binding.toolbarTitle.setText(title);
        binding.productViewBackRl.setOnClickListener(v -> finish());

        // Enum values without a case load nothing, and then no loading dialog is shown.
        switch (webredirection) {
            case Terms:
                loadUrl("https://shop.example/home/term_condition");
                 break;
            case faq:
                loadUrl("https://shop.example/home/faq_settings");
                break;
            case privacy:
                loadUrl("https://shop.example/home/privacy_policy");
                break;
            case contact:
                loadUrl("https://shop.example/home/contact");
                break;
        }
    }

    public void loadUrl(String url) {


        // A wide viewport with overview mode fits a desktop-width page to the screen width, and
        // JavaScript is turned on for the loaded pages.
        binding.redirectionWv.getSettings().setUseWideViewPort(true);
        binding.redirectionWv.getSettings().setLoadWithOverviewMode(true);
        binding.redirectionWv.getSettings().setJavaScriptEnabled(true);

        // TEXT_AUTOSIZING exists only from API 19 onward, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            binding.redirectionWv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        binding.redirectionWv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);


        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        // Shown before the load starts and dismissed by onPageFinished.
        progressBar = ProgressDialog.show(this, "", "Loading...");


        // The client is set before the loadUrl call below so that the first page's callbacks reach
        // it.
        binding.redirectionWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // mailto links are handed to an e-mail app instead of the WebView
                if (url.startsWith("mailto:")) {
                    // MailTo.parse splits the link into its recipient, subject, body and cc
                    // fields.
                    MailTo mailTo = MailTo.parse(url);
                    Intent i = newEmailIntent(mailTo.getTo(), mailTo.getSubject(),
                            mailTo.getBody(), mailTo.getCc());
                    startActivity(i);
                    view.reload();
                    return true;
                } else {

                    // Other links load in this same WebView; returning true stops the system from
                    // handling the navigation itself.
                    view.loadUrl(url);
                }
                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished fires for every page, including later navigations, so the dialog
                // is dismissed only while it is still showing.
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                Log.e(TAG, "Error: " + description);

                Toast.makeText(WebRedirectionActivity.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();

                // One dialog created per loadUrl call is reused for every error, and its OK button
                // only closes it.
                alertDialog.setTitle("Error");
                alertDialog.setMessage(description);
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });
                alertDialog.show();
            }

        });
        binding.redirectionWv.loadUrl(url);
    }

    /**
     * ACTION_SEND with type message/rfc822 targets e-mail apps. EXTRA_EMAIL and EXTRA_CC take
     * string arrays, and a null cc leaves that extra null.
     */
    private Intent newEmailIntent(String address, String subject, String body, String cc) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_CC, cc == null ? null : new String[]{cc});
        intent.setType("message/rfc822");

        return intent;
    }
}
