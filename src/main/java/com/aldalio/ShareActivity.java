/*
 * Runs one share for the Unity side, reading the extras that Social's Share methods put on the
 * intent and the content they stored in Social's static map. In board mode it offers every
 * platform that has stored content; otherwise it shares straight to the single platform named in
 * the "media" extra. Each outcome reported to umShareListener is sent to Unity as a
 * "platform|event" string and finishes the activity, as does any return through onActivityResult.
 * isSharing, set when a share starts, keeps a board dismissal from finishing the activity while
 * that share is running.
 */
package com.aldalio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.PopupWindow;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.ArrayList;

public class ShareActivity extends Activity {

    private Activity mActivity = null;
    /**
     * Set only by the listener's onStart and read by the board's dismiss listener, so it stays
     * false until the user has actually picked a platform.
     */
    private boolean isSharing = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;

        //初始化 然后打开
        Bundle bundle = getIntent().getExtras();
        final boolean hasBoard = bundle.getBoolean("hasBoard", false);
        // The "media" extra is read only on the direct path and must be an exact SHARE_MEDIA
        // constant name, since valueOf throws IllegalArgumentException on anything else; board
        // launches leave it out, so it falls back to "QQ" unused.
        final SHARE_MEDIA media = SHARE_MEDIA.valueOf(bundle.getString("media", "QQ"));


        ArrayList<SHARE_MEDIA> mediaList = new ArrayList<>();
        ArrayList<ShareContent> contentList = new ArrayList<>();
        // A platform is offered only if Social's map has a key for it; the QQ entry brings QZONE
        // with it and WEIXIN brings WEIXIN_CIRCLE, each taking whatever the map holds for that
        // companion.
        if (Social.existMedia(SHARE_MEDIA.QQ)) {
            mediaList.add(SHARE_MEDIA.QQ);
            contentList.add(Social.getShareContent(SHARE_MEDIA.QQ));

            mediaList.add(SHARE_MEDIA.QZONE);
            contentList.add(Social.getShareContent(SHARE_MEDIA.QZONE));
        }
        if (Social.existMedia(SHARE_MEDIA.SINA)) {
            mediaList.add(SHARE_MEDIA.SINA);
            contentList.add(Social.getShareContent(SHARE_MEDIA.SINA));
        }
        if (Social.existMedia(SHARE_MEDIA.WEIXIN)) {
            mediaList.add(SHARE_MEDIA.WEIXIN);
            contentList.add(Social.getShareContent(SHARE_MEDIA.WEIXIN));

            mediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
            contentList.add(Social.getShareContent(SHARE_MEDIA.WEIXIN_CIRCLE));

        }
        // Both arrays are filled by the same index, so position i pairs a platform with its
        // content, and setDisplayList and setContentList depend on that pairing; for example,
        // content for QQ and WEIXIN but not SINA gives QQ, QZONE, WEIXIN, WEIXIN_CIRCLE.
        final SHARE_MEDIA[] mediaArray = new SHARE_MEDIA[mediaList.size()];
        final ShareContent[] contentArray = new ShareContent[mediaList.size()];


        for (int i = 0; i < mediaList.size(); i++) {
            mediaArray[i] = mediaList.get(i);
            contentArray[i] = contentList.get(i);
        }


        //延时打开
        Handler h = new Handler();
        // The Handler is created on the main thread in onCreate, so this runnable runs there about
        // 100 ms after onCreate returns.
        h.postDelayed(new Runnable() {
            public void run() {
                //自定义面板的配置对象
                ShareBoardConfig config = new ShareBoardConfig();
                // The board is the only place this config is used. Dismissing it without a share
                // under way finishes the activity, so closing the board without choosing a
                // platform leaves nothing behind; a chosen share finishes it when it ends.
                config.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (!isSharing) {
                            mActivity.finish();
                        }
                    }
                });

                if (hasBoard) {
                    new ShareAction(mActivity)
                            .setDisplayList(mediaArray)
                            .setContentList(contentArray)
                            .setCallback(umShareListener)
                            .open(config);
                } else {
                    // The direct path uses no board, so the dismiss listener plays no part; only
                    // the callbacks or onActivityResult end the activity.
                    new ShareAction(mActivity)
                            .setPlatform(media)
                            .setShareContent(Social.getShareContent(media))
                            .setCallback(umShareListener)
                            .share();
                }
            }
        }, 100);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Hands the result from the other app back to the share library so it can report to
        // umShareListener, then finishes whatever that outcome was.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        finish();
    }

    //分享回调
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Social.UnitySendMessage(share_media + "|onStart");
            // Set after the platform is chosen, so the dismissal that follows a selection does not
            // end the activity while the share runs.
            isSharing = true;
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Social.UnitySendMessage(share_media + "|onResult");
            // onResult, onCancel and onError each report the outcome and then finish, so every
            // completed share closes this activity.
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Social.UnitySendMessage(share_media + "|onCancel");
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // If the Throwable has no message, string concatenation appends the text "null" after
            // the second bar.
            Social.UnitySendMessage(share_media + "|onError|" + throwable.getMessage());
            finish();
        }
    };


}
