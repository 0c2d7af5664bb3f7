/*
 * Robolectric tests for the launch flow. The first launch shows the privacy dialog, and accepting
 * saves isFirst as 1 and opens MainActivity. Declining ends the process, and each link opens a
 * local page in WebViewActivity. launch builds a SplashActivity that is fully set up. ShadowDialog
 * records the dialogs shown, and getNextStartedActivity reads the intent the splash started.
 */
package com.evrelix.android.qwpt.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.webkit.WebView;

import com.evrelix.android.qwpt.shell.activity.SplashActivity;
import com.evrelix.android.qwpt.shell.activity.WebViewActivity;
import com.evrelix.android.qwpt.shell.constant.Constant;
import com.evrelix.android.qwpt.shell.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private void assertOpens(SplashActivity splash, Class<?> activity) {
        assertEquals(activity.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstLaunchShowsPrivacyDialogOverWhiteStatusBar() {
        SplashActivity splash = launch();
        // The status bar is expected white while the first-launch dialog is up.
        assertEquals(Color.WHITE, splash.getWindow().getStatusBarColor());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void acceptSavesIsFirstOpensMainAndLaterLaunchSkipsDialog() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_sure).performClick();
        assertFalse(dialog.isShowing());
        // isFirst is read with default 0, so a value of 1 shows the accept path saved it.
        assertEquals(1, SPUtils.getInstance().getInt("isFirst", 0));
        assertOpens(splash, MainActivity.class);
        assertTrue(splash.isFinishing());

        SplashActivity later = launch();
        // Still one shown dialog after the second launch means the later launch skipped the
        // dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertOpens(later, MainActivity.class);
        assertTrue(later.isFinishing());
    }

    @Test
    public void declineDismissesFinishesAndEndsProcess() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        SecurityManager old = System.getSecurityManager();
        // System.exit would stop the test JVM, so this manager turns the exit into an exception
        // carrying its status. The empty checkPermission lets the finally block restore the old
        // manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            dialog.findViewById(R.id.dialog_cancel).performClick();
            // Reached only if the click returned without calling exit.
            fail("System.exit was not called");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        // Exit threw before anything after it could run, so these checks pass only if dismiss and
        // finish ran before exit.
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void privacyLinkOpensPrivacyPage() throws Exception {
        assertLinkOpensPage(R.id.dialog_user, Constant.privacyUrl);
    }

    @Test
    public void termsLinkOpensTermsPage() throws Exception {
        assertLinkOpensPage(R.id.dialog_terms, Constant.serviceUrl);
    }

    private void assertLinkOpensPage(int link, String url) throws Exception {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(link).performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(url, intent.getStringExtra("webUrl"));
        // Replays the started intent into a real WebViewActivity to check that it loads exactly
        // the URL the dialog passed.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // Strips the asset prefix and opens the file, for example privacy.html. This throws if the
        // page is not in the app's assets.
        splash.getAssets().open(url.replace("file:///android_asset/", "")).close();
        // Back from the page returns to the splash with the dialog still open.
        web.onBackPressed();
        assertTrue(web.isFinishing());
        assertTrue(dialog.isShowing());
        assertFalse(splash.isFinishing());
    }
}
