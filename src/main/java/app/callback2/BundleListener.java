/*
 * Callback interface that receives a Bundle and a String together in one call.
 */
package app.callback2;

import android.os.Bundle;

public interface BundleListener
{

    public abstract void onResult(Bundle bundle, String s);
}
