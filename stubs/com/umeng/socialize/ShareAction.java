// Stand-in for the share SDK's share action (the share SDK is not served, and a share and sign-in service is not rebuilt). share() hands the content to Android's own
// share; open() shows the board as a list of platforms, and a choice shares the content paired
// with it.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {
    private static final int REQUEST_SHARE = 0x5348;
    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private ShareContent mContent;
    private UMShareListener mListener;
    private SHARE_MEDIA[] mDisplayList;
    private ShareContent[] mContentList;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setShareContent(ShareContent content) {
        mContent = content;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        mDisplayList = platforms;
        return this;
    }

    public ShareAction setContentList(ShareContent... contents) {
        mContentList = contents;
        return this;
    }

    public void share() {
        if (!PlatformConfig.keys.containsKey(mPlatform)) {
            mListener.onError(mPlatform, new Throwable(mPlatform + " 没有设置key"));
            return;
        }
        mListener.onStart(mPlatform);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        if (mContent.mMedia instanceof UMWeb) {
            UMWeb web = (UMWeb) mContent.mMedia;
            send.putExtra(Intent.EXTRA_SUBJECT, web.title);
            send.putExtra(Intent.EXTRA_TEXT, web.url);
        } else {
            send.putExtra(Intent.EXTRA_TEXT, mContent.mText);
            if (mContent.mMedia instanceof UMImage) {
                send.setType("image/*");
                send.putExtra(Intent.EXTRA_STREAM, ((UMImage) mContent.mMedia).uri);
            }
        }
        UMShareAPI api = UMShareAPI.get(mActivity);
        api.platform = mPlatform;
        api.listener = mListener;
        mActivity.startActivityForResult(Intent.createChooser(send, mPlatform.toString()), REQUEST_SHARE);
    }

    /**
     * Of the ShareBoardConfig this stub uses only the dismiss listener, so the board's look set in
     * the config has no effect here, unlike the SDK's own board, which applies it.
     */
    public void open(final ShareBoardConfig config) {
        String[] names = new String[mDisplayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = mDisplayList[i].toString();
        }
        new AlertDialog.Builder(mActivity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        setPlatform(mDisplayList[which]).setShareContent(mContentList[which]).share();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface dialog) {
                        config.mDismissListener.onDismiss();
                    }
                })
                .show();
    }
}
