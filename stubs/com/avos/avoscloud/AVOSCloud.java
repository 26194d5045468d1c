// Stand-in for the AVOSCloud (LeanCloud) backend SDK, which is not served: a cloud service, not rebuilt here.
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {

    /** The real SDK connects the app to its cloud backend; here there is no backend to reach. */
    public static void initialize(Context context, String appId, String appKey) {
    }
}
