/*
 * Shows a two-button confirm dialog over an activity or a fragment, then reports which button was
 * tapped to one registered listener. The two AlertDiagloConfirm overloads build the same dialog.
 * Each button calls sendClickEvent with AppIntegers.APP_ALERT_YES or APP_ALERT_NO and then closes
 * the dialog. The listener is kept in a field and read when the tap happens, so setEventListener
 * must be called before the user taps. Otherwise the tap only closes the dialog.
 */
package com.solveria.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solveria.R;

public class AlertsConfirm {
    /**
     * Receives the yes/no code from either dialog; while null, button taps only close the dialog.
     */
    private ClickEventListener mEventListener;
    /**
     * Set through setAddmeEventListener and read only by sendAddmeClickEvent, which passes a type
     * and a value.
     */
    private ClickAddmeEventListener maddmeEventListener;

    /**
     * Builds the dialog from the dialog_alert_confirm layout, fills in the head and body text, and
     * wires each button to report its code before cancelling.
     */
    public void AlertDiagloConfirm(Activity context, String body_msg, String head) {
        final Dialog dialog = new Dialog(context);
        // The title feature has to be requested before setContentView, or the platform rejects the
        // request once content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_alert_confirm);

        TextView tv_head=dialog.findViewById(R.id.dialog_alert_confrm_head_tv);
        TextView tv_body=dialog.findViewById(R.id.dialog_alert_confrm_msg_tv);
        TextView tv_no=dialog.findViewById(R.id.dialog_alert_confrm_cancel_tv);
        TextView tv_yes=dialog.findViewById(R.id.dialog_alert_confrm_ok_tv);

        tv_head.setText(head);
        tv_body.setText(body_msg);

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendClickEvent(AppIntegers.APP_ALERT_NO);
                dialog.cancel();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendClickEvent(AppIntegers.APP_ALERT_YES);
                dialog.cancel();
            }
        });
        dialog.show();
        // These flags turn off back-press and outside-touch dismissal, so only the two buttons
        // close the dialog and a tap always sends a code.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    /**
     * Same dialog as the Activity overload, using the fragment's host activity as the context, so
     * the fragment must be attached when this is called.
     */
    public void AlertDiagloConfirm(Fragment fragment, String body_msg, String head) {
        final Dialog dialog = new Dialog(fragment.getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_alert_confirm);
        TextView tv_head=dialog.findViewById(R.id.dialog_alert_confrm_head_tv);
        TextView tv_body=dialog.findViewById(R.id.dialog_alert_confrm_msg_tv);
        TextView tv_no=dialog.findViewById(R.id.dialog_alert_confrm_cancel_tv);
        TextView tv_yes=dialog.findViewById(R.id.dialog_alert_confrm_ok_tv);
        tv_head.setText(head);
        tv_body.setText(body_msg);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendClickEvent(AppIntegers.APP_ALERT_NO);
                dialog.cancel();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendClickEvent(AppIntegers.APP_ALERT_YES);
                dialog.cancel();
            }
        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    public void setEventListener(ClickEventListener listener) {
        this.mEventListener = listener;
    }
    public void setAddmeEventListener(ClickAddmeEventListener listener) {
        this.maddmeEventListener = listener;
    }

    /**
     * Passes the code (203 for yes, 204 for no) to the listener, if one is set.
     */
    private void sendClickEvent(int type) {

        if (mEventListener != null) {
            mEventListener.onEventAccured(type);
        }
    }

    /**
     * Logs both numbers, then forwards them to the second listener if one is set.
     */
    private void sendAddmeClickEvent(int type, int vlaue) {

        Log.d("sendAddmeClickEvent", "called with: type = [" + type + "], " + "vlaue = [" + vlaue + "]");
        if (maddmeEventListener != null) {
            maddmeEventListener.onEventAccured(type, vlaue);
        }
    }


    /**
     * Implemented by callers that need to know which confirm button was pressed.
     */
    public interface ClickEventListener {
        public void onEventAccured(int type);
    }

    public interface ClickAddmeEventListener {
        public void onEventAccured(int type, int vlaue);
    }
}
