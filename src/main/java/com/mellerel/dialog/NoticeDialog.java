/*
 * Shows a notice dialog in one of three modes chosen by type: 1 is plain scrollable text, 2 is a
 * web page in a WebView with a JavaScript bridge, and 3 is text from a JSON payload with one
 * clickable link phrase. A caller uses one of the show overloads, which stores the title, content
 * or URL in fields and then calls BaseDialog.show. set_context reads those fields to configure the
 * views bound through the @Annotation ids. start_animation sizes the window to a fraction of the
 * screen, and a click on "super_iknow_tv" closes the dialog and destroys the WebView.
 */
package com.mellerel.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mellerel.annotation.Annotation;
import com.mellerel.base.BaseDialog;
import com.mellerel.http.SuperWebJs;
import com.mellerel.superutil.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeDialog extends BaseDialog {
    @Annotation(id = "super_title_tv")
    private TextView super_title_tv;
    @Annotation(id = "super_content_tv")
    private TextView super_content_tv;
    @Annotation(id = "super_iknow_tv", is_click = true)
    private TextView super_iknow_tv;
    @Annotation(id = "super_notice_web")
    private WebView super_notice_web;
    private String url;
    private String title;
    private String content;
    private Activity mActivity;
    /**
     * Values other than 1, 2 and 3 match no branch in set_context, so no view is configured.
     */
    private int type;      //类型  1、text 2、web 3、url
    private String url_content;
    /**
     * Filled by doData from the type-3 JSON: content_3 is the full text and url_content_3 is the
     * phrase inside it that becomes the link.
     */
    private String content_3, url_content_3;

    public NoticeDialog(Activity activity) {
        super(activity, false);
        this.mActivity = activity;
    }

    @Override
    public String layout() {
        return "super_notice_dialog";
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void set_context(Bundle savedInstanceState) {

        // Type 2 also needs a non-null url; otherwise no branch matches and the views keep their
        // layout defaults.
        if (type == 2 && url != null) {
            super_notice_web.setVisibility(View.VISIBLE);
            super_content_tv.setVisibility(View.GONE);
            super_notice_web.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            super_title_tv.setText(title);
            WebSettings webSettings = super_notice_web.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // SuperWebJs exposes callAndroidFunction to page scripts under the name
            // "androidsdkapi".
            super_notice_web.addJavascriptInterface(new SuperWebJs(mActivity), "androidsdkapi");
            super_notice_web.setWebViewClient(new WebViewClient() {
                public boolean shouldOverrideUrlLoading(WebView view,
                                                        String url) {
                    // 只有公告站点的页面带 androidsdkapi
                    Uri page = Uri.parse(url), notice = Uri.parse(NoticeDialog.this.url);
                    if (TextUtils.equals(page.getScheme(), notice.getScheme()) && TextUtils.equals(page.getAuthority(), notice.getAuthority())) {
                        view.addJavascriptInterface(new SuperWebJs(mActivity), "androidsdkapi");
                    } else {
                        view.removeJavascriptInterface("androidsdkapi");
                    }
                    // Loading the URL here and returning true keeps every followed link inside
                    // this WebView.
                    view.loadUrl(url);
                    return true;
                }
            });
            // Loads again here because the loadUrl call in show does nothing while the WebView
            // field is still null.
            loadUrl(url);
        } else if (type == 1) {
            super_notice_web.setVisibility(View.GONE);
            super_content_tv.setVisibility(View.VISIBLE);
            super_content_tv.setMovementMethod(new ScrollingMovementMethod());
            super_content_tv.setText(content);
            super_title_tv.setText(title);
        } else if (type == 3) {
            super_notice_web.setVisibility(View.GONE);
            super_content_tv.setVisibility(View.VISIBLE);
            super_content_tv.setMovementMethod(new ScrollingMovementMethod());
            super_title_tv.setText(title);

            // Type 3 builds a spannable string so that only the link phrase reacts to taps,
            // opening url through ACTION_VIEW.
            SpannableStringBuilder style = new SpannableStringBuilder();
            // 设置文字
            style.append(content_3);

            // 设置部分文字点击事件
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    context.startActivity(intent);
                }

            };
            // 内容里没有链接文字时只显示内容
            int start = content_3.indexOf(url_content_3);
            // Skips empty phrases as well as phrases that are not found. For example, content
            // "Read the terms" with url_content "terms" gives start 9 and a span from 9 to 14.
            if (start >= 0 && !Util.isEmpty(url_content_3)) {
                style.setSpan(clickableSpan, start, start + url_content_3.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The color span is added after this setText, so the setText at the end is what
                // shows both the link and its color.
                super_content_tv.setText(style);

                // 设置部分文字颜色
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                        Color.parseColor("#0000FF"));
                style.setSpan(foregroundColorSpan, start, start + url_content_3.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // 用于响应点击事件
            super_content_tv.setMovementMethod(LinkMovementMethod.getInstance());
            // 设置内容
            super_content_tv.setText(style);
        }
    }

    /**
     * The meaning of the arguments depends on type. For 2 the first argument is a URL, and for 3
     * it is a JSON string. For 1 the first argument is stored as title and the second as content.
     */
    public void show(String url_content, String title, int type) {
        this.type = type;
        if (type == 2) {
            url = url_content;
            this.title = title;
            loadUrl(url);
        } else if (type == 3) {
            this.url_content = url_content;
            this.title = title;
            // Fills content_3, url_content_3 and url from the JSON before the dialog is shown.
            doData();
        } else if (type == 1) {
            this.title = url_content;
            content = title;
        }

        super.show();
    }

    /**
     * The null check lets show run before the view fields are bound; in that case set_context
     * loads the URL for type 2.
     */
    private void loadUrl(String url) {
        if (super_notice_web != null) {
            super_notice_web.loadUrl(url);
        }
    }

    private void doData() {
        // On malformed JSON the error is only printed and the three fields keep their previous
        // values.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(url_content);
            content_3 = jsonObject.optString("content");
            url_content_3 = jsonObject.optString("url_content");
            url = jsonObject.optString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forces plain-text mode. If the views are already bound it writes them directly; otherwise it
     * stores the strings for set_context to apply.
     */
    public void show(String title, String content) {
        this.type = 1;
        if (super_content_tv != null) {
            super_content_tv.setText(content);
            super_title_tv.setText(title);
        } else {
            this.title = title;
            this.content = content;
        }
        super.show();
    }

    /**
     * Sizes the window from the display metrics. Landscape takes 3/5 of both width and height, and
     * portrait takes 4/5 of the width and 2/5 of the height, so a 1080x1920 portrait screen gives
     * 864x768.
     */
    @Override
    protected void start_animation() {
        int width, heigth;
        Configuration mConfiguration = context.getResources().getConfiguration();
        int ori = mConfiguration.orientation; // 获取屏幕方向
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {// 横
            width = dm.widthPixels * 3 / 5;
            heigth = dm.heightPixels * 3 / 5;
        } else {
            heigth = dm.heightPixels * 2 / 5;
            width = dm.widthPixels * 4 / 5;
        }
        android.view.WindowManager.LayoutParams params = window
                .getAttributes();
        params.width = width;
        params.height = heigth;
        window.setAttributes(params);
    }

    @Override
    protected void stop_animation() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The button is matched by looking up its resource id by name through resUtil. The dialog
        // is dismissed first, then the WebView is destroyed, which releases its page and bridge.
        if (view.getId() == resUtil.id("super_iknow_tv")) {
            dismiss();
            super_notice_web.destroy();
        }
    }

}
