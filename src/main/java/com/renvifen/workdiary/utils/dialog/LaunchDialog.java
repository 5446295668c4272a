/*
 * Shows a consent dialog with two clickable, blue spans in its text, each opening WebAgreeActivity
 * with type "0" or "1". The decline button dismisses the dialog and finishes the activity. The
 * accept button stores isFirstInfo as "0", dismisses the dialog, calls the callback with 0 and
 * then drops the callback, so setCallBack must be called before every showDialog. The dialog can't
 * be cancelled, and the search key is consumed.
 */
package com.renvifen.workdiary.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.mine.WebAgreeActivity;
import com.renvifen.workdiary.activity.mine.adapter.LayoutCallBack;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

public class LaunchDialog {
    private static LaunchDialog instance = new LaunchDialog();

    private AlertDialog dialog;
    private LayoutCallBack callBack;

    public void setCallBack(LayoutCallBack callBack) {
        this.callBack = callBack;
    }

    public static LaunchDialog getInstance(){
        return instance;
    }
    private LaunchDialog(){}
    public void showDialog(final Activity context){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_launch, null);
        builder.setView(view);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView textView = view.findViewById(R.id.tvs);
        // Span offsets 23–29 and 31–38 are fixed character positions in the layout's text, so
        // editing that text requires moving them.
        SpannableStringBuilder builders = new SpannableStringBuilder(textView.getText().toString());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent linkIntent = new Intent(context, WebAgreeActivity.class);
                linkIntent.putExtra("type","0");
                linkIntent.putExtra("status","person");
                context.startActivity(linkIntent);
            }
        };
        builders.setSpan(clickableSpan, 23, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builders);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#208BF0"));
        builders.setSpan(colorSpan, 23, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each setText call passes the builder with the spans added so far; the last call carries
        // all four.
        textView.setText(builders);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent linkIntent = new Intent(context,WebAgreeActivity.class);
                linkIntent.putExtra("type","1");
                linkIntent.putExtra("status","person");
                context.startActivity(linkIntent);
            }
        };
        builders.setSpan(clickableSpan2, 31, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builders);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#208BF0"));
        builders.setSpan(colorSpan2, 31, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builders);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        Button btnNo = view.findViewById(R.id.btn_no);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining calls no callback and finishes the activity behind the dialog.
                dialog.dismiss();
                dialog = null;
                context.finish();
            }
        });
        view.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storing "0" records that consent was given before the caller is notified.
                SharedPreferencesUtil.putString(context,"isFirstInfo", "0");
                dialog.dismiss();
                dialog = null;
                callBack.layoutBack(0);
                // The shared instance lets go of the activity once its dialog has closed.
                callBack = null;
            }
        });
        // Not cancellable, so back or an outside tap can't skip the choice.
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Returning true for the search key consumes it; other keys fall through to
                // default handling.
                return i == KeyEvent.KEYCODE_SEARCH;
            }
        });
        dialog.show();
    }
}
