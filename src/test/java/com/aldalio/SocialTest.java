/*
 * Exercises Social's share flow under Robolectric: each test sets keys and contents on a fresh
 * Social, calls Share, starts the requested ShareActivity with startShare, then answers the board
 * or the share chooser and checks the messages sent to Unity through UnityMessages.sent().
 */
package com.aldalio;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.unity3d.player.UnityMessages.sent;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    private Application app;
    private Social social;

    /** The contents and the keys are static: each test starts with none. */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both maps are static; clear reads them with a null target, which only works for static
        // fields, so no test sees another's keys or contents.
        clear(Social.class, "contentMap");
        clear(PlatformConfig.class, "keys");
        social = new Social();
        social.setCallBack("TJSDK", "OnShareResult");
    }

    private static void clear(Class<?> cls, String name) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        ((Map<?, ?>) field.get(null)).clear();
    }

    /** Starts the ShareActivity that Social asked for, and lets its share begin. */
    private ShareActivity startShare() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        // One second of main-looper time lets the activity's posted work, such as opening the
        // board or the chooser, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /** Android's share, as the share started it for a result. */
    private static Intent sendIntent(ShadowActivity.IntentForResult chooser) {
        // The activity starts a chooser for a result; the send intent carrying the shared text is
        // inside the chooser's EXTRA_INTENT.
        return chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void eachKeyTypeEnablesItsPlatformsAndAnUnknownTypeNone() {
        social.setKey("WEIXIN_CIRCLE", "wx", "wxSecret");
        social.setKey("QZONE", "qq", "qqSecret");
        social.setKey("FACEBOOK", "fb", "fbSecret");
        // Shares once to each SHARE_MEDIA value; the expected list shows a WEIXIN_CIRCLE key
        // enabling both Weixin media, a QZONE key both QQ media, and the FACEBOOK key none,
        // leaving SINA with the no-key error.
        for (SHARE_MEDIA media : SHARE_MEDIA.values()) {
            social.Share(media.name(), "title", "content", null, null);
            startShare();
        }
        assertEquals(asList("QQ|onStart", "QZONE|onStart", "SINA|onError|SINA 没有设置key", "WEIXIN|onStart", "WEIXIN_CIRCLE|onStart"), sent());
    }

    @Test
    public void settingTheWeixinKeyFromUnitysThreadToastsWhenTheEntryActivityIsMissing() throws Exception {
        // setKey runs off the main thread here, and the toast only appears once the main looper is
        // idled after join.
        Thread unity = new Thread(() -> social.setKey("WEIXIN", "wx", "wxSecret"));
        unity.start();
        unity.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有设置Activity: com.velvolor.wxapi.WXEntryActivity", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensTheBoardAndSharesTheChoiceWithItsOwnContent() {
        // Six arguments: an id and a secret each for Weixin, QQ and Sina.
        social.setKey("wx", "wxSecret", "qq", "qqSecret", "sina", "sinaSecret");
        social.SetShare("SINA", "sina title", "sina text", null, null);
        // No platform is named, so the share opens a board listing the platforms with keys.
        social.Share("title", "content", null, "http://example.com/page", false);
        ShareActivity activity = startShare();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(asList("QQ", "QZONE", "SINA", "WEIXIN", "WEIXIN_CIRCLE"), asList(shadowOf(board).getItems()));

        // Item 2 is SINA, so its own text from SetShare is shared instead of the board's content.
        shadowOf(board).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The activity stays open while the chooser is out, and finishes only once the chooser's
        // result comes back.
        assertFalse(activity.isFinishing());
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("sina text", sendIntent(chooser).getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertEquals(asList("SINA|onStart", "SINA|onResult"), sent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingTheBoardWithoutAChoiceClosesTheShare() {
        social.Share("title", "content", null, null);
        ShareActivity activity = startShare();
        // Cancelling the board without a choice finishes the activity and sends no message.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(asList(), sent());
    }

    @Test
    public void aDirectShareGoesStraightToItsPlatformAndCanBeCancelled() {
        social.setKey("QQ", "qq", "qqSecret");
        social.Share("QQ", "title", "content", "http://example.com/icon.png", "http://example.com/page");
        ShareActivity activity = startShare();
        // A named platform skips the board; this assertion relies on Robolectric resetting the
        // latest dialog between tests.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("title", sendIntent(chooser).getStringExtra(Intent.EXTRA_SUBJECT));
        // With a page URL, the subject is the title and the text is the URL, not the content.
        assertEquals("http://example.com/page", sendIntent(chooser).getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertEquals(asList("QQ|onStart", "QQ|onCancel"), sent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aUrlMakesAWebLinkAndAnHttpImageIsAWebImage() {
        social.SetShare("QQ", "title", "content", "http://example.com/icon.png", "http://example.com/page");
        social.SetShare("SINA", "title", "content", "/sdcard/icon.png", "");
        ShareContent web = Social.getShareContent(SHARE_MEDIA.QQ);
        // A page URL makes a UMWeb link with no text, whose thumb is the http image as given.
        assertNull(web.mText);
        UMWeb link = (UMWeb) web.mMedia;
        assertEquals(asList("http://example.com/page", "title", "content", "http://example.com/icon.png"),
                asList(link.url, link.title, link.description, link.thumb.uri.toString()));

        ShareContent text = Social.getShareContent(SHARE_MEDIA.SINA);
        assertEquals("content", text.mText);
        // SINA's page URL is empty, so its content is plain text, and an image path without a
        // scheme becomes a file URI.
        assertEquals("file:///sdcard/icon.png", ((UMImage) text.mMedia).uri.toString());
    }
}
