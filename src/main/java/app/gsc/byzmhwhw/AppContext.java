/*
 * Application subclass that loads extra dex files when the base context attaches, then initializes
 * the AVOSCloud SDK with an app id and key in onCreate.
 */
package app.gsc.byzmhwhw;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.avos.avoscloud.AVOSCloud;

public class AppContext extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AVOSCloud.initialize(this, "YOUR_APP_ID", "YOUR_APP_KEY");
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs here, before onCreate, so classes in secondary dex files resolve before startup
        // code uses them.
        MultiDex.install(this);
    }
}
