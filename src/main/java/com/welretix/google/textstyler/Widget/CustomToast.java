/*
 * Shows a toast whose view is an inflated custom layout carrying the message in the app's regular
 * font. create builds and shows the toast in one call, so each call pops up a new toast, and
 * getInstance only wraps the constructor.
 */
package com.welretix.google.textstyler.Widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welretix.google.textstyler.Application;
import com.welretix.google.textstyler.R;

public class CustomToast {

    private String message;
    private Context context;

    public CustomToast(Context context) {
        this.context = context;
    }

    public CustomToast create(String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        TextView toastTV = view.findViewById(R.id.contentTV);
        toastTV.setTypeface (Application.fontRegular);
        toastTV.setText(message);
        Toast copiedToast = new Toast(context);
        copiedToast.setView(view);
        copiedToast.show();
        return this;
    }

    public static CustomToast getInstance(Context context) {
        return new CustomToast(context);
    }

}
