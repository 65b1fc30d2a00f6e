// Stand-in for com.google.android.gms.common.GoogleApiAvailability (play-services-base), which checks that
// Google Play services is installed and up to date and prompts the user to fix it. Here the Play services
// APIs the app uses are the stand-ins in this tree, which need nothing installed.
package com.google.android.gms.common;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Availability of the Play services APIs on this device.
 */
public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /**
     * Makes the services usable, prompting through the activity if needed. The stand-ins are always usable,
     * so the task completes successfully at once and nothing is shown, as on a device already up to date.
     */
    public Task<Void> makeGooglePlayServicesAvailable(Activity activity) {
        return Tasks.forResult(null);
    }
}
