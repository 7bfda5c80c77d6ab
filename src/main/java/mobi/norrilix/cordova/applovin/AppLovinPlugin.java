/*
 * Bridges JavaScript calls from a Cordova app to the AppLovin SDK for interstitial ads. The SDK is
 * initialized on the UI thread when the plugin loads, and execute dispatches on the action name.
 * showInterstitial checks readiness and shows the ad on the UI thread, then reports the result
 * through the callback. Unrecognized actions return false so Cordova treats them as invalid.
 */
package mobi.norrilix.cordova.applovin;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

public class AppLovinPlugin extends CordovaPlugin {
    CallbackContext callbackContext;

    @Override
    protected void pluginInitialize() {
        // The SDK is initialized with the Activity from inside a task posted to the UI thread.
        this.cordova.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                AppLovinSdk.initializeSdk(AppLovinPlugin.this.cordova.getActivity());
            }
        });
    }

    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) {
        this.callbackContext = callbackContext;
        Boolean isValidAction = true;

        try{

            if (action.equals("init")) {
            }
            else if (action.equals("showInterstitial")) {

                this.cordova.getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        // The readiness check and show both run inside the posted task, so execute
                        // returns before either happens.
                        if(AppLovinInterstitialAd.isAdReadyToDisplay(AppLovinPlugin.this.cordova.getActivity())) {
                            AppLovinInterstitialAd.show(AppLovinPlugin.this.cordova.getActivity());
                            callbackContext.success("OK");
                        } else {
                            callbackContext.error("Not ready");
                        }
                    }
                });
            }
            else {
                isValidAction = false;
            }

        }catch(IllegalStateException ise){
            callbackContext.error(ise.getMessage());
        }

        // Returns true for every known action, even when no ad was shown; the show outcome arrives
        // later through the callback.
        return isValidAction;
    }
}
