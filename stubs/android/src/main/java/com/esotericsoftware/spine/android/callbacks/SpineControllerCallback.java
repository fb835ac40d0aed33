// Stand-in for spine-android's SpineControllerCallback (com.esotericsoftware.spine.android.callbacks):
// called once the skeleton of a SpineView is loaded.
package com.esotericsoftware.spine.android.callbacks;

import com.esotericsoftware.spine.android.SpineController;

public interface SpineControllerCallback {
    void execute(SpineController controller);
}
