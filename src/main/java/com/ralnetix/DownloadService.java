package com.ralnetix;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

/**
 * Hands the file at the extra "url" to Android's DownloadManager under the extra "title", with a
 * notification that stays when it is done so that the file can be opened, then stops.
 */
public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent.getStringExtra("url");
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(intent.getStringExtra("title"));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        long id = ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        Log.i(DownloadService.class.getName(), "开始下载:" + url + " id:" + id);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
