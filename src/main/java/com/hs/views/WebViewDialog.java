/*
 * A modal dialog that loads a URL in an embedded WebView with JavaScript turned on. Pages opened
 * from inside it stay in the same view, because the WebViewClient reloads each requested URL in
 * place. The dialog cannot be cancelled, so the close button is the only way out; it destroys the
 * WebView and then dismisses. The context must be an Activity when the screen is in landscape,
 * because it is cast for the screen size lookup.
 */
package com.hs.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.hs.utils.Utils;
import com.jr.gz.mi.R;

public class WebViewDialog extends Dialog {
    private String mUrl="";
    private Context mContext;
    public WebViewDialog(Context context,String url) {
        super(context);
        mContext=context;
        mUrl=url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps are ignored, so the close button is the only way out.
        setCancelable(false);
        setContentView(R.layout.webview_dialog);

        if (Utils.isLandScape(mContext)){
            // In landscape the panel is 80% of the screen width with no top or bottom margin; 1920
            // pixels wide gives 1536.
            int width= (int) (0.8*Utils.getScreenSize((Activity) mContext).getWidth());
            RelativeLayout webview_dialog=findViewById(R.id.webview_dialog);
            FrameLayout.LayoutParams layoutParams=(FrameLayout.LayoutParams)webview_dialog.getLayoutParams();
            layoutParams.width=width;
            layoutParams.topMargin=0;
            layoutParams.bottomMargin=0;
        }

        final WebView webview=findViewById(R.id.webview);
        webview.clearHistory();
        // Turned on before loadUrl so scripts run on the first page too.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(mUrl);

        // Returning true after loading the URL in the same view keeps link taps inside the dialog
        // rather than handing them to another app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        FrameLayout button_close=findViewById(R.id.close);
        button_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The WebView is destroyed before the dialog closes, so the page stops running.
                webview.destroy();
                dismiss();
            }
        });

    }


}
