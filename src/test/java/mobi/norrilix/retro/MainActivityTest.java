/*
 * Robolectric tests that drive two Cordova plugins through the activity's own plugin manager,
 * checking what execute returns and what result the plugin reports. Each test instance builds a
 * fresh activity. exec finds the plugin by service name and passes a JSON argument string, and the
 * overridden callback stores the reported result so assertResult can check it afterwards.
 */
package mobi.norrilix.retro;

import static android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
import static org.apache.cordova.PluginResult.Status.*;
import static org.junit.Assert.*;

import org.apache.cordova.*;
import org.apache.cordova.engine.SystemWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    PluginResult result;
    /**
     * Records the last result the plugin sends, overwriting any earlier one.
     */
    CallbackContext callback = new CallbackContext("1", null) {
        public void sendPluginResult(PluginResult pluginResult) {
            result = pluginResult;
        }
    };

    boolean exec(String service, String action, String args) throws Exception {
        SystemWebView webView = activity.findViewById(100);
        return webView.getCordovaWebView().getPluginManager().getPlugin(service).execute(action, args, callback);
    }

    void assertResult(PluginResult.Status status, String message) {
        // getStatus returns an int, so the expected enum is compared by its ordinal.
        assertEquals(status.ordinal(), result.getStatus());
        assertEquals(message, result.getStrMessage());
    }

    int keepScreenOn(String args) throws Exception {
        assertTrue(exec("Artibus", "keepScreenOn", args));
        // Masking leaves FLAG_KEEP_SCREEN_ON when the window keeps the screen on, and 0 otherwise.
        return activity.getWindow().getAttributes().flags & FLAG_KEEP_SCREEN_ON;
    }

    @Test
    public void artibusKeepsTheScreenOn() throws Exception {
        assertEquals(FLAG_KEEP_SCREEN_ON, keepScreenOn("[1]"));
        assertEquals(0, keepScreenOn("[0]"));
        keepScreenOn("[]");
        assertResult(ERROR, "Index 0 out of range [0..0)");
        assertFalse(exec("Artibus", "keepScreenOff", "[1]"));
    }

    @Test
    public void appLovinShowsTheLoadedInterstitialOnce() throws Exception {
        assertTrue(exec("AppLovin", "init", "[]"));
        assertTrue(exec("AppLovin", "showInterstitial", "[]"));
        assertResult(OK, "OK");
        // The first show used up the loaded interstitial, so this call reports an error.
        exec("AppLovin", "showInterstitial", "[]");
        assertResult(ERROR, "Not ready");
        assertFalse(exec("AppLovin", "showBanner", "[]"));
    }
}
