/*
 * A modal dialog that lists the permissions the game uses, with bold headings, and links to the
 * privacy policy page. Agreeing runs the public onAgreeListener and closes the dialog; disagreeing
 * closes it and finishes the host activity. The context must be an Activity, because the screen
 * size lookup and the disagree button both cast it. The text is built in initContent after
 * setContentView, because the TextViews it fills come from that layout.
 */
package com.hs.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hs.common.Const;
import com.hs.utils.Utils;
import com.jr.gz.mi.R;

public class PrivacyAgreement extends Dialog {
    private Context mContext;
    /**
     * Read only when the agree button is clicked, so a caller may assign it after show().
     */
    public ValueCallback onAgreeListener=null;

    public PrivacyAgreement(Context context) {
        super(context);
        mContext=context;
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
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key or an outside tap cannot close it; the player has to
        // pick one of the two buttons.
        setCancelable(false);
        setContentView(R.layout.privacy_agreement);
        if (Utils.isLandScape(mContext)){
            // In landscape the card is half the screen width; on a 1920-pixel-wide screen that is
            // 960 pixels.
            int width= (int) (0.5*Utils.getScreenSize((Activity) mContext).getWidth());
            RelativeLayout privacy_agreement=findViewById(R.id.privacy_agreement);
            FrameLayout.LayoutParams layoutParams=(FrameLayout.LayoutParams)privacy_agreement.getLayoutParams();
            layoutParams.width=width;
        }
        initContent();

        Button button_disagree=findViewById(R.id.btn_disagree);
        button_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed first so the dialog window is gone before the activity that owns it
                // finishes.
                dismiss();
                ((Activity) mContext).finish();
            }
        });


        Button button_agree=findViewById(R.id.btn_agree);
        button_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onAgreeListener!=null){
                    onAgreeListener.onReceiveValue(null);
                }
                dismiss();
            }
        });
    }

    private void  initContent(){
        // Each heading ends with a newline and two tabs, so the next item starts on an indented
        // line.
        SpannableString s1 = new SpannableString("存储：读取和写入游戏数据\n\t\t");
        SpannableString s2 = new SpannableString("手机状态：用于游戏奖励正常发放\n\t\t");
        SpannableString s3 = new SpannableString("IMEI、IMSI：统计游戏数据\n\t\t");
        SpannableString s4 = new SpannableString("其他设备信息：（位置、AndroidID、IP、oaid、MAC、安装软件列表、DeviceID）小米账号系统及广告投放\n");

        // The span ends sit exactly at the end of each heading: 2 chars for 存储, 4 for 手机状态, 9 for
        // IMEI、IMSI, and 6 for 其他设备信息.
        s1.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s2.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s3.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s4.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView textView=findViewById(R.id.textView);
        // Without LinkMovementMethod, ClickableSpans in a TextView get no taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText("");
        textView.append("本游戏需要获取\n\t\t");
        textView.append(s1);
        textView.append(s2);
        textView.append(s3);
        textView.append(s4);
        textView.append("等权限，上述权限均不会默认开启，只有经过您的同意才会在为实现功能和服务时使用。");

        TextView privacy_url=findViewById(R.id.privacy_url);
        privacy_url.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString spannableString = new SpannableString("请阅读我们的《隐私协议》。点击“同意”即表示您已阅读完毕并同意上述协议内容。");
        // Chars 6 to 12 are exactly 《隐私协议》, counting from 请 at 0, so only the bracketed title is
        // coloured and can be tapped.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2196F3")),6,12,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opened on top of this dialog, which stays open underneath.
                new WebViewDialog(mContext,Const.PRIVACY_URL).show();
            }
        }, 6, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        privacy_url.append(spannableString);
    }

}
