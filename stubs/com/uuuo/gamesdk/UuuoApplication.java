/* Part of the stand-in for the YoWo channel's SDK; see UuuoSDK. The application that the SDK's games extend. */
package com.uuuo.gamesdk;

import android.app.Application;

public class UuuoApplication extends Application {
}
