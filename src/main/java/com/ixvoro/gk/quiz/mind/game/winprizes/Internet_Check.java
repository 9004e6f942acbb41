/*
 * Reports whether the device has a usable network by asking the system connectivity service
 * whether an active network exists, is available and is connected.
 */
package com.ixvoro.gk.quiz.mind.game.winprizes;

import android.content.Context;
import android.net.ConnectivityManager;

public class Internet_Check {

   
    /**
     * Returns false when no network is active; the Context is used only to reach the system
     * service.
     */
    public static boolean checkInternetConnection(Context context) {

               /** Service of system **/
              ConnectivityManager connectivityManager = (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);

          /** Connection available or not **/
                return connectivityManager.getActiveNetworkInfo() != null
                            && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager
                            .getActiveNetworkInfo().isConnected();
    }
}
