/*
 * Lets JavaScript choose whether the device screen stays on while the app's window is showing.
 * execute accepts only keepScreenOn. It reads an integer from the first argument, then adds or
 * clears the window's keep-screen-on flag on the UI thread and signals success.
 */
package mobi.norrilix.cordova.util;

import android.view.WindowManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class ArtibusPlugin extends CordovaPlugin {
    CallbackContext callbackContext;

    @Override
    protected void pluginInitialize() {
    }

    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) {
        this.callbackContext = callbackContext;
        Boolean isValidAction = true;

        try{
            if (action.equals("keepScreenOn")) {
                // Read before the task is posted: a missing or non-numeric first argument throws
                // JSONException, which is reported through the callback while execute still
                // returns true.
                final int flagOn = args.getInt(0);
                this.cordova.getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        // Any positive value, such as 1, keeps the screen on; 0 or a negative
                        // value clears the flag.
                        if (flagOn > 0) {
                            ArtibusPlugin.this.cordova.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        } else {
                            ArtibusPlugin.this.cordova.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        }
                        // Success is sent only after the flag has been changed, so the JavaScript
                        // side learns the result once the window is updated.
                        callbackContext.success();
                    }
                });
            } else {
                isValidAction = false;
            }
        }catch(IllegalStateException ise){
            callbackContext.error(ise.getMessage());
        }catch(JSONException jex){
            callbackContext.error(jex.getMessage());
        }

        return isValidAction;
    }
}
