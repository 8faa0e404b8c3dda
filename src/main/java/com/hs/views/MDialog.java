/*
 * A centred dialog with a title, a message and two buttons whose texts and click handlers the
 * caller sets. The constructor only stores the title and message, and the two setters store each
 * button's text and listener. onCreate, which runs when the dialog is first shown, puts all of
 * them into the inflated layout. So button texts must be set before the first show, but listeners
 * are read at click time.
 */
package com.hs.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jr.gz.mi.R;

/**
 * A two-button dialog that cannot be cancelled; each button calls its listener, and the caller
 * dismisses.
 */
public class MDialog extends Dialog {
    private String mTitle;
    private String mMessage;
    private String noText;
    private String yesText;
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;

    public MDialog(Context context, String title, String message) {
        super(context);
        mTitle = title;
        mMessage = message;
    }

    /**
     * Stores the text and listener for the no button. A null listener leaves the button doing
     * nothing when tapped.
     */
    public void setNoOnclickListener(String text, onNoOnclickListener listener) {
        noText = text;
        noOnclickListener = listener;
    }

    public void setYesOnclickListener(String text, onYesOnclickListener listener) {
        yesText = text;
        yesOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            // A transparent window background means only the layout's own drawing shows, not the
            // default dialog background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
        // requestWindowFeature must be called before setContentView, which adds content and would
        // make the request fail. The title here is a view in the layout instead.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.mdialog);

        ((TextView) findViewById(R.id.title)).setText(mTitle);
        ((TextView) findViewById(R.id.message)).setText(mMessage);

        Button no = findViewById(R.id.no);
        no.setText(noText);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read when the button is tapped, so a listener set after onCreate
                // still takes effect. With none set, the tap does nothing and the dialog stays
                // open.
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });

        Button yes = findViewById(R.id.yes);
        yes.setText(yesText);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }
}
