/*
 * On API 23 and later, when the app is not yet exempt from battery optimisation, opens the system
 * screen that asks for the exemption, whose result comes back to the activity under requestCode.
 */
package androidx;

import android.app.*;
import android.content.*;
import android.net.*;
import android.os.*;
import android.provider.*;

public class BatteryRequest {
    public BatteryRequest(Activity activity, int requestCode) {
        String name = activity.getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !activity.getSystemService(PowerManager.class).isIgnoringBatteryOptimizations(name)) {
            activity.startActivityForResult(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + name)), requestCode);
        }
    }
}
