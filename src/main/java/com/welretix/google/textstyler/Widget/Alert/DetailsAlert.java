/*
 * Builds and at once shows a dialog that displays one message with copy, share and WhatsApp-share
 * buttons. The constructor inflates the layout, shows the dialog and wires the three buttons to
 * this object, so setListener and setMessage are chained onto a dialog already on screen. A tap on
 * any button hands the stored message to the listener, then closes the dialog.
 */
package com.welretix.google.textstyler.Widget.Alert;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welretix.google.textstyler.Application;
import com.welretix.google.textstyler.Listener.RVAdapterInteractionListener;
import com.welretix.google.textstyler.R;

public class DetailsAlert implements View.OnClickListener {

    private RVAdapterInteractionListener listener;
    private AlertDialog alertDialog;
    private TextView contentTV;
    private String content;

    public DetailsAlert(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog, null, false);
        builder.setView(view);
        contentTV = view.findViewById(R.id.contentTV);
        TextView copyTV = view.findViewById(R.id.copyTV);
        TextView shareTV = view.findViewById(R.id.shareTV);
        View whatsAppShareIV = view.findViewById(R.id.whatsAppShareIV);
        copyTV.setTypeface (Application.fontSemiBold);
        shareTV.setTypeface (Application.fontSemiBold);
        // show() creates and displays the dialog in one step, so text given later through
        // setMessage appears on a visible dialog.
        alertDialog = builder.show();

        copyTV.setOnClickListener(this);
        whatsAppShareIV.setOnClickListener(this);
        shareTV.setOnClickListener(this);
    }

    public DetailsAlert setListener(RVAdapterInteractionListener listener) {
        this.listener = listener;
        return this;
    }

    public DetailsAlert setMessage(String message) {
        content = message;
        contentTV.setText(message);
        return this;
    }

    public static DetailsAlert getInstance(Context context) {
        return new DetailsAlert(context);
    }

    @Override
    public void onClick(View view) {
        // With no listener a tap only closes the dialog; note the copy button reports through
        // onLongClickItem.
        if(listener!=null) {
            switch (view.getId()) {
                case R.id.copyTV:
                    listener.onLongClickItem(content);
                    break;
                case R.id.shareTV:
                    listener.onClickShare(content);
                    break;
                case R.id.whatsAppShareIV:
                    listener.onClickShareToWhatsApp(content);
                    break;
            }
        }
        // Runs after every button tap, whether or not a listener is set.
        alertDialog.dismiss();
    }
}
