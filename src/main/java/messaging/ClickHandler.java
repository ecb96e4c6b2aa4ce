/*
 * Click listener whose kind picks the action. Kind 0 sends a "reconnect_button_clicked" event,
 * stamped with the current time, to the listener held in target. Any other kind starts the Intent
 * held in owner from the Context held in target, and logs the error when no activity can handle
 * it.
 */
package messaging;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import java.util.Date;

public final class ClickHandler implements View.OnClickListener
{
    /**
     * What target and owner hold depends on kind, and each is cast when clicked.
     */
    public final Object target;
    public final Object owner;
    public final int kind;
    
    public ClickHandler(final int kind, final Object target, final Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                try {
                    ((Context)this.target).startActivity((Intent)this.owner);
                }
                catch (ActivityNotFoundException ex) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", (Throwable)ex);
                }
                return;
            }
            case 0: {
                final engine.ReconnectAction owner = (engine.ReconnectAction)this.owner;
                // getClass() dereferences eventFactory, so a null factory throws here before any
                // event is sent.
                owner.eventFactory.getClass();
                ((engine.EventListener)this.target).onEvent(new engine.Event("reconnect_button_clicked", new Date()));
                return;
            }
        }
    }
}
