// Stand-in for the share SDK's board settings (the share SDK is not served, and a share and sign-in service is not rebuilt): what to call when the board closes, on a
// choice as well as without one.
package com.umeng.socialize.shareboard;

import android.widget.PopupWindow;

public class ShareBoardConfig {
    public PopupWindow.OnDismissListener mDismissListener;

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mDismissListener = listener;
    }
}
